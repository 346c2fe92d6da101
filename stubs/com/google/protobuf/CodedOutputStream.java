// Stand-in for protobuf-java's com.google.protobuf.CodedOutputStream writing into a flat byte
// array, with the real member names and the obfuscated ones (a, b, c, d, e, g) the message classes
// call. Encodings follow the protobuf wire format: varints, little-endian fixed32/64, tags.
package com.google.protobuf;

import a.j.h.i0;

import java.io.IOException;

public final class CodedOutputStream {
    private final byte[] buffer;
    private final int limit;
    private int position;

    private CodedOutputStream(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    /** Writes into the whole array; a message needs exactly its g() bytes. */
    public static CodedOutputStream newInstance(byte[] flatArray) {
        return new CodedOutputStream(flatArray, 0, flatArray.length);
    }

    /** Thrown when the array is too small for what is written. */
    public static class OutOfSpaceException extends IOException {
        OutOfSpaceException() {
            super("CodedOutputStream was writing to a flat byte array and ran out of space.");
        }
    }

    // ---- writing ----

    public void writeTag(int fieldNumber, int wireType) throws OutOfSpaceException {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public void writeUInt32NoTag(int value) throws OutOfSpaceException {
        writeUInt64NoTag(value & 0xFFFFFFFFL);
    }

    private void writeUInt64NoTag(long value) throws OutOfSpaceException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    private void writeRawByte(int value) throws OutOfSpaceException {
        if (position == limit) {
            throw new OutOfSpaceException();
        }
        buffer[position++] = (byte) value;
    }

    public void writeRawBytes(byte[] value) throws OutOfSpaceException {
        if (limit - position < value.length) {
            throw new OutOfSpaceException();
        }
        System.arraycopy(value, 0, buffer, position, value.length);
        position += value.length;
    }

    private void writeFixedNoTag(long value, int bytes) throws OutOfSpaceException {
        for (int i = 0; i < bytes; i++) {
            writeRawByte((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    public void writeBool(int fieldNumber, boolean value) throws OutOfSpaceException {
        writeTag(fieldNumber, 0);
        writeRawByte(value ? 1 : 0);
    }

    /** writeBool. */
    public void a(int fieldNumber, boolean value) throws OutOfSpaceException {
        writeBool(fieldNumber, value);
    }

    /** writeDouble. */
    public void a(int fieldNumber, double value) throws OutOfSpaceException {
        writeTag(fieldNumber, 1);
        writeFixedNoTag(Double.doubleToRawLongBits(value), 8);
    }

    public void writeFloat(int fieldNumber, float value) throws OutOfSpaceException {
        writeTag(fieldNumber, 5);
        writeFixedNoTag(Float.floatToRawIntBits(value), 4);
    }

    /** writeInt64. */
    public void b(int fieldNumber, long value) throws OutOfSpaceException {
        writeTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    /** writeInt32 and writeEnum: a negative value is sign-extended to ten bytes. */
    public void b(int fieldNumber, int value) throws OutOfSpaceException {
        writeTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    /** writeMessage: tag, length, then the message's own bytes. */
    public void b(int fieldNumber, i0 value) throws OutOfSpaceException {
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(value.g());
        try {
            value.a(this);
        } catch (OutOfSpaceException e) {
            throw e;
        } catch (IOException e) {
            // Writing into an array fails only for lack of space.
            throw new IllegalStateException(e);
        }
    }

    // ---- sizes ----

    /** computeTagSize. */
    public static int g(int fieldNumber) {
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    public static int computeUInt32SizeNoTag(int value) {
        return computeUInt64SizeNoTag(value & 0xFFFFFFFFL);
    }

    private static int computeUInt64SizeNoTag(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int computeBoolSize(int fieldNumber, boolean value) {
        return g(fieldNumber) + 1;
    }

    /** computeBoolSize. */
    public static int b(int fieldNumber, boolean value) {
        return computeBoolSize(fieldNumber, value);
    }

    /** computeDoubleSize. */
    public static int b(int fieldNumber, double value) {
        return g(fieldNumber) + 8;
    }

    /** computeInt64Size. */
    public static int c(int fieldNumber, long value) {
        return g(fieldNumber) + computeUInt64SizeNoTag(value);
    }

    /** computeEnumSize. */
    public static int d(int fieldNumber, int value) {
        return e(fieldNumber, value);
    }

    /** computeInt32Size. */
    public static int e(int fieldNumber, int value) {
        return g(fieldNumber) + computeUInt64SizeNoTag(value);
    }

    /** computeMessageSize. */
    public static int e(int fieldNumber, i0 value) {
        int size = value.g();
        return g(fieldNumber) + computeUInt32SizeNoTag(size) + size;
    }
}
