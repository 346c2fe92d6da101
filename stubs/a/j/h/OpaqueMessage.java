// Stand-in for the generated code of a protobuf message of unknown schema (a.j.h.m_2, a.j.h.z0,
// a.j.i.a_2, a.j.j.d, and the app's Section, Metadata, LocationEnrichment, MapEnrichment and
// Location): it knows no field, so everything it reads is kept as unknown fields and written back
// unchanged; it round-trips losslessly. Each message is a thin subclass naming its builder, default
// instance and parser; its descriptor names its class. No field or type here is named "a" (see z).
package a.j.h;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.function.Supplier;

public abstract class OpaqueMessage<M extends OpaqueMessage<M, B>, B extends OpaqueMessage.Builder<M, B>>
        extends z {

    /** A parser of prototype's type: on bad input, the fields read so far go with the exception. */
    protected static <M extends OpaqueMessage<M, B>, B extends Builder<M, B>> o0<M> parserOf(M prototype) {
        return new c<M>() {
            @Override
            public M a(k_2 input, u_2 extensionRegistry) throws InvalidProtocolBufferException {
                c1.b unknownFields = c1.c();
                B builder = prototype.f();
                try {
                    int tag;
                    while ((tag = input.r()) != 0 && unknownFields.a(tag, input)) {
                        // Every field is an unknown field.
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.a(builder.c(unknownFields.l()).m());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).a(builder.c(unknownFields.l()).m());
                }
                builder.c(unknownFields.l());
                return builder.m();
            }
        };
    }

    /** newBuilderForType. */
    @Override
    public abstract B f();

    /** toBuilder. */
    @Override
    public B h() {
        return f().a(this);
    }

    @Override
    public h0 c() {
        return f().c();
    }

    @Override
    public o0<M> k() {
        return parserOf(f().c());
    }

    @Override
    public z.f n() {
        return new z.f();
    }

    @Override
    public void a(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException {
        h.a(output);
    }

    @Override
    public int g() {
        return h.g();
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && h.equals(((z) obj).h);
    }

    /** Mixes in the descriptor's hash, which is that of the full class name. */
    @Override
    public int hashCode() {
        return 29 * (19 * 41 + getClass().getName().hashCode()) + h.hashCode();
    }

    public abstract static class Builder<M extends OpaqueMessage<M, B>, B extends Builder<M, B>>
            extends z.a_2 {
        private final M prototype;
        private final Supplier<M> create;

        /** prototype: the default instance; create: makes an empty message. */
        protected Builder(M prototype, Supplier<M> create) {
            super(null);
            this.prototype = prototype;
            this.create = create;
        }

        @Override
        public z.f g() {
            return new z.f();
        }

        @Override
        public Descriptors.Descriptor a() {
            return new Descriptors.Descriptor(prototype.getClass().getName());
        }

        @Override
        public M c() {
            return prototype;
        }

        @Override
        public M l() {
            return m();
        }

        @Override
        public M m() {
            M result = create.get();
            result.h = unknownFields;
            k();
            return result;
        }

        /** mergeFrom(Message): a message of this type adds its fields; any other is refused. */
        @Override
        @SuppressWarnings("unchecked")
        public B a(h0 other) {
            if (other.getClass() != prototype.getClass()) {
                super.a(other);
            }
            b(((z) other).h);
            return (B) this;
        }

        /** mergeFrom(CodedInputStream): on bad input, keeps the fields read before the fault. */
        @Override
        @SuppressWarnings("unchecked")
        public B a(k_2 input, u_2 extensionRegistry) throws IOException {
            M parsed = null;
            try {
                parsed = prototype.k().a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsed = (M) e.a();
                throw e.b();
            } finally {
                if (parsed != null) {
                    a(parsed);
                }
            }
            return (B) this;
        }
    }
}
