/*
 * Holds a protobuf message whose content is a choice of at most one of three nested messages: a
 * Label, a LocationEnrichment or a MapEnrichment. The choice is kept as a pair of fields, where
 * enrichmentCase_ (0 for none, 1 to 3 for the chosen field) tells how to cast enrichment_. The
 * stream constructor reads tags and keeps the last field seen. writeTo, getSerializedSize, equals
 * and hashCode all switch on that same case number. Builder collects the same pair, and
 * buildPartial copies it into a new message. DEFAULT_INSTANCE is the empty message that toBuilder
 * and mergeFromMessage treat as a shortcut, and PARSER wraps the stream constructor.
 */
package app.contact.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Enrichment extends
        com.google.protobuf.GeneratedMessageV3 implements
        EnrichmentOrBuilder {
        /**
         * Only hands the builder to the base class; buildPartial fills enrichment_ and
         * enrichmentCase_ after this returns.
         */
        public Enrichment(com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
        }
        /**
         * Leaves enrichmentCase_ at 0 and enrichment_ null; both DEFAULT_INSTANCE and the stream
         * constructor start from this state.
         */
        public Enrichment() {
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads tags until input ends and fills this message directly; a null registry throws
         * before any byte is read.
         */
        public Enrichment(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input. Otherwise a tag is the field number
                    // shifted left by three, or-ed with the wire type, so 10 is field 1, 18 is
                    // field 2 and 26 is field 3, each length-delimited (type 2).
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Fields this message does not know are kept in unknownFields so
                            // writeTo can emit them again; a false return, as on an end-group tag,
                            // stops the loop.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            Label.Builder subBuilder = null;
                            // When the same field already arrived earlier in the stream, the new
                            // occurrence is merged into the old one rather than replacing it. When
                            // a different field was set before, its value is simply replaced,
                            // because only one choice is kept.
                            if (enrichmentCase_ == 1) {
                                subBuilder = ((Label) enrichment_).toBuilder();
                            }
                            enrichment_ =
                                    input.readMessage(Label.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((Label) enrichment_);
                                enrichment_ = subBuilder.buildPartial();
                            }
                            // The case number is set only after readMessage returns, so an
                            // exception from readMessage leaves the previous case and value
                            // paired.
                            enrichmentCase_ = 1;
                            break;
                        }
                        case 18: {
                            LocationEnrichment.Builder subBuilder = null;
                            if (enrichmentCase_ == 2) {
                                subBuilder = ((LocationEnrichment) enrichment_).toBuilder();
                            }
                            enrichment_ =
                                    input.readMessage(LocationEnrichment.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage((LocationEnrichment) enrichment_);
                                enrichment_ = subBuilder.buildPartial();
                            }
                            enrichmentCase_ = 2;
                            break;
                        }
                        case 26: {
                            MapEnrichment.Builder subBuilder = null;
                            if (enrichmentCase_ == 3) {
                                subBuilder = ((MapEnrichment) enrichment_).toBuilder();
                            }
                            enrichment_ =
                                    input.readMessage(MapEnrichment.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage((MapEnrichment) enrichment_);
                                enrichment_ = subBuilder.buildPartial();
                            }
                            enrichmentCase_ = 3;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so a caller such as
                // Builder.parseInto can still merge what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped so that every failure leaves this constructor as
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so a partial message also carries the
                // unknown fields gathered so far.
                this.unknownFields = unknownFields.build();
            }
        }

        @Override
        public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The accessor table is shared through ContactProto; ensureFieldAccessorsInitialized
            // binds it to this class and its Builder before reflective access uses it.
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = ContactProto.enrichmentFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Enrichment.class, Enrichment.Builder.class);
            return table;
        }

        /**
         * Decides which type enrichment_ holds: 1 is Label, 2 is LocationEnrichment, 3 is
         * MapEnrichment and 0 means nothing is set. Every getter and writer casts enrichment_ by
         * this number, so the two fields must always be changed together.
         */
        public int enrichmentCase_ = 0;
        public Object enrichment_;
        /**
         * Gives the case numbers names; each constant's value matches the field number it selects.
         */
        public enum EnrichmentCase
                implements com.google.protobuf.Internal.EnumLite {
            TEXT_ENRICHMENT(1),
            LOCATION_ENRICHMENT(2),
            MAP_ENRICHMENT(3),
            ENRICHMENT_NOT_SET(0);
            public final int value;
            EnrichmentCase(int value) {
                this.value = value;
            }

            // Returns null for numbers outside 0..3.
            public static EnrichmentCase forNumber(int value) {
                switch (value) {
                    case 1:
                        return TEXT_ENRICHMENT;
                    case 2:
                        return LOCATION_ENRICHMENT;
                    case 3:
                        return MAP_ENRICHMENT;
                    case 0:
                        return ENRICHMENT_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }
        /**
         * Turns the raw case number into its named constant through forNumber.
         */
        public EnrichmentCase
        getEnrichmentCase() {
            return EnrichmentCase.forNumber(
                    enrichmentCase_);
        }

        /**
         * Never returns null. When another field is chosen, for example with enrichmentCase_ 2,
         * this returns Label.DEFAULT_INSTANCE.
         */
        public Label getTextEnrichment() {
            if (enrichmentCase_ == 1) {
                return (Label) enrichment_;
            }
            return Label.DEFAULT_INSTANCE;
        }

        public LocationEnrichment getLocationEnrichment() {
            if (enrichmentCase_ == 2) {
                return (LocationEnrichment) enrichment_;
            }
            return LocationEnrichment.DEFAULT_INSTANCE;
        }

        public MapEnrichment getMapEnrichment() {
            if (enrichmentCase_ == 3) {
                return (MapEnrichment) enrichment_;
            }
            return MapEnrichment.DEFAULT_INSTANCE;
        }
        /**
         * Holds -1 while not yet checked, 1 for true and 0 for false.
         */
        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // No condition is checked before the result is stored, so the first call caches 1 and
            // every call returns true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes at most the one chosen field under its field number (1, 2 or 3), then the
            // unknown fields, in the same order the size is counted.
            if (enrichmentCase_ == 1) {
                output.writeMessage(1, (Label) enrichment_);
            }
            if (enrichmentCase_ == 2) {
                output.writeMessage(2, (LocationEnrichment) enrichment_);
            }
            if (enrichmentCase_ == 3) {
                output.writeMessage(3, (MapEnrichment) enrichment_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in memoizedSize, where -1 means not yet computed. The cache assumes the
            // message does not change after it is first measured.
            int size = memoizedSize;
            if (size != -1) return size;

            // computeMessageSize counts the tag, the length prefix and the body. A Label whose
            // body is 5 bytes adds 1 tag byte, 1 length byte and 5, giving 7.
            size = 0;
            if (enrichmentCase_ == 1) {
                size += CodedOutputStream
                        .computeMessageSize(1, (Label) enrichment_);
            }
            if (enrichmentCase_ == 2) {
                size += CodedOutputStream
                        .computeMessageSize(2, (LocationEnrichment) enrichment_);
            }
            if (enrichmentCase_ == 3) {
                size += CodedOutputStream
                        .computeMessageSize(3, (MapEnrichment) enrichment_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Enrichment)) {
                return super.equals(obj);
            }
            Enrichment other = (Enrichment) obj;

            // Comparing the case first makes two messages differ when they chose different fields,
            // even if both chosen values are empty.
            if (!getEnrichmentCase().equals(other.getEnrichmentCase())) return false;
            switch (enrichmentCase_) {
                case 1:
                    if (!getTextEnrichment()
                            .equals(other.getTextEnrichment())) return false;
                    break;
                case 2:
                    if (!getLocationEnrichment()
                            .equals(other.getLocationEnrichment())) return false;
                    break;
                case 3:
                    if (!getMapEnrichment()
                            .equals(other.getMapEnrichment())) return false;
                    break;
                case 0:
                // With case 0 there is no value to compare, so only the unknown fields decide.
                default:
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A value of 0 means not yet computed, so a hash that works out to exactly 0 is
            // computed again on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The field number is mixed in before the value, so equal content under different
            // cases gives different hashes.
            int hash = ContactProto.enrichmentDescriptor.hashCode() + 779;
            switch (enrichmentCase_) {
                case 1:
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getTextEnrichment().hashCode();
                    break;
                case 2:
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getLocationEnrichment().hashCode();
                    break;
                case 3:
                    hash = (37 * hash) + 3;
                    hash = (53 * hash) + getMapEnrichment().hashCode();
                    break;
                case 0:
                default:
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public com.google.protobuf.Message.Builder newBuilderForType() {
            // Goes through toBuilder on DEFAULT_INSTANCE, which returns a new empty Builder
            // without merging anything.
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            // The parent argument is not used; the builder it returns has no parent.
            return new Builder();
        }

        @Override
        public Builder toBuilder() {
            Builder builder;
            // The empty default needs no merge, so a fresh builder is returned directly; any other
            // message is copied in through mergeFromMessage.
            if (this == DEFAULT_INSTANCE) {
                builder = new Builder();
            } else {
                builder = new Builder();
                builder.mergeFromMessage(this);
            }
            return builder;
        }

        // Always false; called when a builder is created.
        public static boolean alwaysUseFieldBuilders() {
            return false;
        }

        // Enrichment related data.
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder>
                implements
                EnrichmentOrBuilder {
            /**
             * Holds the chosen value while the matching field builder below is null; buildPartial
             * reads the field builder instead when it is set.
             */
            public Object enrichment_;
            public com.google.protobuf.SingleFieldBuilderV3<
                    Label, Label.Builder, LabelOrBuilder> textEnrichmentBuilder_;
            public com.google.protobuf.SingleFieldBuilderV3<
                    LocationEnrichment, LocationEnrichment.Builder, LocationEnrichmentOrBuilder> locationEnrichmentBuilder_;
            public com.google.protobuf.SingleFieldBuilderV3<
                    MapEnrichment, MapEnrichment.Builder, MapEnrichmentOrBuilder> mapEnrichmentBuilder_;
            /**
             * Uses the same numbering as the message's enrichmentCase_ and selects how
             * buildPartial and mergeFromMessage treat enrichment_.
             */
            public int enrichmentCase_ = 0;

            public Builder() {
                // A null parent means that changes to this builder notify nobody.
                super(null);
                Enrichment.alwaysUseFieldBuilders();
            }

            /**
             * Parses a whole message from the stream and merges it into this builder. The finally
             * block merges even after a failure, so fields read before the error stay in the
             * builder. unwrapIOException then rethrows the underlying IOException when one caused
             * the failure.
             */
            public Enrichment.Builder parseInto(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Enrichment parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Enrichment) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFromMessage(parsedMessage);
                    }
                }
                return this;
            }


            @Override
            public com.google.protobuf.Message getDefaultInstanceForType() {
                return Enrichment.DEFAULT_INSTANCE;
            }

            @Override
            public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = ContactProto.enrichmentFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(Enrichment.class, Enrichment.Builder.class);
                return table;
            }

            @Override
            public com.google.protobuf.Message build() {
                // Builds without the initialization check first, then applies that check to the
                // result.
                Enrichment result = buildPartial();
                // Throws when the result is not initialized. For this message isInitialized() always returns
                // true, so it does not throw.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public final void initFieldBuilders() {
                Enrichment.alwaysUseFieldBuilders();
            }

            @Override
            public Enrichment buildPartial() {
                // Takes the value of the chosen case only, preferring the field builder's build()
                // over the stored enrichment_ when a field builder exists.
                Enrichment result = new Enrichment(this);
                if (enrichmentCase_ == 1) {
                    if (textEnrichmentBuilder_ == null) {
                        result.enrichment_ = enrichment_;
                    } else {
                        result.enrichment_ = textEnrichmentBuilder_.build();
                    }
                }
                if (enrichmentCase_ == 2) {
                    if (locationEnrichmentBuilder_ == null) {
                        result.enrichment_ = enrichment_;
                    } else {
                        result.enrichment_ = locationEnrichmentBuilder_.build();
                    }
                }
                if (enrichmentCase_ == 3) {
                    if (mapEnrichmentBuilder_ == null) {
                        result.enrichment_ = enrichment_;
                    } else {
                        result.enrichment_ = mapEnrichmentBuilder_.build();
                    }
                }
                // The case is copied even when it is 0, and then enrichment_ stays null in the
                // result.
                result.enrichmentCase_ = enrichmentCase_;
                // Called after the result is built. onBuilt() belongs to the base builder.
                onBuilt();
                return result;
            }


            @Override
            public Enrichment.Builder clone() {
                return super.clone();
            }

            public final Enrichment.Builder mergeUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Stream merges are handled by parseInto, with the same behaviour of keeping
                // partial data on failure.
                parseInto(input, extensionRegistry);
                return this;
            }


            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ContactProto.enrichmentDescriptor;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // Another Enrichment is merged field by field; any other message type goes to the
                // base class's descriptor-based merge.
                if (other instanceof Enrichment) {
                    mergeFromMessage((Enrichment) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }



            @Override
            public Builder setUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                return this;
            }

            public Enrichment.Builder mergeFromMessage(Enrichment other) {
                // Merging the empty default changes nothing, so unknown-field merging and
                // onChanged are skipped too.
                if (other == Enrichment.DEFAULT_INSTANCE) return this;
                switch (other.getEnrichmentCase()) {
                    case TEXT_ENRICHMENT: {
                        Label value = other.getTextEnrichment();
                        if (textEnrichmentBuilder_ == null) {
                            // If this builder already holds a non-default Label, the incoming
                            // Label is merged into a copy of it. Otherwise the incoming value
                            // replaces whatever was held: a builder holding a location (case 2)
                            // that merges a text value ends with case 1 and that Label.
                            if (enrichmentCase_ == 1 &&
                                    enrichment_ != Label.DEFAULT_INSTANCE) {
                                Label.Builder builder = Label.DEFAULT_INSTANCE.toBuilder();
                                builder.mergeFrom((Label) enrichment_);
                                builder.mergeFrom(value);
                                enrichment_ = builder.buildPartial();
                            } else {
                                enrichment_ = value;
                            }
                            // Tells the base builder that its content changed.
                            onChanged();
                        } else {
                            if (enrichmentCase_ == 1) {
                                textEnrichmentBuilder_.mergeFrom(value);
                            }
                            textEnrichmentBuilder_.setMessage(value);
                        }
                        enrichmentCase_ = 1;
                        break;
                    }
                    case LOCATION_ENRICHMENT: {
                        LocationEnrichment value = other.getLocationEnrichment();
                        if (locationEnrichmentBuilder_ == null) {
                            if (enrichmentCase_ == 2 &&
                                    enrichment_ != LocationEnrichment.DEFAULT_INSTANCE) {
                                LocationEnrichment.Builder builder = LocationEnrichment.DEFAULT_INSTANCE.toBuilder();
                                builder.mergeFromMessage((LocationEnrichment) enrichment_);
                                builder.mergeFromMessage(value);
                                enrichment_ = builder.buildPartial();
                            } else {
                                enrichment_ = value;
                            }
                            onChanged();
                        } else {
                            if (enrichmentCase_ == 2) {
                                locationEnrichmentBuilder_.mergeFrom(value);
                            }
                            locationEnrichmentBuilder_.setMessage(value);
                        }
                        enrichmentCase_ = 2;
                        break;
                    }
                    case MAP_ENRICHMENT: {
                        MapEnrichment value = other.getMapEnrichment();
                        if (mapEnrichmentBuilder_ == null) {
                            if (enrichmentCase_ == 3 &&
                                    enrichment_ != MapEnrichment.DEFAULT_INSTANCE) {
                                MapEnrichment.Builder builder = MapEnrichment.DEFAULT_INSTANCE.toBuilder();
                                builder.mergeFromMessage((MapEnrichment) enrichment_);
                                builder.mergeFromMessage(value);
                                enrichment_ = builder.buildPartial();
                            } else {
                                enrichment_ = value;
                            }
                            onChanged();
                        } else {
                            if (enrichmentCase_ == 3) {
                                mapEnrichmentBuilder_.mergeFrom(value);
                            }
                            mapEnrichmentBuilder_.setMessage(value);
                        }
                        enrichmentCase_ = 3;
                        break;
                    }
                    // Nothing is chosen in the other message, so the current choice stays and only
                    // unknown fields are merged.
                    case ENRICHMENT_NOT_SET: {
                        break;
                    }
                }
                // Unknown fields of the other message are added to this builder's unknown fields
                // after the chosen value is merged.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }
        }
    /**
     * The shared empty message with no case chosen; toBuilder and mergeFromMessage compare against
     * it by identity.
     */
    public static final Enrichment DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Enrichment();
    }

    @Override
    public com.google.protobuf.Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    public static final com.google.protobuf.Parser<Enrichment>
            PARSER = new com.google.protobuf.AbstractParser() {
        @Override
        public Object parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Enrichment(input, extensionRegistry);
        }
    };

    @Override
    public com.google.protobuf.Parser<Enrichment> getParserForType() {
        return PARSER;
    }
}
