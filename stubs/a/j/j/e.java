// Stand-in for a.j.j.e, the OrBuilder interface of a.j.j.d (a message of unknown schema).
package a.j.j;

public interface e extends com.google.protobuf.MessageOrBuilder {
}
