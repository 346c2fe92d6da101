// Stand-in for protobuf's CodedInputStream (obfuscated a.j.h.k_2) reading a byte array, with the
// obfuscated read methods the message classes call. Reads past the end, malformed varints, bad
// wire types, negative lengths and invalid UTF-8 raise InvalidProtocolBufferException.
package a.j.h;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

public final class k_2 {
    private static final int RECURSION_LIMIT = 100;

    final byte[] buffer;
    int pos;
    private int limit;
    private int lastTag;
    private int depth;

    private k_2(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.pos = offset;
        this.limit = offset + length;
    }

    public static k_2 newInstance(byte[] buf) {
        return new k_2(buf, 0, buf.length);
    }

    /** readTag: 0 at the end of the input or of the current message. */
    public int r() throws IOException {
        if (pos == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = (int) readRawVarint64();
        if ((lastTag >>> 3) == 0) {
            throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    /** readBool. */
    public boolean b() throws IOException {
        return readRawVarint64() != 0;
    }

    /** readDouble. */
    public double d() throws IOException {
        return Double.longBitsToDouble(readRawLittleEndian(8));
    }

    /** readEnum. */
    public int e() throws IOException {
        return (int) readRawVarint64();
    }

    /** readFloat. */
    public float h() throws IOException {
        return Float.intBitsToFloat((int) readRawLittleEndian(4));
    }

    /** readInt32. */
    public int i() throws IOException {
        return (int) readRawVarint64();
    }

    /** readInt64. */
    public long j() throws IOException {
        return readRawVarint64();
    }

    /** readStringRequireUtf8. */
    public String q() throws IOException {
        int size = readLength();
        int start = pos;
        pos += size;
        try {
            return StandardCharsets.UTF_8.newDecoder()
                    .decode(ByteBuffer.wrap(buffer, start, size)).toString();
        } catch (CharacterCodingException e) {
            throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
        }
    }

    /** readMessage: parses a length-delimited message within its own limit. */
    public <T> T a(o0<T> parser, u_2 extensionRegistry) throws IOException {
        int length = readLength();
        if (depth >= RECURSION_LIMIT) {
            throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.");
        }
        int oldLimit = limit;
        limit = pos + length;
        depth++;
        T result = parser.a(this, extensionRegistry);
        checkLastTagWas(0);
        depth--;
        limit = oldLimit;
        return result;
    }

    void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        if (lastTag != value) {
            throw new InvalidProtocolBufferException(
                    "Protocol message end-group tag did not match expected tag.");
        }
    }

    /** Skips the value of a field whose tag was just read; false for an end-group tag. */
    boolean skipField(int tag) throws IOException {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skip(8);
                return true;
            case 2:
                skip(readLength());
                return true;
            case 3:
                int t;
                do {
                    t = r();
                } while (t != 0 && skipField(t));
                checkLastTagWas(((tag >>> 3) << 3) | 4);
                return true;
            case 4:
                return false;
            case 5:
                skip(4);
                return true;
            default:
                throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
        }
    }

    private int readLength() throws IOException {
        int size = (int) readRawVarint64();
        if (size < 0) {
            throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string"
                    + " or message which claimed to have negative size.");
        }
        if (size > limit - pos) {
            throw truncated();
        }
        return size;
    }

    private void skip(int count) throws IOException {
        if (count > limit - pos) {
            throw truncated();
        }
        pos += count;
    }

    private long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    private long readRawLittleEndian(int count) throws IOException {
        long result = 0;
        for (int i = 0; i < count; i++) {
            result |= (readRawByte() & 0xFFL) << (8 * i);
        }
        return result;
    }

    private byte readRawByte() throws IOException {
        if (pos == limit) {
            throw truncated();
        }
        return buffer[pos++];
    }

    private static InvalidProtocolBufferException truncated() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended"
                + " unexpectedly in the middle of a field.");
    }
}
