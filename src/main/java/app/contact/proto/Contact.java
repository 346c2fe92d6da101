/*
 * Defines the Contact message: a UTF-8 name in field 1, a value of type a.j.j.d in field 2 held in
 * detail_, and any unrecognised fields kept from parsing. Messages come from the stream
 * constructor, reached through PARSER, or from Builder.buildPartial, which copies the builder's
 * fields onto a new instance. The name is stored as either a String or a ByteString and swaps
 * between the two lazily. getName decodes bytes, while writeTo and getSerializedSize encode the
 * String. Serialized size, hash code and initialization state are cached on the instance after
 * their first computation.
 */
package app.contact.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Contact extends
        com.google.protobuf.GeneratedMessageV3 implements
        ContactOrBuilder {

    /**
     * Used only by Builder.buildPartial, which then copies name_ and detail_ onto the result; the
     * GeneratedMessageV3 constructor takes the builder's unknown fields.
     */
    public Contact(com.google.protobuf.GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Starting state for DEFAULT_INSTANCE and for the parsing constructor: name is the empty
     * String and detail_ stays null, which hasDetail reports as field 2 being absent.
     */
    public Contact() {
        name_ = "";
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Reads one Contact from the stream, field by field, until the input ends; a field that occurs
     * more than once leaves its later occurrence in effect for the name, and is merged for
     * detail_.
     */
    public Contact(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte of input is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits, ORed with the wire type;
                // readTag returns 0 at the end of input, which ends the loop.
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
                    // Tag 18 is field 2 with wire type 2, since (2 << 3) | 2 = 18. If detail_ was
                    // already read earlier in the same input, the old value becomes a builder and
                    // the new value is merged into it, so repeated occurrences combine rather than
                    // replace.
                    case 18: {
                        a.j.j.d.b subBuilder = null;
                        if (detail_ != null) {
                            subBuilder = detail_.toBuilder();
                        }
                        detail_ = input.readMessage(a.j.j.d.m, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(detail_);
                            detail_ = subBuilder.buildPartial();
                        }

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
            // The thrown exception carries this partly filled instance, which
            // Builder.mergeFrom(CodedInputStream, ...) later merges so that the fields read before
            // the failure are kept.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message ends up with every
            // unknown field gathered before the error.
            this.unknownFields = unknownFields.build();
        }
    }

    @Override
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the shared accessor table to Contact and Builder before returning it, for the
        // library's reflection-based field access.
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = ContactProto.contactFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(Contact.class, Builder.class);
        return table;
    }

    public static final int NAME_NUMBER = 1;
    // Holds either the decoded String or its encoded bytes.
    public volatile Object name_;

    /**
     * Returns the cached String directly when name_ already holds one; otherwise name_ must hold a
     * ByteString.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            // Decoding once and storing the String means later calls take the fast branch until
            // writeTo or getSerializedSize swaps it back to bytes.
            String s = bs.toStringUtf8();
            name_ = s;
            return s;
        }
    }

    public static final int DETAIL_NUMBER = 2;
    /**
     * Null means field 2 was never set; hasDetail and writeTo rely on that, while getDetail hides
     * the null.
     */
    public a.j.j.d detail_;

    public boolean hasDetail() {
        return detail_ != null;
    }

    public a.j.j.d getDetail() {
        // Callers never get null: when field 2 is absent this returns the static a.j.j.d.l, so use
        // hasDetail to tell absence from a set value.
        return detail_ == null ? a.j.j.d.l : detail_;
    }


    /**
     * -1 means not yet computed, 1 means true and 0 means false.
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

        // No field is checked, so the first call stores 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Serializing converts name_ to its encoded bytes and keeps them cached, so getSerializedSize() and later
        // writes do not encode again.
        Object ref = name_;
        com.google.protobuf.ByteString bs;
        if (ref instanceof String) {
            bs = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            name_ = bs;
        } else {
            bs = (com.google.protobuf.ByteString) ref;
        }
        // An empty name is omitted, so a Contact with name "" and no detail and no unknown fields
        // serializes to zero bytes.
        if (!bs.isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 1, name_);
        }
        // Fields go out in order: field 1, then field 2 when detail_ is non-null, then the unknown
        // fields kept from parsing.
        if (detail_ != null) {
            output.writeMessage(2, getDetail());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize caches the size, with -1 meaning not yet computed. Any mutation of the message after
        // the first call would leave the cached value stale.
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
        // Must match writeTo's rule for skipping an empty name. For name "Ann" the size is 1 tag
        // byte + 1 length byte + 3 data bytes = 5.
        if (!bs.isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, name_);
        }
        if (detail_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getDetail());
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
        // Objects of any other type go to the library's generic comparison.
        if (!(obj instanceof Contact)) {
            return super.equals(obj);
        }
        Contact other = (Contact) obj;

        // getName is used on both sides, so an instance holding the name as bytes equals one
        // holding the same text as a String.
        if (!getName()
                .equals(other.getName())) {
            return false;
        }
        // Presence is compared before value, so an absent detail never equals a set one, even if
        // the set value equals a.j.j.d.l.
        if (hasDetail() != other.hasDetail()) {
            return false;
        }
        if (hasDetail()) {
            if (!getDetail()
                    .equals(other.getDetail())) {
                return false;
            }
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in memoizedHashCode. A computed hash of 0 is never cached and gets recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Hashes the same things equals compares: the message descriptor, the name, the detail
        // only when present, and the unknown fields, combined in a fixed order.
        hash = (19 * hash) + ContactProto.contactDescriptor.hashCode();
        hash = (37 * hash) + NAME_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        if (hasDetail()) {
            hash = (37 * hash) + DETAIL_NUMBER;
            hash = (53 * hash) + getDetail().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public com.google.protobuf.Message.Builder newBuilderForType() {
        // toBuilder on the default instance skips merging and returns a fresh, empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        // The parent argument is ignored; the builder is created with no parent.
        return new Builder();
    }

    /**
     * The returned builder starts as a copy of prototype, with an empty name in prototype leaving
     * the builder's name at "".
     */
    public static Builder newBuilder(Contact prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    // Always false: nested field builders are never created up front.
    public static boolean useFieldBuilders() {
        return false;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a plain new Builder; any other
        // instance is merged into one.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Mutable staging area for a Contact; its fields are read directly by buildPartial, and nested
     * field builders are never created up front.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            ContactOrBuilder {

        @Override
        public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = ContactProto.contactFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Contact.class, Builder.class);
            return table;
        }

        public Builder() {
            // Passes a null parent, so this builder notifies no enclosing builder of changes.
            super(null);
            maybeForceBuilderInitialization();
        }

        public final void maybeForceBuilderInitialization() {
            Contact.useFieldBuilders();
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ContactProto.contactDescriptor;
        }

        @Override
        public com.google.protobuf.Message getDefaultInstanceForType() {
            return Contact.DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.Message build() {
            Contact result = buildPartial();
            // isInitialized() is always true here, so this throw is never reached for Contact.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Contact buildPartial() {
            // Copies name_ in whichever form it holds, String or ByteString, so no encoding or
            // decoding happens here.
            Contact result = new Contact(this);
            result.name_ = name_;
            // When a nested builder for field 2 exists, its built value is used instead of
            // detail_.
            if (detailBuilder_ == null) {
                result.detail_ = detail_;
            } else {
                result.detail_ = detailBuilder_.build();
            }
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
            // A Contact takes the typed field-by-field merge below; any other message goes through
            // the library's descriptor-based merge.
            if (other instanceof Contact) {
                return mergeFrom((Contact)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Contact other) {
            // Merging the default instance changes nothing, so it returns early without calling
            // onChanged.
            if (other == Contact.DEFAULT_INSTANCE) {
                return this;
            }
            // Only a non-empty name overwrites: with this builder at "A", merging a Contact named
            // "" keeps "A", while one named "B" sets "B".
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                onChanged();
            }
            if (other.hasDetail()) {
                a.j.j.d value = other.getDetail();
                if (detailBuilder_ == null) {
                    // When both sides have a detail, a builder from a.j.j.d.l merges the current
                    // value and then the incoming one, so fields set in the incoming value take
                    // effect on top of the existing ones.
                    if (detail_ != null) {
                        a.j.j.d.b merged = a.j.j.d.l.toBuilder();
                        merged.mergeFrom(detail_);
                        merged.mergeFrom(value);
                        detail_ = merged.buildPartial();
                    } else {
                        detail_ = value;
                    }
                    onChanged();
                } else {
                    detailBuilder_.mergeFrom(value);
                }
            }
            // Unknown fields from other are added to this builder's own, not swapped in for them.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Contact parsedMessage = null;
            try {
                // Parses a whole Contact first and merges it afterwards, rather than reading
                // straight into this builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure, the partly parsed message is recovered so the finally block can
                // merge the fields read before the error.
                parsedMessage = (Contact) e.getUnfinishedMessage();
                // Rethrows the underlying IOException when the parse failure wrapped one,
                // otherwise the parse exception itself.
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
         * Starts as "" and may hold a String or a ByteString, copied as-is from merged messages.
         */
        public Object name_ = "";

        public a.j.j.d detail_;
        /**
         * Takes priority over detail_ in buildPartial whenever it is non-null.
         */
        public com.google.protobuf.SingleFieldBuilderV3<
                a.j.j.d, a.j.j.d.b, a.j.j.e> detailBuilder_;
    }

    public static final Contact DEFAULT_INSTANCE;
    static {
        // Built with the no-argument constructor: empty name, no detail and no unknown fields.
        DEFAULT_INSTANCE = new Contact();
    }

    public static final com.google.protobuf.Parser<Contact>
            PARSER = new com.google.protobuf.AbstractParser<Contact>() {
        @Override
        public Contact parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Contact(input, extensionRegistry);
        }
    };

    @Override
    public com.google.protobuf.Parser<Contact> getParserForType() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
