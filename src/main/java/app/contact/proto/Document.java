package app.contact.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message with a name (field 1), a repeated list of Section (field 2) and an optional
 * Metadata info (field 4). Field 3 is not handled here, so its tag is kept as an unknown field.
 */
public   final  class  Document extends a.j.h.z implements
    DocumentOrBuilder {
  public Document(a.j.h.z.a_2 builder) {
    super(builder);
  }
  public Document() {
    name_ = "";
    // Shares the empty list until the first section is parsed, so messages with no sections
    // allocate no list.
    sections_ = Collections.emptyList();
  }

  @Override
  public final a.j.h.c1
  d() {
    return this.h;
  }
  public Document(
      a.j.h.k_2 input,
      a.j.h.u_2 extensionRegistry) {
    this();
    try {
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0x2 is set once sections_ holds a private mutable list.
      int mutable_bitField0_ = 0;
      a.j.h.c1.b unknownFields =
          a.j.h.c1.c();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.r();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!a(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              name_ = input.q();
              break;
            }
            // Tag 18 is field 2 as length-delimited; each occurrence adds one Section in wire
            // order.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                sections_ = new ArrayList<Section>();
                mutable_bitField0_ |= 0x00000002;
              }
              sections_.add(
                  input.a(Section.PARSER, extensionRegistry));
              break;
            }
            // Tag 34 is field 4. When it appears more than once, each later copy is merged into
            // the earlier one instead of replacing it.
            case 34: {
              Metadata.MetadataBuilder subBuilder = null;
              if (info_ != null) {
                subBuilder = info_.h();
              }
              info_ = input.a(Metadata.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(info_);
                info_ = subBuilder.m();
              }

              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.a(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).a(this);
      } finally {
        // The list is frozen even after a failed parse, so the partial message attached to the
        // exception cannot be changed.
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          sections_ = Collections.unmodifiableList(sections_);
        }
        this.h = unknownFields.l();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public a.j.h.z.f
      n() {
    a.j.h.z.f table = ContactProto.documentFieldAccessorTable;
    table.a(
            Document.class, Document.DocumentBuilder.class);
    return table;
  }

  public int bitField0_;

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
      a.j.h.j_2 bs =
          (a.j.h.j_2) ref;
      String s = bs.i();
      name_ = s;
      return s;
    }
  }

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
    // Returns the default instance when info is unset, so hasInfo is the only way to tell unset
    // apart from an empty Metadata.
    return info_ == null ? Metadata.DEFAULT_INSTANCE : info_;
  }

  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean b() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(CodedOutputStream output)
                      throws CodedOutputStream.OutOfSpaceException {
    Object ref = name_;
    a.j.h.j_2 bytes;
    if (ref instanceof String) {
      bytes = a.j.h.j_2.a((String) ref);
      name_ = bytes;
    } else {
      bytes = (a.j.h.j_2) ref;
    }
    if (!bytes.isEmpty()) {
      a.j.h.z.a(output, 1, name_);
    }
    // Sections are written in list order, each as its own field-2 record.
    for (int i = 0; i < sections_.size(); i++) {
      output.b(2, sections_.get(i));
    }
    // info is written whenever it is set, even if it is empty, which keeps presence across a round
    // trip.
    if (info_ != null) {
      output.b(4, getInfo());
    }
    h.a(output);
  }

  @Override
  public int g() {
    int size = this.g_3;
    if (size != -1) return size;

    size = 0;
    Object ref = name_;
    a.j.h.j_2 bytes;
    if (ref instanceof String) {
      bytes = a.j.h.j_2.a((String) ref);
      name_ = bytes;
    } else {
      bytes = (a.j.h.j_2) ref;
    }
    if (!bytes.isEmpty()) {
      size += a.j.h.z.a(1, name_);
    }
    for (int i = 0; i < sections_.size(); i++) {
      size += CodedOutputStream
        .e(2, sections_.get(i));
    }
    if (info_ != null) {
      size += CodedOutputStream
        .e(4, getInfo());
    }
    size += h.g();
    this.g_3 = size;
    return size;
  }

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
    // An unset info and an explicitly set empty info compare unequal.
    if (hasInfo() != other.hasInfo()) return false;
    if (hasInfo()) {
      if (!getInfo()
          .equals(other.getInfo())) return false;
    }
    if (!h.equals(other.h)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    if (this.f_3 != 0) {
      return this.f_3;
    }
    int hash = 41;
    hash = (19 * hash) + ContactProto.documentDescriptor.hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + getName().hashCode();
    // An empty list adds nothing, so an empty list hashes the same as one never assigned.
    if (sections_.size() > 0) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + sections_.hashCode();
    }
    if (hasInfo()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getInfo().hashCode();
    }
    hash = (29 * hash) + h.hashCode();
    this.f_3 = hash;
    return hash;
  }

  @Override
  public a.j.h.h0.a_2 f() {
    return DEFAULT_INSTANCE.h();
  }

  @Override
  public DocumentBuilder h() {
    return this == DEFAULT_INSTANCE
        ? new DocumentBuilder() : new DocumentBuilder().mergeFrom(this);
  }

  public static boolean alwaysUseFieldBuilders() {
    return false;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Mutable builder for Document. sections_ may be shared with a built message until bit 0x2 marks
   * it as a private copy.
   */
  public static final  class DocumentBuilder extends
      a.j.h.z.a_2
      implements DocumentOrBuilder {
    // Bit 0x2 is set while sections_ is a private mutable list.
    public int bitField0_;
    public a.j.h.r0<
        Section, Section.SectionBuilder, SectionOrBuilder> sectionsBuilder_;
    public Metadata info_;
    public a.j.h.t0<
        Metadata, Metadata.MetadataBuilder, MetadataOrBuilder> infoBuilder_;
    public Object name_ = "";
    public List<Section> sections_ =
      Collections.emptyList();

    public DocumentBuilder() {
      super(null);
      maybeForceBuilderInitialization();
    }

    public DocumentBuilder mergeFrom(
        a.j.h.k_2 input,
        a.j.h.u_2 extensionRegistry) {
      try {
        Document parsedMessage = null;
        try {
          parsedMessage = PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Document) e.a();
          throw e.b();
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
    public a.j.h.z.a_2 b_5(
        Descriptors.f field,
        Object value) {
      g().a(field).a(this, value);
      return this;
    }

    @Override
    public a.j.h.h0 c() {
      return Document.DEFAULT_INSTANCE;
    }

    @Override
    public a.j.h.z.f
        g() {
      a.j.h.z.f table = ContactProto.documentFieldAccessorTable;
      table.a(
              Document.class, Document.DocumentBuilder.class);
      return table;
    }

    @Override
    public a.j.h.h0 l() {
      Document result = m();
      if (!result.b()) {
        throw a.j.h.a_2.a_3.b(result);
      }
      return result;
    }

    public final void maybeForceBuilderInitialization() {
      Document.alwaysUseFieldBuilders();
    }

    @Override
    public Document m() {
      Document result = new Document(this);
      // The bits are read before the freeze below clears them.
      int from_bitField0_ = bitField0_;
      result.name_ = name_;
      if (sectionsBuilder_ == null) {
        // Freezes the list and drops ownership so the built message and the builder can share it.
        // A later merge that adds sections copies the list first.
        if (((from_bitField0_ & 0x00000002) != 0)) {
          sections_ = Collections.unmodifiableList(sections_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.sections_ = sections_;
      } else {
        result.sections_ = sectionsBuilder_.b();
      }
      if (infoBuilder_ == null) {
        result.info_ = info_;
      } else {
        result.info_ = infoBuilder_.b();
      }
      // Document keeps no field-presence bits in bitField0_; info presence is tracked by a null
      // check instead.
      result.bitField0_ = 0;
      k();
      return result;
    }

    @Override
    public a.j.h.h0.a_2 b(
        Descriptors.f field,
        Object value) {
      g().a(field).a(this, value);
      return this;
    }

    @Override
    public DocumentBuilder clone() {
      return (DocumentBuilder) super.clone();
    }

    public final DocumentBuilder b(
        final a.j.h.c1 unknownFields) {
      return (DocumentBuilder) super.b(unknownFields);
    }

    @Override
    public a.j.h.a_2.a_3 a_6(
        a.j.h.k_2 input,
        a.j.h.u_2 extensionRegistry) {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public a.j.h.i0.a_2 a(
        a.j.h.k_2 input,
        a.j.h.u_2 extensionRegistry) {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public Descriptors.b
        a() {
      return ContactProto.documentDescriptor;
    }

    @Override
    public a.j.h.a_2.a_3 a(a.j.h.h0 other) {
      if (other instanceof Document) {
        mergeFrom((Document)other);
      } else {
        super.a(other);
      }
      return this;
    }

    @Override
    public a.j.h.z.a_2 a_7(
        Descriptors.f field,
        Object value) {
      g().a(field).b(this, value);
      return this;
    }

    @Override
    public a.j.h.h0.a_2 a(
        Descriptors.f field,
        Object value) {
      g().a(field).b(this, value);
      return this;
    }

    @Override
    public a.j.h.z.a_2 a(
        final a.j.h.c1 unknownFields) {
      c(unknownFields);
      return this;
    }

    public DocumentBuilder mergeFrom(Document other) {
      if (other == Document.DEFAULT_INSTANCE) return this;
      if (!other.getName().isEmpty()) {
        name_ = other.name_;
        n();
      }
      if (sectionsBuilder_ == null) {
        if (!other.sections_.isEmpty()) {
          // When the builder has no sections of its own, it borrows the other message's immutable
          // list without copying. Clearing the bit records that it is not owned.
          if (sections_.isEmpty()) {
            sections_ = other.sections_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            // Copies before the first append so a list shared with a built message is never
            // changed.
            if (!((bitField0_ & 0x00000002) != 0)) {
              sections_ = new ArrayList<Section>(sections_);
              bitField0_ |= 0x00000002;
            }
            sections_.addAll(other.sections_);
          }
          n();
        }
      } else {
        if (!other.sections_.isEmpty()) {
          // When the nested builder holds no sections, it is dropped and the other message's list
          // is taken over directly.
          if (sectionsBuilder_.c()) {
            sectionsBuilder_.a = null;
            sectionsBuilder_ = null;
            sections_ = other.sections_;
            bitField0_ = (bitField0_ & ~0x00000002);
            sectionsBuilder_ = null;
          } else {
            sectionsBuilder_.a(other.sections_);
          }
        }
      }
      if (other.hasInfo()) {
        Metadata value = other.getInfo();
        if (infoBuilder_ == null) {
          // An already-set info is merged field by field with the incoming one, not replaced.
          if (info_ != null) {
            Metadata.MetadataBuilder subBuilder = Metadata.newBuilder(info_);
            subBuilder.mergeFrom(value);
            info_ = subBuilder.m();
          } else {
            info_ = value;
          }
          n();
        } else {
          infoBuilder_.a(value);
        }
      }
      b(other.h);
      n();
      return this;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  public static final Document DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Document();
  }

  public static final a.j.h.o0<Document>
      PARSER = new a.j.h.c() {
    @Override
    public Object a(
        a.j.h.k_2 input,
        a.j.h.u_2 extensionRegistry) {
      return new Document(input, extensionRegistry);
    }
  };

  @Override
  public a.j.h.o0<Document> k() {
    return PARSER;
  }

  @Override
  public a.j.h.h0 c() {
    return DEFAULT_INSTANCE;
  }

}
