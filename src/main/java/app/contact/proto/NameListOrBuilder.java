package app.contact.proto;

import a.j.h.k0;

/**
 * Read view shared by NameList and its builder.
 */
public interface NameListOrBuilder extends
    k0 {
}
