// Stand-in for protobuf's AbstractParser (obfuscated a.j.h.c); each message's PARSER subclasses it.
package a.j.h;

public abstract class c<T> implements o0<T> {
}
