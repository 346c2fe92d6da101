package app.contact.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Label extends
        a.j.h.z implements
        LabelOrBuilder {

    public Label(a.j.h.z.a_2 builder) {
        super(builder);
    }

    public Label() {
        name_ = "";
    }

    @Override
    public final a.j.h.c1 d() {
        return h;
    }

    public Label(
            a.j.h.k_2 input,
            a.j.h.u_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry may not be null, even for messages that have no extensions.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        a.j.h.c1.b unknownFields = a.j.h.c1.c();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.r();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // Field 1 (tag 10 = field 1, wire type 2) is kept as the raw bytes from
                        // q(); getName decodes them on first read and caches the String.
                        name_ = input.q();
                        break;
                    }
                    default: {
                        // Tags not handled above go to a(), which stores them in unknownFields;
                        // when it returns false, parsing stops.
                        if (!a(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so the partial message passed along with the exception
            // still carries the unknown fields read so far.
            this.h = unknownFields.l();
        }
    }

    @Override
    public a.j.h.z.f
    n() {
        a.j.h.z.f table = ContactProto.labelFieldAccessorTable;
        table.a(Label.class, Builder.class);
        return table;
    }

    public static final int NAME_NUMBER = 1;
    // Holds either the decoded String or its encoded bytes.
    public volatile Object name_;

    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            a.j.h.j_2 bs =
                    (a.j.h.j_2) ref;
            // Decodes the bytes once and swaps in the String; name_ is volatile so other threads
            // see the swap.
            String s = bs.i();
            name_ = s;
            return s;
        }
    }

    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean b() {
        // -1 means unknown, 1 means initialized, 0 means not. No field is required, so the result
        // is always true.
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
        // Converts name_ to its encoded bytes and caches them for later size and write calls.
        Object ref = name_;
        a.j.h.j_2 bs;
        if (ref instanceof String) {
            bs = a.j.h.j_2.a((String) ref);
            name_ = bs;
        } else {
            bs = (a.j.h.j_2) ref;
        }
        // An empty name is the default and is not written.
        if (!bs.isEmpty()) {
            a.j.h.z.a(output, 1, name_);
        }
        h.a(output);
    }

    @Override
    public int g() {
        // g_3 caches the size, with -1 meaning not yet computed; it is not recomputed after the
        // first call.
        int size = g_3;
        if (size != -1) {
            return size;
        }

        size = 0;
        Object ref = name_;
        a.j.h.j_2 bs;
        if (ref instanceof String) {
            bs = a.j.h.j_2.a((String) ref);
            name_ = bs;
        } else {
            bs = (a.j.h.j_2) ref;
        }
        if (!bs.isEmpty()) {
            size += a.j.h.z.a(1, name_);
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
        if (!(obj instanceof Label)) {
            return super.equals(obj);
        }
        Label other = (Label) obj;

        if (!getName()
                .equals(other.getName())) {
            return false;
        }
        if (!h.equals(other.h)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in f_3. A computed hash of 0 is recomputed on every call.
        if (f_3 != 0) {
            return f_3;
        }
        int hash = 41;
        hash = (19 * hash) + ContactProto.labelDescriptor.hashCode();
        hash = (37 * hash) + NAME_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        hash = (29 * hash) + h.hashCode();
        f_3 = hash;
        return hash;
    }

    @Override
    public a.j.h.h0.a_2 f() {
        return DEFAULT_INSTANCE.h();
    }

    // Always false: nested field builders are never created up front.
    public static boolean useFieldBuilders() {
        return false;
    }

    @Override
    public Builder h() {
        // The default instance has nothing to copy, so it gets a plain new Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    public static final class Builder extends
            a.j.h.z.a_2 implements
            LabelOrBuilder {

        @Override
        public a.j.h.z.f
        g() {
            a.j.h.z.f table = ContactProto.labelFieldAccessorTable;
            table.a(Label.class, Builder.class);
            return table;
        }

        public Builder() {
            super(null);
            maybeForceBuilderInitialization();
        }

        public final void maybeForceBuilderInitialization() {
            Label.useFieldBuilders();
        }

        @Override
        public Descriptors.Descriptor
        a() {
            return ContactProto.labelDescriptor;
        }

        @Override
        public a.j.h.h0 c() {
            return Label.DEFAULT_INSTANCE;
        }

        @Override
        public a.j.h.h0 l() {
            Label result = m();
            if (!result.b()) {
                throw a.j.h.a_2.a_3
                        .b(result);
            }
            return result;
        }

        @Override
        public Label m() {
            Label result = new Label(this);
            result.name_ = name_;
            k();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }
        @Override
        public a.j.h.z.a_2 b(
                Descriptors.FieldDescriptor field,
                Object value) {
            g().a(field).a(this, value);
            return this;
        }
        @Override
        public a.j.h.z.a_2 a(
                Descriptors.FieldDescriptor field,
                Object value) {
            g().a(field).b(this, value);
            return this;
        }
        @Override
        public a.j.h.a_2.a_3 a(a.j.h.h0 other) {
            if (other instanceof Label) {
                return mergeFrom((Label)other);
            } else {
                super.a(other);
                return this;
            }
        }

        public Builder mergeFrom(Label other) {
            // Merging the shared default instance changes nothing.
            if (other == Label.DEFAULT_INSTANCE) {
                return this;
            }
            // Only a non-empty name overwrites, so merging cannot clear a name.
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                n();
            }
            b(other.h);
            n();
            return this;
        }

        @Override
        public Builder a(
                a.j.h.k_2 input,
                a.j.h.u_2 extensionRegistry)
                throws IOException {
            Label parsedMessage = null;
            try {
                // Even when parsing fails, the finally block merges whatever was read before the
                // exception is rethrown.
                parsedMessage = PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Label) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public final Builder b(a.j.h.c1 unknownFields) {
            return (Builder) super.b(unknownFields);
        }

        @Override
        public a.j.h.z.a_2 a(a.j.h.c1 unknownFields) {
            c(unknownFields);
            return this;
        }

        public Object name_ = "";
    }

    public static final Label DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Label();
    }

    public static final a.j.h.o0<Label>
            PARSER = new a.j.h.c<Label>() {
        @Override
        public Label a(
                a.j.h.k_2 input,
                a.j.h.u_2 extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Label(input, extensionRegistry);
        }
    };

    @Override
    public a.j.h.o0<Label> k() {
        return PARSER;
    }

    @Override
    public a.j.h.h0 c() {
        return DEFAULT_INSTANCE;
    }

}
