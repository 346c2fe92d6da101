// Stand-in for protobuf's Message (obfuscated a.j.h.h0) and its Builder (h0.a_2).
package a.j.h;

public interface h0 extends i0, k0 {
    /** newBuilderForType. */
    a_2 f();

    /** toBuilder. */
    a_2 h();

    interface a_2 extends i0.a_2, k0 {
        /** build: buildPartial, then fails when the message is not initialized. */
        h0 l();

        /** buildPartial. */
        h0 m();

        /** mergeFrom(Message). */
        a_2 a(h0 other);
    }
}
