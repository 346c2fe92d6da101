package app.geo.proto;

import a.j.h.k0;

public interface ProfileInfoOrBuilder extends
    k0 {
}
