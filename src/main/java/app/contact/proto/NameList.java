/*
 * Holds a list of strings as a protobuf message whose only known field, number 1, repeats, and
 * keeps any unknown fields read from the wire. The stream constructor, reached through PARSER,
 * adds one list entry per field record and then freezes the list. writeTo and getSerializedSize
 * walk that list in order, and the computed size is cached in memoizedSize. NameListBuilder
 * gathers entries by merging messages or streams, then hands its list to a new message in
 * buildPartial. Builder and messages share list objects without copying, so the builder's
 * bitField0_ records whether it owns a private mutable copy it may add to.
 */
package app.contact.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class NameList extends
        com.google.protobuf.GeneratedMessageV3 implements
        NameListOrBuilder {
    public static final NameList DEFAULT_INSTANCE;
    /**
     * Builds each message through the stream constructor. The builder's
     * mergeFrom(CodedInputStream, ...) uses it, and a failed parse still carries the half-read
     * message.
     */
    public static final com.google.protobuf.Parser<NameList>
            PARSER = new com.google.protobuf.AbstractParser() {
        @Override
        public Object parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NameList(input, extensionRegistry);
        }
    };

    /**
     * The empty list com.google.protobuf.LazyStringArrayList.EMPTY is shared by many instances. After parsing, the list is the
     * immutable copy made by getUnmodifiableView(), so it must not be changed afterwards.
     */
    public com.google.protobuf.LazyStringList names;

    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means computed as true.
     */
    public byte memoizedIsInitialized = -1;

    public NameList(com.google.protobuf.GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    @Override
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The table is shared, so ensureFieldAccessorsInitialized binds it to this class and its
        // builder before it is returned for reflection-based access.
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = ContactProto.nameListFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(NameList.class, NameListBuilder.class);
        return table;
    }

    // Field builders are never forced for this message.
    public static boolean fieldBuildersForced() {
        return false;
    }

    public NameList() {
        // Starts on the shared empty list; the stream constructor and the builder replace it
        // before adding anything.
        names = com.google.protobuf.LazyStringArrayList.EMPTY;
    }

    // Reads fields until the end tag; every tag 10 adds one name.
    public NameList(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records that names holds a fresh list owned by this parse; without it the first
        // add would go into the shared empty list.
        int mutable_bitField0_ = 0;
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input ended cleanly.
                    case 0:
                        done = true;
                        break;
                    default:
                        // Unknown tags are kept in unknownFields; a false result ends the loop as
                        // though the message had ended.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2);
                    // readStringRequireUtf8 rejects malformed UTF-8 with
                    // InvalidProtocolBufferException.
                    case 10:
                        String s = input.readStringRequireUtf8();
                        if (
                            (mutable_bitField0_ & 0x00000001) == 0) {
                            // The list is created once, on the first name, so three tag-10 records
                            // give one list of three strings in stream order.
                            names = new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        names.add(s);
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so a caller such as the builder's mergeFrom can
            // still merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
        } finally {
            // Runs after a failure as well, so a partial message also gets a read-only list; if no
            // name was read, names stays the shared empty list.
            if (((mutable_bitField0_ & 0x00000001) == 1)) {
                names =
                     names.getUnmodifiableView();
            }
            // Built in the finally block so unknownFields is set even when parsing fails.
            this.unknownFields = unknownFields.build();
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < names.size(); ++i) {
            // Each entry becomes its own field 1 record, in list order; getRaw passes the entry in
            // its stored form without converting it first.
            com.google.protobuf.GeneratedMessageV3.writeString(output, 1, names.getRaw(i));
        }
        // Unknown fields are written after the known ones, so a parsed message writes them back
        // out rather than dropping them.
        unknownFields.writeTo(output);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // No field is required, so the first call stores 1 and every later call returns true from
        // the cache.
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

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // memoizedSize is -1 until computed; later calls return the cached value.
        if (size != -1) return size;

        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < names.size(); i++) {
                dataSize += com.google.protobuf.GeneratedMessageV3.computeStringSizeNoTag(names.getRaw(i));
            }
            size += dataSize;
            // Each entry also needs a one-byte tag, because 10 fits in one varint byte. For names
            // "ab" and "c" the data sizes are 3 and 2 (a length byte plus the characters), so 5 +
            // 2 = 7 bytes before unknown fields.
            size += 1 * names.size();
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
        if (!(obj instanceof NameList)) {
            // Objects of other types are left to the superclass.
            return super.equals(obj);
        }
        NameList other = (NameList) obj;

        // Lists compare entry by entry, so order matters and duplicates count.
        if (!names
                .equals(other.names)) return false;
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
        hash = (19 * hash) + ContactProto.nameListDescriptor.hashCode();
        // Field number 1 and the list are mixed in only when the list has entries.
        if (names.size() > 0) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + names.hashCode();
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
    protected NameListBuilder newBuilderForType(BuilderParent parent) {
        return new NameListBuilder();
    }

    @Override
    public com.google.protobuf.Parser<NameList> getParserForType() {
        return PARSER;
    }

    @Override
    public NameListBuilder toBuilder() {
        // For any other message the builder starts by merging this one, which adopts its names
        // list instead of copying it.
        return this == DEFAULT_INSTANCE
            ? new NameListBuilder() : new NameListBuilder().mergeFrom(this);
    }

    public static final class NameListBuilder extends
        com.google.protobuf.GeneratedMessageV3.Builder<NameListBuilder> implements
        NameListOrBuilder {
        /**
         * Bit 0 set means names is a private mutable list this builder may add to; clear means the
         * list may be shared with a message or the empty constant and must be copied before
         * adding.
         */
        public int bitField0_;

        public com.google.protobuf.LazyStringList names =
            com.google.protobuf.LazyStringArrayList.EMPTY;

        public NameListBuilder() {
            super(null);
            // fieldBuildersForced returns false and the result is discarded, so this call changes
            // nothing.
            alwaysUseFieldBuilders();
        }

        public final void alwaysUseFieldBuilders() {
            NameList.fieldBuildersForced();
        }

        @Override
        public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = ContactProto.nameListFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(NameList.class, NameListBuilder.class);
            return table;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ContactProto.nameListDescriptor;
        }

        @Override
        public com.google.protobuf.Message getDefaultInstanceForType() {
            return NameList.DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.Message build() {
            // isInitialized on a NameList returns true, so this returns the same message as
            // buildPartial.
            NameList result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NameList buildPartial() {
            NameList result = new NameList(this);
            // An owned list is frozen and the bit cleared before the message gets it, so a later
            // merge copies the list instead of changing the built message.
            if (((bitField0_ & 0x00000001) == 1)) {
                names =  names.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.names = names;
            onBuilt();
            return result;
        }

        @Override
        public NameListBuilder clone() {
            return super.clone();
        }
        @Override
        public NameListBuilder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof NameList) {
                return mergeFrom((NameList)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public NameListBuilder mergeFrom(NameList other) {
            // Merging the default instance changes nothing, not even unknown fields.
            if (other == NameList.DEFAULT_INSTANCE) return this;
            if (!other.names.isEmpty()) {
                // With an empty list the builder adopts the other message's list as it is and
                // clears the bit, so that shared list is never added to in place.
                if (names.isEmpty()) {
                    names = other.names;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    // Copy the shared list before adding to it.
                    if ((bitField0_ & 0x00000001) == 0) {
                        names =  new com.google.protobuf.LazyStringArrayList(names);
                        bitField0_ |= 0x00000001;
                    }
                    // Appends after the existing entries: merging ["a"] into a builder holding
                    // ["b"] gives ["b", "a"], and duplicates are kept.
                    names.addAll(other.names);
                }
                onChanged();
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public NameListBuilder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
            NameList parsedMessage = null;
            try {
                parsedMessage = NameList.PARSER
                  .parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The half-read message is taken from the exception for the finally block to
                // merge, then the error is rethrown, unwrapped to its underlying IOException where
                // it has one.
                parsedMessage = (NameList) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Null when no message was obtained, for example when the exception carried none.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }



        @Override
        public NameListBuilder setUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
            super.setUnknownFields(unknownFields);
            return this;
        }
        public final NameListBuilder mergeUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    static {
        DEFAULT_INSTANCE = new NameList();
    }

}
