// Stand-in for protobuf-java's com.google.protobuf.InvalidProtocolBufferException, with the real
// member names and the obfuscated ones (a, b) the message classes call.
package com.google.protobuf;

import a.j.h.i0;

import java.io.IOException;

/**
 * Thrown when the input is not a valid protocol message; may carry the part of the message read
 * before the fault.
 */
public class InvalidProtocolBufferException extends IOException {
    private i0 unfinishedMessage;

    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    public InvalidProtocolBufferException(IOException e) {
        super(e.getMessage(), e);
    }

    public InvalidProtocolBufferException setUnfinishedMessage(i0 unfinishedMessage) {
        this.unfinishedMessage = unfinishedMessage;
        return this;
    }

    public InvalidProtocolBufferException a(i0 unfinishedMessage) {
        return setUnfinishedMessage(unfinishedMessage);
    }

    public i0 getUnfinishedMessage() {
        return unfinishedMessage;
    }

    public i0 a() {
        return unfinishedMessage;
    }

    /** The wrapped IOException when there is one, else this exception. */
    public IOException unwrapIOException() {
        return getCause() instanceof IOException ? (IOException) getCause() : this;
    }

    public IOException b() {
        return unwrapIOException();
    }
}
