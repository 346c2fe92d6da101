package app.geo.proto;

import a.j.h.b0;
import a.j.h.c1;
import a.j.h.h0;
import a.j.h.o0;
import a.j.h.t0;
import a.j.h.z;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Message with an optional nested options message, a title, notes and an enabled flag.
 */
public  final class Marker extends
    z
    implements MarkerOrBuilder {
  public Marker(z.a_2 builder) {
    super(builder);
  }
  public Marker() {
    title_ = "";
    notes_ = "";
  }

  // Reads the fields from the wire; unknown tags are kept in the unknown field set.
  public Marker(
      a.j.h.k_2 input,
      a.j.h.u_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    c1.b unknownFields = c1.c();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.r();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // A repeated field 1 merges into the earlier options message rather than replacing it.
            BooleanOptions.Builder subBuilder = null;
            if (location_ != null) {
              subBuilder = location_.h();
            }
            location_ = input.a(BooleanOptions.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(location_);
              location_ = subBuilder.m();
            }
            break;
          }
          case 18: {
            title_ = input.q();
            break;
          }
          case 26: {
            notes_ = input.q();
            break;
          }
          // Tag 32 is field 4 as a varint (4<<3 | 0), read as a boolean.
          case 32: {
            enabled_ = input.b();
            break;
          }
          default: {
            // An unrecognised tag is stored in the unknown set; a false return (end-group tag)
            // ends parsing.
            if (!a(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached so callers can still merge what was read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs even on failure so the unfinished message keeps the unknown fields read so far.
      h = unknownFields.l();
    }
  }

  public static o0<Marker> parser() {
    return PARSER;
  }

  @Override
  public z.f
      n() {
    z.f table = MarkerProto.markerFieldAccessorTable;
    table.a(Marker.class, Marker.Builder.class);
    return table;
  }

  public BooleanOptions location_;
  public boolean hasLocation() {
    return location_ != null;
  }
  public BooleanOptions getLocation() {
    // An unset location reads as the options default instance, never null; use hasLocation to tell
    // unset from empty.
    return location_ == null ? BooleanOptions.DEFAULT_INSTANCE : location_;
  }

  // Holds either a String or its encoded bytes; converted on demand.
  public volatile Object title_;
  public String getTitle() {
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

  // Holds either a String or its encoded bytes; converted on demand.
  public volatile Object notes_;
  public String getNotes() {
    Object ref = notes_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      a.j.h.j_2 bs = 
          (a.j.h.j_2) ref;
      String s = bs.i();
      notes_ = s;
      return s;
    }
  }

  public boolean enabled_;

  /**
   * -1 means not yet computed, 0 false, 1 true; no field is required, so it always becomes 1.
   */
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
                      throws IOException {
    if (location_ != null) {
      output.b(1, getLocation());
    }
    Object titleRef = title_;
    a.j.h.j_2 titleBytes;
    // Strings are encoded once and the bytes cached back so size and write reuse them.
    if (titleRef instanceof String) {
      titleBytes = a.j.h.j_2.a((String) titleRef);
      title_ = titleBytes;
    } else {
      titleBytes = (a.j.h.j_2) titleRef;
    }
    if (!titleBytes.isEmpty()) {
      z.a(output, 2, title_);
    }
    Object notesRef = notes_;
    a.j.h.j_2 notesBytes;
    if (notesRef instanceof String) {
      notesBytes = a.j.h.j_2.a((String) notesRef);
      notes_ = notesBytes;
    } else {
      notesBytes = (a.j.h.j_2) notesRef;
    }
    if (!notesBytes.isEmpty()) {
      z.a(output, 3, notes_);
    }
    // false is the default and is not written.
    if (enabled_ != false) {
      output.writeBool(4, enabled_);
    }
    // Unknown fields are written last, after all known fields.
    h.a(output);
  }

  @Override
  public int g() {
    // -1 means not yet computed; the cached size is reused on later calls.
    int size = g_3;
    if (size != -1) return size;

    size = 0;
    if (location_ != null) {
      size += CodedOutputStream
        .e(1, getLocation());
    }
    Object titleRef = title_;
    a.j.h.j_2 titleBytes;
    if (titleRef instanceof String) {
      titleBytes = a.j.h.j_2.a((String) titleRef);
      title_ = titleBytes;
    } else {
      titleBytes = (a.j.h.j_2) titleRef;
    }
    if (!titleBytes.isEmpty()) {
      size += z.a(2, title_);
    }
    Object notesRef = notes_;
    a.j.h.j_2 notesBytes;
    if (notesRef instanceof String) {
      notesBytes = a.j.h.j_2.a((String) notesRef);
      notes_ = notesBytes;
    } else {
      notesBytes = (a.j.h.j_2) notesRef;
    }
    if (!notesBytes.isEmpty()) {
      size += z.a(3, notes_);
    }
    if (enabled_ != false) {
      size += CodedOutputStream
        .computeBoolSize(4, enabled_);
    }
    size += h.g();
    g_3 = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Marker)) {
      // Non-Marker objects fall through to the generic comparison in the base class.
      return super.equals(obj);
    }
    Marker other = (Marker) obj;

    if (hasLocation() != other.hasLocation()) return false;
    if (hasLocation()) {
      if (!getLocation()
          .equals(other.getLocation())) return false;
    }
    if (!getTitle()
        .equals(other.getTitle())) return false;
    if (!getNotes()
        .equals(other.getNotes())) return false;
    if (enabled_
        != other.enabled_) return false;
    if (!h.equals(other.h)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that really works out to 0 is recomputed each call.
    if (f_3 != 0) return f_3;
    int hash = MarkerProto.markerDescriptor.hashCode() + 779;
    // location is mixed in only when set, matching equals, which compares it only when both have
    // it.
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
    hash = (53 * hash) + b0.a(
        enabled_);
    hash = (29 * hash) + h.hashCode();
    f_3 = hash;
    return hash;
  }

  public static final Marker
      DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Marker();
  }

  public static final o0<Marker>
      PARSER = new a.j.h.c() {
    @Override
    public Object a(
        a.j.h.k_2 input,
        a.j.h.u_2 extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Marker(input, extensionRegistry);
    }
  };

  @Override
  public o0<Marker> k() {
    return PARSER;
  }

  @Override
  public h0 c() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final c1 d() {
    return h;
  }

  @Override
  public h0.a_2 f() {
    return DEFAULT_INSTANCE.h();
  }

  /**
   * Starts from an empty builder and merges in the prototype's non-default fields.
   */
  public static Builder newBuilder(Marker prototype) {
    return DEFAULT_INSTANCE.h()
        .mergeMarker(prototype);
  }
  @Override
  public Builder h() {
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
      z.a_2
      implements MarkerOrBuilder {
    @Override
    public z.f
        g() {
      z.f table = MarkerProto.markerFieldAccessorTable;
      table.a(Marker.class, Marker.Builder.class);
      return table;
    }

    public Builder() {
      super(null);
      maybeForceBuilderInitialization();
    }

    public final void maybeForceBuilderInitialization() {
      Marker.alwaysUseFieldBuilders();
    }

    @Override
    public Descriptors.Descriptor
        a() {
      return MarkerProto.markerDescriptor;
    }

    @Override
    public h0 c() {
      return Marker.DEFAULT_INSTANCE;
    }

    @Override
    public h0 l() {
      Marker result = m();
      if (!result.b()) {
        // Never thrown here, since b() always returns true.
        throw a.j.h.a_2.a_3.b(result);
      }
      return result;
    }

    @Override
    public Marker m() {
      Marker result = new Marker(this);
      // Uses the nested builder's result when one is in use, otherwise the plain field.
      if (locationBuilder_ == null) {
        result.location_ = location_;
      } else {
        result.location_ = locationBuilder_.b();
      }
      result.title_ = title_;
      result.notes_ = notes_;
      result.enabled_ = enabled_;
      k();
      return result;
    }

    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }
    @Override
    public Builder b(
        Descriptors.FieldDescriptor field,
        Object value) {
      g().a(field).a(this, value);
      return this;
    }
    @Override
    public Builder a(
        Descriptors.FieldDescriptor field,
        Object value) {
      g().a(field).b(this, value);
      return this;
    }
    @Override
    public a.j.h.a_2.a_3 a(h0 other) {
      if (other instanceof Marker) {
        mergeMarker((Marker) other);
      } else {
        super.a(other);
      }
      return this;
    }

    public Builder mergeMarker(Marker other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == Marker.DEFAULT_INSTANCE) return this;
      if (other.hasLocation()) {
        BooleanOptions value = other.getLocation();
        if (locationBuilder_ == null) {
          // An already set location is merged field by field; an unset one takes the incoming
          // value as is.
          if (location_ != null) {
            BooleanOptions.Builder merged = BooleanOptions.newBuilder(location_);
            merged.mergeFrom(value);
            location_ = merged.m();
          } else {
            location_ = value;
          }
          n();
        } else {
          locationBuilder_.a(value);
        }
      }
      // Only non-default values overwrite, so merging cannot reset a title to empty or enabled to
      // false.
      if (!other.getTitle().isEmpty()) {
        title_ = other.title_;
        n();
      }
      if (!other.getNotes().isEmpty()) {
        notes_ = other.notes_;
        n();
      }
      if (other.enabled_ != false) {
        enabled_ = other.enabled_;
        n();
      }
      b(other.h);
      n();
      return this;
    }

    @Override
    public Builder a(
        a.j.h.k_2 input,
        a.j.h.u_2 extensionRegistry)
        throws IOException {
      Marker parsedMessage = null;
      try {
        parsedMessage = PARSER.a(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error whatever was read is still merged (in finally) before the I/O cause is
        // rethrown.
        parsedMessage = (Marker) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeMarker(parsedMessage);
        }
      }
      return this;
    }

    public BooleanOptions location_;
    public t0<
        BooleanOptions, BooleanOptions.Builder, BooleanOptionsOrBuilder> locationBuilder_;

    public Object title_ = "";

    public Object notes_ = "";

    public boolean enabled_ ;

    @Override
    public z.a_2 a(
        final c1 unknownFields) {
      c(unknownFields);
      return this;
    }

    public final Builder b(
        final c1 unknownFields) {
      return (Builder) super.b(unknownFields);
    }
  }

}
