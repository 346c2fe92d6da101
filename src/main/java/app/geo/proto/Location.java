package app.geo.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Message whose fields are not read here: every field is kept as an unknown field and written
 * back as read, so it round-trips unchanged.
 */
public final class Location extends
    a.j.h.z implements
    LocationOrBuilder {
  public Location(a.j.h.z.a_2 builder) {
    super(builder);
  }

  public Location() {
  }

  public Location(
      a.j.h.k_2 input,
      a.j.h.u_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    a.j.h.c1.b unknownFields = a.j.h.c1.c();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.r();
        if (tag == 0 || !a(input, unknownFields, extensionRegistry, tag)) {
          done = true;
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
  public a.j.h.z.f
  n() {
    a.j.h.z.f table = MixedOptionsProto.locationFieldAccessorTable;
    table.a(Location.class, Builder.class);
    return table;
  }

  @Override
  public void a(CodedOutputStream output)
      throws CodedOutputStream.OutOfSpaceException {
    h.a(output);
  }

  @Override
  public int g() {
    return h.g();
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Location)) {
      return super.equals(obj);
    }
    return h.equals(((Location) obj).h);
  }

  @Override
  public int hashCode() {
    if (f_3 != 0) {
      return f_3;
    }
    int hash = 41;
    hash = (19 * hash) + MixedOptionsProto.locationDescriptor.hashCode();
    hash = (29 * hash) + h.hashCode();
    f_3 = hash;
    return hash;
  }

  @Override
  public a.j.h.h0.a_2 f() {
    return DEFAULT_INSTANCE.h();
  }

  @Override
  public Builder h() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  public static final class Builder extends
      a.j.h.z.a_2 implements
      LocationOrBuilder {

    public Builder() {
      super(null);
    }

    @Override
    public a.j.h.z.f
    g() {
      a.j.h.z.f table = MixedOptionsProto.locationFieldAccessorTable;
      table.a(Location.class, Builder.class);
      return table;
    }

    @Override
    public Descriptors.Descriptor
    a() {
      return MixedOptionsProto.locationDescriptor;
    }

    @Override
    public a.j.h.h0 c() {
      return Location.DEFAULT_INSTANCE;
    }

    @Override
    public a.j.h.h0 l() {
      return m();
    }

    @Override
    public Location m() {
      Location result = new Location(this);
      k();
      return result;
    }

    @Override
    public a.j.h.a_2.a_3 a(a.j.h.h0 other) {
      if (other instanceof Location) {
        return mergeFrom((Location) other);
      } else {
        super.a(other);
        return this;
      }
    }

    public Builder mergeFrom(Location other) {
      if (other == Location.DEFAULT_INSTANCE) {
        return this;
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
      Location parsedMessage = null;
      try {
        parsedMessage = PARSER.a(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Location) e.a();
        throw e.b();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
  }

  public static final Location DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Location();
  }

  public static final a.j.h.o0<Location>
      PARSER = new a.j.h.c<Location>() {
    @Override
    public Location a(
        a.j.h.k_2 input,
        a.j.h.u_2 extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Location(input, extensionRegistry);
    }
  };

  @Override
  public a.j.h.o0<Location> k() {
    return PARSER;
  }

  @Override
  public a.j.h.h0 c() {
    return DEFAULT_INSTANCE;
  }
}
