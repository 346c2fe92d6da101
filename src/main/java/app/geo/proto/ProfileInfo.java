/*
 * Holds a profile record of six text fields and two nested messages (an address of type
 * MediaMessage and a Location) and converts it to and from the protocol buffer wire format.
 * Parsing goes through PARSER into the stream constructor, which fills fields by tag. writeTo and
 * getSerializedSize emit fields in field-number order 1 to 8, skipping empty strings and absent
 * messages. Each text field holds either a String or a UTF-8 ByteString and is converted lazily in
 * whichever direction the caller needs, with the result cached back in the field. The nested
 * Builder collects values, merges other messages into them and produces instances through
 * buildPartial.
 */
package app.geo.proto;


import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public  final class ProfileInfo extends
        GeneratedMessageV3 implements
        ProfileInfoOrBuilder {
  /**
   * Used by Builder.buildPartial, which assigns every field right after this call, so the string
   * fields stay null until then.
   */
  public ProfileInfo(GeneratedMessageV3.Builder builder) {
    super(builder);
  }
  /**
   * Starts every text field as the empty string, the wire-format default, and leaves both nested
   * messages null, meaning absent. DEFAULT_INSTANCE and the stream constructor both start from
   * this state.
   */
  public ProfileInfo() {
    firstName_ = "";
    lastName_ = "";
    email_ = "";
    phone_ = "";
    city_ = "";
    country_ = "";
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  // Reads fields by tag until the input ends or an unknown field stops parsing.
  public ProfileInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first, so fields missing from the input keep their empty
    // defaults.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number and wire type as (number << 3) | type. For example, 10 is
        // field 1 with type 2 (length-delimited), and 66 is field 8. readTag returns 0 at the end
        // of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException, so a parsed
            // text field always holds a String.
            String s = input.readStringRequireUtf8();

            firstName_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            lastName_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            email_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            phone_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            city_ = s;
            break;
          }
          case 50: {
            MediaMessage.Builder subBuilder = null;
            // If field 6 already appeared earlier in the input, the new occurrence is merged into
            // the previous value instead of replacing it.
            if (address_ != null) {
              subBuilder = address_.toBuilder();
            }
            address_ = input.readMessage(MediaMessage.parser, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(address_);
              address_ = subBuilder.buildPartial();
            }

            break;
          }
          case 58: {
            // Field 7 follows the same merge-on-repeat rule as the address.
            Location.Builder subBuilder = null;
            if (location_ != null) {
              subBuilder = location_.toBuilder();
            }
            location_ = input.readMessage(Location.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(location_);
              location_ = subBuilder.buildPartial();
            }

            break;
          }
          case 66: {
            String s = input.readStringRequireUtf8();

            country_ = s;
            break;
          }
          default: {
            // Unrecognised tags are kept in unknownFields, so writeTo emits them again.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partly filled instance lets callers such as Builder.mergeFrom recover the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so this constructor throws only
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Built in finally, so the unknown fields read so far are kept on both success and failure.
      this.unknownFields = unknownFields.build();
    }
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    GeneratedMessageV3.FieldAccessorTable table = MixedOptionsProto.fieldAccessorTable;
    // Binds the reflective accessors to this class and its Builder before the table is handed out.
    table.ensureFieldAccessorsInitialized(ProfileInfo.class, Builder.class);
    return table;
  }

  /**
   * Holds a String or a UTF-8 ByteString. It is volatile, so a reference swapped in by a
   * conversion is visible to other threads.
   */
  public volatile Object firstName_;
  /**
   * Converts a ByteString to a String once and stores it back, so later calls return the cached
   * String. writeTo and getSerializedSize convert the other way, so the field can switch form more
   * than once.
   */
  public String getFirstName() {
    Object ref = firstName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      firstName_ = s;
      return s;
    }
  }

  public volatile Object lastName_;
  /**
   * Uses the same lazy conversion as getFirstName.
   */
  public String getLastName() {
    Object ref = lastName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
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
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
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
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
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
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      city_ = s;
      return s;
    }
  }

  /**
   * Null means field 6 is absent. hasAddress tests for that, while getAddress substitutes the
   * default instance so callers never receive null.
   */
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
  /**
   * Returns Location.DEFAULT_INSTANCE when field 7 is absent, as getAddress does for field 6.
   */
  public Location getLocation() {
    return location_ == null ? Location.DEFAULT_INSTANCE : location_;
  }

  public volatile Object country_;
  public String getCountry() {
    Object ref = country_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      country_ = s;
      return s;
    }
  }

  /**
   * -1 means not yet checked, 1 means initialized and 0 means not initialized.
   */
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is checked here, so the result is always true and is cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  // String fields are cached as UTF-8 bytes before they are written.
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // The encoded bytes are stored back into the field, so a following getSerializedSize or
    // writeTo reuses them without encoding again.
    Object firstNameRef = firstName_;
    ByteString firstNameBytes;
    if (firstNameRef instanceof String) {
      firstNameBytes = ByteString.copyFromUtf8((String) firstNameRef);
      firstName_ = firstNameBytes;
    } else {
      firstNameBytes = (ByteString) firstNameRef;
    }
    // An empty first name writes nothing for field 1, because a missing field reads back as the
    // empty default.
    if (!firstNameBytes.isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, firstName_);
    }
    Object lastNameRef = lastName_;
    ByteString lastNameBytes;
    if (lastNameRef instanceof String) {
      lastNameBytes = ByteString.copyFromUtf8((String) lastNameRef);
      lastName_ = lastNameBytes;
    } else {
      lastNameBytes = (ByteString) lastNameRef;
    }
    if (!lastNameBytes.isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, lastName_);
    }
    Object emailRef = email_;
    ByteString emailBytes;
    if (emailRef instanceof String) {
      emailBytes = ByteString.copyFromUtf8((String) emailRef);
      email_ = emailBytes;
    } else {
      emailBytes = (ByteString) emailRef;
    }
    if (!emailBytes.isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, email_);
    }
    Object phoneRef = phone_;
    ByteString phoneBytes;
    if (phoneRef instanceof String) {
      phoneBytes = ByteString.copyFromUtf8((String) phoneRef);
      phone_ = phoneBytes;
    } else {
      phoneBytes = (ByteString) phoneRef;
    }
    if (!phoneBytes.isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, phone_);
    }
    Object cityRef = city_;
    ByteString cityBytes;
    if (cityRef instanceof String) {
      cityBytes = ByteString.copyFromUtf8((String) cityRef);
      city_ = cityBytes;
    } else {
      cityBytes = (ByteString) cityRef;
    }
    if (!cityBytes.isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, city_);
    }
    // A nested message is written whenever it is non-null, even if it equals its own default,
    // because presence is tracked by null.
    if (address_ != null) {
      output.writeMessage(6, getAddress());
    }
    if (location_ != null) {
      output.writeMessage(7, getLocation());
    }
    // Field 8 comes after fields 6 and 7, so the output stays in field-number order.
    Object countryRef = country_;
    ByteString countryBytes;
    if (countryRef instanceof String) {
      countryBytes = ByteString.copyFromUtf8((String) countryRef);
      country_ = countryBytes;
    } else {
      countryBytes = (ByteString) countryRef;
    }
    if (!countryBytes.isEmpty()) {
      GeneratedMessageV3.writeString(output, 8, country_);
    }
    // Unknown fields kept from parsing are appended after all known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed. After the first call, the memoized total is returned
    // without walking the fields again.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Does the same String-to-ByteString caching as writeTo, so a size call made before writing
    // already performs the encoding.
    Object firstNameRef = firstName_;
    ByteString firstNameBytes;
    if (firstNameRef instanceof String) {
      firstNameBytes = ByteString.copyFromUtf8((String) firstNameRef);
      firstName_ = firstNameBytes;
    } else {
      firstNameBytes = (ByteString) firstNameRef;
    }
    if (!firstNameBytes.isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, firstName_);
    }
    Object lastNameRef = lastName_;
    ByteString lastNameBytes;
    if (lastNameRef instanceof String) {
      lastNameBytes = ByteString.copyFromUtf8((String) lastNameRef);
      lastName_ = lastNameBytes;
    } else {
      lastNameBytes = (ByteString) lastNameRef;
    }
    if (!lastNameBytes.isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, lastName_);
    }
    Object emailRef = email_;
    ByteString emailBytes;
    if (emailRef instanceof String) {
      emailBytes = ByteString.copyFromUtf8((String) emailRef);
      email_ = emailBytes;
    } else {
      emailBytes = (ByteString) emailRef;
    }
    if (!emailBytes.isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, email_);
    }
    Object phoneRef = phone_;
    ByteString phoneBytes;
    if (phoneRef instanceof String) {
      phoneBytes = ByteString.copyFromUtf8((String) phoneRef);
      phone_ = phoneBytes;
    } else {
      phoneBytes = (ByteString) phoneRef;
    }
    if (!phoneBytes.isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, phone_);
    }
    Object cityRef = city_;
    ByteString cityBytes;
    if (cityRef instanceof String) {
      cityBytes = ByteString.copyFromUtf8((String) cityRef);
      city_ = cityBytes;
    } else {
      cityBytes = (ByteString) cityRef;
    }
    if (!cityBytes.isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, city_);
    }
    // Absent messages add no bytes. A present one adds its tag, a length prefix and its own
    // serialized size.
    if (address_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getAddress());
    }
    if (location_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getLocation());
    }
    Object countryRef = country_;
    ByteString countryBytes;
    if (countryRef instanceof String) {
      countryBytes = ByteString.copyFromUtf8((String) countryRef);
      country_ = countryBytes;
    } else {
      countryBytes = (ByteString) countryRef;
    }
    if (!countryBytes.isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(8, country_);
    }
    // Unknown fields count toward the total, matching what writeTo appends.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ProfileInfo)) {
      // Anything that is not a ProfileInfo falls back to the base-class comparison.
      return super.equals(obj);
    }
    ProfileInfo other = (ProfileInfo) obj;

    // Comparing through the getters means a String and a ByteString holding the same text compare
    // equal.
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
    // Presence must match first, so an absent address and a set but default-valued address are
    // unequal.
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
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not computed yet, so a hash that itself works out to 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each field number before its value, so the same text in
    // different fields hashes differently. Absent messages add nothing.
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
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a fresh builder is returned without merging.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Message.Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * The parent argument is not passed on, and the returned builder has no parent.
   */
  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder();
  }

  // Always false: field builders are never created eagerly.
  public static boolean alwaysUseFieldBuilders() {
    return false;
  }

  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      ProfileInfoOrBuilder {
    /**
     * A nested message is kept either as a plain value or through a SingleFieldBuilderV3. When the
     * field builder is non-null, buildPartial and mergeFrom use it instead of the plain value.
     */
    public MediaMessage address_;
    public SingleFieldBuilderV3<
        MediaMessage, MediaMessage.Builder, MediaMessageOrBuilder> addressBuilder_;
    public Location location_;
    public SingleFieldBuilderV3<
        Location, Location.Builder, LocationOrBuilder> locationBuilder_;
    /**
     * Text fields start empty, matching the message defaults, so an untouched builder builds a
     * message equal in content to DEFAULT_INSTANCE.
     */
    public Object firstName_ = "";
    public Object lastName_ = "";
    public Object email_ = "";
    public Object phone_ = "";
    public Object city_ = "";
    public Object country_ = "";

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = MixedOptionsProto.fieldAccessorTable;
      table.ensureFieldAccessorsInitialized(ProfileInfo.class, Builder.class);
      return table;
    }

    public Builder() {
      super(null);
      // alwaysUseFieldBuilders returns false and its result is discarded, so no nested builders
      // are created here.
      maybeForceBuilderInitialization();
    }

    public final void maybeForceBuilderInitialization() {
      ProfileInfo.alwaysUseFieldBuilders();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return MixedOptionsProto.descriptor;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return ProfileInfo.DEFAULT_INSTANCE;
    }

    @Override
    public Message build() {
      ProfileInfo result = buildPartial();
      // isInitialized always returns true for this message, so the exception branch is not taken
      // as the code stands.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ProfileInfo buildPartial() {
      // Field references are copied as they are, so the message and the builder share the same
      // String or ByteString objects.
      ProfileInfo result = new ProfileInfo(this);
      result.firstName_ = firstName_;
      result.lastName_ = lastName_;
      result.email_ = email_;
      result.phone_ = phone_;
      result.city_ = city_;
      // A nested field builder, when present, is built here. Otherwise the plain value, possibly
      // null, is copied.
      if (addressBuilder_ == null) {
        result.address_ = address_;
      } else {
        result.address_ = addressBuilder_.build();
      }
      if (locationBuilder_ == null) {
        result.location_ = location_;
      } else {
        result.location_ = locationBuilder_.build();
      }
      result.country_ = country_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder mergeFrom(Message other) {
      // A ProfileInfo goes to the typed merge. Any other message type uses the base class's
      // reflective merge.
      if (other instanceof ProfileInfo) {
        mergeFrom((ProfileInfo) other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }

    public Builder mergeFrom(ProfileInfo other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == ProfileInfo.DEFAULT_INSTANCE) return this;
      // Only non-empty strings overwrite. For example, merging a message with city A and no email
      // into a builder with city B and an email gives city A and keeps the email.
      if (!other.getFirstName().isEmpty()) {
        // The raw reference is copied, and the getter call above has already turned it into a
        // String.
        firstName_ = other.firstName_;
        onChanged();
      }
      if (!other.getLastName().isEmpty()) {
        lastName_ = other.lastName_;
        onChanged();
      }
      if (!other.getEmail().isEmpty()) {
        email_ = other.email_;
        onChanged();
      }
      if (!other.getPhone().isEmpty()) {
        phone_ = other.phone_;
        onChanged();
      }
      if (!other.getCity().isEmpty()) {
        city_ = other.city_;
        onChanged();
      }
      // With an existing address, a fresh builder merges the old value and then the new one, so
      // fields set in other win and the rest are kept. Without an existing address, other's value
      // is taken as is.
      if (other.hasAddress()) {
        MediaMessage value = other.getAddress();
        if (addressBuilder_ == null) {
          if (address_ != null) {
            MediaMessage.Builder merged = MediaMessage.defaultInstance.toBuilder();
            merged.mergeFrom(address_);
            merged.mergeFrom(value);
            address_ = merged.buildPartial();
          } else {
            address_ = value;
          }
          onChanged();
        } else {
          // While a field builder is active, the merge goes into it and address_ is left
          // untouched.
          addressBuilder_.mergeFrom(value);
        }
      }
      if (other.hasLocation()) {
        Location value = other.getLocation();
        if (locationBuilder_ == null) {
          if (location_ != null) {
            Location.Builder merged = Location.DEFAULT_INSTANCE.toBuilder();
            merged.mergeFrom(location_);
            merged.mergeFrom(value);
            location_ = merged.buildPartial();
          } else {
            location_ = value;
          }
          onChanged();
        } else {
          locationBuilder_.mergeFrom(value);
        }
      }
      // Country follows the same non-empty rule as the other text fields.
      if (!other.getCountry().isEmpty()) {
        country_ = other.country_;
        onChanged();
      }
      // Unknown fields from other are added to this builder's set rather than replacing it.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    // Merges whatever was parsed, even when parsing stopped with an error.
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ProfileInfo parsedMessage = null;
      try {
        // PARSER runs the stream constructor, which fills a fresh instance.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partial message attached by the stream constructor is merged in the finally block
        // before the error leaves this method.
        parsedMessage = (ProfileInfo) e.getUnfinishedMessage();
        // If the failure came from an I/O error, the underlying IOException is rethrown instead of
        // the wrapper.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public Builder setUnknownFields(
        UnknownFieldSet unknownFields) {
      super.setUnknownFields(unknownFields);
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  public static final ProfileInfo DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor: all strings are empty and both nested messages are null.
    DEFAULT_INSTANCE = new ProfileInfo();
  }

  /**
   * Each parse creates a new instance through the stream constructor. The other parse methods
   * inherited from AbstractParser reach it through parsePartialFrom.
   */
  public static final Parser<ProfileInfo>
      PARSER = new AbstractParser() {
    @Override
    public Object parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ProfileInfo(input, extensionRegistry);
    }
  };

  @Override
  public Parser<ProfileInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
