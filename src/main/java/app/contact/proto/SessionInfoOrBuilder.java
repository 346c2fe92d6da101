package app.contact.proto;

import a.j.h.k0;

/**
 * Read view shared by SessionInfo and its builder.
 */
public interface SessionInfoOrBuilder extends
    k0 {
}
