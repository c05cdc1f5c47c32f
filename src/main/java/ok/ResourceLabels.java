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
import com.google.protobuf.c4_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class ResourceLabels extends
        GeneratedMessageLite<ResourceLabels, ResourceLabels.Builder> implements
        ResourceLabelsOrBuilder {
    public static final int SYSTEM_LABELS_FIELD_NUMBER = 1;
    private c4_2 systemLabels_;

    @Override
    public boolean hasSystemLabels() {
        return systemLabels_ != null;
    }

    @Override
    public c4_2 getSystemLabels() {
        return systemLabels_ == null ? c4_2.sn() : systemLabels_;
    }

    public final void setSystemLabels(
            c4_2 value) {
        value.getClass();
        systemLabels_ = value;

    }

    public final void mergeSystemLabels(c4_2 value) {
        value.getClass();
        if (systemLabels_ != null &&
                systemLabels_ != c4_2.sn()) {
            systemLabels_ =
                    c4_2.xn(systemLabels_)
                            .Pm(value)
                            .Z2();
        } else {
            systemLabels_ = value;
        }
    }

    public final void clearSystemLabels() {
        systemLabels_ = null;
    }

    public static final int USER_LABELS_FIELD_NUMBER = 2;
    private MapFieldLite<String, String> userLabels_ = MapFieldLite.f();
    public final MapFieldLite<String, String> internalGetMutableUserLabels() {
        if (!userLabels_.j()) {
            userLabels_ = userLabels_.m();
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
    public static void setSystemLabelsOf(ResourceLabels message, c4_2 value) {
        message.setSystemLabels(value);
    }

    public static void mergeSystemLabelsOf(ResourceLabels message, c4_2 value) {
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
        return Xm(DEFAULT_INSTANCE, data);
    }
    public static ResourceLabels
    parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return Ym(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ResourceLabels parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return dn(DEFAULT_INSTANCE, data);
    }
    public static ResourceLabels parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return en(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ResourceLabels parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return fn(DEFAULT_INSTANCE, data);
    }
    public static ResourceLabels parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return gn(DEFAULT_INSTANCE, data, extensionRegistry);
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
                    ((ResourceLabels) b).getUserLabelsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getLabelsOrThrow(
                String key) {
            key.getClass();
            Map<String, String> map =
                    ((ResourceLabels) b).getUserLabelsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        @Override
        public boolean hasSystemLabels() {
            return ((ResourceLabels) b).hasSystemLabels();
        }
        @Override
        public c4_2 getSystemLabels() {
            return ((ResourceLabels) b).getSystemLabels();
        }
        public Builder setSystemLabels(c4_2 value) {
            Km();
            ResourceLabels.setSystemLabelsOf(b, value);
            return this;
        }

        public Builder setSystemLabels(
                c4_2.b_2 builderForValue) {
            Km();
            ResourceLabels.setSystemLabelsOf(b,
                    builderForValue.build());
            return this;
        }

        public Builder mergeSystemLabels(c4_2 value) {
            Km();
            ResourceLabels.mergeSystemLabelsOf(b, value);
            return this;
        }
        public Builder clearSystemLabels() {
            Km();
            ResourceLabels.clearSystemLabelsOf(b);
            return this;
        }

        @Override
        public int getUserLabelsCount() {
            return ((ResourceLabels) b).getUserLabelsMap().size();
        }


        @Override
        public boolean containsUserLabels(
                String key) {
            key.getClass();
            return ((ResourceLabels) b).getUserLabelsMap()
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
                    ((ResourceLabels) b).getUserLabelsMap());
        }

        public Builder clearUserLabels() {
            Km();
            ResourceLabels.mutableUserLabelsOf(b)
                    .clear();
            return this;
        }

        public Builder removeUserLabels(
                String key) {
            key.getClass();
            Km();
            ResourceLabels.mutableUserLabelsOf(b)
                    .remove(key);
            return this;
        }
        public Builder putUserLabels(
                String key,
                String value) {
            key.getClass();
            value.getClass();
            Km();
            ResourceLabels.mutableUserLabelsOf(b)
                    .put(key, value);
            return this;
        }

        public Builder putAllUserLabels(
                Map<String, String> values) {
            Km();
            ResourceLabels.mutableUserLabelsOf(b)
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
                        "";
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
        return (Builder) DEFAULT_INSTANCE.li();
    }

    public static Builder newBuilder(ResourceLabels prototype) {
        return (Builder) DEFAULT_INSTANCE.pj(prototype);
    }

    public static Parser<ResourceLabels> parser() {
        return DEFAULT_INSTANCE.Z4();
    }

    public static ResourceLabels getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ResourceLabels parseFrom(InputStream inputStream)
            throws IOException {
        return Vm(DEFAULT_INSTANCE, inputStream);
    }

    public static ResourceLabels parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return Wm(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ResourceLabels parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return bn(DEFAULT_INSTANCE, inputStream);
    }

    public static ResourceLabels parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return cn(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ResourceLabels
    parseFrom(CodedInputStream input)
            throws IOException {
        return Zm(DEFAULT_INSTANCE, input);
    }

    public static ResourceLabels parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return an(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
