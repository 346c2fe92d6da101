package app.contact.proto;

import a.j.h.k0;

/**
 * Read view shared by Section and its builder.
 */
public interface SectionOrBuilder extends
    k0 {
}
