package app.contact.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * A message holding at most one of three alternatives: a text label, a location or a map
 * enrichment. enrichmentCase_ records which one is set, 0 meaning none, and enrichment_ holds that
 * alternative's message.
 */
public final class Enrichment extends
        a.j.h.z implements
        EnrichmentOrBuilder {
        public Enrichment(a.j.h.z.a_2 builder) {
            super(builder);
        }
        public Enrichment() {
        }

        @Override
        public final a.j.h.c1
        d() {
            return this.h;
        }
        public Enrichment(
                a.j.h.k_2 input,
                a.j.h.u_2 extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            a.j.h.c1.b unknownFields =
                    a.j.h.c1.c();
            try {
                boolean done = false;
                // Reads tag after tag until a zero tag marks end of input, or until the
                // unknown-field handler returns false.
                while (!done) {
                    // A tag packs field number and wire type as (number << 3) | type. Tag 10 is
                    // field 1 with type 2, 18 is field 2 and 26 is field 3.
                    int tag = input.r();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags for other fields are kept in unknownFields, so they are written
                            // out again on serialization and not dropped.
                            if (!a(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            Label.Builder subBuilder = null;
                            // If the same alternative came earlier in the stream, the new copy is
                            // merged into the earlier one instead of replacing it. A different
                            // earlier alternative is simply overwritten.
                            if (enrichmentCase_ == 1) {
                                subBuilder = ((Label) enrichment_).h();
                            }
                            enrichment_ =
                                    input.a(Label.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((Label) enrichment_);
                                enrichment_ = subBuilder.m();
                            }
                            // The case is set after the value is read, so a failed read never
                            // leaves a case number paired with a payload of another type.
                            enrichmentCase_ = 1;
                            break;
                        }
                        case 18: {
                            LocationEnrichment.Builder subBuilder = null;
                            if (enrichmentCase_ == 2) {
                                subBuilder = ((LocationEnrichment) enrichment_).h();
                            }
                            enrichment_ =
                                    input.a(LocationEnrichment.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage((LocationEnrichment) enrichment_);
                                enrichment_ = subBuilder.m();
                            }
                            enrichmentCase_ = 2;
                            break;
                        }
                        case 26: {
                            MapEnrichment.Builder subBuilder = null;
                            if (enrichmentCase_ == 3) {
                                subBuilder = ((MapEnrichment) enrichment_).h();
                            }
                            enrichment_ =
                                    input.a(MapEnrichment.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage((MapEnrichment) enrichment_);
                                enrichment_ = subBuilder.m();
                            }
                            enrichmentCase_ = 3;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly built message is attached to the exception, so a caller can recover
                // whatever was read before the failure.
                throw e.a(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).a(this);
            } finally {
                // This runs in finally so the unknown fields are set even when parsing throws, and
                // the partial message stays consistent.
                this.h = unknownFields.l();
            }
        }

        @Override
        public a.j.h.z.f
        n() {
            a.j.h.z.f table = ContactProto.enrichmentFieldAccessorTable;
            table.a(Enrichment.class, Enrichment.Builder.class);
            return table;
        }

        /**
         * Only one alternative is held at a time. Setting one replaces any other, and the case
         * number tells how to cast enrichment_.
         */
        public int enrichmentCase_ = 0;
        public Object enrichment_;
        public enum EnrichmentCase
                implements a.j.h.b0.a_2 {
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
            public int a() {
                return this.value;
            }
        }
        /**
         * Returns null if enrichmentCase_ ever holds a number outside 0..3.
         */
        public EnrichmentCase
        getEnrichmentCase() {
            return EnrichmentCase.forNumber(
                    enrichmentCase_);
        }

        /**
         * When another alternative is set, or none, this returns the default Label and never null.
         * A caller must check getEnrichmentCase to tell an unset field from an empty one.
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
        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean b() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void a(CodedOutputStream output)
                throws CodedOutputStream.OutOfSpaceException {
            // At most one of these branches runs, so at most one field is written.
            if (enrichmentCase_ == 1) {
                output.b(1, (Label) enrichment_);
            }
            if (enrichmentCase_ == 2) {
                output.b(2, (LocationEnrichment) enrichment_);
            }
            if (enrichmentCase_ == 3) {
                output.b(3, (MapEnrichment) enrichment_);
            }
            h.a(output);
        }

        @Override
        public int g() {
            // The size is cached in g_3, where -1 means not yet computed. The cache assumes the
            // message does not change after it is first measured.
            int size = g_3;
            if (size != -1) return size;

            size = 0;
            if (enrichmentCase_ == 1) {
                size += CodedOutputStream
                        .e(1, (Label) enrichment_);
            }
            if (enrichmentCase_ == 2) {
                size += CodedOutputStream
                        .e(2, (LocationEnrichment) enrichment_);
            }
            if (enrichmentCase_ == 3) {
                size += CodedOutputStream
                        .e(3, (MapEnrichment) enrichment_);
            }
            size += h.g();
            g_3 = size;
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

            // The cases are compared first, so two messages holding different alternatives are
            // never equal, even if both payloads are empty.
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
                default:
            }
            if (!h.equals(other.h)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means the hash is not yet computed. If a hash really comes out as 0, it is
            // recomputed on every call, with the same result.
            if (f_3 != 0) {
                return f_3;
            }
            int hash = ContactProto.enrichmentDescriptor.hashCode() + 779;
            switch (enrichmentCase_) {
                case 1:
                    // The field number is mixed in before the payload, so equal payloads under
                    // different alternatives usually give different hashes.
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
            hash = (29 * hash) + h.hashCode();
            f_3 = hash;
            return hash;
        }

        @Override
        public a.j.h.h0.a_2 f() {
            return DEFAULT_INSTANCE.h();
        }

        @Override
        public Builder h() {
            Builder builder;
            // The default instance has nothing to copy, so the merge is skipped for it.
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
                a.j.h.z.a_2
                implements
                EnrichmentOrBuilder {
            public Object enrichment_;
            public a.j.h.t0<
                    Label, Label.Builder, LabelOrBuilder> textEnrichmentBuilder_;
            public a.j.h.t0<
                    LocationEnrichment, LocationEnrichment.Builder, LocationEnrichmentOrBuilder> locationEnrichmentBuilder_;
            public a.j.h.t0<
                    MapEnrichment, MapEnrichment.Builder, MapEnrichmentOrBuilder> mapEnrichmentBuilder_;
            public int enrichmentCase_ = 0;

            public Builder() {
                super(null);
                Enrichment.alwaysUseFieldBuilders();
            }

            public Enrichment.Builder parseInto(
                    a.j.h.k_2 input,
                    a.j.h.u_2 extensionRegistry)
                    throws IOException {
                // On a parse error, whatever was read before the failure is still merged into this
                // builder before the exception is rethrown.
                Enrichment parsedMessage = null;
                try {
                    parsedMessage = PARSER.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Enrichment) e.a();
                    throw e.b();
                } finally {
                    if (parsedMessage != null) {
                        mergeFromMessage(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public a.j.h.z.a_2 b_5(Descriptors.f field, Object value) {
                g().a(field).a(this, value);
                return this;
            }

            @Override
            public a.j.h.h0 c() {
                return Enrichment.DEFAULT_INSTANCE;
            }

            @Override
            public a.j.h.z.f
            g() {
                a.j.h.z.f table = ContactProto.enrichmentFieldAccessorTable;
                table.a(Enrichment.class, Enrichment.Builder.class);
                return table;
            }

            @Override
            public a.j.h.h0 l() {
                Enrichment result = m();
                // Throws when the result is not initialized. For this message b() always returns
                // true, so it does not throw.
                if (!result.b()) {
                    throw a.j.h.a_2.a_3.b(result);
                }
                return result;
            }

            public final void initFieldBuilders() {
                Enrichment.alwaysUseFieldBuilders();
            }

            @Override
            public Enrichment m() {
                // Only the field for the current case is copied. A payload left in enrichment_
                // under another case does not reach the result.
                Enrichment result = new Enrichment(this);
                if (enrichmentCase_ == 1) {
                    if (textEnrichmentBuilder_ == null) {
                        result.enrichment_ = enrichment_;
                    } else {
                        result.enrichment_ = textEnrichmentBuilder_.b();
                    }
                }
                if (enrichmentCase_ == 2) {
                    if (locationEnrichmentBuilder_ == null) {
                        result.enrichment_ = enrichment_;
                    } else {
                        result.enrichment_ = locationEnrichmentBuilder_.b();
                    }
                }
                if (enrichmentCase_ == 3) {
                    if (mapEnrichmentBuilder_ == null) {
                        result.enrichment_ = enrichment_;
                    } else {
                        result.enrichment_ = mapEnrichmentBuilder_.b();
                    }
                }
                result.enrichmentCase_ = enrichmentCase_;
                // Called after the result is built. k() belongs to the base builder.
                k();
                return result;
            }

            @Override
            public a.j.h.h0.a_2 b(Descriptors.f field, Object value) {
                g().a(field).a(this, value);
                return this;
            }

            @Override
            public Enrichment.Builder clone() {
                return (Builder) super.clone();
            }

            public final Enrichment.Builder b(a.j.h.c1 unknownFields) {
                return (Builder) super.b(unknownFields);
            }

            @Override
            public a.j.h.a_2.a_3 a_6(a.j.h.k_2 input, a.j.h.u_2 extensionRegistry)
                    throws IOException {
                parseInto(input, extensionRegistry);
                return this;
            }

            @Override
            public a.j.h.i0.a_2 a(a.j.h.k_2 input, a.j.h.u_2 extensionRegistry)
                    throws IOException {
                parseInto(input, extensionRegistry);
                return this;
            }

            @Override
            public Descriptors.b
            a() {
                return ContactProto.enrichmentDescriptor;
            }

            @Override
            public a.j.h.a_2.a_3 a(a.j.h.h0 other) {
                if (other instanceof Enrichment) {
                    mergeFromMessage((Enrichment) other);
                } else {
                    super.a(other);
                }
                return this;
            }

            @Override
            public a.j.h.z.a_2 a_7(Descriptors.f field, Object value) {
                g().a(field).b(this, value);
                return this;
            }

            @Override
            public a.j.h.h0.a_2 a(Descriptors.f field, Object value) {
                g().a(field).b(this, value);
                return this;
            }

            @Override
            public a.j.h.z.a_2 a(a.j.h.c1 unknownFields) {
                c(unknownFields);
                return this;
            }

            public Enrichment.Builder mergeFromMessage(Enrichment other) {
                // Merging the default instance changes nothing, so it returns at once.
                if (other == Enrichment.DEFAULT_INSTANCE) return this;
                switch (other.getEnrichmentCase()) {
                    case TEXT_ENRICHMENT: {
                        Label value = other.getTextEnrichment();
                        if (textEnrichmentBuilder_ == null) {
                            // An existing payload of the same alternative is merged field by field
                            // with the incoming one. Any other alternative is replaced.
                            if (enrichmentCase_ == 1 &&
                                    enrichment_ != Label.DEFAULT_INSTANCE) {
                                Label.Builder builder = Label.DEFAULT_INSTANCE.h();
                                builder.mergeFrom((Label) enrichment_);
                                builder.mergeFrom(value);
                                enrichment_ = builder.m();
                            } else {
                                enrichment_ = value;
                            }
                            n();
                        } else {
                            if (enrichmentCase_ == 1) {
                                textEnrichmentBuilder_.a(value);
                            }
                            textEnrichmentBuilder_.b(value);
                        }
                        enrichmentCase_ = 1;
                        break;
                    }
                    case LOCATION_ENRICHMENT: {
                        LocationEnrichment value = other.getLocationEnrichment();
                        if (locationEnrichmentBuilder_ == null) {
                            if (enrichmentCase_ == 2 &&
                                    enrichment_ != LocationEnrichment.DEFAULT_INSTANCE) {
                                LocationEnrichment.Builder builder = LocationEnrichment.DEFAULT_INSTANCE.h();
                                builder.mergeFromMessage((LocationEnrichment) enrichment_);
                                builder.mergeFromMessage(value);
                                enrichment_ = builder.m();
                            } else {
                                enrichment_ = value;
                            }
                            n();
                        } else {
                            if (enrichmentCase_ == 2) {
                                locationEnrichmentBuilder_.a(value);
                            }
                            locationEnrichmentBuilder_.b(value);
                        }
                        enrichmentCase_ = 2;
                        break;
                    }
                    case MAP_ENRICHMENT: {
                        MapEnrichment value = other.getMapEnrichment();
                        if (mapEnrichmentBuilder_ == null) {
                            if (enrichmentCase_ == 3 &&
                                    enrichment_ != MapEnrichment.DEFAULT_INSTANCE) {
                                MapEnrichment.Builder builder = MapEnrichment.DEFAULT_INSTANCE.h();
                                builder.mergeFromMessage((MapEnrichment) enrichment_);
                                builder.mergeFromMessage(value);
                                enrichment_ = builder.m();
                            } else {
                                enrichment_ = value;
                            }
                            n();
                        } else {
                            if (enrichmentCase_ == 3) {
                                mapEnrichmentBuilder_.a(value);
                            }
                            mapEnrichmentBuilder_.b(value);
                        }
                        enrichmentCase_ = 3;
                        break;
                    }
                    case ENRICHMENT_NOT_SET: {
                        break;
                    }
                }
                // Unknown fields are merged in for every case, including when no alternative is
                // set.
                this.b(other.h);
                n();
                return this;
            }
        }
    public static final Enrichment DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Enrichment();
    }

    @Override
    public a.j.h.h0 c() {
        return DEFAULT_INSTANCE;
    }
    public static final a.j.h.o0<Enrichment>
            PARSER = new a.j.h.c() {
        @Override
        public Object a(
                a.j.h.k_2 input,
                a.j.h.u_2 extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Enrichment(input, extensionRegistry);
        }
    };

    @Override
    public a.j.h.o0<Enrichment> k() {
        return PARSER;
    }
}
