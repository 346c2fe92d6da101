/*
 * Protocol Buffers message holding one string, title (field 1), together with its builder
 * LabelBuilder and a parser. PARSER runs the stream constructor, which reads tags until the input
 * ends and keeps unrecognised fields in unknownFields. LabelBuilder gathers a title through
 * mergeFrom and copies it onto a new instance in buildPartial or build. title_ holds a String or a
 * UTF-8 ByteString, and whichever method needs the other form converts it lazily.
 */
package app.contact.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public   final  class  Label2 extends com.google.protobuf.GeneratedMessageV3 implements
    LabelOrBuilder2 {
  /**
   * Used by the builder; the caller assigns title_ afterwards.
   */
  public Label2(com.google.protobuf.GeneratedMessageV3.Builder builder) {
    super(builder);
  }
  /**
   * Starts with an empty title, which writeTo omits; DEFAULT_INSTANCE is created this way.
   */
  public Label2() {
    title_ = "";
  }

  @Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until readTag returns 0 or parseUnknownField reports an end-group tag; tag 10 is
   * field 1 with wire type 2 (1<<3|2). Parse errors carry this partly filled instance. The finally
   * block sets unknownFields on success and failure alike.
   */
  public Label2(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    this();
    try {
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // readStringRequireUtf8 throws for bytes that are not valid UTF-8, instead of
              // storing them.
              title_ = input.readStringRequireUtf8();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = ContactProto.label2FieldAccessorTable;
    table.ensureFieldAccessorsInitialized(
            Label2.class, Label2.LabelBuilder.class);
    return table;
  }

  /**
   * String or ByteString; volatile so that the form cached by getTitle, writeTo or
   * getSerializedSize is visible across threads.
   */
  public volatile Object title_;
  /**
   * <code>string title = 1;</code>
   */
  public String getTitle() {
    Object ref = title_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      title_ = s;
      return s;
    }
  }

  /**
   * Here -1 means unknown, 1 means initialized and 0 means not initialized; the check below has no
   * fields to test.
   */
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * An empty title is not written, so an instance with an empty title serializes to its unknown
   * fields alone, which is zero bytes when there are none.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    Object ref = title_;
    com.google.protobuf.ByteString bytes;
    if (ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      title_ = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString) ref;
    }
    if (!bytes.isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, title_);
    }
    unknownFields.writeTo(output);
  }

  /**
   * Applies the same skip rule as writeTo and caches the total in memoizedSize, where -1 means not
   * yet computed.
   */
  @Override
  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) return size;

    size = 0;
    Object ref = title_;
    com.google.protobuf.ByteString bytes;
    if (ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      title_ = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString) ref;
    }
    if (!bytes.isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, title_);
    }
    size += unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  /**
   * Other message types go to the superclass comparison; two Label2 values are equal when their
   * titles and unknown fields match.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Label2)) {
      return super.equals(obj);
    }
    Label2 other = (Label2) obj;

    if (!getTitle()
        .equals(other.getTitle())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * Starting from 41, each step multiplies the running hash and adds a part: 19 with the
   * descriptor hash, 37 with field number 1, 53 with the title hash, then 29 with the
   * unknown-field hash. The result is cached in memoizedHashCode, where 0 means not yet computed.
   */
  @Override
  public int hashCode() {
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + ContactProto.label2Descriptor.hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + getTitle().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  @Override
  public com.google.protobuf.Message.Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  protected LabelBuilder newBuilderForType(BuilderParent parent) {
    return new LabelBuilder();
  }

  /**
   * The default instance yields a fresh builder without merging.
   */
  @Override
  public LabelBuilder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new LabelBuilder() : new LabelBuilder().mergeFrom(this);
  }

  public static boolean alwaysUseFieldBuilders() {
    return false;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked exception escape undeclared; the RuntimeException return
    // type only allows callers to write throw rethrow(...).
    throw (T) thrown;
  }

  /**
   * Mutable holder for a title that starts empty; mergeFrom fills it, and buildPartial or build
   * copy it onto a new Label2.
   */
  public static final  class LabelBuilder extends
      com.google.protobuf.GeneratedMessageV3.Builder<LabelBuilder>
      implements LabelOrBuilder2 {
    public Object title_ = "";

    public LabelBuilder() {
      super(null);
      maybeForceBuilderInitialization();
    }

    /**
     * Parses a complete Label2, then merges it. When parsing fails, the partial message is still
     * merged before the underlying IOException is rethrown.
     */
    public LabelBuilder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      try {
        Label2 parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Label2) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    public final LabelBuilder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public com.google.protobuf.Message getDefaultInstanceForType() {
      return Label2.DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = ContactProto.label2FieldAccessorTable;
      table.ensureFieldAccessorsInitialized(
              Label2.class, Label2.LabelBuilder.class);
      return table;
    }

    /**
     * Copies title_ onto a new instance without any initialization check; the declared return type
     * is the general Message.
     */
    @Override
    public com.google.protobuf.Message buildPartial() {
      Label2 result = new Label2(this);
      result.title_ = title_;
      onBuilt();
      return result;
    }

    public final void maybeForceBuilderInitialization() {
      Label2.alwaysUseFieldBuilders();
    }

    /**
     * Repeats the buildPartial steps, then runs the initialization check.
     */
    @Override
    public Label2 build() {
      Label2 result = new Label2(this);
      result.title_ = title_;
      onBuilt();
      // isInitialized() never returns false for this type, so this throw does not happen here.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }


    @Override
    public LabelBuilder clone() {
      return super.clone();
    }




    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ContactProto.label2Descriptor;
    }

    @Override
    public LabelBuilder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof Label2) {
        mergeFrom((Label2)other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }

    /**
     * A non-empty title overwrites the builder's title, and an empty one leaves it unchanged;
     * unknown fields are merged either way. Example: builder "a" merged with other "" keeps "a",
     * while merging with other "b" gives "b".
     */
    public LabelBuilder mergeFrom(Label2 other) {
      if (other == Label2.DEFAULT_INSTANCE) return this;
      if (!other.getTitle().isEmpty()) {
        title_ = other.title_;
        onChanged();
      }
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }



    @Override
    public LabelBuilder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      super.setUnknownFields(unknownFields);
      return this;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Instance with an empty title; toBuilder and mergeFrom compare against it by identity.
   */
  public static final Label2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Label2();
  }

  /**
   * Returns parsed instances without checking isInitialized.
   */
  public static final com.google.protobuf.Parser<Label2>
      PARSER = new com.google.protobuf.AbstractParser() {
    @Override
    public Object parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      return new Label2(input, extensionRegistry);
    }
  };

  @Override
  public com.google.protobuf.Parser<Label2> getParserForType() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
