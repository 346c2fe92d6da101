// Stand-in for a.j.h.n_2, the OrBuilder interface of a.j.h.m_2 (a message of unknown schema).
package a.j.h;

public interface n_2 extends com.google.protobuf.MessageOrBuilder {
}
