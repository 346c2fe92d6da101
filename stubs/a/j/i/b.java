// Stand-in for a.j.i.b, the OrBuilder interface of a.j.i.a_2 (a message of unknown schema).
package a.j.i;

public interface b extends com.google.protobuf.MessageOrBuilder {
}
