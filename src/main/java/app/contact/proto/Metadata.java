package app.contact.proto;

/**
 * Message whose fields are not read here: every field is kept as an unknown field and written
 * back as read, so it round-trips unchanged.
 */
public final class Metadata extends
        a.j.h.OpaqueMessage<Metadata, Metadata.MetadataBuilder> implements
        MetadataOrBuilder {
    public static final Metadata DEFAULT_INSTANCE = new Metadata();
    public static final a.j.h.o0<Metadata> PARSER = parserOf(DEFAULT_INSTANCE);

    public static a.j.h.o0<Metadata> parser() {
        return PARSER;
    }

    public static MetadataBuilder newBuilder(Metadata prototype) {
        return prototype.h();
    }

    @Override
    public MetadataBuilder f() {
        return new MetadataBuilder();
    }

    public static final class MetadataBuilder extends
            a.j.h.OpaqueMessage.Builder<Metadata, MetadataBuilder> implements
            MetadataOrBuilder {
        public MetadataBuilder() {
            super(DEFAULT_INSTANCE, Metadata::new);
        }

        public MetadataBuilder mergeFrom(Metadata other) {
            return a(other);
        }
    }
}
