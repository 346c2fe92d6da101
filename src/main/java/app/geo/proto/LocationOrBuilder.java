package app.geo.proto;


import com.google.protobuf.MessageOrBuilder;
/**
 * Read view shared by Location and its builder.
 */
public interface LocationOrBuilder extends
    MessageOrBuilder {
}
