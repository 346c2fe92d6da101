/*
 * Holds a protobuf message with a repeated string field 1 (tags_) and a single string field 2
 * (name_). The stream constructor appends each field-1 string to a fresh list, keeps the last
 * field-2 string and freezes the list at the end. name_ holds either a String or its UTF-8
 * ByteString, and getName, writeTo and getSerializedSize swap it to the form they need and keep
 * it. Builder keeps the same fields, using bit 0x1 of bitField0_ to mark that tags_ is its own
 * mutable copy. buildPartial freezes and hands over that list, and mergeFromMessage appends tags
 * and takes a non-empty name.
 */
package app.contact.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class TagList extends
        com.google.protobuf.GeneratedMessageV3 implements
        TagListOrBuilder {
        public TagList(com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
        }
        public TagList() {
            // Starts from the shared empty list and an empty name, which is also the content of
            // DEFAULT_INSTANCE.
            tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            name_ = "";
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads tags until input ends; a null registry throws before any byte is read.
         */
        public TagList(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 0x1 is set once tags_ has been replaced by a list of its own, so the shared
            // EMPTY list is never added to.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // readStringRequireUtf8 fails the parse with
                            // InvalidProtocolBufferException when the bytes are not valid UTF-8.
                            String s = input.readStringRequireUtf8();
                            if (((mutable_bitField0_ & 0x00000001) == 0)) {
                                tags_ = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            tags_.add(s);
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            // A later field 2 replaces an earlier one, so the last name in the
                            // stream wins.
                            name_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so a caller such as Builder.parseInto can
                // merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // The list is frozen with getUnmodifiableView() even when parsing fails, so the partial message
                // still holds an unmodifiable list.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    tags_ = tags_.getUnmodifiableView();
                }
                // Stored in the finally block so a partial message also keeps the unknown fields
                // read so far.
                this.unknownFields = unknownFields.build();
            }
        }

        @Override
        public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The accessor table is shared through ContactProto and is bound to this class and its
            // Builder before reflective access uses it.
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = ContactProto.tagListFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(TagList.class, TagList.Builder.class);
            return table;
        }

        /**
         * Set to 0 by Builder.buildPartial for each built message.
         */
        public int bitField0_;
        public com.google.protobuf.LazyStringList tags_;
        /**
         * Holds either a String or a ByteString of the same text. The readers and writers below
         * replace it with the form they need, and volatile makes that replacement visible to other
         * threads.
         */
        public volatile Object name_;

        /**
         * Decodes a ByteString to a String once and keeps the String, so later calls return it
         * directly.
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

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // Holds -1 while unchecked; with no condition checked, the first call stores 1 and
            // every call returns true.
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
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < tags_.size(); i++) {
                // getRaw returns each element in the form it is stored, so no String-to-bytes
                // conversion is forced here; each element is written under field number 1.
                com.google.protobuf.GeneratedMessageV3.writeString(output, 1, tags_.getRaw(i));
            }
            Object ref = name_;
            com.google.protobuf.ByteString bs;
            // Converts a String name to bytes once and keeps the bytes in name_, so emptiness can
            // be tested and later writes reuse them.
            if (ref instanceof String) {
                bs = com.google.protobuf.ByteString.copyFromUtf8
                        ((String) ref);
                name_ = bs;
            } else {
                bs = (com.google.protobuf.ByteString) ref;
            }
            // An empty name is not written, so it round-trips as the default "".
            if (!bs.isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 2, name_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            {
                // Each element costs its length prefix plus its bytes, and each tag costs 1 byte
                // because field 1's tag, 10, fits in one varint byte. For tags "a" and "bc" the
                // data is (1+1)+(1+2)=5 and the tags add 2, giving 7.
                int dataSize = 0;
                for (int i = 0; i < tags_.size(); i++) {
                    dataSize += com.google.protobuf.GeneratedMessageV3.computeStringSizeNoTag(tags_.getRaw(i));
                }
                size += dataSize;
                size += 1 * tags_.size();
            }
            Object ref = name_;
            com.google.protobuf.ByteString bs;
            if (ref instanceof String) {
                bs = com.google.protobuf.ByteString.copyFromUtf8
                        ((String) ref);
                name_ = bs;
            } else {
                bs = (com.google.protobuf.ByteString) ref;
            }
            // Counted under the same rule writeTo uses, so an empty name adds nothing.
            if (!bs.isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, name_);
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
            if (!(obj instanceof TagList)) {
                return super.equals(obj);
            }
            TagList other = (TagList) obj;

            // Lists are compared element by element in order; name is compared as decoded text, so
            // a String and a ByteString form of the same name compare equal.
            if (!tags_
                    .equals(other.tags_)) return false;
            if (!getName()
                    .equals(other.getName())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = ContactProto.tagListDescriptor.hashCode() + 779;
            // Tags affect the hash only when present, while the name is always mixed in, even when
            // it is empty.
            if (tags_.size() > 0) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + tags_.hashCode();
            }
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getName().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            // A hash of exactly 0 is not cached and is computed again on each call.
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public com.google.protobuf.Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder();
        }

        @Override
        public Builder toBuilder() {
            Builder builder;
            // The empty default needs no merge; any other message is copied in through
            // mergeFromMessage.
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

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder>
                implements
                TagListOrBuilder {
            /**
             * Bit 0x1 set means tags_ is a mutable list owned by this builder; when it is clear,
             * tags_ may be shared and must be copied before adding.
             */
            public int bitField0_;
            public com.google.protobuf.LazyStringList tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            public Object name_ = "";

            public Builder() {
                super(null);
                TagList.alwaysUseFieldBuilders();
            }

            /**
             * Parses a whole message and merges it, merging the partial message in the finally
             * block even when parsing fails before the IOException is rethrown.
             */
            public TagList.Builder parseInto(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TagList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TagList) e.getUnfinishedMessage();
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
                return TagList.DEFAULT_INSTANCE;
            }

            @Override
            public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = ContactProto.tagListFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(TagList.class, TagList.Builder.class);
                return table;
            }

            @Override
            public com.google.protobuf.Message build() {
                TagList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public final void initFieldBuilders() {
                TagList.alwaysUseFieldBuilders();
            }

            @Override
            public TagList buildPartial() {
                TagList result = new TagList(this);
                // Freezes the owned list and clears the bit, so the next change in this builder
                // copies the list instead of altering the one the built message now shares.
                if ((bitField0_ & 0x00000001) != 0) {
                    tags_ = tags_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.tags_ = tags_;
                result.name_ = name_;
                // The message keeps no ownership bits; its list is always treated as read-only.
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }


            @Override
            public TagList.Builder clone() {
                return super.clone();
            }

            public final TagList.Builder mergeUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Stream merges go through parseInto, with the same behaviour of keeping partial
                // data on failure.
                parseInto(input, extensionRegistry);
                return this;
            }


            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ContactProto.tagListDescriptor;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // Another TagList is merged directly; any other message type goes to the base
                // class's descriptor-based merge.
                if (other instanceof TagList) {
                    mergeFromMessage((TagList) other);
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

            public TagList.Builder mergeFromMessage(TagList other) {
                if (other == TagList.DEFAULT_INSTANCE) return this;
                // When this builder has no tags, it adopts the other list by reference and clears
                // the bit, so a later add copies first. Otherwise it copies its own list once and
                // appends. For example, an unowned ["a"] merged with ["b"] becomes a new list
                // ["a"], the bit is set, and addAll gives ["a","b"].
                if (!other.tags_.isEmpty()) {
                    if (tags_.isEmpty()) {
                        tags_ = other.tags_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        if ((bitField0_ & 0x00000001) == 0) {
                            tags_ = new com.google.protobuf.LazyStringArrayList(tags_);
                            bitField0_ |= 0x00000001;
                        }
                        tags_.addAll(other.tags_);
                    }
                    onChanged();
                }
                // An empty name never overwrites the current one. The raw name_ is copied, so it
                // may arrive as a ByteString.
                if (!other.getName().isEmpty()) {
                    name_ = other.name_;
                    onChanged();
                }
                // Unknown fields of the other message are added after the known fields are merged.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }
        }
    /**
     * The shared empty message with no tags and an empty name; toBuilder and mergeFromMessage
     * compare against it by identity.
     */
    public static final TagList DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TagList();
    }

    @Override
    public com.google.protobuf.Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    public static final com.google.protobuf.Parser<TagList>
            PARSER = new com.google.protobuf.AbstractParser() {
        @Override
        public Object parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new TagList(input, extensionRegistry);
        }
    };

    @Override
    public com.google.protobuf.Parser<TagList> getParserForType() {
        return PARSER;
    }
}
