/*
 * Read-side interface shared by BooleanOptions and its Builder, declaring nothing beyond
 * MessageOrBuilder.
 */
package app.geo.proto;


import com.google.protobuf.MessageOrBuilder;
public interface BooleanOptionsOrBuilder extends
    MessageOrBuilder {
}
