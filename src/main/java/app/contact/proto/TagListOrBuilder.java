package app.contact.proto;

import a.j.h.k0;

/**
 * Read view shared by TagList and its builder.
 */
public interface TagListOrBuilder extends
    k0 {
}
