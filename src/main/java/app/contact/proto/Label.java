/*
 * Defines the Label message, which has one UTF-8 name in field 1 plus any unrecognised fields kept
 * from parsing. Instances come from the stream constructor, reached through PARSER, or from
 * Builder.buildPartial, which copies the builder's name onto a new instance. The name is stored as
 * either a String or a ByteString and changes form lazily: getName decodes bytes, while writeTo
 * and getSerializedSize encode the String. Serialized size, hash code and initialization state are
 * cached on the instance after their first computation.
 */
package app.contact.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Label extends
        com.google.protobuf.GeneratedMessageV3 implements
        LabelOrBuilder {

    /**
     * Used only by Builder.buildPartial, which then sets name_; the GeneratedMessageV3 constructor
     * takes the builder's unknown fields.
     */
    public Label(com.google.protobuf.GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Starting state for DEFAULT_INSTANCE and for the parsing constructor, with the name set to
     * the empty String.
     */
    public Label() {
        name_ = "";
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Reads one Label until the input ends; if field 1 appears several times, the last occurrence
     * wins.
     */
    public Label(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails here, before any input is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input; any other value is the field number
                // shifted left three bits, ORed with the wire type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // Field 1 (tag 10 = field 1, wire type 2) is kept as the raw bytes from
                        // readStringRequireUtf8(); getName decodes them on first read and caches the String.
                        name_ = input.readStringRequireUtf8();
                        break;
                    }
                    default: {
                        // Tags not handled above go to parseUnknownField(), which stores them in unknownFields;
                        // when it returns false, parsing stops.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled instance to the exception so
            // Builder.mergeFrom(CodedInputStream, ...) can keep the fields read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Executed whether parsing succeeds or fails, so unknown fields read before an error
            // are still recorded.
            this.unknownFields = unknownFields.build();
        }
    }

    @Override
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Ties the shared accessor table to Label and its Builder before returning it for
        // reflection-based access.
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = ContactProto.labelFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(Label.class, Builder.class);
        return table;
    }

    public static final int NAME_NUMBER = 1;
    // Holds either the decoded String or its encoded bytes.
    public volatile Object name_;

    /**
     * A String in name_ is returned at once; otherwise name_ holds a ByteString, which is decoded
     * and stored back as a String for later calls.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            name_ = s;
            return s;
        }
    }

    /**
     * -1 stands for not yet computed, 1 for true and 0 for false.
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

        // There are no fields to check, so the first call records 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Converting a String name to bytes and storing them lets getSerializedSize and later
        // writes reuse the encoding.
        Object ref = name_;
        com.google.protobuf.ByteString bs;
        if (ref instanceof String) {
            bs = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            name_ = bs;
        } else {
            bs = (com.google.protobuf.ByteString) ref;
        }
        // An empty name is not written, so a Label with name "" and no unknown fields serializes
        // to zero bytes; unknown fields always follow field 1.
        if (!bs.isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 1, name_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize caches the size, with -1 meaning not yet computed; it is not recomputed after the
        // first call.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        Object ref = name_;
        com.google.protobuf.ByteString bs;
        if (ref instanceof String) {
            bs = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            name_ = bs;
        } else {
            bs = (com.google.protobuf.ByteString) ref;
        }
        // Must skip an empty name just as writeTo does. For name "work" the size is 1 tag byte + 1
        // length byte + 4 data bytes = 6.
        if (!bs.isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, name_);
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
        // A non-Label argument falls back to the library's generic comparison.
        if (!(obj instanceof Label)) {
            return super.equals(obj);
        }
        Label other = (Label) obj;

        // Going through getName makes a name stored as bytes compare equal to the same text stored
        // as a String.
        if (!getName()
                .equals(other.getName())) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in memoizedHashCode. A computed hash of 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, field number and name, then the unknown fields, matching what
        // equals compares.
        hash = (19 * hash) + ContactProto.labelDescriptor.hashCode();
        hash = (37 * hash) + NAME_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public com.google.protobuf.Message.Builder newBuilderForType() {
        // For the default instance toBuilder returns a new empty Builder, so this never copies
        // anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        // Ignores parent and returns a builder with no parent.
        return new Builder();
    }

    // Always false: nested field builders are never created up front.
    public static boolean useFieldBuilders() {
        return false;
    }

    @Override
    public Builder toBuilder() {
        // Only non-default instances are copied into the new builder via mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Mutable staging area for a Label whose name_ field buildPartial reads directly.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            LabelOrBuilder {

        @Override
        public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = ContactProto.labelFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Label.class, Builder.class);
            return table;
        }

        public Builder() {
            // A null parent means changes here notify no enclosing builder.
            super(null);
            maybeForceBuilderInitialization();
        }

        public final void maybeForceBuilderInitialization() {
            Label.useFieldBuilders();
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ContactProto.labelDescriptor;
        }

        @Override
        public com.google.protobuf.Message getDefaultInstanceForType() {
            return Label.DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.Message build() {
            Label result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Label buildPartial() {
            Label result = new Label(this);
            // The name is copied in whatever form it holds, so building neither encodes nor
            // decodes.
            result.name_ = name_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            super.setField(field, value);
            return this;
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            super.addRepeatedField(field, value);
            return this;
        }
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // Label arguments use the typed merge below; other messages go through the library's
            // descriptor-driven merge.
            if (other instanceof Label) {
                return mergeFrom((Label)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Label other) {
            // Merging the default instance is a no-op and returns before onChanged.
            if (other == Label.DEFAULT_INSTANCE) {
                return this;
            }
            // An empty incoming name never clears the current one: a builder at "home" keeps
            // "home" after merging a Label named "".
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                onChanged();
            }
            // Unknown fields from other are combined with this builder's existing ones.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Label parsedMessage = null;
            try {
                // The whole Label is parsed first and then merged into this builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // A failed parse still yields the partly read message, which the finally block
                // merges before the exception leaves.
                parsedMessage = (Label) e.getUnfinishedMessage();
                // The underlying IOException is rethrown when the parse error wrapped one.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public final Builder mergeUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder setUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
            super.setUnknownFields(unknownFields);
            return this;
        }

        /**
         * Holds "" until set, as a String or a ByteString copied as-is from a merged Label.
         */
        public Object name_ = "";
    }

    public static final Label DEFAULT_INSTANCE;
    static {
        // Built with the no-argument constructor, so its name is "" and it has no unknown fields.
        DEFAULT_INSTANCE = new Label();
    }

    public static final com.google.protobuf.Parser<Label>
            PARSER = new com.google.protobuf.AbstractParser<Label>() {
        @Override
        public Label parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Label(input, extensionRegistry);
        }
    };

    @Override
    public com.google.protobuf.Parser<Label> getParserForType() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
