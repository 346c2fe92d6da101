// Stand-in for protobuf's LazyStringArrayList (obfuscated a.j.h.e0): a string list that can be
// frozen; e0.i is the shared empty, unmodifiable list.
package a.j.h;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

public class e0 extends AbstractList<String> implements f0, RandomAccess {
    /** EMPTY. */
    public static final e0 i = new e0(new ArrayList<String>(), false);

    private final List<String> list;
    private final boolean modifiable;

    private e0(List<String> list, boolean modifiable) {
        this.list = list;
        this.modifiable = modifiable;
    }

    public e0() {
        this(new ArrayList<String>(), true);
    }

    public e0(f0 from) {
        this(new ArrayList<String>(from), true);
    }

    @Override
    public String get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, String element) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        list.add(index, element);
        modCount++;
    }

    @Override
    public Object c(int index) {
        return list.get(index);
    }

    /** A read-only view over the same elements. */
    @Override
    public f0 e() {
        return modifiable ? new e0(list, false) : this;
    }
}
