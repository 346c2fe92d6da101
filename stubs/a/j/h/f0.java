// Stand-in for protobuf's LazyStringList (obfuscated a.j.h.f0): the list type of repeated string
// fields.
package a.j.h;

import java.util.List;

public interface f0 extends List<String> {
    /** getRaw: the element as stored. */
    Object c(int index);

    /** getUnmodifiableView. */
    f0 e();
}
