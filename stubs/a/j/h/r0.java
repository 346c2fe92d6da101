// Stand-in for protobuf's RepeatedFieldBuilderV3 (obfuscated a.j.h.r0): a repeated message field
// being built.
package a.j.h;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class r0<M extends h0, B extends h0.a_2, O extends k0> {
    /** The parent builder, dropped when the field builder is discarded. */
    public Object a;
    private final List<M> messages = new ArrayList<>();

    /** isEmpty. */
    public boolean c() {
        return messages.isEmpty();
    }

    /** addAllMessages. */
    public r0<M, B, O> a(Iterable<? extends M> values) {
        for (M value : values) {
            messages.add(value);
        }
        return this;
    }

    /** build. */
    public List<M> b() {
        return Collections.unmodifiableList(new ArrayList<>(messages));
    }
}
