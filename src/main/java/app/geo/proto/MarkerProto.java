package app.geo.proto;

import a.j.h.z;

import com.google.protobuf.Descriptors;

/**
 * Descriptors and field accessor tables of Marker and of its options message, BooleanOptions
 * (descriptor, fieldAccessorTable).
 */
public final class MarkerProto {
  private MarkerProto() {
  }

  public static final Descriptors.b descriptor = new Descriptors.b("app.geo.proto.BooleanOptions");
  public static final z.f fieldAccessorTable = new z.f();
  public static final Descriptors.b markerDescriptor = new Descriptors.b("app.geo.proto.Marker");
  public static final z.f markerFieldAccessorTable = new z.f();
}
