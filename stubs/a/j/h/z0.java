// Stand-in for a.j.h.z0: a generated protobuf message of unknown schema, used by the app's messages
// as a nested field. It knows no field: everything it reads is kept as unknown fields and written
// back unchanged, so it round-trips losslessly.
package a.j.h;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class z0 extends z implements a1 {
    static final Descriptors.Descriptor DESCRIPTOR = new Descriptors.Descriptor("a.j.h.z0");
    static final z.f TABLE = new z.f(DESCRIPTOR);

    /** The default instance. */
    public static final a.j.h.z0 l = new a.j.h.z0();
    public static final o0<a.j.h.z0> PARSER = new a.j.h.c<a.j.h.z0>() {
        @Override
        public a.j.h.z0 a(k_2 input, u_2 extensionRegistry)
                throws InvalidProtocolBufferException {
            return new a.j.h.z0(input, extensionRegistry);
        }
    };

    z0() {
    }

    z0(z.a_2 builder) {
        super(builder);
    }

    z0(k_2 input, u_2 extensionRegistry) throws InvalidProtocolBufferException {
        c1.b unknownFields = c1.c();
        try {
            int tag;
            while ((tag = input.r()) != 0 && a(input, unknownFields, extensionRegistry, tag)) {
                // Every field is an unknown field.
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.a(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).a(this);
        } finally {
            h = unknownFields.l();
        }
    }

    /** parser. */
    public static o0<a.j.h.z0> q() {
        return PARSER;
    }

    /** newBuilder(prototype). */
    public static b a(a.j.h.z0 prototype) {
        return new b().a(prototype);
    }

    @Override
    public z.f n() {
        return TABLE;
    }

    @Override
    public o0<a.j.h.z0> k() {
        return a.j.h.z0.PARSER;
    }

    @Override
    public h0 c() {
        return l;
    }

    @Override
    public void a(CodedOutputStream output) throws IOException {
        h.a(output);
    }

    @Override
    public int g() {
        return h.g();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof a.j.h.z0 && h.equals(((a.j.h.z0) obj).h);
    }

    @Override
    public int hashCode() {
        return 29 * (19 * 41 + DESCRIPTOR.hashCode()) + h.hashCode();
    }

    @Override
    public b f() {
        return new b();
    }

    @Override
    public b h() {
        return new b().a(this);
    }

    /** Builder of z0. */
    public static final class b extends z.a_2 implements a1 {
        b() {
            super(null);
        }

        @Override
        public z.f g() {
            return TABLE;
        }

        @Override
        public Descriptors.Descriptor a() {
            return DESCRIPTOR;
        }

        @Override
        public h0 c() {
            return l;
        }

        @Override
        public a.j.h.z0 l() {
            return m();
        }

        @Override
        public a.j.h.z0 m() {
            a.j.h.z0 result = new a.j.h.z0(this);
            k();
            return result;
        }

        @Override
        public b a(h0 other) {
            if (other instanceof a.j.h.z0) {
                b(((a.j.h.z0) other).h);
                return this;
            }
            return (b) super.a(other);
        }

        @Override
        public b a(k_2 input, u_2 extensionRegistry) throws IOException {
            return a(a.j.h.z0.PARSER.a(input, extensionRegistry));
        }
    }
}
