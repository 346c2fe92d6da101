// Stand-in for protobuf's SingleFieldBuilderV3 (obfuscated a.j.h.t0): a nested message field kept
// as a message, or as a builder once something is merged into it.
package a.j.h;

public class t0<M extends h0, B extends h0.a_2, O extends k0> {
    private M message;
    private B builder;

    /** build. */
    @SuppressWarnings("unchecked")
    public M b() {
        return builder == null ? message : (M) builder.m();
    }

    /** mergeFrom. */
    @SuppressWarnings("unchecked")
    public t0<M, B, O> a(M value) {
        if (builder == null) {
            builder = (B) message.h();
        }
        builder.a(value);
        return this;
    }

    /** setMessage. */
    public t0<M, B, O> b(M value) {
        message = value;
        builder = null;
        return this;
    }
}
