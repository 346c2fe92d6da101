/*
 * Declares the read-only type shared by Place and Place.Builder, and adds nothing to
 * MessageOrBuilder.
 */
package app.geo.proto;


import com.google.protobuf.MessageOrBuilder;
public interface PlaceOrBuilder extends
    MessageOrBuilder {
}
