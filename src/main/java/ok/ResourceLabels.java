package ok;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.google.protobuf.Struct;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class ResourceLabels extends
        GeneratedMessageLite<ResourceLabels, ResourceLabels.Builder> implements
        ResourceLabelsOrBuilder {
    public static final int SYSTEM_LABELS_FIELD_NUMBER = 1;
    private Struct systemLabels_;

    @Override
    public boolean hasSystemLabels() {
        return systemLabels_ != null;
    }

    @Override
    public Struct getSystemLabels() {
        return systemLabels_ == null ? Struct.getDefaultInstance() : systemLabels_;
    }

    public final void setSystemLabels(
            Struct value) {
        value.getClass();
        systemLabels_ = value;

    }

    public final void mergeSystemLabels(Struct value) {
        value.getClass();
        if (systemLabels_ != null &&
                systemLabels_ != Struct.getDefaultInstance()) {
            systemLabels_ =
                    Struct.newBuilder(systemLabels_)
                            .mergeFrom(value)
                            .buildPartial();
        } else {
            systemLabels_ = value;
        }
    }

    public final void clearSystemLabels() {
        systemLabels_ = null;
    }

    public static final int USER_LABELS_FIELD_NUMBER = 2;
    private MapFieldLite<String, String> userLabels_ = MapFieldLite.emptyMapField();
    public final MapFieldLite<String, String> internalGetMutableUserLabels() {
        if (!userLabels_.isMutable()) {
            userLabels_ = userLabels_.mutableCopy();
        }
        return userLabels_;
    }
    public final MapFieldLite<String, String> internalGetUserLabels() {
        return userLabels_;
    }
    @Override
    public int getUserLabelsCount() {
        return internalGetUserLabels().size();
    }

    @Override
    public boolean containsUserLabels(
            String key) {
        key.getClass();
        return internalGetUserLabels().containsKey(key);
    }

    public final Map<String, String> getMutableUserLabels() {
        return internalGetMutableUserLabels();
    }

    @Override

    public Map<String, String> getUserLabelsMap() {
        return Collections.unmodifiableMap(
                internalGetUserLabels());
    }

    @Override
    public String getLabelsOrThrow(
            String key) {
        key.getClass();
        MapFieldLite<String, String> map =
                internalGetUserLabels();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    @Override
    @Deprecated
    public Map<String, String> getLabels() {
        return getUserLabelsMap();
    }

    @Override
    public String getLabelsOrDefault(
            String key,
            String defaultValue) {
        key.getClass();
        Map<String, String> map =
                internalGetUserLabels();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    // Static accessors used by the builder to mutate its message.
    public static void setSystemLabelsOf(ResourceLabels message, Struct value) {
        message.setSystemLabels(value);
    }

    public static void mergeSystemLabelsOf(ResourceLabels message, Struct value) {
        message.mergeSystemLabels(value);
    }

    public static void clearSystemLabelsOf(ResourceLabels message) {
        message.clearSystemLabels();
    }

    public static Map mutableUserLabelsOf(ResourceLabels message) {
        return message.getMutableUserLabels();
    }

    public static ResourceLabels defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class LabelsEntryDefaults {
        public static final MapEntryLite<String, String> entryDefault =
                MapEntryLite.newDefaultInstance(
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        "");
    }

    public static ResourceLabels
    parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ResourceLabels
    parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ResourceLabels parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ResourceLabels parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ResourceLabels parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ResourceLabels parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ResourceLabels, Builder> implements
            ResourceLabelsOrBuilder {
        public Builder() {
            super(ResourceLabels.defaultInstance());
        }


        @Override
        public String getLabelsOrDefault(
                String key,
                String defaultValue) {
            key.getClass();
            Map<String, String> map =
                    ((ResourceLabels) instance).getUserLabelsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getLabelsOrThrow(
                String key) {
            key.getClass();
            Map<String, String> map =
                    ((ResourceLabels) instance).getUserLabelsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        @Override
        public boolean hasSystemLabels() {
            return ((ResourceLabels) instance).hasSystemLabels();
        }
        @Override
        public Struct getSystemLabels() {
            return ((ResourceLabels) instance).getSystemLabels();
        }
        public Builder setSystemLabels(Struct value) {
            copyOnWrite();
            ResourceLabels.setSystemLabelsOf(instance, value);
            return this;
        }

        public Builder setSystemLabels(
                Struct.Builder builderForValue) {
            copyOnWrite();
            ResourceLabels.setSystemLabelsOf(instance,
                    builderForValue.build());
            return this;
        }

        public Builder mergeSystemLabels(Struct value) {
            copyOnWrite();
            ResourceLabels.mergeSystemLabelsOf(instance, value);
            return this;
        }
        public Builder clearSystemLabels() {
            copyOnWrite();
            ResourceLabels.clearSystemLabelsOf(instance);
            return this;
        }

        @Override
        public int getUserLabelsCount() {
            return ((ResourceLabels) instance).getUserLabelsMap().size();
        }


        @Override
        public boolean containsUserLabels(
                String key) {
            key.getClass();
            return ((ResourceLabels) instance).getUserLabelsMap()
                    .containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> getLabels() {
            return getUserLabelsMap();
        }

        @Override

        public Map<String, String> getUserLabelsMap() {
            return java.util.Collections.unmodifiableMap(
                    ((ResourceLabels) instance).getUserLabelsMap());
        }

        public Builder clearUserLabels() {
            copyOnWrite();
            ResourceLabels.mutableUserLabelsOf(instance)
                    .clear();
            return this;
        }

        public Builder removeUserLabels(
                String key) {
            key.getClass();
            copyOnWrite();
            ResourceLabels.mutableUserLabelsOf(instance)
                    .remove(key);
            return this;
        }
        public Builder putUserLabels(
                String key,
                String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            ResourceLabels.mutableUserLabelsOf(instance)
                    .put(key, value);
            return this;
        }

        public Builder putAllUserLabels(
                Map<String, String> values) {
            copyOnWrite();
            ResourceLabels.mutableUserLabelsOf(instance)
                    .putAll(values);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ResourceLabels();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "systemLabels_",
                        "userLabels_",
                        LabelsEntryDefaults.entryDefault,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\t\u00022";
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ResourceLabels> parser = PARSER;
                if (parser == null) {
                    synchronized (ResourceLabels.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static volatile Parser<ResourceLabels> PARSER;
    private static final ResourceLabels DEFAULT_INSTANCE = new ResourceLabels();

    static {
        GeneratedMessageLite.registerDefaultInstance(ResourceLabels.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ResourceLabels prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<ResourceLabels> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ResourceLabels getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ResourceLabels parseFrom(InputStream inputStream)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ResourceLabels parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ResourceLabels parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ResourceLabels parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ResourceLabels
    parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResourceLabels parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
