package app.contact.proto;

import a.j.h.k0;

/**
 * Read view shared by Label and its builder.
 */
public interface LabelOrBuilder extends
    k0 {
}
