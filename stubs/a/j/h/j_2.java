// Stand-in for protobuf's ByteString (obfuscated a.j.h.j_2): immutable bytes, here always UTF-8
// text of a string field.
package a.j.h;

import java.nio.charset.StandardCharsets;

public final class j_2 {
    final byte[] bytes;

    private j_2(byte[] bytes) {
        this.bytes = bytes;
    }

    /** copyFromUtf8. */
    public static j_2 a(String text) {
        return new j_2(text.getBytes(StandardCharsets.UTF_8));
    }

    /** toStringUtf8. */
    public String i() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }
}
