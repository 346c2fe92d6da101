// Stand-in for protobuf's GeneratedMessageV3 (obfuscated a.j.h.z), its Builder (z.a_2) and its
// FieldAccessorTable (z.f), with the members the generated message classes call. No member named
// "a" other than methods is inherited by the messages, since a field or type of that name would
// hide the package a.j.h in their qualified names.
package a.j.h;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public abstract class z extends a_2 {
    /** unknownFields. */
    public c1 h = c1.EMPTY;
    /** memoizedSize: -1 until computed. */
    public int g_3 = -1;
    /** memoizedHashCode: 0 until computed. */
    public int f_3;

    protected z() {
    }

    protected z(a_2 builder) {
        h = builder.unknownFields;
    }

    /** getUnknownFields. */
    public c1 d() {
        return h;
    }

    /** isInitialized: proto3 messages have no required fields. */
    public boolean b() {
        return true;
    }

    /** internalGetFieldAccessorTable. */
    public abstract f n();

    /** getParserForType. */
    public abstract o0<? extends z> k();

    /** parseUnknownField: keeps the field in unknownFields; false for an end-group tag. */
    public boolean a(k_2 input, c1.b unknownFields, u_2 extensionRegistry, int tag)
            throws IOException {
        return unknownFields.a(tag, input);
    }

    /** writeString: value is a String or its UTF-8 bytes (j_2). */
    public static void a(CodedOutputStream output, int fieldNumber, Object value)
            throws CodedOutputStream.OutOfSpaceException {
        byte[] bytes = utf8(value);
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag(bytes.length);
        output.writeRawBytes(bytes);
    }

    /** computeStringSize. */
    public static int a(int fieldNumber, Object value) {
        return CodedOutputStream.g(fieldNumber) + a(value);
    }

    /** computeStringSizeNoTag. */
    public static int a(Object value) {
        int length = utf8(value).length;
        return CodedOutputStream.computeUInt32SizeNoTag(length) + length;
    }

    private static byte[] utf8(Object value) {
        return value instanceof String
                ? ((String) value).getBytes(StandardCharsets.UTF_8) : ((j_2) value).bytes;
    }

    public abstract static class a_2 extends a.j.h.a_2.a_3 {
        c1 unknownFields = c1.EMPTY;

        /** The parent builder; no builder here has one. */
        protected a_2(Object parent) {
        }

        /** internalGetFieldAccessorTable. */
        public abstract f g();

        /** getDescriptorForType. */
        public abstract Descriptors.Descriptor a();

        /** A new builder holding what this one holds. */
        @Override
        public a_2 clone() {
            a_2 copy = (a_2) c().f();
            copy.a(m());
            return copy;
        }

        /** setField. */
        public h0.a_2 b(Descriptors.FieldDescriptor field, Object value) {
            g().a(field).a(this, value);
            return this;
        }

        public h0.a_2 b(Descriptors.f field, Object value) {
            return b((Descriptors.FieldDescriptor) field, value);
        }

        public a_2 b_5(Descriptors.FieldDescriptor field, Object value) {
            b(field, value);
            return this;
        }

        public a_2 b_5(Descriptors.f field, Object value) {
            b(field, value);
            return this;
        }

        /** addRepeatedField. */
        public h0.a_2 a(Descriptors.FieldDescriptor field, Object value) {
            g().a(field).b(this, value);
            return this;
        }

        public h0.a_2 a(Descriptors.f field, Object value) {
            return a((Descriptors.FieldDescriptor) field, value);
        }

        public a_2 a_7(Descriptors.FieldDescriptor field, Object value) {
            a(field, value);
            return this;
        }

        public a_2 a_7(Descriptors.f field, Object value) {
            a(field, value);
            return this;
        }

        /** onBuilt: there is no parent builder to tell. */
        public void k() {
        }

        /** onChanged: there is no parent builder to tell. */
        public void n() {
        }

        /** mergeUnknownFields. */
        public a_2 b(c1 unknownFields) {
            this.unknownFields = c1.c().mergeFrom(this.unknownFields).mergeFrom(unknownFields).l();
            n();
            return this;
        }

        /** setUnknownFields. */
        public a_2 c(c1 unknownFields) {
            this.unknownFields = unknownFields;
            n();
            return this;
        }

        public a_2 a(c1 unknownFields) {
            return c(unknownFields);
        }
    }

    /**
     * FieldAccessorTable. No message here sets a field by its descriptor (the builders' public
     * fields are set instead), so no FieldDescriptor is ever made and no accessor is handed out.
     */
    public static final class f {
        /** ensureFieldAccessorsInitialized. */
        public f a(Class<?> messageClass, Class<?> builderClass) {
            return this;
        }

        public FieldAccessor a(Descriptors.FieldDescriptor field) {
            throw new UnsupportedOperationException("Fields are not set by descriptor.");
        }

        public interface FieldAccessor {
            /** set. */
            void a(a_2 builder, Object value);

            /** addRepeated. */
            void b(a_2 builder, Object value);
        }
    }
}
