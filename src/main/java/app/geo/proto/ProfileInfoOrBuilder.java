/*
 * Shared read interface of ProfileInfo and its Builder; declares no methods.
 */
package app.geo.proto;


import com.google.protobuf.MessageOrBuilder;
public interface ProfileInfoOrBuilder extends
    MessageOrBuilder {
}
