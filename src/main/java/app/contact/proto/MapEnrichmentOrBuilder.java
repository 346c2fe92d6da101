package app.contact.proto;


import com.google.protobuf.MessageOrBuilder;
/**
 * Read view shared by MapEnrichment and its builder.
 */
public interface MapEnrichmentOrBuilder extends
    MessageOrBuilder {
}
