/*
 * Holds an immutable protocol buffer message with a header submessage, two 64-bit values
 * (sizeBytes_ and durationMs_) and a oneof slot, media_, that carries either a Place (field 6) or
 * a MixedOptions (field 7), with mediaCase_ recording which one. Bytes come in through the static
 * parser, which runs the stream constructor to read tags until the input ends. writeTo and
 * getSerializedSize walk the fields in number order and skip absent or zero values, and equals and
 * hashCode cover the same fields plus unknown fields. The nested Builder collects values,
 * sometimes through field builders, and buildPartial copies them into a new instance. Descriptor
 * and accessor data come from MixedOptionsProto.
 */
package app.geo.proto;

import a.j.h.a1;
import a.j.h.z0;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class MediaMessage extends GeneratedMessageV3 implements MediaMessageOrBuilder {
   /**
    * Shared empty message built in the static block; toBuilder and Builder.mergeFrom compare
    * against it by identity to skip work.
    */
   public static final MediaMessage defaultInstance;
   /**
    * Value of the oneof: a Place when mediaCase_ is 6, a MixedOptions when it is 7, and not read
    * when it is 0.
    */
   public Object media_;
   public long sizeBytes_;
   public long durationMs_;
   /**
    * 0 means no oneof member is set; 6 and 7 are the wire field numbers of the two members, so the
    * case and the tag share one numbering.
    */
   public int mediaCase_;
   /**
    * Null means the header is absent; getHeader then returns z0.l instead of null.
    */
   public z0 header_;
   /**
    * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
    */
   public byte memoizedIsInitialized;
   public static final Parser<MediaMessage> parser;

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Field values are not taken from the builder here; Builder.buildPartial assigns them onto the
    * new instance right after this call.
    */
   public MediaMessage(GeneratedMessageV3.Builder builder) {
      super(builder);
      this.mediaCase_ = 0;
      this.memoizedIsInitialized = -1;
   }

   public MediaMessage() {
      this.mediaCase_ = 0;
      this.memoizedIsInitialized = -1;
   }

   /**
    * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. A null
    * registry throws before any byte is read.
    */
   public MediaMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
         throw new NullPointerException();
      }

      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
         while (!done) {
            // A tag is fieldNumber * 8 + wireType: 10 = field 1 length-delimited (1*8+2), 16 =
            // field 2 varint, 24 = field 3 varint, 50 = field 6 length-delimited (6*8+2), 58 =
            // field 7 length-delimited (7*8+2).
            int tag = input.readTag();
            if (tag == 0) {
               done = true;
            } else {
               switch (tag) {
               case 10: {
                  z0.b subBuilder = null;
                  // If field 1 appears twice in the stream, the second copy is merged into the
                  // first instead of replacing it.
                  if (this.header_ != null) {
                     subBuilder = this.header_.toBuilder();
                  }

                  this.header_ = input.readMessage(z0.q(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.header_);
                     this.header_ = subBuilder.buildPartial();
                  }
                  continue;
               }
               case 16:
                  this.sizeBytes_ = input.readInt64();
                  continue;
               case 24:
                  this.durationMs_ = input.readInt64();
                  continue;
               case 50: {
                  Place.Builder subBuilder = null;
                  // Merges only when the slot already holds a Place; if it held a MixedOptions,
                  // that value is replaced outright.
                  if (this.mediaCase_ == 6) {
                     subBuilder = ((Place) this.media_).toBuilder();
                  }

                  this.media_ = input.readMessage(Place.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergePlace((Place) this.media_);
                     this.media_ = subBuilder.buildPartial();
                  }

                  // The oneof member read last decides the case, so the stream order 7 then 6
                  // leaves mediaCase_ at 6.
                  this.mediaCase_ = 6;
                  continue;
               }
               case 58: {
                  MixedOptions.Builder subBuilder = null;
                  if (this.mediaCase_ == 7) {
                     subBuilder = ((MixedOptions) this.media_).toBuilder();
                  }

                  this.media_ = input.readMessage(MixedOptions.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom((MixedOptions) this.media_);
                     this.media_ = subBuilder.buildPartial();
                  }

                  this.mediaCase_ = 7;
                  continue;
               }
               default:
                  // Fields with other numbers are kept in unknownFields, so writeTo emits them
                  // again.
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaching this partly filled message lets a caller such as Builder.mergeFromStream keep
         // what was read before the error.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // Runs on success and on failure, so even an unfinished message carries the unknown
         // fields read so far.
         this.unknownFields = unknownFields.build();
      }
   }

   @Override
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // The shared table is initialized on first use so reflective field access works for both
      // this class and its Builder.
      GeneratedMessageV3.FieldAccessorTable table = MixedOptionsProto.mediaMessageFieldAccessorTable;
      table.ensureFieldAccessorsInitialized(MediaMessage.class, MediaMessage.Builder.class);
      return table;
   }

   @Override
   public Parser<MediaMessage> getParserForType() {
      return parser;
   }

   public boolean hasHeader() {
      return this.header_ != null;
   }

   public z0 getHeader() {
      // Never returns null; use hasHeader to tell an absent header from an empty one.
      return this.header_ == null ? z0.l : this.header_;
   }

   public MediaCase getMediaCase() {
      // Maps 0, 6 and 7 to enum constants; any other value yields null.
      return MediaMessage.MediaCase.forNumber(this.mediaCase_);
   }

   public Place getPhoto() {
      // Returns the empty Place whenever the slot holds something else or nothing, so check
      // getMediaCase to know whether a photo is set.
      return this.mediaCase_ == 6 ? (Place) this.media_ : Place.DEFAULT_INSTANCE;
   }

   public MixedOptions getVideo() {
      return this.mediaCase_ == 7 ? (MixedOptions) this.media_ : MixedOptions.DEFAULT_INSTANCE;
   }

   // Generated messages never force eager field builders.
   public static boolean alwaysUseFieldBuilders() {
      return false;
   }

   @Override
   public final boolean isInitialized() {
      // No required fields are checked, so the first call stores 1 and every later call returns
      // true from the cache.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Fields go out in ascending number order. An int64 of 0 is not written, so a zero value and
      // an unset value produce the same bytes.
      if (this.header_ != null) {
         output.writeMessage(1, this.getHeader());
      }

      if (this.sizeBytes_ != 0L) {
         output.writeInt64(2, this.sizeBytes_);
      }

      if (this.durationMs_ != 0L) {
         output.writeInt64(3, this.durationMs_);
      }

      // Only the member that matches mediaCase_ is written; with case 0 neither is.
      if (this.mediaCase_ == 6) {
         output.writeMessage(6, (Place) this.media_);
      }

      if (this.mediaCase_ == 7) {
         output.writeMessage(7, (MixedOptions) this.media_);
      }

      // Unknown fields kept from parsing are appended after the known ones.
      this.unknownFields.writeTo(output);
   }

   @Override
   public int getSerializedSize() {
      // memoizedSize is -1 until the first call; after that the cached total is returned without
      // recounting.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.header_ != null) {
            // computeMessageSize counts the tag, the length prefix and the submessage body.
            size += CodedOutputStream.computeMessageSize(1, this.getHeader());
         }

         if (this.sizeBytes_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, this.sizeBytes_);
         }

         if (this.durationMs_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, this.durationMs_);
         }

         if (this.mediaCase_ == 6) {
            size += CodedOutputStream.computeMessageSize(6, (Place) this.media_);
         }

         if (this.mediaCase_ == 7) {
            size += CodedOutputStream.computeMessageSize(7, (MixedOptions) this.media_);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof MediaMessage)) {
         return super.equals(obj);
      } else {
         MediaMessage other = (MediaMessage) obj;
         // Presence is compared first, so an absent header and a present but empty one are not
         // equal.
         if (this.hasHeader() != other.hasHeader()) {
            return false;
         } else if (this.hasHeader() && !this.getHeader().equals(other.getHeader())) {
            return false;
         } else if (this.sizeBytes_ != other.sizeBytes_) {
            return false;
         } else if (this.durationMs_ != other.durationMs_) {
            return false;
         } else if (!this.getMediaCase().equals(other.getMediaCase())) {
            return false;
         } else {
            switch (this.mediaCase_) {
            case 6:
               if (!this.getPhoto().equals(other.getPhoto())) {
                  return false;
               }
               break;
            case 7:
               if (!this.getVideo().equals(other.getVideo())) {
                  return false;
               }
            }

            // Two messages with equal known fields still differ if their unknown fields differ.
            return (!this.unknownFields.equals(other.unknownFields)) ? false : true;
         }
      }
   }

   @Override
   public int hashCode() {
      // 0 marks the hash as not computed yet; a hash that works out to exactly 0 is recomputed on
      // each call.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         // Each included field adds 37*hash + fieldNumber and then 53*hash + valueHash, so the
         // field number is mixed in with the value. The int64 fields are always mixed in, even
         // when 0, while the header and oneof are only mixed in when present.
         int hash = 41;
         hash = 19 * hash + MixedOptionsProto.mediaMessageDescriptor.hashCode();
         if (this.hasHeader()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getHeader().hashCode();
         }

         hash = 37 * hash + 2;
         hash = 53 * hash + Internal.hashLong(this.sizeBytes_);
         hash = 37 * hash + 3;
         hash = 53 * hash + Internal.hashLong(this.durationMs_);
         switch (this.mediaCase_) {
         case 6:
            hash = 37 * hash + 6;
            hash = 53 * hash + this.getPhoto().hashCode();
            break;
         case 7:
            hash = 37 * hash + 7;
            hash = 53 * hash + this.getVideo().hashCode();
         }

         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   @Override
   public Builder toBuilder() {
      // The default instance has nothing to copy, so it gets a new empty builder without a merge.
      return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
   }

   @Override
   public Message.Builder newBuilderForType() {
      return defaultInstance.toBuilder();
   }

   @Override
   protected Builder newBuilderForType(BuilderParent parent) {
      return new Builder();
   }

   @Override
   public Message getDefaultInstanceForType() {
      return defaultInstance;
   }

   static {
      defaultInstance = new MediaMessage();
      // Hands every parse to the stream constructor; no initialization check runs here.
      parser = new AbstractParser() {
         @Override
         public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new MediaMessage(input, extensionRegistry);
         }
      };
   }

   public static enum MediaCase implements Internal.EnumLite {
      PHOTO(6),
      VIDEO(7),
      /**
       * Number 0 stands for no oneof member set.
       */
      METADATA_NOT_SET(0);

      public final int value;

      /**
       * Unknown numbers return null rather than throwing.
       */
      public static MediaCase forNumber(int value) {
         switch (value) {
         case 0:
            return METADATA_NOT_SET;
         case 6:
            return PHOTO;
         case 7:
            return VIDEO;
         default:
            return null;
         }
      }

      @Override
      public int getNumber() {
         return this.value;
      }

      private MediaCase(int value) {
         this.value = value;
      }
   }

   /**
    * Mutable builder; field builders, when present, take precedence over the plain fields when buildPartial()
    * builds the result.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MediaMessageOrBuilder {
      public Object media_;
      public z0 header_;
      /**
       * Null until a header field builder is created; while non-null, buildPartial and mergeFrom
       * use it and ignore header_.
       */
      public SingleFieldBuilderV3<z0, z0.b, a1> headerBuilder_;
      public long sizeBytes_;
      public long durationMs_;
      public SingleFieldBuilderV3<Place, Place.Builder, PlaceOrBuilder> photoBuilder_;
      public SingleFieldBuilderV3<MixedOptions, MixedOptions.Builder, MixedOptionsOrBuilder> videoBuilder_;
      /**
       * Same numbering as the message: 0 none, 6 Place, 7 MixedOptions.
       */
      public int mediaCase_ = 0;

      public Builder() {
         super(null);
         this.maybeForceBuilderInitialization();
      }

      /**
       * alwaysUseFieldBuilders returns false and the result is dropped, so no field builder is
       * created here; they stay null until made elsewhere.
       */
      public final void maybeForceBuilderInitialization() {
         MediaMessage.alwaysUseFieldBuilders();
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         GeneratedMessageV3.FieldAccessorTable table = MixedOptionsProto.mediaMessageFieldAccessorTable;
         table.ensureFieldAccessorsInitialized(MediaMessage.class, MediaMessage.Builder.class);
         return table;
      }

      @Override
      public Message getDefaultInstanceForType() {
         return MediaMessage.defaultInstance;
      }

      @Override
      public Message build() {
         // Throws only if isInitialized fails; since that method checks no required fields here,
         // build returns the same result as buildPartial.
         MediaMessage result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         }
         return result;
      }

      @Override
      public MediaMessage buildPartial() {
         // Builds without the initialization check, unlike build().
         MediaMessage result = new MediaMessage(this);
         // header_ may be null, which carries over as an absent header in the result.
         SingleFieldBuilderV3<z0, z0.b, a1> headerBuilder = this.headerBuilder_;
         if (headerBuilder == null) {
            result.header_ = this.header_;
         } else {
            result.header_ = headerBuilder.build();
         }

         result.sizeBytes_ = this.sizeBytes_;
         result.durationMs_ = this.durationMs_;
         // media_ is copied only for the active case; with mediaCase_ 0 the result's media_ stays
         // null.
         if (this.mediaCase_ == 6) {
            SingleFieldBuilderV3<Place, Place.Builder, PlaceOrBuilder> photoBuilder = this.photoBuilder_;
            if (photoBuilder == null) {
               result.media_ = this.media_;
            } else {
               result.media_ = photoBuilder.build();
            }
         }

         if (this.mediaCase_ == 7) {
            SingleFieldBuilderV3<MixedOptions, MixedOptions.Builder, MixedOptionsOrBuilder> videoBuilder = this.videoBuilder_;
            if (videoBuilder == null) {
               result.media_ = this.media_;
            } else {
               result.media_ = videoBuilder.build();
            }
         }

         // The case is copied last, after media_, so the result's case always matches the value
         // copied for it.
         result.mediaCase_ = this.mediaCase_;
         this.onBuilt();
         return result;
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
         super.setField(field, value);
         return this;
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         super.addRepeatedField(field, value);
         return this;
      }

      @Override
      public Builder clone() {
         return super.clone();
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public Builder setUnknownFields(UnknownFieldSet unknownFields) {
         super.setUnknownFields(unknownFields);
         return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
         return MixedOptionsProto.mediaMessageDescriptor;
      }

      @Override
      public Builder mergeFrom(Message other) {
         // A MediaMessage takes the typed merge below; any other Message goes through the base
         // class's descriptor-driven merge.
         if (other instanceof MediaMessage) {
            this.mergeFrom((MediaMessage) other);
         } else {
            super.mergeFrom(other);
         }
         return this;
      }

      public Builder mergeFrom(MediaMessage other) {
         // Merging the default instance changes nothing and skips the onChanged() notifications.
         if (other == MediaMessage.defaultInstance) {
            return this;
         } else {
            if (other.hasHeader()) {
               z0 header = other.getHeader();
               SingleFieldBuilderV3<z0, z0.b, a1> headerBuilder = this.headerBuilder_;
               if (headerBuilder == null) {
                  // When both sides have a header, the two are combined field by field instead of
                  // the incoming one replacing the current one.
                  if (this.header_ != null) {
                     z0.b builder = z0.a(this.header_);
                     builder.mergeFrom(header);
                     this.header_ = builder.buildPartial();
                  } else {
                     this.header_ = header;
                  }

                  this.onChanged();
               } else {
                  headerBuilder.mergeFrom(header);
               }
            }

            // A zero in other counts as unset, so merging never resets a value to 0: this 500
            // merged with other 0 stays 500, while other 800 gives 800.
            long sizeBytes = other.sizeBytes_;
            if (sizeBytes != 0L) {
               this.sizeBytes_ = sizeBytes;
               this.onChanged();
            }

            long durationMs = other.durationMs_;
            if (durationMs != 0L) {
               this.durationMs_ = durationMs;
               this.onChanged();
            }

            // When other has no oneof member set, this builder's media_ and mediaCase_ are left as
            // they were.
            switch (other.getMediaCase()) {
            case VIDEO: {
               MixedOptions video = other.getVideo();
               SingleFieldBuilderV3<MixedOptions, MixedOptions.Builder, MixedOptionsOrBuilder> videoBuilder = this.videoBuilder_;
               if (videoBuilder == null) {
                  // Only a non-default MixedOptions already in the slot is merged with the
                  // incoming one. A Place in the slot, or no value at all, is simply replaced.
                  if (this.mediaCase_ == 7) {
                     Object media = this.media_;
                     MixedOptions defaultVideo = MixedOptions.DEFAULT_INSTANCE;
                     if (media != defaultVideo) {
                        MixedOptions.Builder builder = defaultVideo.toBuilder();
                        builder.mergeFrom((MixedOptions) media);
                        builder.mergeFrom(video);
                        this.media_ = builder.buildPartial();
                     } else {
                        this.media_ = video;
                     }
                  } else {
                     this.media_ = video;
                  }

                  this.onChanged();
               } else {
                  if (this.mediaCase_ == 7) {
                     videoBuilder.mergeFrom(video);
                  }

                  this.videoBuilder_.setMessage(video);
               }

               this.mediaCase_ = 7;
               break;
            }
            case PHOTO: {
               Place photo = other.getPhoto();
               SingleFieldBuilderV3<Place, Place.Builder, PlaceOrBuilder> photoBuilder = this.photoBuilder_;
               if (photoBuilder == null) {
                  // Only a non-default Place already in the slot is merged with the incoming one;
                  // a MixedOptions or no value is replaced.
                  if (this.mediaCase_ == 6) {
                     Object media = this.media_;
                     Place defaultPhoto = Place.DEFAULT_INSTANCE;
                     if (media != defaultPhoto) {
                        Place.Builder builder = defaultPhoto.toBuilder();
                        builder.mergePlace((Place) media);
                        builder.mergePlace(photo);
                        this.media_ = builder.buildPartial();
                     } else {
                        this.media_ = photo;
                     }
                  } else {
                     this.media_ = photo;
                  }

                  this.onChanged();
               } else {
                  if (this.mediaCase_ == 6) {
                     photoBuilder.mergeFrom(photo);
                  }

                  this.photoBuilder_.setMessage(photo);
               }

               this.mediaCase_ = 6;
            }
            }

            // Unknown fields from other are added to this builder's own.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      /**
       * Parses into a separate message and then merges it. If parsing fails partway, the fields
       * read so far are still merged in the finally block before the exception is thrown. For
       * example, a stream cut off after field 2 still sets sizeBytes_.
       */
      public Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         MediaMessage parsedMessage = null;

         try {
            parsedMessage = MediaMessage.parser.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (MediaMessage) e.getUnfinishedMessage();
            // unwrapIOException rethrows the underlying IOException when the parse error wrapped
            // one.
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         // Both the stream-merge overload and mergeFromStream end up in the typed
         // mergeFrom(MediaMessage).
         this.mergeFromStream(input, extensionRegistry);
         return this;
      }

   }
}
