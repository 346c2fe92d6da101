// Stand-in for a.j.h.z0: a generated protobuf message of unknown schema, used by the app's messages
// as a nested field; OpaqueMessage keeps all it reads as unknown fields.
package a.j.h;

public final class z0 extends OpaqueMessage<a.j.h.z0, a.j.h.z0.b> implements a1 {
    /** The default instance. */
    public static final a.j.h.z0 l = new a.j.h.z0();
    public static final com.google.protobuf.Parser<a.j.h.z0> PARSER = parserOf(l);

    /** parser. */
    public static com.google.protobuf.Parser<a.j.h.z0> q() {
        return PARSER;
    }

    /** newBuilder(prototype). */
    public static b a(a.j.h.z0 prototype) {
        return prototype.toBuilder();
    }

    @Override
    public b newBuilderForType() {
        return new b();
    }

    /** Builder of z0. */
    public static final class b extends OpaqueMessage.Builder<a.j.h.z0, b> implements a1 {
        b() {
            super(l, a.j.h.z0::new);
        }
    }
}
