// Stand-in for protobuf's Parser (obfuscated a.j.h.o0).
package a.j.h;

import com.google.protobuf.InvalidProtocolBufferException;

public interface o0<T> {
    /** parsePartialFrom(CodedInputStream, ExtensionRegistryLite). */
    T a(k_2 input, u_2 extensionRegistry) throws InvalidProtocolBufferException;
}
