// Stand-in for protobuf's MessageOrBuilder (obfuscated a.j.h.k0), shared by messages and builders.
package a.j.h;

public interface k0 {
    /** getDefaultInstanceForType. */
    h0 c();
}
