package app.contact.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Contact extends
        a.j.h.z implements
        ContactOrBuilder {

    public Contact(a.j.h.z.a_2 builder) {
        super(builder);
    }

    public Contact() {
        name_ = "";
    }

    @Override
    public final a.j.h.c1 d() {
        return h;
    }

    public Contact(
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
                    // Field 2 (tag 18 = field 2, wire type 2). If field 2 appears more than once,
                    // each later copy is merged into the earlier one instead of replacing it.
                    case 18: {
                        a.j.j.d.b subBuilder = null;
                        if (detail_ != null) {
                            subBuilder = detail_.h();
                        }
                        detail_ = input.a(a.j.j.d.m, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.a(detail_);
                            detail_ = subBuilder.m();
                        }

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
            // Attaches this partly filled message so callers can recover what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so a partly parsed message passed along with the
            // exception still carries the unknown fields read so far.
            this.h = unknownFields.l();
        }
    }

    @Override
    public a.j.h.z.f
    n() {
        a.j.h.z.f table = ContactProto.contactFieldAccessorTable;
        table.a(Contact.class, Builder.class);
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
            // Decodes the bytes once and swaps in the String, so later calls skip decoding; name_
            // is volatile so other threads see the swap.
            String s = bs.i();
            name_ = s;
            return s;
        }
    }

    public static final int DETAIL_NUMBER = 2;
    public a.j.j.d detail_;

    public boolean hasDetail() {
        return detail_ != null;
    }

    public a.j.j.d getDetail() {
        return detail_ == null ? a.j.j.d.l : detail_;
    }


    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean b() {
        // memoizedIsInitialized: -1 means unknown, 1 means initialized, 0 means not. No field is
        // required, so the check always ends up true.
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
        // Serializing converts name_ to its encoded bytes and keeps them cached, so g() and later
        // writes do not encode again.
        Object ref = name_;
        a.j.h.j_2 bs;
        if (ref instanceof String) {
            bs = a.j.h.j_2.a((String) ref);
            name_ = bs;
        } else {
            bs = (a.j.h.j_2) ref;
        }
        // An empty name is the default and is not written, so an empty name and an unset name
        // serialize the same way.
        if (!bs.isEmpty()) {
            a.j.h.z.a(output, 1, name_);
        }
        // Detail is written only when set; a set but empty detail still writes a field 2 entry.
        if (detail_ != null) {
            output.b(2, getDetail());
        }
        h.a(output);
    }

    @Override
    public int g() {
        // g_3 caches the size, with -1 meaning not yet computed. Any mutation of the message after
        // the first call would leave the cached value stale.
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
        if (detail_ != null) {
            size += CodedOutputStream
                    .e(2, getDetail());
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
        if (!(obj instanceof Contact)) {
            return super.equals(obj);
        }
        Contact other = (Contact) obj;

        if (!getName()
                .equals(other.getName())) {
            return false;
        }
        // Detail counts only when set, so a set but empty detail does not equal an unset one.
        if (hasDetail() != other.hasDetail()) {
            return false;
        }
        if (hasDetail()) {
            if (!getDetail()
                    .equals(other.getDetail())) {
                return false;
            }
        }
        if (!h.equals(other.h)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in f_3. A computed hash of 0 is never cached and gets recomputed on
        // every call.
        if (f_3 != 0) {
            return f_3;
        }
        // The descriptor hash, each field number and the field values are mixed with different
        // prime multipliers, so equal messages always hash equally.
        int hash = 41;
        hash = (19 * hash) + ContactProto.contactDescriptor.hashCode();
        hash = (37 * hash) + NAME_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        if (hasDetail()) {
            hash = (37 * hash) + DETAIL_NUMBER;
            hash = (53 * hash) + getDetail().hashCode();
        }
        hash = (29 * hash) + h.hashCode();
        f_3 = hash;
        return hash;
    }

    @Override
    public a.j.h.h0.a_2 f() {
        return DEFAULT_INSTANCE.h();
    }

    public static Builder newBuilder(Contact prototype) {
        return DEFAULT_INSTANCE.h().mergeFrom(prototype);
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
            ContactOrBuilder {

        @Override
        public a.j.h.z.f
        g() {
            a.j.h.z.f table = ContactProto.contactFieldAccessorTable;
            table.a(Contact.class, Builder.class);
            return table;
        }

        public Builder() {
            super(null);
            maybeForceBuilderInitialization();
        }

        public final void maybeForceBuilderInitialization() {
            Contact.useFieldBuilders();
        }

        @Override
        public Descriptors.Descriptor
        a() {
            return ContactProto.contactDescriptor;
        }

        @Override
        public a.j.h.h0 c() {
            return Contact.DEFAULT_INSTANCE;
        }

        @Override
        public a.j.h.h0 l() {
            Contact result = m();
            // b() is always true here, so this throw is never reached for Contact.
            if (!result.b()) {
                throw a.j.h.a_2.a_3
                        .b(result);
            }
            return result;
        }

        @Override
        public Contact m() {
            Contact result = new Contact(this);
            result.name_ = name_;
            // When detailBuilder_ is set it holds the current value, and detail_ is not used.
            if (detailBuilder_ == null) {
                result.detail_ = detail_;
            } else {
                result.detail_ = detailBuilder_.b();
            }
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
            if (other instanceof Contact) {
                return mergeFrom((Contact)other);
            } else {
                super.a(other);
                return this;
            }
        }

        public Builder mergeFrom(Contact other) {
            // Merging the shared default instance changes nothing, so it returns right away.
            if (other == Contact.DEFAULT_INSTANCE) {
                return this;
            }
            // Merging works like proto3: only a non-empty name overwrites, so merging cannot clear
            // a name.
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                n();
            }
            if (other.hasDetail()) {
                a.j.j.d value = other.getDetail();
                if (detailBuilder_ == null) {
                    // When both sides have a detail, the two are merged field by field instead of
                    // one replacing the other.
                    if (detail_ != null) {
                        a.j.j.d.b merged = a.j.j.d.l.h();
                        merged.a(detail_);
                        merged.a(value);
                        detail_ = merged.m();
                    } else {
                        detail_ = value;
                    }
                    n();
                } else {
                    detailBuilder_.a(value);
                }
            }
            // Unknown fields from other are merged into this builder's own unknown fields.
            b(other.h);
            n();
            return this;
        }

        @Override
        public Builder a(
                a.j.h.k_2 input,
                a.j.h.u_2 extensionRegistry)
                throws IOException {
            Contact parsedMessage = null;
            try {
                // Even when parsing fails, the finally block merges whatever was read before the
                // exception is rethrown.
                parsedMessage = PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Contact) e.getUnfinishedMessage();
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

        public a.j.j.d detail_;
        public a.j.h.t0<
                a.j.j.d, a.j.j.d.b, a.j.j.e> detailBuilder_;
    }

    /**
     * A shared empty instance: name is "" and detail is null.
     */
    public static final Contact DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Contact();
    }

    public static final a.j.h.o0<Contact>
            PARSER = new a.j.h.c<Contact>() {
        @Override
        public Contact a(
                a.j.h.k_2 input,
                a.j.h.u_2 extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Contact(input, extensionRegistry);
        }
    };

    @Override
    public a.j.h.o0<Contact> k() {
        return PARSER;
    }

    @Override
    public a.j.h.h0 c() {
        return DEFAULT_INSTANCE;
    }

}
