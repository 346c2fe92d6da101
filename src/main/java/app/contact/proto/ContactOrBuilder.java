package app.contact.proto;

import a.j.h.k0;

/**
 * Read view shared by Contact and its builder.
 */
public interface ContactOrBuilder extends
    k0 {
}
