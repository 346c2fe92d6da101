package app.contact.proto;


import com.google.protobuf.MessageOrBuilder;
/**
 * Read view shared by Contact and its builder.
 */
public interface ContactOrBuilder extends
    MessageOrBuilder {
}
