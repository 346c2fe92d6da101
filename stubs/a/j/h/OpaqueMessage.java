// Stand-in for the generated code of a protobuf message of unknown schema (a.j.h.m_2, a.j.h.z0,
// a.j.i.a_2, a.j.j.d, and the app's Section, Metadata, LocationEnrichment, MapEnrichment and
// Location): its descriptor names its class and declares no field, so protobuf keeps everything it
// reads as unknown fields and writes it back unchanged; it round-trips losslessly. Each message is a
// thin subclass naming its builder, default instance and parser.
package a.j.h;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.function.Supplier;

public abstract class OpaqueMessage<M extends OpaqueMessage<M, B>, B extends OpaqueMessage.Builder<M, B>>
        extends GeneratedMessageV3 {

    /** One field accessor table per message class, over a descriptor that names the class. */
    private static final ClassValue<FieldAccessorTable> TABLES = new ClassValue<FieldAccessorTable>() {
        @Override
        protected FieldAccessorTable computeValue(Class<?> type) {
            DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
                    .setName(type.getName() + ".proto")
                    .setPackage(type.getPackage().getName())
                    .addMessageType(DescriptorProtos.DescriptorProto.newBuilder().setName(type.getSimpleName()))
                    .build();
            try {
                return new FieldAccessorTable(Descriptors.FileDescriptor.buildFrom(
                        file, new Descriptors.FileDescriptor[0]).getMessageTypes().get(0), new String[0]);
            } catch (Descriptors.DescriptorValidationException e) {
                throw new IllegalStateException(e);
            }
        }
    };

    /** A parser of prototype's type: on bad input, the fields read so far go with the exception. */
    protected static <M extends OpaqueMessage<M, B>, B extends Builder<M, B>> Parser<M> parserOf(M prototype) {
        return new AbstractParser<M>() {
            @Override
            public M parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                B builder = prototype.newBuilderForType();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
    }

    @Override
    public abstract B newBuilderForType();

    @Override
    protected B newBuilderForType(BuilderParent parent) {
        return newBuilderForType();
    }

    @Override
    public B toBuilder() {
        return newBuilderForType().mergeFrom(this);
    }

    @Override
    public M getDefaultInstanceForType() {
        return newBuilderForType().getDefaultInstanceForType();
    }

    @Override
    public Parser<M> getParserForType() {
        return parserOf(getDefaultInstanceForType());
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return TABLES.get(getClass());
    }

    public abstract static class Builder<M extends OpaqueMessage<M, B>, B extends Builder<M, B>>
            extends GeneratedMessageV3.Builder<B> {
        private final M prototype;
        private final Supplier<M> create;

        /** prototype: the default instance; create: makes an empty message. */
        protected Builder(M prototype, Supplier<M> create) {
            this.prototype = prototype;
            this.create = create;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return TABLES.get(prototype.getClass());
        }

        @Override
        public M getDefaultInstanceForType() {
            return prototype;
        }

        /**
         * Unlike generated build(), no isInitialized check; with no declared fields nothing can be
         * missing.
         */
        @Override
        public M build() {
            return buildPartial();
        }

        @Override
        public M buildPartial() {
            M result = create.get();
            result.unknownFields = getUnknownFields();
            onBuilt();
            return result;
        }
    }
}
