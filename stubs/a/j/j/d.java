// Stand-in for a.j.j.d: a generated protobuf message of unknown schema, used by the app's messages
// as a nested field; OpaqueMessage keeps all it reads as unknown fields.
package a.j.j;

import a.j.h.OpaqueMessage;

public final class d extends OpaqueMessage<a.j.j.d, a.j.j.d.b> implements e {
    /** The default instance. */
    public static final a.j.j.d l = new a.j.j.d();
    public static final com.google.protobuf.Parser<a.j.j.d> m = parserOf(l);

    @Override
    public b newBuilderForType() {
        return new b();
    }

    /** Builder of d. */
    public static final class b extends OpaqueMessage.Builder<a.j.j.d, b> implements e {
        b() {
            super(l, a.j.j.d::new);
        }
    }
}
