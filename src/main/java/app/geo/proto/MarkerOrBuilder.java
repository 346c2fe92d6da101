/*
 * Declares the read-only type shared by Marker and Marker.Builder, and adds nothing to
 * MessageOrBuilder.
 */
package app.geo.proto;


import com.google.protobuf.MessageOrBuilder;
public interface MarkerOrBuilder extends
    MessageOrBuilder {
}
