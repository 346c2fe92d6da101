// Stand-in for a.j.h.m_2: a generated protobuf message of unknown schema, used by the app's messages
// as a nested field; OpaqueMessage keeps all it reads as unknown fields.
package a.j.h;

public final class m_2 extends OpaqueMessage<a.j.h.m_2, a.j.h.m_2.b> implements n_2 {
    /** The default instance. */
    public static final a.j.h.m_2 l = new a.j.h.m_2();
    public static final com.google.protobuf.Parser<a.j.h.m_2> PARSER = parserOf(l);

    /** parser. */
    public static com.google.protobuf.Parser<a.j.h.m_2> q() {
        return PARSER;
    }

    /** newBuilder(prototype). */
    public static b a(a.j.h.m_2 prototype) {
        return prototype.toBuilder();
    }

    @Override
    public b newBuilderForType() {
        return new b();
    }

    /** Builder of m_2. */
    public static final class b extends OpaqueMessage.Builder<a.j.h.m_2, b> implements n_2 {
        b() {
            super(l, a.j.h.m_2::new);
        }
    }
}
