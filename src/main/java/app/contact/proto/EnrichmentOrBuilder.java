package app.contact.proto;


import com.google.protobuf.MessageOrBuilder;
/**
 * Read view shared by Enrichment and its builder.
 */
public interface EnrichmentOrBuilder extends
    MessageOrBuilder {
}
