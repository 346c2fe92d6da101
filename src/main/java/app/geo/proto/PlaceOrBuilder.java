package app.geo.proto;

import a.j.h.k0;

/**
 * Read view shared by Place and its Builder.
 */
public interface PlaceOrBuilder extends
    k0 {
}
