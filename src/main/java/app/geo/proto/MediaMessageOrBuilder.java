/*
 * Read view shared by MediaMessage and its Builder; declares nothing beyond MessageOrBuilder.
 */
package app.geo.proto;


import com.google.protobuf.MessageOrBuilder;
public interface MediaMessageOrBuilder extends MessageOrBuilder {}
