package app.contact.proto;

/**
 * Message whose fields are not read here: every field is kept as an unknown field and written
 * back as read, so it round-trips unchanged.
 */
public final class Metadata extends
        a.j.h.OpaqueMessage<Metadata, Metadata.MetadataBuilder> implements
        MetadataOrBuilder {
    public static final Metadata DEFAULT_INSTANCE = new Metadata();
    public static final com.google.protobuf.Parser<Metadata> PARSER = parserOf(DEFAULT_INSTANCE);

    /**
     * Returns the same parser as PARSER.
     */
    public static com.google.protobuf.Parser<Metadata> parser() {
        return PARSER;
    }

    public static MetadataBuilder newBuilder(Metadata prototype) {
        // Starts from the prototype's own contents, not from the default instance.
        return prototype.toBuilder();
    }

    @Override
    public MetadataBuilder newBuilderForType() {
        return new MetadataBuilder();
    }

    public static final class MetadataBuilder extends
            a.j.h.OpaqueMessage.Builder<Metadata, MetadataBuilder> implements
            MetadataOrBuilder {
        public MetadataBuilder() {
            super(DEFAULT_INSTANCE, Metadata::new);
        }

        /**
         * This shares its name with the inherited merge; without the cast the call would pick this
         * method again and recurse without end.
         */
        public MetadataBuilder mergeFrom(Metadata other) {
            return mergeFrom((com.google.protobuf.Message) other);
        }
    }
}
