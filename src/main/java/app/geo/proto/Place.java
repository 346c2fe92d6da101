/*
 * Holds one protocol buffer message with two UTF-8 strings (fields 1 and 2), two floats (3 and 4),
 * a 32-bit integer (5) and a nested a.j.h.m_2 (6), and converts it to and from the wire format.
 * Bytes come in through the stream constructor, which PARSER and Builder.mergeFrom use, and go out
 * through writeTo, whose byte count getSerializedSize computes and caches. Strings switch between
 * String and ByteString forms as they are read or written, and the size, hash and initialization
 * results are memoized in fields. Builder gathers values, merges the non-default ones from other
 * messages and copies them into a new Place in buildPartial.
 */
package app.geo.proto;


import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Message with a name, a label, two float offsets, a count and an optional nested message.
 */
public  final class Place extends
    GeneratedMessageV3
    implements PlaceOrBuilder {
  /**
   * Used by Builder.buildPartial, which then assigns every declared field. The superclass takes
   * the unknown fields from the builder.
   */
  public Place(GeneratedMessageV3.Builder builder) {
    super(builder);
  }
  /**
   * Sets the defaults: empty strings, zero offsets and count, and a null meta_. DEFAULT_INSTANCE
   * and the stream constructor start from here.
   */
  public Place() {
    name_ = "";
    label_ = "";
  }

  // Reads the fields from the wire; unknown tags are kept in the unknown field set.
  public Place(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults come first, so any field absent from the input keeps its default.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is (number << 3) | wire type. 10 and 18 are fields 1 and 2, length-delimited; 29
        // and 37 are fields 3 and 4 as fixed 4-byte values (type 5); 40 is field 5 as a varint; 50
        // is field 6, length-delimited; 0 ends the input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            name_ = input.readStringRequireUtf8();
            break;
          }
          case 18: {
            label_ = input.readStringRequireUtf8();
            break;
          }
          case 29: {
            // readFloat consumes exactly 4 little-endian bytes.
            xOffset_ = input.readFloat();
            break;
          }
          case 37: {
            yOffset_ = input.readFloat();
            break;
          }
          case 40: {
            // readInt32 reads a varint and keeps its low 32 bits, so a count of -1 arrives from a
            // 10-byte encoding.
            count_ = input.readInt32();
            break;
          }
          case 50: {
            // If field 6 repeats, the later record is merged into the earlier value through
            // toBuilder and mergeFrom instead of replacing it.
            a.j.h.m_2.b subBuilder = null;
            if (meta_ != null) {
              subBuilder = meta_.toBuilder();
            }
            meta_ = input.readMessage(a.j.h.m_2.q(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(meta_);
              meta_ = subBuilder.buildPartial();
            }
            break;
          }
          default: {
            // A false return comes from a tag that closes a group, and it stops the loop just as
            // tag 0 does.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches what was parsed so far, so Builder.mergeFrom can keep it.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps any other I/O failure, so only InvalidProtocolBufferException leaves this
      // constructor.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on every exit path, so a partial message still has its unknown fields set.
      this.unknownFields = unknownFields.build();
    }
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The shared table from MixedOptionsProto is initialized with both classes before reflective
    // field access uses it.
    GeneratedMessageV3.FieldAccessorTable table = MixedOptionsProto.placeFieldAccessorTable;
    table.ensureFieldAccessorsInitialized(Place.class, Place.Builder.class);
    return table;
  }

  // Holds either a String or its encoded bytes; converted on demand.
  public volatile Object name_;
  /**
   * Decodes the bytes once and caches the String. Writing the message may switch the field back to
   * bytes.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      name_ = s;
      return s;
    }
  }

  // Holds either a String or its encoded bytes; converted on demand.
  public volatile Object label_;
  /**
   * Works like getName: a ByteString is decoded once and the resulting String replaces it.
   */
  public String getLabel() {
    Object ref = label_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      label_ = s;
      return s;
    }
  }

  /**
   * Defaults to 0F. Writing tests != 0F, so -0.0f is also left out and reads back as 0.0f.
   */
  public float xOffset_;

  public float yOffset_;

  /**
   * Defaults to 0, and only a non-zero count is written.
   */
  public int count_;

  /**
   * Null means field 6 is unset.
   */
  public a.j.h.m_2 meta_;
  public boolean hasMeta() {
    return meta_ != null;
  }
  public a.j.h.m_2 getMeta() {
    // Returns a.j.h.m_2.l instead of null when field 6 is unset, so hasMeta is the only way to
    // tell the two cases apart.
    return meta_ == null ? a.j.h.m_2.l : meta_;
  }

  /**
   * -1 means not yet checked, 1 means true and 0 means false.
   */
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Nothing needs checking, so the first call stores 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Encodes name_ once and stores the bytes back for getSerializedSize and later writes. Empty
    // strings are not written.
    Object nameRef = name_;
    ByteString nameBytes;
    if (nameRef instanceof String) {
      nameBytes = ByteString.copyFromUtf8((String) nameRef);
      name_ = nameBytes;
    } else {
      nameBytes = (ByteString) nameRef;
    }
    if (!nameBytes.isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, name_);
    }
    Object labelRef = label_;
    ByteString labelBytes;
    if (labelRef instanceof String) {
      labelBytes = ByteString.copyFromUtf8((String) labelRef);
      label_ = labelBytes;
    } else {
      labelBytes = (ByteString) labelRef;
    }
    if (!labelBytes.isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, label_);
    }
    // Each non-zero offset costs 5 bytes: a one-byte tag and a fixed 4-byte float.
    if (xOffset_ != 0F) {
      output.writeFloat(3, xOffset_);
    }
    if (yOffset_ != 0F) {
      output.writeFloat(4, yOffset_);
    }
    // Negative counts are sign-extended to 64 bits, so -1 takes 11 bytes including its tag, while
    // 300 takes 3.
    if (count_ != 0) {
      output.writeInt32(5, count_);
    }
    // A present meta_ is written even when all of its own fields are defaults.
    if (meta_ != null) {
      output.writeMessage(6, getMeta());
    }
    // Unknown fields from parsing go out after the known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. After that, the stored value is returned
    // directly.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Mirrors writeTo field by field, because an enclosing message uses this value as the length
    // prefix for the bytes that writeTo produces.
    Object nameRef = name_;
    ByteString nameBytes;
    if (nameRef instanceof String) {
      nameBytes = ByteString.copyFromUtf8((String) nameRef);
      name_ = nameBytes;
    } else {
      nameBytes = (ByteString) nameRef;
    }
    if (!nameBytes.isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, name_);
    }
    Object labelRef = label_;
    ByteString labelBytes;
    if (labelRef instanceof String) {
      labelBytes = ByteString.copyFromUtf8((String) labelRef);
      label_ = labelBytes;
    } else {
      labelBytes = (ByteString) labelRef;
    }
    if (!labelBytes.isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, label_);
    }
    if (xOffset_ != 0F) {
      // computeTagSize(3) is 1, and the 4 fixed bytes bring it to the 5 that writeFloat produces.
      size += CodedOutputStream
        .computeTagSize(3) + 4;
    }
    if (yOffset_ != 0F) {
      size += CodedOutputStream
        .computeTagSize(4) + 4;
    }
    if (count_ != 0) {
      // Follows the same varint rules as writeInt32, so any negative count takes 10 bytes plus its
      // tag.
      size += CodedOutputStream
        .computeInt32Size(5, count_);
    }
    if (meta_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getMeta());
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
    if (!(obj instanceof Place)) {
      return super.equals(obj);
    }
    Place other = (Place) obj;

    // Strings are compared as decoded text, whatever form each side stores.
    if (!getName()
        .equals(other.getName())) return false;
    if (!getLabel()
        .equals(other.getLabel())) return false;
    // floatToIntBits makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike ==, and it matches
    // the hashing below.
    if (Float.floatToIntBits(xOffset_)
        != Float.floatToIntBits(
            other.xOffset_)) return false;
    if (Float.floatToIntBits(yOffset_)
        != Float.floatToIntBits(
            other.yOffset_)) return false;
    if (count_
        != other.count_) return false;
    // An unset meta_ differs from a set one, even though getMeta returns a value in both cases.
    if (hasMeta() != other.hasMeta()) return false;
    if (hasMeta()) {
      if (!getMeta()
          .equals(other.getMeta())) return false;
    }
    // Unknown fields also take part in equality.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not computed, so a hash that works out to 0 is recomputed on every call.
    if (memoizedHashCode != 0) return memoizedHashCode;
    // Each field adds 37 times the running hash plus its number, then 53 times that plus its value
    // hash. The count is added as it is, and meta joins only when it is set.
    int hash = MixedOptionsProto.placeDescriptor.hashCode() + 779;
    hash = (37 * hash) + 1;
    hash = (53 * hash) + getName().hashCode();
    hash = (37 * hash) + 2;
    hash = (53 * hash) + getLabel()
        .hashCode();
    hash = (37 * hash) + 3;
    hash = (53 * hash) + Float.floatToIntBits(
        xOffset_);
    hash = (37 * hash) + 4;
    hash = (53 * hash) + Float.floatToIntBits(
        yOffset_);
    hash = (37 * hash) + 5;
    hash = (53 * hash) + count_;
    if (hasMeta()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getMeta().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static final Place
      DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor, so every field holds its default. toBuilder and
    // mergePlace test for it by identity.
    DEFAULT_INSTANCE = new Place();
  }

  public static final Parser<Place>
      PARSER = new AbstractParser() {
    @Override
    public Object parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse creates a new Place through the stream constructor.
      return new Place(input, extensionRegistry);
    }
  };

  @Override
  public Parser<Place> getParserForType() {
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
    // Gives an empty Builder, because DEFAULT_INSTANCE takes the first branch of toBuilder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder();
  }

  @Override
  public Builder toBuilder() {
    // mergePlace copies every non-default field, and default fields already match a new Builder,
    // so the builder ends up equal in content to this message.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergePlace(this);
  }

  // Always false; checked whenever a builder is created.
  public static boolean alwaysUseFieldBuilders() {
    return false;
  }

  /**
   * Builder for {@link Place}.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder>
      implements PlaceOrBuilder {
    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = MixedOptionsProto.placeFieldAccessorTable;
      table.ensureFieldAccessorsInitialized(Place.class, Place.Builder.class);
      return table;
    }

    public Builder() {
      // No parent builder is notified of changes.
      super(null);
      maybeForceBuilderInitialization();
    }

    public final void maybeForceBuilderInitialization() {
      // The result is false, so no nested field builder is created.
      Place.alwaysUseFieldBuilders();
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return MixedOptionsProto.placeDescriptor;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return Place.DEFAULT_INSTANCE;
    }

    @Override
    public Message build() {
      Place result = buildPartial();
      if (!result.isInitialized()) {
        // Never thrown here, since isInitialized() always returns true.
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Place buildPartial() {
      // The superclass takes the unknown fields from this builder, and the declared fields are
      // assigned below.
      Place result = new Place(this);
      // Strings are passed on in whichever form the builder holds them.
      result.name_ = name_;
      result.label_ = label_;
      result.xOffset_ = xOffset_;
      result.yOffset_ = yOffset_;
      result.count_ = count_;
      // Nothing in this class assigns metaBuilder_, and while it is null the plain meta_ is
      // copied.
      if (metaBuilder_ == null) {
        result.meta_ = meta_;
      } else {
        result.meta_ = metaBuilder_.build();
      }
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
      // Delegates to the descriptor-based superclass and returns this typed Builder for chaining.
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
      // A Place merges field by field. Any other message is merged reflectively by its descriptor.
      if (other instanceof Place) {
        mergePlace((Place) other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }

    public Builder mergePlace(Place other) {
      // The default instance carries nothing to merge, so this returns without calling onChanged.
      if (other == Place.DEFAULT_INSTANCE) return this;
      // Only non-default values overwrite: merging a Place whose count_ is 0 keeps this builder's
      // count, and an xOffset_ of 0F never replaces 2.5f.
      if (!other.getName().isEmpty()) {
        name_ = other.name_;
        onChanged();
      }
      if (!other.getLabel().isEmpty()) {
        label_ = other.label_;
        onChanged();
      }
      if (other.xOffset_ != 0F) {
        xOffset_ = other.xOffset_;
        onChanged();
      }
      if (other.yOffset_ != 0F) {
        yOffset_ = other.yOffset_;
        onChanged();
      }
      if (other.count_ != 0) {
        count_ = other.count_;
        onChanged();
      }
      // A set meta is merged into an existing one instead of replacing it. With no meta yet, the
      // incoming value is taken as it is.
      if (other.hasMeta()) {
        a.j.h.m_2 value = other.getMeta();
        if (metaBuilder_ == null) {
          if (meta_ != null) {
            // Builds an a.j.h.m_2.b from the current meta_ through a.j.h.m_2.a, merges the
            // incoming value into it and stores the rebuilt result.
            a.j.h.m_2.b merged = a.j.h.m_2.a(meta_);
            merged.mergeFrom(value);
            meta_ = merged.buildPartial();
          } else {
            meta_ = value;
          }
          onChanged();
        } else {
          metaBuilder_.mergeFrom(value);
        }
      }
      // Combines the other message's unknown fields with this builder's own.
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Place parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Recovers the partial message so the finally block merges whatever was read before the
        // unwrapped IOException is rethrown.
        parsedMessage = (Place) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergePlace(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Holds a String or a ByteString copied from a message, and starts empty.
     */
    public Object name_ = "";

    public Object label_ = "";

    public float xOffset_ ;

    public float yOffset_ ;

    public int count_ ;

    /**
     * Null means unset, as it does in the message.
     */
    public a.j.h.m_2 meta_;
    public SingleFieldBuilderV3<
        a.j.h.m_2, a.j.h.m_2.b, a.j.h.n_2> metaBuilder_;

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
