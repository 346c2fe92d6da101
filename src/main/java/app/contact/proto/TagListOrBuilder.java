package app.contact.proto;


import com.google.protobuf.MessageOrBuilder;
/**
 * Read view shared by TagList and its builder.
 */
public interface TagListOrBuilder extends
    MessageOrBuilder {
}
