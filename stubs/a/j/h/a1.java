// Stand-in for a.j.h.a1, the OrBuilder interface of a.j.h.z0 (a message of unknown schema).
package a.j.h;

public interface a1 extends com.google.protobuf.MessageOrBuilder {
}
