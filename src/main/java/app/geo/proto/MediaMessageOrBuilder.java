package app.geo.proto;

import a.j.h.k0;

/**
 * Read-only view shared by MediaMessage and its Builder.
 */
public interface MediaMessageOrBuilder extends k0 {}
