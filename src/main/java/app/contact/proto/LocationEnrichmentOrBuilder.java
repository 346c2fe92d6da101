package app.contact.proto;

import a.j.h.k0;

/**
 * Read view shared by LocationEnrichment and its builder.
 */
public interface LocationEnrichmentOrBuilder extends
    k0 {
}
