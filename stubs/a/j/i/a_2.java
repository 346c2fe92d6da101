// Stand-in for a.j.i.a_2: a generated protobuf message of unknown schema, used by the app's messages
// as a nested field. It knows no field: everything it reads is kept as unknown fields and written
// back unchanged, so it round-trips losslessly.
package a.j.i;

import a.j.h.c1;
import a.j.h.h0;
import a.j.h.k_2;
import a.j.h.o0;
import a.j.h.u_2;
import a.j.h.z;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class a_2 extends z implements b {
    static final Descriptors.Descriptor DESCRIPTOR = new Descriptors.Descriptor("a.j.i.a_2");
    static final z.f TABLE = new z.f(DESCRIPTOR);

    /** The default instance. */
    public static final a.j.i.a_2 n = new a.j.i.a_2();
    public static final o0<a.j.i.a_2> PARSER = new a.j.h.c<a.j.i.a_2>() {
        @Override
        public a.j.i.a_2 a(k_2 input, u_2 extensionRegistry)
                throws InvalidProtocolBufferException {
            return new a.j.i.a_2(input, extensionRegistry);
        }
    };

    a_2() {
    }

    a_2(z.a_2 builder) {
        super(builder);
    }

    a_2(k_2 input, u_2 extensionRegistry) throws InvalidProtocolBufferException {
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
    public static o0<a.j.i.a_2> r() {
        return PARSER;
    }

    @Override
    public z.f n() {
        return TABLE;
    }

    @Override
    public o0<a.j.i.a_2> k() {
        return a.j.i.a_2.PARSER;
    }

    @Override
    public h0 c() {
        return n;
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
        return obj instanceof a.j.i.a_2 && h.equals(((a.j.i.a_2) obj).h);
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

    /** Builder of a_2. */
    public static final class b extends z.a_2 implements a.j.i.b {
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
            return n;
        }

        @Override
        public a.j.i.a_2 l() {
            return m();
        }

        @Override
        public a.j.i.a_2 m() {
            a.j.i.a_2 result = new a.j.i.a_2(this);
            k();
            return result;
        }

        @Override
        public b a(h0 other) {
            if (other instanceof a.j.i.a_2) {
                b(((a.j.i.a_2) other).h);
                return this;
            }
            return (b) super.a(other);
        }

        @Override
        public b a(k_2 input, u_2 extensionRegistry) throws IOException {
            return a(a.j.i.a_2.PARSER.a(input, extensionRegistry));
        }
    }
}
