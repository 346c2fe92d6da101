package app.contact.proto;

import a.j.h.k0;

/**
 * Read view shared by Document and its builder.
 */
public interface DocumentOrBuilder extends
    k0 {
}
