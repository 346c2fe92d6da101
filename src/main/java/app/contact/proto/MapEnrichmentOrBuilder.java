package app.contact.proto;

import a.j.h.k0;

/**
 * Read view shared by MapEnrichment and its builder.
 */
public interface MapEnrichmentOrBuilder extends
    k0 {
}
