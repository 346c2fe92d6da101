// Stand-in for protobuf-java's com.google.protobuf.Descriptors: only a message descriptor that
// names its message, and the field descriptor type. The message classes use both the
// real nested names (Descriptor, FieldDescriptor) and the obfuscated ones (b, f); each obfuscated
// one is a subclass of the real one, so a method declared with either type accepts both.
package com.google.protobuf;

public final class Descriptors {
    private Descriptors() {
    }

    /** Describes a message type by its full name; equal names hash equally. */
    public static class Descriptor {
        private final String fullName;

        public Descriptor(String fullName) {
            this.fullName = fullName;
        }

        @Override
        public int hashCode() {
            return fullName.hashCode();
        }
    }

    public static final class b extends Descriptor {
        public b(String fullName) {
            super(fullName);
        }
    }

    /** Describes a field; none is made here (see a.j.h.z.f). */
    public static class FieldDescriptor {
    }

    public static final class f extends FieldDescriptor {
    }
}
