package app.contact.proto;


import com.google.protobuf.MessageOrBuilder;
/**
 * Read view shared by Document and its builder.
 */
public interface DocumentOrBuilder extends
    MessageOrBuilder {
}
