package app.contact.proto;


import com.google.protobuf.MessageOrBuilder;
/**
 * Read view shared by Section and its builder.
 */
public interface SectionOrBuilder extends
    MessageOrBuilder {
}
