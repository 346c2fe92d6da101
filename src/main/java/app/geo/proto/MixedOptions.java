package app.geo.proto;

import a.j.h.b0;
import a.j.h.c1;
import a.j.h.h0;
import a.j.h.j_2;
import a.j.h.k_2;
import a.j.h.o0;
import a.j.h.u_2;
import a.j.h.z;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Message with name and label strings, a double ratio and an enum-coded mode, each left out on the
 * wire when at its default.
 */
public final class MixedOptions extends z implements
    MixedOptionsOrBuilder {

  private MixedOptions(z.a_2 builder) {
    super(builder);
  }

  public MixedOptions() {
    name_ = "";
    label_ = "";
    mode_ = 0;
  }

  private MixedOptions(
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
        // Tags: 10 and 18 are fields 1 and 2 as length-delimited, 25 is field 3 as a 64-bit
        // double, 32 is field 4 as varint.
        int tag = input.r();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            // Stores the raw bytes; getName() decodes them into a String on first access.
            name_ = input.q();
            break;
          case 18:
            label_ = input.q();
            break;
          case 25:
            ratio_ = input.d();
            break;
          case 32:
            mode_ = input.e();
            break;
          default:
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
      this.h = unknownFields.l();
    }
  }

  @Override
  public z.f n() {
    z.f table = MixedOptionsProto.fieldAccessorTable;
    table.a(MixedOptions.class, MixedOptions.Builder.class);
    return table;
  }

  /** Holds either a String or its cached UTF-8 bytes. */
  public volatile Object name_;

  public String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      j_2 bs =
          (j_2) ref;
      String s = bs.i();
      // Caches the decoded String so later reads skip decoding; the field is volatile so other
      // threads see the swapped value.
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
      j_2 bs =
          (j_2) ref;
      String s = bs.i();
      label_ = s;
      return s;
    }
  }

  public double ratio_;

  public int mode_;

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

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(CodedOutputStream output)
      throws CodedOutputStream.OutOfSpaceException {
    // Replace the string with its UTF-8 bytes so later writes reuse them
    Object nameRef = name_;
    j_2 nameBytes;
    if (nameRef instanceof String) {
      nameBytes = j_2.a((String) nameRef);
      name_ = nameBytes;
    } else {
      nameBytes = (j_2) nameRef;
    }
    // An empty string is the default and is not written, matching the check in g().
    if (!nameBytes.isEmpty()) {
      z.a(output, 1, name_);
    }
    Object labelRef = label_;
    j_2 labelBytes;
    if (labelRef instanceof String) {
      labelBytes = j_2.a((String) labelRef);
      label_ = labelBytes;
    } else {
      labelBytes = (j_2) labelRef;
    }
    if (!labelBytes.isEmpty()) {
      z.a(output, 2, label_);
    }
    // Only exact 0.0 is skipped; -0.0 compares equal to 0D and is skipped too, although equals()
    // treats it as different.
    if (ratio_ != 0D) {
      output.a(3, ratio_);
    }
    // Mode.UNSPECIFIED is taken to be number 0, the same default that mergeFrom tests with mode_
    // != 0.
    if (mode_ != Mode.UNSPECIFIED.getNumber()) {
      output.b(4, mode_);
    }
    h.a(output);
  }

  @Override
  public int g() {
    // Cached size, -1 meaning not computed; it must match what a() writes, so both apply the same
    // skip rules field by field.
    int size = g_3;
    if (size != -1) return size;

    size = 0;
    // Replace the string with its UTF-8 bytes so later writes reuse them
    Object nameRef = name_;
    j_2 nameBytes;
    if (nameRef instanceof String) {
      nameBytes = j_2.a((String) nameRef);
      name_ = nameBytes;
    } else {
      nameBytes = (j_2) nameRef;
    }
    if (!nameBytes.isEmpty()) {
      size += z.a(1, name_);
    }
    Object labelRef = label_;
    j_2 labelBytes;
    if (labelRef instanceof String) {
      labelBytes = j_2.a((String) labelRef);
      label_ = labelBytes;
    } else {
      labelBytes = (j_2) labelRef;
    }
    if (!labelBytes.isEmpty()) {
      size += z.a(2, label_);
    }
    if (ratio_ != 0D) {
      size += CodedOutputStream
        .b(3, ratio_);
    }
    if (mode_ != Mode.UNSPECIFIED.getNumber()) {
      size += CodedOutputStream
        .d(4, mode_);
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
    if (!(obj instanceof MixedOptions)) {
      return super.equals(obj);
    }
    MixedOptions other = (MixedOptions) obj;

    if (!getName()
        .equals(other.getName())) return false;
    if (!getLabel()
        .equals(other.getLabel())) return false;
    // Compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0, keeping equals
    // consistent with hashCode.
    if (Double.doubleToLongBits(ratio_)
        != Double.doubleToLongBits(
            other.ratio_)) return false;
    if (mode_ != other.mode_) return false;
    if (!h.equals(other.h)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    if (f_3 != 0) {
      return f_3;
    }
    // Each field mixes in its number before its value, so equal values in different fields hash
    // differently.
    int hash = 41;
    hash = (19 * hash) + MixedOptionsProto.descriptor.hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + getName().hashCode();
    hash = (37 * hash) + 2;
    hash = (53 * hash) + getLabel().hashCode();
    hash = (37 * hash) + 3;
    hash = (53 * hash) + b0.a(
        Double.doubleToLongBits(ratio_));
    hash = (37 * hash) + 4;
    hash = (53 * hash) + mode_;
    hash = (29 * hash) + h.hashCode();
    f_3 = hash;
    return hash;
  }

  @Override
  public h0.a_2 f() { return DEFAULT_INSTANCE.h(); }
  @Override
  public Builder h() {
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
      z.a_2 implements
      MixedOptionsOrBuilder {

    @Override
    public z.f g() {
      z.f table = MixedOptionsProto.fieldAccessorTable;
      table.a(MixedOptions.class, Builder.class);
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
    public Descriptors.b
        a() {
      return MixedOptionsProto.descriptor;
    }

    @Override
    public h0 c() {
      return MixedOptions.DEFAULT_INSTANCE;
    }

    @Override
    public h0 l() {
      MixedOptions result = m();
      if (!result.b()) {
        throw a.j.h.a_2.a_3.b(result);
      }
      return result;
    }

    @Override
    public MixedOptions m() {
      MixedOptions result = new MixedOptions(this);
      // Shares whatever the builder holds, String or bytes; either form reads back through
      // getName() and getLabel().
      result.name_ = name_;
      result.label_ = label_;
      result.ratio_ = ratio_;
      result.mode_ = mode_;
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
      if (other instanceof MixedOptions) {
        mergeFrom((MixedOptions) other);
      } else {
        super.a(other);
      }
      return this;
    }

    public Builder mergeFrom(MixedOptions other) {
      if (other == MixedOptions.DEFAULT_INSTANCE) return this;
      // Empty strings, 0.0 ratio and mode 0 count as unset and never overwrite this builder's
      // values.
      if (!other.getName().isEmpty()) {
        name_ = other.name_;
        n();
      }
      if (!other.getLabel().isEmpty()) {
        label_ = other.label_;
        n();
      }
      if (other.ratio_ != 0D) {
        ratio_ = other.ratio_;
        n();
      }
      if (other.mode_ != 0) {
        mode_ = other.mode_;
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
      MixedOptions parsedMessage = null;
      try {
        parsedMessage = PARSER.a(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (MixedOptions) e.a();
        throw e.b();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public Object name_ = "";

    public Object label_ = "";

    public double ratio_;

    public int mode_ = 0;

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

  public static final MixedOptions DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MixedOptions();
  }

  public static final o0<MixedOptions>
      PARSER = new a.j.h.c() {
    @Override
    public Object a(
        k_2 input,
        u_2 extensionRegistry)
        throws InvalidProtocolBufferException {
      return new MixedOptions(input, extensionRegistry);
    }
  };

  @Override
  public o0<MixedOptions> k() {
    return PARSER;
  }

  @Override
  public h0 c() {
    return DEFAULT_INSTANCE;
  }

}
