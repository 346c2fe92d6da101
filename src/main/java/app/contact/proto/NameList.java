package app.contact.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Message with a single repeated string field, names (field 1).
 */
public final class NameList extends
        a.j.h.z implements
        NameListOrBuilder {
    public static final NameList DEFAULT_INSTANCE;
    public static final a.j.h.o0<NameList>
            PARSER = new a.j.h.c() {
        @Override
        public Object a(
                a.j.h.k_2 input,
                a.j.h.u_2 extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NameList(input, extensionRegistry);
        }
    };

    /**
     * The empty list a.j.h.e0.i is shared by many instances. After parsing, the list is the
     * immutable copy made by e(), so it must not be changed afterwards.
     */
    public a.j.h.f0 names;

    public byte memoizedIsInitialized = -1;

    public NameList(a.j.h.z.a_2 builder) {
        super(builder);
    }

    @Override
    public a.j.h.z.f
    n() {
        a.j.h.z.f table = ContactProto.nameListFieldAccessorTable;
        table.a(NameList.class, NameListBuilder.class);
        return table;
    }

    // Field builders are never forced for this message.
    public static boolean fieldBuildersForced() {
        return false;
    }

    public NameList() {
        names = a.j.h.e0.i;
    }

    // Reads fields until the end tag; every tag 10 adds one name.
    public NameList(
        a.j.h.k_2 input,
        a.j.h.u_2 extensionRegistry)
        throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 is set once a private list has been created for this parse. It stops appends from
        // reaching the shared empty list.
        int mutable_bitField0_ = 0;
        a.j.h.c1.b unknownFields =
            a.j.h.c1.c();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.r();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        if (!a(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    // Tag 10 is field 1 with length-delimited wire type. Every occurrence appends
                    // one name, and duplicate names are kept.
                    case 10:
                        String s = input.q();
                        if (
                            (mutable_bitField0_ & 0x00000001) == 0) {
                            names = new a.j.h.e0();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        names.add(s);
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.a(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                e).a(this);
        } finally {
            // If any name was read, the list is frozen even when parsing fails, so the partial
            // message handed out through the exception cannot be changed.
            if (((mutable_bitField0_ & 0x00000001) == 1)) {
                names =
                     names.e();
            }
            h = unknownFields.l();
        }
    }

    @Override
    public void a(CodedOutputStream output)
            throws CodedOutputStream.OutOfSpaceException {
        // Each name is written as its own field-1 entry, in list order.
        for (int i = 0; i < names.size(); ++i) {
            a.j.h.z.a(output, 1, names.c(i));
        }
        h.a(output);
    }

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
    public a.j.h.h0 c() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final a.j.h.c1 d() {
        return h;
    }

    @Override
    public int g() {
        int size = g_3;
        if (size != -1) return size;

        // Each entry costs its length-prefixed string size plus one tag byte. Field 1 fits in one
        // tag byte, which is where the factor 1 comes from. For example, ["ab", "c"] gives
        // (1+2)+(1+1) = 5 bytes of data plus 2 tag bytes, 7 in all.
        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < names.size(); i++) {
                dataSize += a.j.h.z.a(names.c(i));
            }
            size += dataSize;
            size += 1 * names.size();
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
        if (!(obj instanceof NameList)) {
            return super.equals(obj);
        }
        NameList other = (NameList) obj;

        // List equality depends on order, so the same names in a different order are not equal.
        if (!names
                .equals(other.names)) return false;
        if (!h.equals(other.h)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (f_3 != 0) {
            return f_3;
        }

        int hash = 41;
        hash = (19 * hash) + ContactProto.nameListDescriptor.hashCode();
        if (names.size() > 0) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + names.hashCode();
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
    public a.j.h.o0<NameList> k() {
        return PARSER;
    }

    @Override
    public NameListBuilder h() {
        return this == DEFAULT_INSTANCE
            ? new NameListBuilder() : new NameListBuilder().mergeFrom(this);
    }

    public static final class NameListBuilder extends
        a.j.h.z.a_2 implements
        NameListOrBuilder {
        /**
         * Bit 0 means names is a mutable list owned by this builder. When it is clear, the list
         * may be shared with a built message or be the empty default, so it must be copied before
         * it is changed.
         */
        public int bitField0_;

        public a.j.h.f0 names =
            a.j.h.e0.i;

        public NameListBuilder() {
            super(null);
            alwaysUseFieldBuilders();
        }

        public final void alwaysUseFieldBuilders() {
            NameList.fieldBuildersForced();
        }

        @Override
        public a.j.h.z.f
        g() {
            a.j.h.z.f table = ContactProto.nameListFieldAccessorTable;
            table.a(NameList.class, NameListBuilder.class);
            return table;
        }

        @Override
        public Descriptors.b
        a() {
            return ContactProto.nameListDescriptor;
        }

        @Override
        public a.j.h.h0 c() {
            return NameList.DEFAULT_INSTANCE;
        }

        @Override
        public a.j.h.h0 l() {
            NameList result = m();
            if (!result.b()) {
                throw a.j.h.a_2.a_3.b(result);
            }
            return result;
        }

        @Override
        public NameList m() {
            NameList result = new NameList(this);
            // Freezes the list and clears bit 0. The built message and the builder then share an
            // immutable list, and the builder copies it before its next change.
            if (((bitField0_ & 0x00000001) == 1)) {
                names =  names.e();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.names = names;
            k();
            return result;
        }

        @Override
        public NameListBuilder clone() {
            return (NameListBuilder) super.clone();
        }
        @Override
        public a.j.h.z.a_2 b_5(
            Descriptors.f field,
            Object value) {
            g().a(field).a(this, value);
            return this;
        }
        @Override
        public a.j.h.h0.a_2 b(
            Descriptors.f field,
            Object value) {
            g().a(field).a(this, value);
            return this;
        }
        @Override
        public a.j.h.z.a_2 a_7(
            Descriptors.f field,
            Object value) {
            g().a(field).b(this, value);
            return this;
        }
        @Override
        public a.j.h.h0.a_2 a(
            Descriptors.f field,
            Object value) {
            g().a(field).b(this, value);
            return this;
        }
        @Override
        public a.j.h.a_2.a_3 a(a.j.h.h0 other) {
            if (other instanceof NameList) {
                return mergeFrom((NameList)other);
            } else {
                super.a(other);
                return this;
            }
        }

        public NameListBuilder mergeFrom(NameList other) {
            if (other == NameList.DEFAULT_INSTANCE) return this;
            // An empty other changes nothing. If this list is empty, the other list is shared
            // rather than copied, and bit 0 is cleared to mark it as not owned.
            if (!other.names.isEmpty()) {
                if (names.isEmpty()) {
                    names = other.names;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    // Copy the shared list before adding to it.
                    if ((bitField0_ & 0x00000001) == 0) {
                        names =  new a.j.h.e0(names);
                        bitField0_ |= 0x00000001;
                    }
                    names.addAll(other.names);
                }
                n();
            }
            b(other.h);
            n();
            return this;
        }

        public NameListBuilder mergeFrom(
                a.j.h.k_2 input,
                a.j.h.u_2 extensionRegistry)
            throws IOException {
            NameList parsedMessage = null;
            try {
                parsedMessage = NameList.PARSER
                  .a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NameList) e.a();
                throw e.b();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public a.j.h.a_2.a_3 a_6(
                a.j.h.k_2 input,
                a.j.h.u_2 extensionRegistry)
            throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public a.j.h.i0.a_2 a(
                a.j.h.k_2 input,
                a.j.h.u_2 extensionRegistry)
            throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public a.j.h.z.a_2 a(
            final a.j.h.c1 unknownFields) {
            c(unknownFields);
            return this;
        }
        public final NameListBuilder b(
            final a.j.h.c1 unknownFields) {
            return (NameListBuilder) super.b(unknownFields);
        }
    }

    static {
        DEFAULT_INSTANCE = new NameList();
    }

}
