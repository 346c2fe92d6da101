package app.contact.proto;

import a.j.h.k0;

/**
 * Read view shared by Metadata and its builder.
 */
public interface MetadataOrBuilder extends
    k0 {
}
