package app.contact.proto;

/**
 * Message whose fields are not read here: every field is kept as an unknown field and written
 * back as read, so it round-trips unchanged.
 */
public final class MapEnrichment extends
        a.j.h.OpaqueMessage<MapEnrichment, MapEnrichment.Builder> implements
        MapEnrichmentOrBuilder {
    /**
     * Must stay declared before PARSER, which is built from it.
     */
    public static final MapEnrichment DEFAULT_INSTANCE = new MapEnrichment();
    public static final com.google.protobuf.Parser<MapEnrichment> PARSER = parserOf(DEFAULT_INSTANCE);

    @Override
    public Builder newBuilderForType() {
        return new Builder();
    }

    public static final class Builder extends
            a.j.h.OpaqueMessage.Builder<MapEnrichment, Builder> implements
            MapEnrichmentOrBuilder {
        public Builder() {
            // Every builder starts from the shared default instance.
            super(DEFAULT_INSTANCE, MapEnrichment::new);
        }

        /**
         * The cast picks the general Message overload of mergeFrom.
         */
        public Builder mergeFromMessage(MapEnrichment other) {
            return mergeFrom((com.google.protobuf.Message) other);
        }
    }
}
