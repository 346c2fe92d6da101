package app.geo.proto;

import a.j.h.k0;

/**
 * Read view shared by Location and its builder.
 */
public interface LocationOrBuilder extends
    k0 {
}
