// Stand-in for protobuf's MessageLite (obfuscated a.j.h.i0): what CodedOutputStream needs of a
// message, and the Builder (i0.a_2) that parses into itself.
package a.j.h;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public interface i0 {
    /** writeTo. */
    void a(CodedOutputStream output) throws IOException;

    /** getSerializedSize. */
    int g();

    interface a_2 {
        /** mergeFrom(CodedInputStream, ExtensionRegistryLite). */
        a_2 a(k_2 input, u_2 extensionRegistry) throws IOException;
    }
}
