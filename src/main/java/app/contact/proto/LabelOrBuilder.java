package app.contact.proto;


import com.google.protobuf.MessageOrBuilder;
/**
 * Read view shared by Label and its builder.
 */
public interface LabelOrBuilder extends
    MessageOrBuilder {
}
