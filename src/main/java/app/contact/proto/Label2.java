package app.contact.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Immutable message with one string field, title (field 1); build instances through LabelBuilder
 * or parse them with PARSER.
 */
public   final  class  Label2 extends a.j.h.z implements
    LabelOrBuilder2 {
  public Label2(a.j.h.z.a_2 builder) {
    super(builder);
  }
  public Label2() {
    title_ = "";
  }

  @Override
  public final a.j.h.c1
  d() {
    return this.h;
  }
  public Label2(
      a.j.h.k_2 input,
      a.j.h.u_2 extensionRegistry) {
    // Starts from the defaults so a stream that never carries field 1 leaves title as the empty
    // string.
    this();
    try {
      // The registry is checked up front so a null fails before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      a.j.h.c1.b unknownFields =
          a.j.h.c1.c();
      try {
        boolean done = false;
        while (!done) {
          // A tag of 0 means end of input; otherwise the tag combines the field number and wire
          // type, so 10 is field 1 as length-delimited (1 << 3 | 2).
          int tag = input.r();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are kept as unknown fields so they survive a re-serialize; a
              // false return stops parsing at an end-group tag.
              if (!a(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // The raw bytes are stored as-is and only turned into a String on the first getTitle
              // call.
              title_ = input.q();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception so callers can recover what was
        // read before the failure.
        throw e.a(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).a(this);
      } finally {
        // Runs on success and failure alike, so unknown fields read before an error are still
        // kept.
        this.h = unknownFields.l();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public a.j.h.z.f
      n() {
    a.j.h.z.f table = ContactProto.label2FieldAccessorTable;
    table.a(
            Label2.class, Label2.LabelBuilder.class);
    return table;
  }

  public volatile Object title_;
  /**
   * <code>string title = 1;</code>
   */
  public String getTitle() {
    // title_ holds either a String or a byte string; whichever form is read last is cached back
    // into the field.
    Object ref = title_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      a.j.h.j_2 bs =
          (a.j.h.j_2) ref;
      String s = bs.i();
      title_ = s;
      return s;
    }
  }

  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean b() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Without required fields nothing can fail, so the check always ends true and the result is
    // cached.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(CodedOutputStream output)
                      throws CodedOutputStream.OutOfSpaceException {
    // Switches the cached value to bytes so serialization and sizing avoid encoding the string
    // again.
    Object ref = title_;
    a.j.h.j_2 bytes;
    if (ref instanceof String) {
      bytes = a.j.h.j_2.a((String) ref);
      title_ = bytes;
    } else {
      bytes = (a.j.h.j_2) ref;
    }
    // Proto3 leaves default scalars off the wire, so an empty title writes nothing.
    if (!bytes.isEmpty()) {
      a.j.h.z.a(output, 1, title_);
    }
    h.a(output);
  }

  @Override
  public int g() {
    // The size is cached once computed; -1 means it has not been computed yet.
    int size = this.g_3;
    if (size != -1) return size;

    size = 0;
    Object ref = title_;
    a.j.h.j_2 bytes;
    if (ref instanceof String) {
      bytes = a.j.h.j_2.a((String) ref);
      title_ = bytes;
    } else {
      bytes = (a.j.h.j_2) ref;
    }
    if (!bytes.isEmpty()) {
      size += a.j.h.z.a(1, title_);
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
    if (!(obj instanceof Label2)) {
      return super.equals(obj);
    }
    Label2 other = (Label2) obj;

    if (!getTitle()
        .equals(other.getTitle())) return false;
    if (!h.equals(other.h)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A hash of 0 counts as not yet computed, so a message whose hash really is 0 is recomputed on
    // every call.
    if (this.f_3 != 0) {
      return this.f_3;
    }
    int hash = 41;
    // Mixes in the descriptor so messages of other types with the same field values rarely hash
    // alike.
    hash = (19 * hash) + ContactProto.label2Descriptor.hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + getTitle().hashCode();
    hash = (29 * hash) + h.hashCode();
    this.f_3 = hash;
    return hash;
  }

  @Override
  public a.j.h.h0.a_2 f() {
    return DEFAULT_INSTANCE.h();
  }

  @Override
  public LabelBuilder h() {
    // The default instance needs nothing merged, so it gets a fresh empty builder.
    return this == DEFAULT_INSTANCE
        ? new LabelBuilder() : new LabelBuilder().mergeFrom(this);
  }

  public static boolean alwaysUseFieldBuilders() {
    return false;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final  class LabelBuilder extends
      a.j.h.z.a_2
      implements LabelOrBuilder2 {
    public Object title_ = "";

    public LabelBuilder() {
      super(null);
      maybeForceBuilderInitialization();
    }

    public LabelBuilder mergeFrom(
        a.j.h.k_2 input,
        a.j.h.u_2 extensionRegistry) {
      try {
        Label2 parsedMessage = null;
        try {
          // On a parse error the partial message is still merged in the finally block before the
          // exception leaves.
          parsedMessage = PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Label2) e.a();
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

    public final LabelBuilder b(
        final a.j.h.c1 unknownFields) {
      return (LabelBuilder) super.b(unknownFields);
    }

    @Override
    public a.j.h.h0 c() {
      return Label2.DEFAULT_INSTANCE;
    }

    @Override
    public a.j.h.z.f
        g() {
      a.j.h.z.f table = ContactProto.label2FieldAccessorTable;
      table.a(
              Label2.class, Label2.LabelBuilder.class);
      return table;
    }

    @Override
    public a.j.h.h0 m() {
      Label2 result = new Label2(this);
      result.title_ = title_;
      k();
      return result;
    }

    public final void maybeForceBuilderInitialization() {
      Label2.alwaysUseFieldBuilders();
    }

    @Override
    public Label2 l() {
      Label2 result = new Label2(this);
      result.title_ = title_;
      k();
      // b() never returns false for this type, so this throw does not happen here.
      if (!result.b()) {
        throw a.j.h.a_2.a_3.b(result);
      }
      return result;
    }

    @Override
    public a.j.h.z.a_2 b_5(
        Descriptors.f field,
        Object value) {
      g().a(field).a(this, value);
      return this;
    }

    @Override
    public LabelBuilder clone() {
      return (LabelBuilder) super.clone();
    }

    @Override
    public a.j.h.h0.a_2 b(
        Descriptors.f field,
        Object value) {
      g().a(field).a(this, value);
      return this;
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
      return ContactProto.label2Descriptor;
    }

    @Override
    public a.j.h.a_2.a_3 a(a.j.h.h0 other) {
      if (other instanceof Label2) {
        mergeFrom((Label2)other);
      } else {
        super.a(other);
      }
      return this;
    }

    public LabelBuilder mergeFrom(Label2 other) {
      // Merging the default instance changes nothing, so it returns early.
      if (other == Label2.DEFAULT_INSTANCE) return this;
      // Only a non-empty title overwrites, matching proto3 merge rules for scalar fields.
      if (!other.getTitle().isEmpty()) {
        title_ = other.title_;
        n();
      }
      b(other.h);
      n();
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

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  public static final Label2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Label2();
  }

  public static final a.j.h.o0<Label2>
      PARSER = new a.j.h.c() {
    @Override
    public Object a(
        a.j.h.k_2 input,
        a.j.h.u_2 extensionRegistry) {
      return new Label2(input, extensionRegistry);
    }
  };

  @Override
  public a.j.h.o0<Label2> k() {
    return PARSER;
  }

  @Override
  public a.j.h.h0 c() {
    return DEFAULT_INSTANCE;
  }

}
