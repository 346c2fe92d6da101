/*
 * Same scheme for app/geo/proto/marker.proto: MixedOptionsProto.file declares the two messages in
 * package app.geo.proto, and each descriptor is taken by its position there.
 */
package app.geo.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;

/**
 * Descriptors and field accessor tables of Marker and of its options message, BooleanOptions
 * (descriptor, fieldAccessorTable).
 */
public final class MarkerProto {
  private MarkerProto() {
  }

  private static final Descriptors.FileDescriptor file =
      MixedOptionsProto.file("app/geo/proto/marker.proto", "BooleanOptions", "Marker");

  /**
   * Index 0 is BooleanOptions, first in the names list; Marker is 1.
   */
  public static final Descriptors.Descriptor descriptor = file.getMessageTypes().get(0);
  public static final FieldAccessorTable fieldAccessorTable = MixedOptionsProto.table(descriptor);
  public static final Descriptors.Descriptor markerDescriptor = file.getMessageTypes().get(1);
  public static final FieldAccessorTable markerFieldAccessorTable = MixedOptionsProto.table(markerDescriptor);
}
