package app.geo.proto;

import a.j.h.b0;
import a.j.h.c1;
import a.j.h.h0;
import a.j.h.k_2;
import a.j.h.o0;
import a.j.h.u_2;
import a.j.h.z;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Message with two boolean fields, numbers 1 and 2, plus any unknown fields read from input.
 */
public final class BooleanOptions extends z implements
    BooleanOptionsOrBuilder {

  private BooleanOptions(z.a_2 builder) {
    super(builder);
  }

  public BooleanOptions() {
  }

  private BooleanOptions(
      k_2 input,
      u_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    c1.b unknownFields = c1.c();
    try {
      boolean done = false;
      while (!done) {
        // A zero tag means end of input; each other tag packs field number and wire type, so 8 is
        // field 1 as varint and 16 is field 2 as varint.
        int tag = input.r();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            flagOne_ = input.b();
            break;
          case 16:
            flagTwo_ = input.b();
            break;
          default:
            // Unrecognised tags are kept in the unknown-field set so they survive a re-serialise;
            // a false return ends the loop.
            if (!a(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.a(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).a(this);
    } finally {
      // Runs even when parsing fails, so a partial message handed out through the exception still
      // carries the unknown fields read so far.
      this.h = unknownFields.l();
    }
  }

  @Override
  public z.f n() {
    z.f table = MarkerProto.fieldAccessorTable;
    table.a(BooleanOptions.class, BooleanOptions.Builder.class);
    return table;
  }

  public boolean flagOne_;

  public boolean flagTwo_;

  public byte memoizedIsInitialized = -1;

  @Override
  public final boolean b() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // This message has no required fields, so the check always passes and caches 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(CodedOutputStream output)
      throws CodedOutputStream.OutOfSpaceException {
    // Proto3 scalar rule: false is the default and is never written, so an all-false message
    // serialises to only its unknown fields.
    if (flagOne_ != false) {
      output.a(1, flagOne_);
    }
    if (flagTwo_ != false) {
      output.a(2, flagTwo_);
    }
    h.a(output);
  }

  @Override
  public int g() {
    // The size is cached in g_3, with -1 meaning not yet computed; fields are public, so changing
    // one after the first call leaves a stale size.
    int size = g_3;
    if (size != -1) return size;

    size = 0;
    if (flagOne_ != false) {
      size += CodedOutputStream
        .b(1, flagOne_);
    }
    if (flagTwo_ != false) {
      size += CodedOutputStream
        .b(2, flagTwo_);
    }
    size += h.g();
    g_3 = size;
    return size;
  }

  @Override
  public final c1 d() {
    return h;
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

    if (flagOne_
        != other.flagOne_) return false;
    if (flagTwo_
        != other.flagTwo_) return false;
    if (!h.equals(other.h)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero in f_3 means not yet computed; a hash that really is zero is recomputed on every call.
    if (f_3 != 0) {
      return f_3;
    }
    int hash = 41;
    hash = (19 * hash) + MarkerProto.descriptor.hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + b0.a(
        flagOne_);
    hash = (37 * hash) + 2;
    hash = (53 * hash) + b0.a(
        flagTwo_);
    hash = (29 * hash) + h.hashCode();
    f_3 = hash;
    return hash;
  }

  @Override
  public h0.a_2 f() { return DEFAULT_INSTANCE.h(); }
  public static Builder newBuilder(BooleanOptions prototype) {
    return DEFAULT_INSTANCE.h().mergeFrom(prototype);
  }
  @Override
  public Builder h() {
    // The default instance has nothing to copy, so it skips the merge.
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
   * Mutable counterpart; m() copies both flags into a new message without checking initialisation.
   */
  public static final class Builder extends
      z.a_2 implements
      BooleanOptionsOrBuilder {

    @Override
    public z.f g() {
      z.f table = MarkerProto.fieldAccessorTable;
      table.a(BooleanOptions.class, Builder.class);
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
    public Descriptors.b
        a() {
      return MarkerProto.descriptor;
    }

    @Override
    public h0 c() {
      return BooleanOptions.DEFAULT_INSTANCE;
    }

    @Override
    public h0 l() {
      BooleanOptions result = m();
      if (!result.b()) {
        throw a.j.h.a_2.a_3.b(result);
      }
      return result;
    }

    @Override
    public BooleanOptions m() {
      BooleanOptions result = new BooleanOptions(this);
      result.flagOne_ = flagOne_;
      result.flagTwo_ = flagTwo_;
      k();
      return result;
    }

    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }
    @Override
    public Builder b(
        Descriptors.f field,
        Object value) {
      g().a(field).a(this, value);
      return this;
    }
    @Override
    public Builder a(
        Descriptors.f field,
        Object value) {
      g().a(field).b(this, value);
      return this;
    }
    @Override
    public a.j.h.a_2.a_3 a(h0 other) {
      if (other instanceof BooleanOptions) {
        mergeFrom((BooleanOptions) other);
      } else {
        super.a(other);
      }
      return this;
    }

    public Builder mergeFrom(BooleanOptions other) {
      // Merging the shared default is a no-op; fields that are false in the other message never
      // overwrite this builder's values.
      if (other == BooleanOptions.DEFAULT_INSTANCE) return this;
      if (other.flagOne_ != false) {
        flagOne_ = other.flagOne_;
        n();
      }
      if (other.flagTwo_ != false) {
        flagTwo_ = other.flagTwo_;
        n();
      }
      this.b(other.h);
      n();
      return this;
    }

    @Override
    public Builder a(
        k_2 input,
        u_2 extensionRegistry)
        throws IOException {
      BooleanOptions parsedMessage = null;
      try {
        parsedMessage = PARSER.a(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Keeps whatever was parsed before the error so the finally block can merge it before the
        // exception propagates.
        parsedMessage = (BooleanOptions) e.a();
        throw e.b();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public boolean flagOne_;

    public boolean flagTwo_;

    @Override
    public final Builder b(
        final c1 unknownFields) {
      return (Builder) super.b(unknownFields);
    }

    @Override
    public z.a_2 a(
        final c1 unknownFields) {
      c(unknownFields);
      return this;
    }
  }

  public static final BooleanOptions DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BooleanOptions();
  }

  public static final o0<BooleanOptions>
      PARSER = new a.j.h.c() {
    @Override
    public Object a(
        k_2 input,
        u_2 extensionRegistry)
        throws InvalidProtocolBufferException {
      return new BooleanOptions(input, extensionRegistry);
    }
  };

  public static o0<BooleanOptions> parser() {
    return PARSER;
  }

  @Override
  public o0<BooleanOptions> k() {
    return PARSER;
  }

  @Override
  public h0 c() {
    return DEFAULT_INSTANCE;
  }

}
