// Stand-in for a.j.i.a_2: a generated protobuf message of unknown schema, used by the app's messages
// as a nested field; OpaqueMessage keeps all it reads as unknown fields.
package a.j.i;

import a.j.h.OpaqueMessage;

public final class a_2 extends OpaqueMessage<a.j.i.a_2, a.j.i.a_2.b> implements b {
    /** The default instance. */
    public static final a.j.i.a_2 n = new a.j.i.a_2();
    public static final com.google.protobuf.Parser<a.j.i.a_2> PARSER = parserOf(n);

    /** parser. */
    public static com.google.protobuf.Parser<a.j.i.a_2> r() {
        return PARSER;
    }

    @Override
    public b newBuilderForType() {
        return new b();
    }

    /** Builder of a_2. */
    public static final class b extends OpaqueMessage.Builder<a.j.i.a_2, b> implements a.j.i.b {
        b() {
            super(n, a.j.i.a_2::new);
        }
    }
}
