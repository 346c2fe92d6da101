package app.contact.proto;


import com.google.protobuf.MessageOrBuilder;
/**
 * Read view shared by Label2 and its builder.
 */
public interface LabelOrBuilder2 extends
    MessageOrBuilder {
}
