package app.contact.proto;

import a.j.h.k0;

/**
 * Read view shared by Label2 and its builder.
 */
public interface LabelOrBuilder2 extends
    k0 {
}
