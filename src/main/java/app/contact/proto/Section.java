package app.contact.proto;

/**
 * Message whose fields are not read here: every field is kept as an unknown field and written
 * back as read, so it round-trips unchanged.
 */
public final class Section extends
        a.j.h.OpaqueMessage<Section, Section.SectionBuilder> implements
        SectionOrBuilder {
    /**
     * Must stay declared before PARSER, which is built from it.
     */
    public static final Section DEFAULT_INSTANCE = new Section();
    public static final com.google.protobuf.Parser<Section> PARSER = parserOf(DEFAULT_INSTANCE);

    @Override
    public SectionBuilder newBuilderForType() {
        return new SectionBuilder();
    }

    public static final class SectionBuilder extends
            a.j.h.OpaqueMessage.Builder<Section, SectionBuilder> implements
            SectionOrBuilder {
        /**
         * This builder has no typed merge; another Section merges through the Message overload.
         */
        public SectionBuilder() {
            super(DEFAULT_INSTANCE, Section::new);
        }
    }
}
