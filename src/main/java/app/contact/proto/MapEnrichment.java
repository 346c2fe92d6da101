package app.contact.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Message whose fields are not read here: every field is kept as an unknown field and written
 * back as read, so it round-trips unchanged.
 */
public final class MapEnrichment extends
        a.j.h.z implements
        MapEnrichmentOrBuilder {
    public MapEnrichment(a.j.h.z.a_2 builder) {
        super(builder);
    }

    public MapEnrichment() {
    }

    public MapEnrichment(
            a.j.h.k_2 input,
            a.j.h.u_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        a.j.h.c1.b unknownFields = a.j.h.c1.c();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.r();
                if (tag == 0 || !a(input, unknownFields, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.a(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).a(this);
        } finally {
            this.h = unknownFields.l();
        }
    }

    @Override
    public a.j.h.z.f
    n() {
        a.j.h.z.f table = ContactProto.mapEnrichmentFieldAccessorTable;
        table.a(MapEnrichment.class, Builder.class);
        return table;
    }

    @Override
    public void a(CodedOutputStream output)
            throws CodedOutputStream.OutOfSpaceException {
        h.a(output);
    }

    @Override
    public int g() {
        return h.g();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MapEnrichment)) {
            return super.equals(obj);
        }
        return h.equals(((MapEnrichment) obj).h);
    }

    @Override
    public int hashCode() {
        if (f_3 != 0) {
            return f_3;
        }
        int hash = 41;
        hash = (19 * hash) + ContactProto.mapEnrichmentDescriptor.hashCode();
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
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFromMessage(this);
    }

    public static final class Builder extends
            a.j.h.z.a_2 implements
            MapEnrichmentOrBuilder {

        public Builder() {
            super(null);
        }

        @Override
        public a.j.h.z.f
        g() {
            a.j.h.z.f table = ContactProto.mapEnrichmentFieldAccessorTable;
            table.a(MapEnrichment.class, Builder.class);
            return table;
        }

        @Override
        public Descriptors.Descriptor
        a() {
            return ContactProto.mapEnrichmentDescriptor;
        }

        @Override
        public a.j.h.h0 c() {
            return MapEnrichment.DEFAULT_INSTANCE;
        }

        @Override
        public a.j.h.h0 l() {
            return m();
        }

        @Override
        public MapEnrichment m() {
            MapEnrichment result = new MapEnrichment(this);
            k();
            return result;
        }

        @Override
        public a.j.h.a_2.a_3 a(a.j.h.h0 other) {
            if (other instanceof MapEnrichment) {
                return mergeFromMessage((MapEnrichment) other);
            } else {
                super.a(other);
                return this;
            }
        }

        public Builder mergeFromMessage(MapEnrichment other) {
            if (other == MapEnrichment.DEFAULT_INSTANCE) {
                return this;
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
            MapEnrichment parsedMessage = null;
            try {
                parsedMessage = PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (MapEnrichment) e.a();
                throw e.b();
            } finally {
                if (parsedMessage != null) {
                    mergeFromMessage(parsedMessage);
                }
            }
            return this;
        }
    }

    public static final MapEnrichment DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new MapEnrichment();
    }

    public static final a.j.h.o0<MapEnrichment>
            PARSER = new a.j.h.c<MapEnrichment>() {
        @Override
        public MapEnrichment a(
                a.j.h.k_2 input,
                a.j.h.u_2 extensionRegistry)
                throws InvalidProtocolBufferException {
            return new MapEnrichment(input, extensionRegistry);
        }
    };

    @Override
    public a.j.h.o0<MapEnrichment> k() {
        return PARSER;
    }

    @Override
    public a.j.h.h0 c() {
        return DEFAULT_INSTANCE;
    }
}
