// Stand-in for protobuf's UnknownFieldSet (obfuscated a.j.h.c1): the fields a message does not
// know, kept as their wire bytes in the order read, and written back unchanged. Merging appends,
// which on the wire means the same as merging field by field.
package a.j.h;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public final class c1 {
    static final c1 EMPTY = new c1(new byte[0]);

    private final byte[] data;

    private c1(byte[] data) {
        this.data = data;
    }

    /** newBuilder. */
    public static b c() {
        return new b();
    }

    /** writeTo. */
    public void a(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException {
        output.writeRawBytes(data);
    }

    /** getSerializedSize. */
    public int g() {
        return data.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c1 && Arrays.equals(data, ((c1) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    public static final class b {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        /**
         * mergeFieldFrom: keeps the field whose tag was just read, tag and value bytes; false for
         * an end-group tag, which ends the message.
         */
        public boolean a(int tag, k_2 input) throws IOException {
            int start = input.pos;
            if (!input.skipField(tag)) {
                return false;
            }
            for (int v = tag; ; v >>>= 7) {
                if ((v & ~0x7F) == 0) {
                    out.write(v);
                    break;
                }
                out.write((v & 0x7F) | 0x80);
            }
            out.write(input.buffer, start, input.pos - start);
            return true;
        }

        b mergeFrom(c1 other) {
            out.write(other.data, 0, other.data.length);
            return this;
        }

        /** build. */
        public c1 l() {
            return out.size() == 0 ? EMPTY : new c1(out.toByteArray());
        }
    }
}
