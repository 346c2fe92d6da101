package app.geo.proto;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;

/**
 * Descriptors and field accessor tables of MixedOptions (descriptor, fieldAccessorTable, which
 * ProfileInfo reads as well), MediaMessage and Place. A descriptor names its message and declares
 * no field (the messages read and write their fields themselves).
 */
public final class MixedOptionsProto {
  private MixedOptionsProto() {
  }

  /**
   * The order of the names gives the indexes 0, 1 and 2 read below.
   */
  private static final Descriptors.FileDescriptor file =
      file("app/geo/proto/mixed_options.proto", "MixedOptions", "MediaMessage", "Place");

  public static final Descriptors.Descriptor descriptor = file.getMessageTypes().get(0);
  public static final FieldAccessorTable fieldAccessorTable = table(descriptor);
  public static final Descriptors.Descriptor mediaMessageDescriptor = file.getMessageTypes().get(1);
  public static final FieldAccessorTable mediaMessageFieldAccessorTable = table(mediaMessageDescriptor);
  public static final Descriptors.Descriptor placeDescriptor = file.getMessageTypes().get(2);
  public static final FieldAccessorTable placeFieldAccessorTable = table(placeDescriptor);

  /** A file declaring the named messages, in the package its path names. */
  public static Descriptors.FileDescriptor file(String path, String... messageNames) {
    DescriptorProtos.FileDescriptorProto.Builder file = DescriptorProtos.FileDescriptorProto.newBuilder()
        .setName(path).setPackage(path.substring(0, path.lastIndexOf('/')).replace('/', '.'));
    for (String name : messageNames) {
      file.addMessageTypeBuilder().setName(name);
    }
    try {
      // No dependencies are needed, since the messages declare no fields.
      return Descriptors.FileDescriptor.buildFrom(file.build(), new Descriptors.FileDescriptor[0]);
    } catch (Descriptors.DescriptorValidationException e) {
      // A duplicate message name fails validation; it surfaces here, in the static initializer of
      // the class that asked for the file.
      throw new IllegalStateException(e);
    }
  }

  public static FieldAccessorTable table(Descriptors.Descriptor descriptor) {
    // No accessor names, matching descriptors that declare no field.
    return new FieldAccessorTable(descriptor, new String[0]);
  }
}
