package app.geo.proto;

import a.j.h.z;

import com.google.protobuf.Descriptors;

/**
 * Descriptors and field accessor tables of MixedOptions (descriptor, fieldAccessorTable, which
 * ProfileInfo reads as well), MediaMessage, Place and Location.
 */
public final class MixedOptionsProto {
  private MixedOptionsProto() {
  }

  public static final Descriptors.b descriptor = new Descriptors.b("app.geo.proto.MixedOptions");
  public static final z.f fieldAccessorTable = new z.f(descriptor);
  public static final Descriptors.b mediaMessageDescriptor =
      new Descriptors.b("app.geo.proto.MediaMessage");
  public static final z.f mediaMessageFieldAccessorTable = new z.f(mediaMessageDescriptor);
  public static final Descriptors.b placeDescriptor = new Descriptors.b("app.geo.proto.Place");
  public static final z.f placeFieldAccessorTable = new z.f(placeDescriptor);
  public static final Descriptors.b locationDescriptor = new Descriptors.b("app.geo.proto.Location");
  public static final z.f locationFieldAccessorTable = new z.f(locationDescriptor);
}
