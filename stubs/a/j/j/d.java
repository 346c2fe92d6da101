// Stand-in for a.j.j.d: a generated protobuf message of unknown schema, used by the app's messages
// as a nested field. It knows no field: everything it reads is kept as unknown fields and written
// back unchanged, so it round-trips losslessly.
package a.j.j;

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

public final class d extends z implements e {
    static final Descriptors.Descriptor DESCRIPTOR = new Descriptors.Descriptor("a.j.j.d");
    static final z.f TABLE = new z.f(DESCRIPTOR);

    /** The default instance. */
    public static final a.j.j.d l = new a.j.j.d();
    public static final o0<a.j.j.d> m = new a.j.h.c<a.j.j.d>() {
        @Override
        public a.j.j.d a(k_2 input, u_2 extensionRegistry)
                throws InvalidProtocolBufferException {
            return new a.j.j.d(input, extensionRegistry);
        }
    };

    d() {
    }

    d(z.a_2 builder) {
        super(builder);
    }

    d(k_2 input, u_2 extensionRegistry) throws InvalidProtocolBufferException {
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

    @Override
    public z.f n() {
        return TABLE;
    }

    @Override
    public o0<a.j.j.d> k() {
        return a.j.j.d.m;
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
        return obj instanceof a.j.j.d && h.equals(((a.j.j.d) obj).h);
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

    /** Builder of d. */
    public static final class b extends z.a_2 implements e {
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
        public a.j.j.d l() {
            return m();
        }

        @Override
        public a.j.j.d m() {
            a.j.j.d result = new a.j.j.d(this);
            k();
            return result;
        }

        @Override
        public b a(h0 other) {
            if (other instanceof a.j.j.d) {
                b(((a.j.j.d) other).h);
                return this;
            }
            return (b) super.a(other);
        }

        @Override
        public b a(k_2 input, u_2 extensionRegistry) throws IOException {
            return a(a.j.j.d.m.a(input, extensionRegistry));
        }
    }
}
