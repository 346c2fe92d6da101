// Stand-in for protobuf's ExtensionRegistryLite (obfuscated a.j.h.u_2). These messages have no
// extensions, so the registry holds nothing; parsing only requires one to be passed.
package a.j.h;

public final class u_2 {
    private static final u_2 EMPTY = new u_2();

    private u_2() {
    }

    public static u_2 getEmptyRegistry() {
        return EMPTY;
    }
}
