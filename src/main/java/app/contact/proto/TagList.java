package app.contact.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * A message holding a repeated string field, tags (field 1), and a single string field, name
 * (field 2).
 */
public final class TagList extends
        a.j.h.z implements
        TagListOrBuilder {
        public TagList(a.j.h.z.a_2 builder) {
            super(builder);
        }
        public TagList() {
            // Starts with the shared empty tag list, so no list is allocated until the first tag
            // is read.
            tags_ = a.j.h.e0.i;
            name_ = "";
        }

        @Override
        public final a.j.h.c1
        d() {
            return this.h;
        }
        public TagList(
                a.j.h.k_2 input,
                a.j.h.u_2 extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 0 tells whether tags_ is already a fresh mutable list owned by this parse, so
            // the list is copied at most once.
            int mutable_bitField0_ = 0;
            a.j.h.c1.b unknownFields =
                    a.j.h.c1.c();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.r();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!a(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            String s = input.q();
                            // The first tag read replaces the shared empty list with a new list.
                            // Adding to the shared list directly would change every instance that
                            // uses it.
                            if (((mutable_bitField0_ & 0x00000001) == 0)) {
                                tags_ = new a.j.h.e0();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            tags_.add(s);
                            break;
                        }
                        case 18: {
                            // If the name appears more than once, the last value wins.
                            String s = input.q();

                            name_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.a(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).a(this);
            } finally {
                // The list is frozen with e() even when parsing fails, so the partial message
                // still holds an unmodifiable list.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    tags_ = tags_.e();
                }
                this.h = unknownFields.l();
            }
        }

        @Override
        public a.j.h.z.f
        n() {
            a.j.h.z.f table = ContactProto.tagListFieldAccessorTable;
            table.a(TagList.class, TagList.Builder.class);
            return table;
        }

        public int bitField0_;
        public a.j.h.f0 tags_;
        /**
         * name_ holds either a String or a byte string. It is volatile because the getters and the
         * serializers swap its form on first use.
         */
        public volatile Object name_;

        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                // The bytes are decoded once and the String is kept, so later calls return it
                // directly.
                a.j.h.j_2 bs =
                        (a.j.h.j_2) ref;
                String s = bs.i();
                name_ = s;
                return s;
            }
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
            // Each tag is written as its own field-1 entry, in list order. Empty strings are
            // written as well.
            for (int i = 0; i < tags_.size(); i++) {
                a.j.h.z.a(output, 1, tags_.c(i));
            }
            Object ref = name_;
            a.j.h.j_2 bs;
            if (ref instanceof String) {
                bs = a.j.h.j_2.a
                        ((String) ref);
                name_ = bs;
            } else {
                bs = (a.j.h.j_2) ref;
            }
            // An empty name is not written at all, so it reads back as the default "".
            if (!bs.isEmpty()) {
                a.j.h.z.a(output, 2, name_);
            }
            h.a(output);
        }

        @Override
        public int g() {
            int size = g_3;
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < tags_.size(); i++) {
                    dataSize += a.j.h.z.a(tags_.c(i));
                }
                size += dataSize;
                // Adds one tag byte per element. Tag 10 fits in one byte, so 3 tags add 3 bytes on
                // top of their length-prefixed data.
                size += 1 * tags_.size();
            }
            Object ref = name_;
            a.j.h.j_2 bs;
            if (ref instanceof String) {
                bs = a.j.h.j_2.a
                        ((String) ref);
                name_ = bs;
            } else {
                bs = (a.j.h.j_2) ref;
            }
            if (!bs.isEmpty()) {
                size += a.j.h.z.a(2, name_);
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
            if (!(obj instanceof TagList)) {
                return super.equals(obj);
            }
            TagList other = (TagList) obj;

            if (!tags_
                    .equals(other.tags_)) return false;
            if (!getName()
                    .equals(other.getName())) return false;
            if (!h.equals(other.h)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (f_3 != 0) {
                return f_3;
            }
            int hash = ContactProto.tagListDescriptor.hashCode() + 779;
            // An empty tag list adds nothing to the hash. The name is always mixed in, even when
            // empty.
            if (tags_.size() > 0) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + tags_.hashCode();
            }
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getName().hashCode();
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
                a.j.h.z.a_2
                implements
                TagListOrBuilder {
            /**
             * Bit 0 tells whether tags_ is a mutable list owned by this builder, rather than one
             * shared with a message or with the empty constant.
             */
            public int bitField0_;
            public a.j.h.f0 tags_ = a.j.h.e0.i;
            public Object name_ = "";

            public Builder() {
                super(null);
                TagList.alwaysUseFieldBuilders();
            }

            public TagList.Builder parseInto(
                    a.j.h.k_2 input,
                    a.j.h.u_2 extensionRegistry)
                    throws IOException {
                TagList parsedMessage = null;
                try {
                    parsedMessage = PARSER.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TagList) e.a();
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
                return TagList.DEFAULT_INSTANCE;
            }

            @Override
            public a.j.h.z.f
            g() {
                a.j.h.z.f table = ContactProto.tagListFieldAccessorTable;
                table.a(TagList.class, TagList.Builder.class);
                return table;
            }

            @Override
            public a.j.h.h0 l() {
                TagList result = m();
                if (!result.b()) {
                    throw a.j.h.a_2.a_3.b(result);
                }
                return result;
            }

            public final void initFieldBuilders() {
                TagList.alwaysUseFieldBuilders();
            }

            @Override
            public TagList m() {
                TagList result = new TagList(this);
                // The list is frozen and bit 0 cleared, so the builder and the result can share
                // the list. A later addition then copies it first.
                if ((bitField0_ & 0x00000001) != 0) {
                    tags_ = tags_.e();
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.tags_ = tags_;
                result.name_ = name_;
                // The result never gets the builder's ownership bit.
                result.bitField0_ = 0;
                k();
                return result;
            }

            @Override
            public a.j.h.h0.a_2 b(Descriptors.f field, Object value) {
                g().a(field).a(this, value);
                return this;
            }

            @Override
            public TagList.Builder clone() {
                return (Builder) super.clone();
            }

            public final TagList.Builder b(a.j.h.c1 unknownFields) {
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
                return ContactProto.tagListDescriptor;
            }

            @Override
            public a.j.h.a_2.a_3 a(a.j.h.h0 other) {
                if (other instanceof TagList) {
                    mergeFromMessage((TagList) other);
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

            public TagList.Builder mergeFromMessage(TagList other) {
                if (other == TagList.DEFAULT_INSTANCE) return this;
                // An empty incoming list changes nothing. If this builder's list is empty, it
                // takes the other's list without copying, and clears bit 0 so that list is copied
                // before any change.
                if (!other.tags_.isEmpty()) {
                    if (tags_.isEmpty()) {
                        tags_ = other.tags_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        if ((bitField0_ & 0x00000001) == 0) {
                            // Copies a shared list before adding to it, so the other message's
                            // list is never changed.
                            tags_ = new a.j.h.e0(tags_);
                            bitField0_ |= 0x00000001;
                        }
                        tags_.addAll(other.tags_);
                    }
                    n();
                }
                // A non-empty name replaces this builder's name. An empty one leaves it as it is,
                // since "" counts as unset.
                if (!other.getName().isEmpty()) {
                    name_ = other.name_;
                    n();
                }
                this.b(other.h);
                n();
                return this;
            }
        }
    public static final TagList DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TagList();
    }

    @Override
    public a.j.h.h0 c() {
        return DEFAULT_INSTANCE;
    }
    public static final a.j.h.o0<TagList>
            PARSER = new a.j.h.c() {
        @Override
        public Object a(
                a.j.h.k_2 input,
                a.j.h.u_2 extensionRegistry)
                throws InvalidProtocolBufferException {
            return new TagList(input, extensionRegistry);
        }
    };

    @Override
    public a.j.h.o0<TagList> k() {
        return PARSER;
    }
}
