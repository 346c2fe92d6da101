/*
 * Holds a protocol buffer message with two UTF-8 strings, a double and an enum number, numbered 1
 * to 4, with parsing, sizing and writing coded by hand on GeneratedMessageV3. PARSER drives the
 * stream constructor. getSerializedSize() and writeTo() apply the same skip-if-default rules, so
 * the cached size matches the bytes written. The string fields switch between String and
 * ByteString: the getters cache the decoded String, while sizing and writing cache the encoded
 * bytes, so either form may be present. The nested Builder gathers values, buildPartial() copies
 * them across, mergeFrom() overwrites only with non-default values, and tags it does not recognise
 * are kept in unknownFields.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class MixedOptions extends GeneratedMessageV3 implements
    MixedOptionsOrBuilder {

  private MixedOptions(GeneratedMessageV3.Builder builder) {
    super(builder);
  }

  public MixedOptions() {
    name_ = "";
    label_ = "";
    mode_ = 0;
  }

  /**
   * Starts from the no-arg constructor's defaults, so fields missing from the input stay "", "",
   * 0.0 and 0. A field seen twice keeps its last value.
   */
  private MixedOptions(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Each tag is the field number << 3 | the wire type. Tag 10 is field 1 length-delimited
          // (1 << 3 | 2), 18 is field 2 the same way, 25 is field 3 as a fixed 64-bit double (3 <<
          // 3 | 1), and 32 is field 4 as a varint (4 << 3 | 0).
          case 10:
            // Bytes that are not valid UTF-8 throw InvalidProtocolBufferException, which the catch
            // below tags with the partial message.
            name_ = input.readStringRequireUtf8();
            break;
          case 18:
            label_ = input.readStringRequireUtf8();
            break;
          case 25:
            ratio_ = input.readDouble();
            break;
          case 32:
            // readEnum returns the raw number, so a value that Mode does not list is stored as it
            // is and written back unchanged.
            mode_ = input.readEnum();
            break;
          // Any other tag goes to unknownFields, including a known number with another wire type.
          // parseUnknownField returning false ends the loop.
          default:
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Set in finally, so the unfinished message attached to a thrown exception still holds the
      // unknown fields read so far.
      this.unknownFields = unknownFields.build();
    }
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    GeneratedMessageV3.FieldAccessorTable table = MixedOptionsProto.fieldAccessorTable;
    table.ensureFieldAccessorsInitialized(MixedOptions.class, MixedOptions.Builder.class);
    return table;
  }

  /** Holds either a String or its cached UTF-8 bytes. */
  public volatile Object name_;

  /**
   * If name_ holds bytes, decodes them and stores the String back, so later calls return it
   * directly. writeTo() or getSerializedSize() may turn it back into bytes later.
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

  /** Holds either a String or its cached UTF-8 bytes. */
  public volatile Object label_;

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

  public double ratio_;

  public int mode_;

  public byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Replace the string with its UTF-8 bytes so later writes reuse them
    Object nameRef = name_;
    ByteString nameBytes;
    if (nameRef instanceof String) {
      nameBytes = ByteString.copyFromUtf8((String) nameRef);
      name_ = nameBytes;
    } else {
      nameBytes = (ByteString) nameRef;
    }
    // An empty string is the default and is not written, matching the check in getSerializedSize().
    if (!nameBytes.isEmpty()) {
      // Passes name_, which now holds the cached bytes, so the string is not encoded a second
      // time.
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
    // -0.0 compares equal to 0D, so it is skipped like 0.0 and reads back as 0.0.
    if (ratio_ != 0D) {
      output.writeDouble(3, ratio_);
    }
    // Written with writeInt32 while getSerializedSize() uses computeEnumSize. Both encode the
    // number as an int32 varint, so the sizes agree.
    if (mode_ != Mode.UNSPECIFIED.getNumber()) {
      output.writeInt32(4, mode_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Cached size, -1 meaning not computed; it must match what writeTo() writes, so both apply the same
    // skip rules field by field.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Replace the string with its UTF-8 bytes so later writes reuse them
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
    if (ratio_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(3, ratio_);
    }
    if (mode_ != Mode.UNSPECIFIED.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(4, mode_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof MixedOptions)) {
      return super.equals(obj);
    }
    MixedOptions other = (MixedOptions) obj;

    // Compares decoded strings, so a message holding a String and one holding the same text as a
    // ByteString are equal. As a side effect, either field may be converted to a String.
    if (!getName()
        .equals(other.getName())) return false;
    if (!getLabel()
        .equals(other.getLabel())) return false;
    // Compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0, unlike ==.
    if (Double.doubleToLongBits(ratio_)
        != Double.doubleToLongBits(
            other.ratio_)) return false;
    if (mode_ != other.mode_) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field adds 37 * hash + its number and then 53 * hash + its value hash. The double is
    // hashed through its bit pattern and the strings through their decoded form, so the result
    // agrees with equals().
    int hash = 41;
    hash = (19 * hash) + MixedOptionsProto.descriptor.hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + getName().hashCode();
    hash = (37 * hash) + 2;
    hash = (53 * hash) + getLabel().hashCode();
    hash = (37 * hash) + 3;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(ratio_));
    hash = (37 * hash) + 4;
    hash = (53 * hash) + mode_;
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Message.Builder newBuilderForType() { return DEFAULT_INSTANCE.toBuilder(); }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder();
  }
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Always false: field builders are never forced eagerly.
   */
  public static boolean alwaysUseFieldBuilders() {
    return false;
  }

  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      MixedOptionsOrBuilder {

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = MixedOptionsProto.fieldAccessorTable;
      table.ensureFieldAccessorsInitialized(MixedOptions.class, Builder.class);
      return table;
    }

    public Builder() {
      super(null);
      maybeForceBuilderInitialization();
    }

    public final void maybeForceBuilderInitialization() {
      MixedOptions.alwaysUseFieldBuilders();
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return MixedOptionsProto.descriptor;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return MixedOptions.DEFAULT_INSTANCE;
    }

    @Override
    public Message build() {
      MixedOptions result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MixedOptions buildPartial() {
      // The builder's String-or-ByteString objects are shared by reference with the new message,
      // not re-encoded.
      MixedOptions result = new MixedOptions(this);
      result.name_ = name_;
      result.label_ = label_;
      result.ratio_ = ratio_;
      result.mode_ = mode_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof MixedOptions) {
        mergeFrom((MixedOptions) other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }

    /**
     * Only non-empty strings, a non-zero ratio and a non-zero mode overwrite the builder, so
     * merging a message with an empty name keeps the builder's name. other.name_ is copied in
     * whatever form it holds after getName() has run.
     */
    public Builder mergeFrom(MixedOptions other) {
      if (other == MixedOptions.DEFAULT_INSTANCE) return this;
      if (!other.getName().isEmpty()) {
        name_ = other.name_;
        onChanged();
      }
      if (!other.getLabel().isEmpty()) {
        label_ = other.label_;
        onChanged();
      }
      // -0.0 compares equal to 0D here, so it is not merged.
      if (other.ratio_ != 0D) {
        ratio_ = other.ratio_;
        onChanged();
      }
      if (other.mode_ != 0) {
        mode_ = other.mode_;
        onChanged();
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * On a parse error, the partly read message is still merged in finally before the IOException
     * propagates.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      MixedOptions parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (MixedOptions) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The builder starts from the same defaults as a new message: empty strings, ratio 0.0 and
     * mode 0.
     */
    public Object name_ = "";

    public Object label_ = "";

    public double ratio_;

    public int mode_ = 0;

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      super.setUnknownFields(unknownFields);
      return this;
    }
  }

  /**
   * Built once by the no-arg constructor; toBuilder() and mergeFrom() test against it by identity.
   */
  public static final MixedOptions DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MixedOptions();
  }

  /**
   * Every call builds a fresh message through the stream constructor.
   */
  public static final Parser<MixedOptions>
      PARSER = new AbstractParser() {
    @Override
    public Object parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new MixedOptions(input, extensionRegistry);
    }
  };

  @Override
  public Parser<MixedOptions> getParserForType() {
    return PARSER;
  }

  @Override
  public Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
