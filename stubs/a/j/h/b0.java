// Stand-in for protobuf's Internal (obfuscated a.j.h.b0): the hash helpers and EnumLite (b0.a_2).
package a.j.h;

public final class b0 {
    private b0() {
    }

    /** hashBoolean. */
    public static int a(boolean b) {
        return b ? 1231 : 1237;
    }

    /** hashLong. */
    public static int a(long n) {
        return (int) (n ^ (n >>> 32));
    }

    /** EnumLite. */
    public interface a_2 {
        /** getNumber. */
        int a();
    }
}
