// Stand-in for protobuf's AbstractMessage (obfuscated a.j.h.a_2) and its Builder (a_2.a_3).
package a.j.h;

import java.io.IOException;

public abstract class a_2 implements h0 {

    public abstract static class a_3 implements h0.a_2 {
        /** mergeFrom(Message): each builder merges its own type; any other type is refused. */
        @Override
        public a_3 a(h0 other) {
            throw new IllegalArgumentException(
                    "mergeFrom(Message) can only merge messages of the same type.");
        }

        /** mergeFrom(CodedInputStream, ExtensionRegistryLite). */
        public a_3 a_6(k_2 input, u_2 extensionRegistry) throws IOException {
            return (a_3) a(input, extensionRegistry);
        }

        /** newUninitializedMessageException. */
        public static RuntimeException b(h0 message) {
            return new IllegalStateException(
                    "Message missing required fields: " + message.getClass().getName());
        }
    }
}
