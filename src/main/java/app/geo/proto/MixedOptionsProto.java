package app.geo.proto;

import a.j.h.z;

import com.google.protobuf.Descriptors;

/**
 * Descriptors and field accessor tables of MixedOptions (descriptor, fieldAccessorTable, which
 * ProfileInfo reads as well), MediaMessage and Place.
 */
public final class MixedOptionsProto {
  private MixedOptionsProto() {
  }

  public static final Descriptors.b descriptor = new Descriptors.b("app.geo.proto.MixedOptions");
  public static final z.f fieldAccessorTable = new z.f();
  public static final Descriptors.b mediaMessageDescriptor =
      new Descriptors.b("app.geo.proto.MediaMessage");
  public static final z.f mediaMessageFieldAccessorTable = new z.f();
  public static final Descriptors.b placeDescriptor = new Descriptors.b("app.geo.proto.Place");
  public static final z.f placeFieldAccessorTable = new z.f();
}
