package app.contact.proto;


import com.google.protobuf.MessageOrBuilder;
/**
 * Read view shared by Metadata and its builder.
 */
public interface MetadataOrBuilder extends
    MessageOrBuilder {
}
