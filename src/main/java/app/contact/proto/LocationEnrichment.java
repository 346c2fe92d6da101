package app.contact.proto;

/**
 * Message whose fields are not read here: every field is kept as an unknown field and written
 * back as read, so it round-trips unchanged.
 */
public final class LocationEnrichment extends
        a.j.h.OpaqueMessage<LocationEnrichment, LocationEnrichment.Builder> implements
        LocationEnrichmentOrBuilder {
    /**
     * Must stay declared before PARSER, which is built from it.
     */
    public static final LocationEnrichment DEFAULT_INSTANCE = new LocationEnrichment();
    public static final com.google.protobuf.Parser<LocationEnrichment> PARSER = parserOf(DEFAULT_INSTANCE);

    @Override
    public Builder newBuilderForType() {
        return new Builder();
    }

    public static final class Builder extends
            a.j.h.OpaqueMessage.Builder<LocationEnrichment, Builder> implements
            LocationEnrichmentOrBuilder {
        public Builder() {
            // Every builder starts from the shared default instance.
            super(DEFAULT_INSTANCE, LocationEnrichment::new);
        }

        /**
         * The cast picks the general Message overload of mergeFrom for the other message.
         */
        public Builder mergeFromMessage(LocationEnrichment other) {
            return mergeFrom((com.google.protobuf.Message) other);
        }
    }
}
