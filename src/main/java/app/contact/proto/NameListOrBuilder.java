package app.contact.proto;


import com.google.protobuf.MessageOrBuilder;
/**
 * Read view shared by NameList and its builder.
 */
public interface NameListOrBuilder extends
    MessageOrBuilder {
}
