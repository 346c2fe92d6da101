package app.contact.proto;


import com.google.protobuf.MessageOrBuilder;
/**
 * Read view shared by LocationEnrichment and its builder.
 */
public interface LocationEnrichmentOrBuilder extends
    MessageOrBuilder {
}
