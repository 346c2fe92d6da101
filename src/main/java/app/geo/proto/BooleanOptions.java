/*
 * Holds a protocol buffer message with two boolean fields, numbered 1 and 2, whose wire-format
 * reading and writing are coded by hand on top of GeneratedMessageV3. Parsing goes through PARSER,
 * which calls the stream constructor. getSerializedSize() and writeTo() both skip false flags, so
 * a size computed first matches the bytes written. The nested Builder collects values, and
 * buildPartial() copies them into a new message. Tags it does not recognise are kept in
 * unknownFields and written back after the known fields, and the descriptor and accessor table
 * come from MarkerProto.
 */
package app.geo.proto;


import com.google.protobuf.AbstractParser;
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

public final class BooleanOptions extends GeneratedMessageV3 implements
    BooleanOptionsOrBuilder {

  private BooleanOptions(GeneratedMessageV3.Builder builder) {
    super(builder);
  }

  public BooleanOptions() {
  }

  /**
   * Reads tags until end of input (tag 0) or until parseUnknownField returns false, setting each
   * flag as it appears. A flag that appears twice keeps its last value. A null registry fails
   * before anything is read.
   */
  private BooleanOptions(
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
          // Tag 8 is field 1 with wire type 0, a varint (1 << 3 | 0). Tag 16 below is field 2 the
          // same way (2 << 3 | 0).
          case 8:
            flagOne_ = input.readBool();
            break;
          case 16:
            flagTwo_ = input.readBool();
            break;
          // Any other tag is stored in unknownFields rather than dropped, including a known field
          // number with another wire type.
          default:
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message goes with the exception, so Builder.mergeFrom can still merge
      // what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so an unfinished message still carries the unknown fields
      // read so far.
      this.unknownFields = unknownFields.build();
    }
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    GeneratedMessageV3.FieldAccessorTable table = MarkerProto.fieldAccessorTable;
    table.ensureFieldAccessorsInitialized(BooleanOptions.class, BooleanOptions.Builder.class);
    return table;
  }

  public boolean flagOne_;

  public boolean flagTwo_;

  /**
   * Cache for isInitialized(): -1 means unknown, 1 means true and 0 means false. The method itself
   * only ever stores 1.
   */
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
    // False is the default and is left out of the output. An absent field reads back as false, so
    // the value survives a round trip.
    if (flagOne_ != false) {
      output.writeBool(1, flagOne_);
    }
    if (flagTwo_ != false) {
      output.writeBool(2, flagTwo_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The size is cached in memoizedSize, with -1 meaning not yet computed; fields are public, so changing
    // one after the first call leaves a stale size.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (flagOne_ != false) {
      size += CodedOutputStream
        .computeBoolSize(1, flagOne_);
    }
    if (flagTwo_ != false) {
      size += CodedOutputStream
        .computeBoolSize(2, flagTwo_);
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
    if (!(obj instanceof BooleanOptions)) {
      return super.equals(obj);
    }
    BooleanOptions other = (BooleanOptions) obj;

    // Flags and unknown fields must all match, so two messages with the same flags but different
    // extra fields are unequal.
    if (flagOne_
        != other.flagOne_) return false;
    if (flagTwo_
        != other.flagTwo_) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero in memoizedHashCode means not yet computed; a hash that really is zero is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field first mixes in its number (37 * hash + n) and then its value (53 * hash + value
    // hash), which keeps the two flags' contributions apart.
    int hash = 41;
    hash = (19 * hash) + MarkerProto.descriptor.hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + Internal.hashBoolean(
        flagOne_);
    hash = (37 * hash) + 2;
    hash = (53 * hash) + Internal.hashBoolean(
        flagTwo_);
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
  public static Builder newBuilder(BooleanOptions prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance gets a fresh empty Builder without a merge; mergeFrom would return
    // early for it anyway.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Always false: field builders are never forced eagerly.
   */
  public static boolean alwaysUseFieldBuilders() {
    return false;
  }

  /**
   * Mutable counterpart; buildPartial() copies both flags into a new message without checking initialisation.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      BooleanOptionsOrBuilder {

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = MarkerProto.fieldAccessorTable;
      table.ensureFieldAccessorsInitialized(BooleanOptions.class, Builder.class);
      return table;
    }

    public Builder() {
      super(null);
      maybeForceBuilderInitialization();
    }

    public final void maybeForceBuilderInitialization() {
      BooleanOptions.alwaysUseFieldBuilders();
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return MarkerProto.descriptor;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return BooleanOptions.DEFAULT_INSTANCE;
    }

    /**
     * A freshly built result has memoizedIsInitialized at -1, which isInitialized() turns into
     * true, so this check does not throw here.
     */
    @Override
    public Message build() {
      BooleanOptions result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BooleanOptions buildPartial() {
      BooleanOptions result = new BooleanOptions(this);
      result.flagOne_ = flagOne_;
      result.flagTwo_ = flagTwo_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof BooleanOptions) {
        mergeFrom((BooleanOptions) other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }

    /**
     * Copies only the flags that are true in other, so merging flagOne=false into a builder
     * holding true leaves it true. The identity check skips only DEFAULT_INSTANCE itself; another
     * empty message still runs through and calls onChanged().
     */
    public Builder mergeFrom(BooleanOptions other) {
      if (other == BooleanOptions.DEFAULT_INSTANCE) return this;
      if (other.flagOne_ != false) {
        flagOne_ = other.flagOne_;
        onChanged();
      }
      if (other.flagTwo_ != false) {
        flagTwo_ = other.flagTwo_;
        onChanged();
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * If parsing fails midway, the finally block merges the partly parsed message before the
     * IOException propagates, so the builder keeps the fields read before the error.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      BooleanOptions parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BooleanOptions) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * These are the builder's own copies of the flags, separate from the message fields of the
     * same names; buildPartial() transfers them.
     */
    public boolean flagOne_;

    public boolean flagTwo_;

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
   * Created once in the static block with both flags false; toBuilder() and mergeFrom() compare
   * against it by identity.
   */
  public static final BooleanOptions DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BooleanOptions();
  }

  /**
   * Each parse builds a new message through the stream constructor, and a failure surfaces with
   * the unfinished message attached.
   */
  public static final Parser<BooleanOptions>
      PARSER = new AbstractParser() {
    @Override
    public Object parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new BooleanOptions(input, extensionRegistry);
    }
  };

  public static Parser<BooleanOptions> parser() {
    return PARSER;
  }

  @Override
  public Parser<BooleanOptions> getParserForType() {
    return PARSER;
  }

  @Override
  public Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
