package app.geo.proto;

import a.j.h.k0;

/**
 * Read view shared by Marker and its Builder.
 */
public interface MarkerOrBuilder extends
    k0 {
}
