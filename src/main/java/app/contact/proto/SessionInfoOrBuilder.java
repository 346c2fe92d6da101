package app.contact.proto;


import com.google.protobuf.MessageOrBuilder;
/**
 * Read view shared by SessionInfo and its builder.
 */
public interface SessionInfoOrBuilder extends
    MessageOrBuilder {
}
