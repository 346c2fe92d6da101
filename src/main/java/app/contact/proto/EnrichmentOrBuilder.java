package app.contact.proto;

import a.j.h.k0;

/**
 * Read view shared by Enrichment and its builder.
 */
public interface EnrichmentOrBuilder extends
    k0 {
}
