/*
 * Holds two optional nested messages as a protobuf message: an a.j.i.a_2 header as field 1 and a
 * ProfileInfo body as field 2, plus any unknown fields. A field is unset when its reference is
 * null; writeTo, getSerializedSize, equals and hashCode then skip it, while the getters fall back
 * to a.j.i.a_2.n and ProfileInfo.DEFAULT_INSTANCE. The stream constructor, reached through PARSER,
 * merges repeated records of the same field into one value. SessionInfoBuilder keeps the fields
 * the same way, merges other messages field by field, and copies its references into a new message
 * in buildPartial.
 */
package app.contact.proto;

import app.geo.proto.ProfileInfo;
import app.geo.proto.ProfileInfoOrBuilder;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class SessionInfo extends
        com.google.protobuf.GeneratedMessageV3 implements
        SessionInfoOrBuilder {
    public static final SessionInfo DEFAULT_INSTANCE;
    /**
     * Builds each message through the stream constructor; the builder's stream mergeFrom uses it
     * and recovers the half-read message on failure.
     */
    public static final com.google.protobuf.Parser<SessionInfo>
            PARSER = new com.google.protobuf.AbstractParser() {
        @Override
        public Object parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new SessionInfo(input, extensionRegistry);
        }
    };

    /**
     * Null means field 1 is absent; hasHeader tests only this and not the header's contents.
     */
    public a.j.i.a_2 header;

    /**
     * Null means field 2 is absent; hasBody tests only this.
     */
    public ProfileInfo body;

    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means computed as true.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Used only by the builder's buildPartial(), which assigns the fields straight after construction.
     */
    public SessionInfo(com.google.protobuf.GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * The builder's mergeFrom compares against this object by identity.
     */
    public static SessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = ContactProto.sessionInfoFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(SessionInfo.class, SessionInfoBuilder.class);
        return table;
    }

    public boolean hasHeader() {
        return header != null;
    }

    public a.j.i.a_2 getHeader() {
        // Never returns null, so callers that must tell an absent header from an empty one use
        // hasHeader.
        return header == null ? a.j.i.a_2.n : header;
    }

    public boolean hasBody() {
        return body != null;
    }

    public ProfileInfo getBody() {
        // Never returns null; hasBody tells absence apart from an empty body.
        return body == null ? ProfileInfo.DEFAULT_INSTANCE : body;
    }

    // Field builders are never forced for this message.
    public static boolean fieldBuildersForced() {
        return false;
    }

    public SessionInfo() {
    }

    // Reads fields until the end tag; tag 10 is the header, tag 18 the body.
    public SessionInfo(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // this() leaves both fields null, so a field missing from the stream stays unset.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    // Tag 10 is field 1, length-delimited. If a header was already read, the new
                    // one is merged onto the old through a builder, so two header records combine
                    // instead of the later one replacing the earlier.
                    case 10:
                        a.j.i.a_2.b subBuilder = null;
                        if (header != null) {
                            subBuilder = header.toBuilder();
                        }
                        header = input.readMessage(a.j.i.a_2.r(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(header);
                            // buildPartial skips the initialization check, so a partly filled
                            // nested message is kept.
                            header = subBuilder.buildPartial();
                        }
                        break;
                    // Tag 18 is field 2 (2 << 3 | 2); it gets the same merge on repeat, read
                    // through ProfileInfo.PARSER.
                    case 18:
                        ProfileInfo.Builder subBuilder1 = null;
                        if (body != null) {
                            subBuilder1 = body.toBuilder();
                        }
                        body =
                            input.readMessage(ProfileInfo.PARSER, extensionRegistry);
                        if (subBuilder1 != null) {
                            subBuilder1.mergeFrom(body);
                            body = subBuilder1.buildPartial();
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so the builder's mergeFrom can still merge what was
            // read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
        } finally {
            // Built in the finally block so unknownFields is set even when parsing fails.
            this.unknownFields = unknownFields.build();
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in number order, each only when its reference is non-null, then the
        // unknown fields.
        if (header != null) {
            output.writeMessage(1, getHeader());
        }
        if (body != null) {
            output.writeMessage(2, getBody());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // No field is checked, so the first call stores 1 and later calls return true from the
        // cache.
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
    public com.google.protobuf.Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Serialized size, cached in memoizedSize with -1 meaning not computed. The cache holds only because
     * the message is immutable.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // computeMessageSize counts the tag, the length prefix and the nested message's own size;
        // absent fields add nothing, and an empty message with no unknown fields sizes to 0.
        if (header != null) {
            size += CodedOutputStream
                .computeMessageSize(1, getHeader());
        }
        if (body != null) {
            size += CodedOutputStream
                .computeMessageSize(2, getBody());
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
        if (!(obj instanceof SessionInfo)) {
            return super.equals(obj);
        }
        SessionInfo other = (SessionInfo) obj;

        // Presence must match first: two messages without a header agree on that field, while an
        // absent header and a present header equal to a.j.i.a_2.n do not.
        if (hasHeader() != other.hasHeader()) return false;
        if (hasHeader()) {
            if (!getHeader()
                    .equals(other.getHeader())) return false;
        }
        // The body follows the same presence-then-contents rule as the header.
        if (hasBody() != other.hasBody()) return false;
        if (hasBody()) {
            if (!getBody()
                    .equals(other.getBody())) return false;
        }
        // Unknown fields take part too, so messages with equal known fields but different unknown
        // fields are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that works out to 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }

        int hash = 41;
        hash = (19 * hash) + ContactProto.sessionInfoDescriptor.hashCode();
        // Only present fields add their number and hash, matching equals, which ignores absent
        // fields on both sides.
        if (hasHeader()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getHeader().hashCode();
        }
        if (hasBody()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getBody().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public com.google.protobuf.Message.Builder newBuilderForType() {
        // Goes through toBuilder, which gives an empty builder for the default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected SessionInfoBuilder newBuilderForType(BuilderParent parent) {
        return new SessionInfoBuilder();
    }

    @Override
    public com.google.protobuf.Parser<SessionInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public SessionInfoBuilder toBuilder() {
        // Any other message starts a builder merged from this one, so the builder takes over its
        // header and body references as they are.
        return this == DEFAULT_INSTANCE
            ? new SessionInfoBuilder() : new SessionInfoBuilder().mergeFrom(this);
    }

    public static final class SessionInfoBuilder extends
        com.google.protobuf.GeneratedMessageV3.Builder<SessionInfoBuilder> implements
        SessionInfoOrBuilder {
        /**
         * Value of field 1 used while headerBuilder is null; buildPartial and mergeFrom read or
         * change it only in that case.
         */
        public a.j.i.a_2 header;
        /**
         * When non-null, this holds field 1 in place of header, and buildPartial and mergeFrom go
         * through it.
         */
        public com.google.protobuf.SingleFieldBuilderV3<
            a.j.i.a_2, a.j.i.a_2.b, a.j.i.b> headerBuilder;
        /**
         * Value of field 2 used while bodyBuilder is null.
         */
        public ProfileInfo body;
        /**
         * When non-null, this holds field 2 in place of body for buildPartial and mergeFrom.
         */
        public com.google.protobuf.SingleFieldBuilderV3<
            ProfileInfo, ProfileInfo.Builder, ProfileInfoOrBuilder> bodyBuilder;

        public SessionInfoBuilder() {
            super(null);
            // fieldBuildersForced returns false and the result is discarded, so this call changes
            // nothing.
            alwaysUseFieldBuilders();
        }

        public final void alwaysUseFieldBuilders() {
            SessionInfo.fieldBuildersForced();
        }

        @Override
        public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = ContactProto.sessionInfoFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(SessionInfo.class, SessionInfoBuilder.class);
            return table;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ContactProto.sessionInfoDescriptor;
        }

        @Override
        public com.google.protobuf.Message getDefaultInstanceForType() {
            return SessionInfo.getDefaultInstance();
        }

        /**
         * Builds the message and throws if it is not initialized. For this message, isInitialized() always
         * returns true, so this never throws.
         */
        @Override
        public com.google.protobuf.Message build() {
            SessionInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SessionInfo buildPartial() {
            // The new message gets the builder's current references; nested objects are not
            // copied, so builder and message share them.
            SessionInfo result =
                new SessionInfo(this);
            if (headerBuilder == null) {
                result.header = header;
            } else {
                result.header = headerBuilder.build();
            }
            if (bodyBuilder == null) {
                result.body = body;
            } else {
                result.body = bodyBuilder.build();
            }
            onBuilt();
            return result;
        }

        @Override
        public SessionInfoBuilder clone() {
            return super.clone();
        }
        @Override
        public SessionInfoBuilder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof SessionInfo) {
                return mergeFrom((SessionInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public SessionInfoBuilder mergeFrom(SessionInfo other) {
            // Identity check: merging the default instance does nothing, but an equal yet distinct
            // empty message still runs the merges and unknown-field merge below.
            if (other == SessionInfo.getDefaultInstance()) return this;
            if (other.hasHeader()) {
                a.j.i.a_2 value = other.getHeader();
                if (headerBuilder == null) {
                    // When both sides have a header, a fresh builder takes the current header and
                    // then value, so value is applied on top of it. When only the other message
                    // has one, its reference is adopted without copying.
                    if (header != null) {
                        a.j.i.a_2.b merged = a.j.i.a_2.n.toBuilder();
                        merged.mergeFrom(header);
                        merged.mergeFrom(value);
                        header = merged.buildPartial();
                    } else {
                        header = value;
                    }
                    onChanged();
                } else {
                    // With a field builder in use, the value is merged into it rather than into
                    // header.
                    headerBuilder.mergeFrom(value);
                }
            }
            // The body follows the same merge rules as the header, using
            // ProfileInfo.DEFAULT_INSTANCE as the starting builder.
            if (other.hasBody()) {
                ProfileInfo value = other.getBody();
                if (bodyBuilder == null) {
                    if (body != null) {
                        ProfileInfo.Builder merged = ProfileInfo.DEFAULT_INSTANCE.toBuilder();
                        merged.mergeFrom(body);
                        merged.mergeFrom(value);
                        body = merged.buildPartial();
                    } else {
                        body = value;
                    }
                    onChanged();
                } else {
                    bodyBuilder.mergeFrom(value);
                }
            }
            // Unknown fields are merged last, after both known fields.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public SessionInfoBuilder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
            SessionInfo parsedMessage = null;
            try {
                parsedMessage = SessionInfo.PARSER
                  .parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The half-read message is taken from the exception for the finally block to
                // merge, then the error is rethrown, unwrapped to its underlying IOException where
                // it has one.
                parsedMessage = (SessionInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Null when no message was obtained, so nothing is merged; otherwise whatever was
                // read is kept even though an exception follows.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }



        @Override
        public SessionInfoBuilder setUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Returns this builder so calls can be chained.
            super.setUnknownFields(unknownFields);
            return this;
        }

        public final SessionInfoBuilder mergeUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    static {
        DEFAULT_INSTANCE = new SessionInfo();
    }

}
