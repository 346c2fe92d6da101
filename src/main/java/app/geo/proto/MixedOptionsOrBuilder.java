package app.geo.proto;

import a.j.h.k0;

/**
 * Read access shared by the message and its builder.
 */
public interface MixedOptionsOrBuilder extends
    k0 {
}
