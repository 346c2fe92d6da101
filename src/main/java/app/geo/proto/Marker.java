/*
 * Holds one protocol buffer message with a nested BooleanOptions (field 1), two UTF-8 strings
 * (fields 2 and 3) and a boolean (field 4), and converts it to and from the wire format. Bytes
 * come in through the stream constructor, which PARSER and Builder.mergeFrom both use, and go out
 * through writeTo, whose byte count getSerializedSize computes and caches. The string fields
 * switch between String and ByteString forms as they are read or written, and the size, hash and
 * initialization checks memoize their results in fields. Builder gathers values, merges the
 * non-default ones from other messages and copies them into a new Marker in buildPartial.
 */
package app.geo.proto;


import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Message with an optional nested options message, a title, notes and an enabled flag.
 */
public  final class Marker extends
    GeneratedMessageV3
    implements MarkerOrBuilder {
  /**
   * Used by Builder.buildPartial: the superclass takes the builder's unknown fields, and
   * buildPartial then assigns every declared field itself.
   */
  public Marker(GeneratedMessageV3.Builder builder) {
    super(builder);
  }
  /**
   * Sets every field to its default: empty strings, a null location_ (reported as unset) and
   * enabled_ false. DEFAULT_INSTANCE and the stream constructor both start from here.
   */
  public Marker() {
    title_ = "";
    notes_ = "";
  }

  // Reads the fields from the wire; unknown tags are kept in the unknown field set.
  public Marker(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults come first, so any field missing from the input keeps its default value.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs (field number << 3) | wire type, so 10 is field 1 and 18 and 26 are fields 2
        // and 3, all length-delimited, while 32 is field 4 as a varint. A tag of 0 means the input
        // has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // If field 1 appears more than once, the later copy is merged into the earlier one
            // through toBuilder and mergeFrom instead of replacing it.
            BooleanOptions.Builder subBuilder = null;
            if (location_ != null) {
              subBuilder = location_.toBuilder();
            }
            location_ = input.readMessage(BooleanOptions.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(location_);
              location_ = subBuilder.buildPartial();
            }
            break;
          }
          case 18: {
            // readStringRequireUtf8 rejects bytes that are not valid UTF-8 by throwing
            // InvalidProtocolBufferException. A repeated field 2 simply overwrites the earlier
            // value.
            title_ = input.readStringRequireUtf8();
            break;
          }
          case 26: {
            notes_ = input.readStringRequireUtf8();
            break;
          }
          case 32: {
            enabled_ = input.readBool();
            break;
          }
          default: {
            // parseUnknownField returns false on a tag that closes a group, and that ends the loop
            // the same way tag 0 does.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so a caller such as Builder.mergeFrom can still use the
      // fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped, so this constructor only ever throws
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even an unfinished message carries the unknown
      // fields read so far.
      this.unknownFields = unknownFields.build();
    }
  }

  public static Parser<Marker> parser() {
    return PARSER;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The table shared through MarkerProto is initialized with both classes before it is returned.
    // Reflective get and set calls by field descriptor go through it.
    GeneratedMessageV3.FieldAccessorTable table = MarkerProto.markerFieldAccessorTable;
    table.ensureFieldAccessorsInitialized(Marker.class, Marker.Builder.class);
    return table;
  }

  /**
   * Null means field 1 is unset.
   */
  public BooleanOptions location_;
  public boolean hasLocation() {
    return location_ != null;
  }
  /**
   * Never returns null. An unset field reads as BooleanOptions.DEFAULT_INSTANCE, so only
   * hasLocation can tell an unset field from an empty message.
   */
  public BooleanOptions getLocation() {
    return location_ == null ? BooleanOptions.DEFAULT_INSTANCE : location_;
  }

  // Holds either a String or its encoded bytes; converted on demand.
  public volatile Object title_;
  /**
   * Decodes a ByteString once and stores the String back, so later calls take the first branch.
   * writeTo and getSerializedSize switch the field back to bytes.
   */
  public String getTitle() {
    Object ref = title_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      title_ = s;
      return s;
    }
  }

  // Holds either a String or its encoded bytes; converted on demand.
  public volatile Object notes_;
  public String getNotes() {
    Object ref = notes_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      notes_ = s;
      return s;
    }
  }

  /**
   * Defaults to false. False is never written, so after a round trip an explicit false cannot be
   * told apart from an absent field.
   */
  public boolean enabled_;

  /**
   * -1 means not yet checked, 1 means true and 0 means false.
   */
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to check, so the first call records 1 and every call returns
    // true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A present but empty location is still written as its tag plus a zero length, which is 2
    // bytes.
    if (location_ != null) {
      output.writeMessage(1, getLocation());
    }
    // Encodes title_ to UTF-8 once and stores the bytes back, so getSerializedSize and later
    // writes reuse them. An empty title is skipped; "Hi" takes 4 bytes: tag, length 2 and two
    // bytes of text.
    Object titleRef = title_;
    ByteString titleBytes;
    if (titleRef instanceof String) {
      titleBytes = ByteString.copyFromUtf8((String) titleRef);
      title_ = titleBytes;
    } else {
      titleBytes = (ByteString) titleRef;
    }
    if (!titleBytes.isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, title_);
    }
    Object notesRef = notes_;
    ByteString notesBytes;
    if (notesRef instanceof String) {
      notesBytes = ByteString.copyFromUtf8((String) notesRef);
      notes_ = notesBytes;
    } else {
      notesBytes = (ByteString) notesRef;
    }
    if (!notesBytes.isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, notes_);
    }
    // Only true is written: tag 32 followed by the value 1, which is 2 bytes.
    if (enabled_ != false) {
      output.writeBool(4, enabled_);
    }
    // Unknown fields kept from parsing are written back after the known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size that has not been computed yet. Once a size is stored, it is returned
    // directly.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Follows writeTo step by step and skips the same defaults, because an enclosing message
    // writes this value as the length prefix of the bytes that writeTo produces.
    if (location_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getLocation());
    }
    // The size depends on the UTF-8 length, not on the char count: a title of "é" adds 4 bytes
    // (tag, length and 2 bytes of text).
    Object titleRef = title_;
    ByteString titleBytes;
    if (titleRef instanceof String) {
      titleBytes = ByteString.copyFromUtf8((String) titleRef);
      title_ = titleBytes;
    } else {
      titleBytes = (ByteString) titleRef;
    }
    if (!titleBytes.isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, title_);
    }
    Object notesRef = notes_;
    ByteString notesBytes;
    if (notesRef instanceof String) {
      notesBytes = ByteString.copyFromUtf8((String) notesRef);
      notes_ = notesBytes;
    } else {
      notesBytes = (ByteString) notesRef;
    }
    if (!notesBytes.isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, notes_);
    }
    // computeBoolSize(4, true) is 2: one tag byte and one value byte.
    if (enabled_ != false) {
      size += CodedOutputStream
        .computeBoolSize(4, enabled_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // An object that is not a Marker goes to the superclass comparison instead of returning false
    // here.
    if (!(obj instanceof Marker)) {
      return super.equals(obj);
    }
    Marker other = (Marker) obj;

    // An absent location differs from a present but empty one, even though getLocation returns
    // equal values for both.
    if (hasLocation() != other.hasLocation()) return false;
    if (hasLocation()) {
      if (!getLocation()
          .equals(other.getLocation())) return false;
    }
    // Comparing through the getters makes a String and a ByteString that hold the same text equal.
    // As a side effect, the bytes on each side are decoded and cached.
    if (!getTitle()
        .equals(other.getTitle())) return false;
    if (!getNotes()
        .equals(other.getNotes())) return false;
    if (enabled_
        != other.enabled_) return false;
    // Unknown fields count as well, so two messages parsed from inputs that carry different
    // unrecognized fields are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means the hash has not been computed, so a hash that happens to be 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) return memoizedHashCode;
    // Each field mixes in 37 times the running hash plus its field number, then 53 times that plus
    // the hash of its value. Location joins only when it is set, while title, notes and enabled
    // always do.
    int hash = MarkerProto.markerDescriptor.hashCode() + 779;
    if (hasLocation()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getLocation().hashCode();
    }
    hash = (37 * hash) + 2;
    hash = (53 * hash) + getTitle()
        .hashCode();
    hash = (37 * hash) + 3;
    hash = (53 * hash) + getNotes()
        .hashCode();
    hash = (37 * hash) + 4;
    hash = (53 * hash) + Internal.hashBoolean(
        enabled_);
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static final Marker
      DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor, so every field holds its default. toBuilder and
    // mergeMarker compare against it by identity.
    DEFAULT_INSTANCE = new Marker();
  }

  public static final Parser<Marker>
      PARSER = new AbstractParser() {
    @Override
    public Object parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Marker(input, extensionRegistry);
    }
  };

  @Override
  public Parser<Marker> getParserForType() {
    return PARSER;
  }

  @Override
  public Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public Message.Builder newBuilderForType() {
    // Gives a blank Builder, because DEFAULT_INSTANCE.toBuilder takes its first branch.
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder();
  }

  public static Builder newBuilder(Marker prototype) {
    // Copies the prototype's non-default fields into a fresh builder through mergeMarker.
    return DEFAULT_INSTANCE.toBuilder()
        .mergeMarker(prototype);
  }
  @Override
  public Builder toBuilder() {
    // For any other message, mergeMarker copies every non-default field. Default fields already
    // match a new Builder, so the resulting builder holds the same values as this message.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeMarker(this);
  }

  // Always false; checked whenever a builder is created.
  public static boolean alwaysUseFieldBuilders() {
    return false;
  }

  /**
   * Builder for {@link Marker}.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder>
      implements MarkerOrBuilder {
    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = MarkerProto.markerFieldAccessorTable;
      table.ensureFieldAccessorsInitialized(Marker.class, Marker.Builder.class);
      return table;
    }

    public Builder() {
      // A null parent means changes to this builder notify no enclosing builder.
      super(null);
      maybeForceBuilderInitialization();
    }

    public final void maybeForceBuilderInitialization() {
      // alwaysUseFieldBuilders returns false, so no nested field builder is created here.
      Marker.alwaysUseFieldBuilders();
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return MarkerProto.markerDescriptor;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return Marker.DEFAULT_INSTANCE;
    }

    @Override
    public Message build() {
      Marker result = buildPartial();
      if (!result.isInitialized()) {
        // Never thrown here, since isInitialized() always returns true.
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Marker buildPartial() {
      Marker result = new Marker(this);
      // Nothing in this class assigns locationBuilder_, and while it stays null the plain
      // location_ value is copied.
      if (locationBuilder_ == null) {
        result.location_ = location_;
      } else {
        result.location_ = locationBuilder_.build();
      }
      // String fields are passed on in whatever form they hold, String or ByteString, and the
      // message converts them on demand.
      result.title_ = title_;
      result.notes_ = notes_;
      result.enabled_ = enabled_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      // Delegates to the descriptor-based superclass and returns this typed Builder so calls can
      // be chained.
      super.setField(field, value);
      return this;
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      super.addRepeatedField(field, value);
      return this;
    }
    @Override
    public Builder mergeFrom(Message other) {
      // Another Marker takes the typed path. Any other message is merged reflectively by the
      // superclass through its descriptor.
      if (other instanceof Marker) {
        mergeMarker((Marker) other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }

    public Builder mergeMarker(Marker other) {
      // Merging the default instance would change nothing, so this returns at once without marking
      // the builder as changed.
      if (other == Marker.DEFAULT_INSTANCE) return this;
      // A set location is merged into an existing one instead of replacing it. If this builder has
      // no location yet, the other message's value is taken as it is.
      if (other.hasLocation()) {
        BooleanOptions value = other.getLocation();
        if (locationBuilder_ == null) {
          if (location_ != null) {
            BooleanOptions.Builder merged = BooleanOptions.newBuilder(location_);
            merged.mergeFrom(value);
            location_ = merged.buildPartial();
          } else {
            location_ = value;
          }
          onChanged();
        } else {
          locationBuilder_.mergeFrom(value);
        }
      }
      // Only non-default values overwrite. Merging a message whose title is "" keeps this
      // builder's title, and an enabled_ of false never clears true.
      if (!other.getTitle().isEmpty()) {
        // The raw reference is copied, so no conversion between String and ByteString takes place.
        title_ = other.title_;
        onChanged();
      }
      if (!other.getNotes().isEmpty()) {
        notes_ = other.notes_;
        onChanged();
      }
      if (other.enabled_ != false) {
        enabled_ = other.enabled_;
        onChanged();
      }
      // The other message's unknown fields are combined with this builder's own.
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Marker parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the partial message is recovered and merged in the finally block
        // before the unwrapped IOException propagates. Fields read before the failure therefore
        // stay in the builder.
        parsedMessage = (Marker) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeMarker(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Has the same meaning as the message field: null means unset.
     */
    public BooleanOptions location_;
    public SingleFieldBuilderV3<
        BooleanOptions, BooleanOptions.Builder, BooleanOptionsOrBuilder> locationBuilder_;

    /**
     * Holds a String or a ByteString copied from a message, and starts empty.
     */
    public Object title_ = "";

    public Object notes_ = "";

    public boolean enabled_ ;

    @Override
    public Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Returns this typed Builder so calls can be chained.
      super.setUnknownFields(unknownFields);
      return this;
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

}
