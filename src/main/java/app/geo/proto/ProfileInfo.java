package app.geo.proto;

import a.j.h.c1;
import a.j.h.h0;
import a.j.h.j_2;
import a.j.h.k_2;
import a.j.h.o0;
import a.j.h.t0;
import a.j.h.u_2;
import a.j.h.z;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public  final class ProfileInfo extends
        z implements
        ProfileInfoOrBuilder {
  public ProfileInfo(z.a_2 builder) {
    super(builder);
  }
  public ProfileInfo() {
    firstName_ = "";
    lastName_ = "";
    email_ = "";
    phone_ = "";
    city_ = "";
    country_ = "";
  }

  @Override
  public final c1 d() {
    return this.h;
  }

  // Reads fields by tag until the input ends or an unknown field stops parsing.
  public ProfileInfo(
      k_2 input,
      u_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    c1.b unknownFields =
        c1.c();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.r();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            String s = input.q();

            firstName_ = s;
            break;
          }
          case 18: {
            String s = input.q();

            lastName_ = s;
            break;
          }
          case 26: {
            String s = input.q();

            email_ = s;
            break;
          }
          case 34: {
            String s = input.q();

            phone_ = s;
            break;
          }
          case 42: {
            String s = input.q();

            city_ = s;
            break;
          }
          case 50: {
            MediaMessage.Builder subBuilder = null;
            if (address_ != null) {
              subBuilder = address_.h();
            }
            address_ = input.a(MediaMessage.parser, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(address_);
              address_ = subBuilder.m();
            }

            break;
          }
          case 58: {
            Location.Builder subBuilder = null;
            if (location_ != null) {
              subBuilder = location_.h();
            }
            location_ = input.a(Location.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(location_);
              location_ = subBuilder.m();
            }

            break;
          }
          case 66: {
            String s = input.q();

            country_ = s;
            break;
          }
          default: {
            if (!a(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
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
      this.h = unknownFields.l();
    }
  }

  @Override
  public z.f n() {
    z.f table = MixedOptionsProto.fieldAccessorTable;
    table.a(ProfileInfo.class, Builder.class);
    return table;
  }

  public volatile Object firstName_;
  public String getFirstName() {
    Object ref = firstName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      j_2 bs =
          (j_2) ref;
      String s = bs.i();
      firstName_ = s;
      return s;
    }
  }

  public volatile Object lastName_;
  public String getLastName() {
    Object ref = lastName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      j_2 bs =
          (j_2) ref;
      String s = bs.i();
      lastName_ = s;
      return s;
    }
  }

  public volatile Object email_;
  public String getEmail() {
    Object ref = email_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      j_2 bs =
          (j_2) ref;
      String s = bs.i();
      email_ = s;
      return s;
    }
  }

  public volatile Object phone_;
  public String getPhone() {
    Object ref = phone_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      j_2 bs =
          (j_2) ref;
      String s = bs.i();
      phone_ = s;
      return s;
    }
  }

  public volatile Object city_;
  public String getCity() {
    Object ref = city_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      j_2 bs =
          (j_2) ref;
      String s = bs.i();
      city_ = s;
      return s;
    }
  }

  public MediaMessage address_;
  public boolean hasAddress() {
    return address_ != null;
  }
  public MediaMessage getAddress() {
    return address_ == null ? MediaMessage.defaultInstance : address_;
  }

  public Location location_;
  public boolean hasLocation() {
    return location_ != null;
  }
  public Location getLocation() {
    return location_ == null ? Location.DEFAULT_INSTANCE : location_;
  }

  public volatile Object country_;
  public String getCountry() {
    Object ref = country_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      j_2 bs =
          (j_2) ref;
      String s = bs.i();
      country_ = s;
      return s;
    }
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

  // String fields are cached as UTF-8 bytes before they are written.
  @Override
  public void a(CodedOutputStream output)
                      throws CodedOutputStream.OutOfSpaceException {
    Object firstNameRef = firstName_;
    j_2 firstNameBytes;
    if (firstNameRef instanceof String) {
      firstNameBytes = j_2.a((String) firstNameRef);
      firstName_ = firstNameBytes;
    } else {
      firstNameBytes = (j_2) firstNameRef;
    }
    if (!firstNameBytes.isEmpty()) {
      z.a(output, 1, firstName_);
    }
    Object lastNameRef = lastName_;
    j_2 lastNameBytes;
    if (lastNameRef instanceof String) {
      lastNameBytes = j_2.a((String) lastNameRef);
      lastName_ = lastNameBytes;
    } else {
      lastNameBytes = (j_2) lastNameRef;
    }
    if (!lastNameBytes.isEmpty()) {
      z.a(output, 2, lastName_);
    }
    Object emailRef = email_;
    j_2 emailBytes;
    if (emailRef instanceof String) {
      emailBytes = j_2.a((String) emailRef);
      email_ = emailBytes;
    } else {
      emailBytes = (j_2) emailRef;
    }
    if (!emailBytes.isEmpty()) {
      z.a(output, 3, email_);
    }
    Object phoneRef = phone_;
    j_2 phoneBytes;
    if (phoneRef instanceof String) {
      phoneBytes = j_2.a((String) phoneRef);
      phone_ = phoneBytes;
    } else {
      phoneBytes = (j_2) phoneRef;
    }
    if (!phoneBytes.isEmpty()) {
      z.a(output, 4, phone_);
    }
    Object cityRef = city_;
    j_2 cityBytes;
    if (cityRef instanceof String) {
      cityBytes = j_2.a((String) cityRef);
      city_ = cityBytes;
    } else {
      cityBytes = (j_2) cityRef;
    }
    if (!cityBytes.isEmpty()) {
      z.a(output, 5, city_);
    }
    if (address_ != null) {
      output.b(6, getAddress());
    }
    if (location_ != null) {
      output.b(7, getLocation());
    }
    Object countryRef = country_;
    j_2 countryBytes;
    if (countryRef instanceof String) {
      countryBytes = j_2.a((String) countryRef);
      country_ = countryBytes;
    } else {
      countryBytes = (j_2) countryRef;
    }
    if (!countryBytes.isEmpty()) {
      z.a(output, 8, country_);
    }
    h.a(output);
  }

  @Override
  public int g() {
    int size = g_3;
    if (size != -1) return size;

    size = 0;
    Object firstNameRef = firstName_;
    j_2 firstNameBytes;
    if (firstNameRef instanceof String) {
      firstNameBytes = j_2.a((String) firstNameRef);
      firstName_ = firstNameBytes;
    } else {
      firstNameBytes = (j_2) firstNameRef;
    }
    if (!firstNameBytes.isEmpty()) {
      size += z.a(1, firstName_);
    }
    Object lastNameRef = lastName_;
    j_2 lastNameBytes;
    if (lastNameRef instanceof String) {
      lastNameBytes = j_2.a((String) lastNameRef);
      lastName_ = lastNameBytes;
    } else {
      lastNameBytes = (j_2) lastNameRef;
    }
    if (!lastNameBytes.isEmpty()) {
      size += z.a(2, lastName_);
    }
    Object emailRef = email_;
    j_2 emailBytes;
    if (emailRef instanceof String) {
      emailBytes = j_2.a((String) emailRef);
      email_ = emailBytes;
    } else {
      emailBytes = (j_2) emailRef;
    }
    if (!emailBytes.isEmpty()) {
      size += z.a(3, email_);
    }
    Object phoneRef = phone_;
    j_2 phoneBytes;
    if (phoneRef instanceof String) {
      phoneBytes = j_2.a((String) phoneRef);
      phone_ = phoneBytes;
    } else {
      phoneBytes = (j_2) phoneRef;
    }
    if (!phoneBytes.isEmpty()) {
      size += z.a(4, phone_);
    }
    Object cityRef = city_;
    j_2 cityBytes;
    if (cityRef instanceof String) {
      cityBytes = j_2.a((String) cityRef);
      city_ = cityBytes;
    } else {
      cityBytes = (j_2) cityRef;
    }
    if (!cityBytes.isEmpty()) {
      size += z.a(5, city_);
    }
    if (address_ != null) {
      size += CodedOutputStream
        .e(6, getAddress());
    }
    if (location_ != null) {
      size += CodedOutputStream
        .e(7, getLocation());
    }
    Object countryRef = country_;
    j_2 countryBytes;
    if (countryRef instanceof String) {
      countryBytes = j_2.a((String) countryRef);
      country_ = countryBytes;
    } else {
      countryBytes = (j_2) countryRef;
    }
    if (!countryBytes.isEmpty()) {
      size += z.a(8, country_);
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
    if (!(obj instanceof ProfileInfo)) {
      return super.equals(obj);
    }
    ProfileInfo other = (ProfileInfo) obj;

    if (!getFirstName()
        .equals(other.getFirstName())) return false;
    if (!getLastName()
        .equals(other.getLastName())) return false;
    if (!getEmail()
        .equals(other.getEmail())) return false;
    if (!getPhone()
        .equals(other.getPhone())) return false;
    if (!getCity()
        .equals(other.getCity())) return false;
    if (hasAddress() != other.hasAddress()) return false;
    if (hasAddress()) {
      if (!getAddress()
          .equals(other.getAddress())) return false;
    }
    if (hasLocation() != other.hasLocation()) return false;
    if (hasLocation()) {
      if (!getLocation()
          .equals(other.getLocation())) return false;
    }
    if (!getCountry()
        .equals(other.getCountry())) return false;
    if (!h.equals(other.h)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    if (f_3 != 0) {
      return f_3;
    }
    int hash = 41;
    hash = (19 * hash) + MixedOptionsProto.descriptor.hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + getFirstName().hashCode();
    hash = (37 * hash) + 2;
    hash = (53 * hash) + getLastName().hashCode();
    hash = (37 * hash) + 3;
    hash = (53 * hash) + getEmail().hashCode();
    hash = (37 * hash) + 4;
    hash = (53 * hash) + getPhone().hashCode();
    hash = (37 * hash) + 5;
    hash = (53 * hash) + getCity().hashCode();
    if (hasAddress()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getAddress().hashCode();
    }
    if (hasLocation()) {
      hash = (37 * hash) + 7;
      hash = (53 * hash) + getLocation().hashCode();
    }
    hash = (37 * hash) + 8;
    hash = (53 * hash) + getCountry().hashCode();
    hash = (29 * hash) + h.hashCode();
    f_3 = hash;
    return hash;
  }

  @Override
  public Builder h() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public h0.a_2 f() {
    return DEFAULT_INSTANCE.h();
  }

  // Always false: field builders are never created eagerly.
  public static boolean alwaysUseFieldBuilders() {
    return false;
  }

  public static final class Builder extends
      z.a_2 implements
      ProfileInfoOrBuilder {
    public MediaMessage address_;
    public t0<
        MediaMessage, MediaMessage.Builder, MediaMessageOrBuilder> addressBuilder_;
    public Location location_;
    public t0<
        Location, Location.Builder, LocationOrBuilder> locationBuilder_;
    public Object firstName_ = "";
    public Object lastName_ = "";
    public Object email_ = "";
    public Object phone_ = "";
    public Object city_ = "";
    public Object country_ = "";

    @Override
    public z.f g() {
      z.f table = MixedOptionsProto.fieldAccessorTable;
      table.a(ProfileInfo.class, Builder.class);
      return table;
    }

    public Builder() {
      super(null);
      maybeForceBuilderInitialization();
    }

    public final void maybeForceBuilderInitialization() {
      ProfileInfo.alwaysUseFieldBuilders();
    }

    @Override
    public Descriptors.b a() {
      return MixedOptionsProto.descriptor;
    }

    @Override
    public h0 c() {
      return ProfileInfo.DEFAULT_INSTANCE;
    }

    @Override
    public h0 l() {
      ProfileInfo result = m();
      if (!result.b()) {
        throw a.j.h.a_2.a_3.b(result);
      }
      return result;
    }

    @Override
    public ProfileInfo m() {
      ProfileInfo result = new ProfileInfo(this);
      result.firstName_ = firstName_;
      result.lastName_ = lastName_;
      result.email_ = email_;
      result.phone_ = phone_;
      result.city_ = city_;
      if (addressBuilder_ == null) {
        result.address_ = address_;
      } else {
        result.address_ = addressBuilder_.b();
      }
      if (locationBuilder_ == null) {
        result.location_ = location_;
      } else {
        result.location_ = locationBuilder_.b();
      }
      result.country_ = country_;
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
      if (other instanceof ProfileInfo) {
        mergeFrom((ProfileInfo) other);
      } else {
        super.a(other);
      }
      return this;
    }

    public Builder mergeFrom(ProfileInfo other) {
      if (other == ProfileInfo.DEFAULT_INSTANCE) return this;
      if (!other.getFirstName().isEmpty()) {
        firstName_ = other.firstName_;
        n();
      }
      if (!other.getLastName().isEmpty()) {
        lastName_ = other.lastName_;
        n();
      }
      if (!other.getEmail().isEmpty()) {
        email_ = other.email_;
        n();
      }
      if (!other.getPhone().isEmpty()) {
        phone_ = other.phone_;
        n();
      }
      if (!other.getCity().isEmpty()) {
        city_ = other.city_;
        n();
      }
      if (other.hasAddress()) {
        MediaMessage value = other.getAddress();
        if (addressBuilder_ == null) {
          if (address_ != null) {
            MediaMessage.Builder merged = MediaMessage.defaultInstance.h();
            merged.mergeFrom(address_);
            merged.mergeFrom(value);
            address_ = merged.m();
          } else {
            address_ = value;
          }
          n();
        } else {
          addressBuilder_.a(value);
        }
      }
      if (other.hasLocation()) {
        Location value = other.getLocation();
        if (locationBuilder_ == null) {
          if (location_ != null) {
            Location.Builder merged = Location.DEFAULT_INSTANCE.h();
            merged.mergeFrom(location_);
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
      if (!other.getCountry().isEmpty()) {
        country_ = other.country_;
        n();
      }
      this.b(other.h);
      n();
      return this;
    }

    // Merges whatever was parsed, even when parsing stopped with an error.
    @Override
    public Builder a(
        k_2 input,
        u_2 extensionRegistry)
        throws IOException {
      ProfileInfo parsedMessage = null;
      try {
        parsedMessage = PARSER.a(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ProfileInfo) e.a();
        throw e.b();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public z.a_2 a(
        c1 unknownFields) {
      c(unknownFields);
      return this;
    }

    @Override
    public final Builder b(
        c1 unknownFields) {
      return (Builder) super.b(unknownFields);
    }
  }

  public static final ProfileInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProfileInfo();
  }

  public static final o0<ProfileInfo>
      PARSER = new a.j.h.c() {
    @Override
    public Object a(
        k_2 input,
        u_2 extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ProfileInfo(input, extensionRegistry);
    }
  };

  @Override
  public o0<ProfileInfo> k() {
    return PARSER;
  }

  @Override
  public h0 c() {
    return DEFAULT_INSTANCE;
  }

}
