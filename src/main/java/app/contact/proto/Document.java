/*
 * Protocol Buffers message with a string name (field 1), a repeated Section list (field 2) and an
 * optional Metadata (field 4), plus its builder and parser. Bytes enter through PARSER, which
 * calls the stream constructor; that constructor reads tags until the input ends and keeps
 * unrecognised fields in unknownFields. DocumentBuilder collects values through mergeFrom and
 * produces an instance in buildPartial, handing its own sections list over to the result. name_
 * holds either a String or a UTF-8 ByteString, and whichever accessor needs the other form
 * converts it lazily. writeTo and getSerializedSize share the same field order and skip rules, so
 * the computed size matches the written bytes.
 */
package app.contact.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public   final  class  Document extends com.google.protobuf.GeneratedMessageV3 implements
    DocumentOrBuilder {
  /**
   * Used by buildPartial; the builder's field values are copied onto the new instance afterwards,
   * not here.
   */
  public Document(com.google.protobuf.GeneratedMessageV3.Builder builder) {
    super(builder);
  }
  /**
   * Sets an empty name and an immutable empty list, and leaves info_ null so hasInfo is false;
   * DEFAULT_INSTANCE is built this way.
   */
  public Document() {
    name_ = "";
    sections_ = Collections.emptyList();
  }

  @Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until readTag returns 0 at the end of input or parseUnknownField reports an
   * end-group tag. A null registry is rejected before any byte is read. A checked parse or IO
   * error leaves as an InvalidProtocolBufferException carrying this partly filled instance, so
   * callers can still merge what was read.
   */
  public Document(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    this();
    try {
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0x2 is set once sections_ holds a private mutable list.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Each tag is the field number shifted left by three, ORed with wire type 2 for
          // length-delimited values: name is 1<<3|2 = 10, sections 2<<3|2 = 18 and info 4<<3|2 =
          // 34.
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
              name_ = input.readStringRequireUtf8();
              break;
            }
            case 18: {
              // The first section replaces the shared empty list with a private ArrayList and sets
              // bit 0x2; later sections append to that same list.
              if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                sections_ = new ArrayList<Section>();
                mutable_bitField0_ |= 0x00000002;
              }
              sections_.add(
                  input.readMessage(Section.PARSER, extensionRegistry));
              break;
            }
            case 34: {
              // When field 4 occurs more than once, the later occurrence is merged into the
              // earlier one rather than replacing it.
              Metadata.MetadataBuilder subBuilder = null;
              if (info_ != null) {
                subBuilder = info_.toBuilder();
              }
              info_ = input.readMessage(Metadata.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(info_);
                info_ = subBuilder.buildPartial();
              }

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
        // Runs on success and failure alike, so an unfinished message attached to an exception
        // also has an unmodifiable list and its unknown fields set.
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          sections_ = Collections.unmodifiableList(sections_);
        }
        this.unknownFields = unknownFields.build();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = ContactProto.documentFieldAccessorTable;
    table.ensureFieldAccessorsInitialized(
            Document.class, Document.DocumentBuilder.class);
    return table;
  }

  public int bitField0_;

  /**
   * Holds either a String or a ByteString: getName caches the String form, while writeTo and
   * getSerializedSize cache the ByteString form. Because the field is volatile, the cached form is
   * visible to other threads.
   */
  public volatile Object name_;
  /**
   * <code>string name = 1;</code>
   * @return The name.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      name_ = s;
      return s;
    }
  }

  /**
   * Unmodifiable after construction or buildPartial, which lets builders share it without copying
   * until they need to append.
   */
  public List<Section> sections_;

  public Metadata info_;
  /**
   * @return Whether the info field is set.
   */
  public boolean hasInfo() {
    return info_ != null;
  }
  /**
   * @return The info, or the default instance when unset.
   */
  public Metadata getInfo() {
    return info_ == null ? Metadata.DEFAULT_INSTANCE : info_;
  }

  /**
   * Here -1 means not yet checked, 1 means initialized and 0 means not initialized.
   */
  public byte memoizedIsInitialized = -1;
  /**
   * No field is checked here, so the first call stores 1 and returns true.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in field-number order. An empty name is omitted, each section becomes its own
   * field-2 record in list order, info is written only when set, and unknown fields come last.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    Object ref = name_;
    com.google.protobuf.ByteString bytes;
    if (ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      name_ = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString) ref;
    }
    if (!bytes.isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, name_);
    }
    for (int i = 0; i < sections_.size(); i++) {
      output.writeMessage(2, sections_.get(i));
    }
    if (info_ != null) {
      output.writeMessage(4, getInfo());
    }
    unknownFields.writeTo(output);
  }

  /**
   * Applies the same skip rules as writeTo, so the result matches the bytes that writeTo produces.
   * The total is stored in memoizedSize, where -1 means not yet computed.
   */
  @Override
  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) return size;

    size = 0;
    Object ref = name_;
    com.google.protobuf.ByteString bytes;
    if (ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      name_ = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString) ref;
    }
    if (!bytes.isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, name_);
    }
    for (int i = 0; i < sections_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, sections_.get(i));
    }
    if (info_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getInfo());
    }
    size += unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  /**
   * Other message types go to the superclass comparison. Sections are compared element by element
   * in order, info only when both sides have it, and the unknown fields must match too.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Document)) {
      return super.equals(obj);
    }
    Document other = (Document) obj;

    if (!getName()
        .equals(other.getName())) return false;
    if (!sections_
        .equals(other.sections_)) return false;
    if (hasInfo() != other.hasInfo()) return false;
    if (hasInfo()) {
      if (!getInfo()
          .equals(other.getInfo())) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * Mixes in the descriptor hash, then each present field's number and value hash using fixed
   * multipliers. The name is mixed in even when empty, but sections only when the list is
   * non-empty. The result is cached in memoizedHashCode, where 0 means not yet computed.
   */
  @Override
  public int hashCode() {
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + ContactProto.documentDescriptor.hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + getName().hashCode();
    if (sections_.size() > 0) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + sections_.hashCode();
    }
    if (hasInfo()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getInfo().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  @Override
  public com.google.protobuf.Message.Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  protected DocumentBuilder newBuilderForType(BuilderParent parent) {
    return new DocumentBuilder();
  }

  /**
   * The default instance gets a fresh builder directly, because merging it would change nothing.
   */
  @Override
  public DocumentBuilder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new DocumentBuilder() : new DocumentBuilder().mergeFrom(this);
  }

  public static boolean alwaysUseFieldBuilders() {
    return false;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked exception pass through a method that does not declare it;
    // the RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }

  /**
   * Mutable counterpart of Document. Sections live either in sections_ or, when sectionsBuilder_
   * is non-null, in that field builder; info likewise lives in info_ or infoBuilder_, and
   * buildPartial reads whichever form is active.
   */
  public static final  class DocumentBuilder extends
      com.google.protobuf.GeneratedMessageV3.Builder<DocumentBuilder>
      implements DocumentOrBuilder {
    // Bit 0x2 is set while sections_ is a private mutable list.
    public int bitField0_;
    public com.google.protobuf.RepeatedFieldBuilderV3<
        Section, Section.SectionBuilder, SectionOrBuilder> sectionsBuilder_;
    public Metadata info_;
    public com.google.protobuf.SingleFieldBuilderV3<
        Metadata, Metadata.MetadataBuilder, MetadataOrBuilder> infoBuilder_;
    public Object name_ = "";
    public List<Section> sections_ =
      Collections.emptyList();

    public DocumentBuilder() {
      super(null);
      maybeForceBuilderInitialization();
    }

    /**
     * Parses a whole Document first and merges it afterwards. On a parse error, the finally block
     * still merges the partly read message before the underlying IOException is rethrown.
     */
    public DocumentBuilder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      try {
        Document parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Document) e.getUnfinishedMessage();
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


    @Override
    public com.google.protobuf.Message getDefaultInstanceForType() {
      return Document.DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = ContactProto.documentFieldAccessorTable;
      table.ensureFieldAccessorsInitialized(
              Document.class, Document.DocumentBuilder.class);
      return table;
    }

    /**
     * Throws when the built message reports it is not initialized; otherwise returns the instance
     * that buildPartial produced.
     */
    @Override
    public com.google.protobuf.Message build() {
      Document result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public final void maybeForceBuilderInitialization() {
      Document.alwaysUseFieldBuilders();
    }

    /**
     * Hands the list itself to the result. A private list is first wrapped as unmodifiable and bit
     * 0x2 is cleared, so a later merge copies the list instead of changing the one the built
     * message now holds.
     */
    @Override
    public Document buildPartial() {
      Document result = new Document(this);
      int from_bitField0_ = bitField0_;
      result.name_ = name_;
      if (sectionsBuilder_ == null) {
        if (((from_bitField0_ & 0x00000002) != 0)) {
          sections_ = Collections.unmodifiableList(sections_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.sections_ = sections_;
      } else {
        result.sections_ = sectionsBuilder_.build();
      }
      if (infoBuilder_ == null) {
        result.info_ = info_;
      } else {
        result.info_ = infoBuilder_.build();
      }
      result.bitField0_ = 0;
      onBuilt();
      return result;
    }


    @Override
    public DocumentBuilder clone() {
      return super.clone();
    }

    public final DocumentBuilder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }



    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ContactProto.documentDescriptor;
    }

    @Override
    public DocumentBuilder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof Document) {
        mergeFrom((Document)other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }



    @Override
    public DocumentBuilder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      super.setUnknownFields(unknownFields);
      return this;
    }

    /**
     * Follows proto merge rules: a non-empty name overwrites the builder's name, sections are
     * appended, info is merged field by field, and unknown fields are combined.
     */
    public DocumentBuilder mergeFrom(Document other) {
      if (other == Document.DEFAULT_INSTANCE) return this;
      if (!other.getName().isEmpty()) {
        name_ = other.name_;
        onChanged();
      }
      if (sectionsBuilder_ == null) {
        if (!other.sections_.isEmpty()) {
          // An empty builder list simply shares other's immutable list. Example: builder [a] and
          // other [b, c]; the builder's list is not private, so it is copied into a new ArrayList
          // [a], bit 0x2 is set, and addAll yields [a, b, c].
          if (sections_.isEmpty()) {
            sections_ = other.sections_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            if (!((bitField0_ & 0x00000002) != 0)) {
              sections_ = new ArrayList<Section>(sections_);
              bitField0_ |= 0x00000002;
            }
            sections_.addAll(other.sections_);
          }
          onChanged();
        }
      } else {
        if (!other.sections_.isEmpty()) {
          // An empty field builder is dropped in favour of sharing other's list directly.
          if (sectionsBuilder_.isEmpty()) {
            sectionsBuilder_.dispose();
            sectionsBuilder_ = null;
            sections_ = other.sections_;
            bitField0_ = (bitField0_ & ~0x00000002);
            sectionsBuilder_ = null;
          } else {
            sectionsBuilder_.addAllMessages(other.sections_);
          }
        }
      }
      if (other.hasInfo()) {
        Metadata value = other.getInfo();
        if (infoBuilder_ == null) {
          // An existing value is merged through a Metadata builder, so fields set only on the
          // current value survive.
          if (info_ != null) {
            Metadata.MetadataBuilder subBuilder = Metadata.newBuilder(info_);
            subBuilder.mergeFrom(value);
            info_ = subBuilder.buildPartial();
          } else {
            info_ = value;
          }
          onChanged();
        } else {
          infoBuilder_.mergeFrom(value);
        }
      }
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Empty message with no info; toBuilder and both mergeFrom paths compare against it by identity.
   */
  public static final Document DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Document();
  }

  /**
   * parsePartialFrom does not check isInitialized; the stream constructor does all the work.
   */
  public static final com.google.protobuf.Parser<Document>
      PARSER = new com.google.protobuf.AbstractParser() {
    @Override
    public Object parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      return new Document(input, extensionRegistry);
    }
  };

  @Override
  public com.google.protobuf.Parser<Document> getParserForType() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
