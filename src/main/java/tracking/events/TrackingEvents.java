package tracking.events;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TrackingEvents {
    public static Descriptors.FileDescriptor descriptor;

    // Builds the file descriptor from the serialized proto definition.
    static {
        Descriptors.FileDescriptor[] dependencies = {
                Actions.getDescriptor(),
                Enums.getDescriptor(),
                com.google.protobuf.TimestampProto.getDescriptor()
        };

        String[] descriptorData = new String[]{
                "\n\u0014trackingEvents.proto\u0012\u0006api.v2\u001a\ractions.proto\u001a\u000benums.proto\u001a\u001fgoogle/protobuf/timestamp.proto\"\u00d7\u0003\n\rLineItemEvent\u0012*\n\"configuration_response_instance_id\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006app_id\u0018\u0002 \u0001(\t\u0012\"\n\bplatform\u0018\u0003 \u0001(\u000e2\u0010.api.v2.Platform\u0012\u0012\n\nad_unit_id\u0018\u0004 \u0001(\t\u0012\u0014\n\fwaterfall_id\u0018\u0005 \u0001(\t\u0012\u0014\n\fline_item_id\u0018\u0006 \u0001(\t\u0012\u0015\n\rad_network_id\u0018\u0007 \u0001(\t\u0012&\n\u0006action\u0018\b \u0001(\u000e2\u0016.api.v2.LineItemAction\u0012\u0016\n\u000econfig_version\u0018\t \u0001(\t\u0012\n\n\u0002id\u0018\n \u0001(\t\u0012-\n\ttimestamp\u0018\u000b \u0001(\u000b2\u001a.google.protobuf.Timestamp\u0012\u0012\n\nsession_id\u0018\f \u0001(\t\u0012\u0013\n\u000bsdk_version\u0018\r \u0001(\t\u0012\u0014\n\fload_call_id\u0018\u000e \u0001(\t\u0012%\n\nusage_type\u0018\u000f \u0001(\u000e2\u0011.api.v2.UsageType\u0012\u0017\n\u000finstallation_id\u0018\u0010 \u0001(\t\u0012\u0015\n\rab_variant_id\u0018\u0011 \u0001(\t\"\u0085\u0003\n\u000eWaterfallEvent\u0012*\n\"configuration_response_instance_id\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006app_id\u0018\u0002 \u0001(\t\u0012\"\n\bplatform\u0018\u0003 \u0001(\u000e2\u0010.api.v2.Platform\u0012\u0012\n\nad_unit_id\u0018\u0004 \u0001(\t\u0012\u0014\n\fwaterfall_id\u0018\u0005 \u0001(\t\u0012'\n\u0006action\u0018\u0006 \u0001(\u000e2\u0017.api.v2.WaterfallAction\u0012\u0016\n\u000econfig_version\u0018\u0007 \u0001(\t\u0012\n\n\u0002id\u0018\b \u0001(\t\u0012-\n\ttimestamp\u0018\t \u0001(\u000b2\u001a.google.protobuf.Timestamp\u0012\u0012\n\nsession_id\u0018\n \u0001(\t\u0012\u0013\n\u000bsdk_version\u0018\u000b \u0001(\t\u0012\u0014\n\fload_call_id\u0018\f \u0001(\t\u0012\u0017\n\u000finstallation_id\u0018\r \u0001(\t\u0012\u0015\n\rab_variant_id\u0018\u000e \u0001(\t\"\u008e\u0002\n\u000bAdUnitEvent\u0012\u000e\n\u0006app_id\u0018\u0001 \u0001(\t\u0012\"\n\bplatform\u0018\u0002 \u0001(\u000e2\u0010.api.v2.Platform\u0012\u0012\n\nad_unit_id\u0018\u0003 \u0001(\t\u0012$\n\u0006action\u0018\u0004 \u0001(\u000e2\u0014.api.v2.AdUnitAction\u0012\n\n\u0002id\u0018\u0005 \u0001(\t\u0012-\n\ttimestamp\u0018\u0006 \u0001(\u000b2\u001a.google.protobuf.Timestamp\u0012\u0012\n\nsession_id\u0018\u0007 \u0001(\t\u0012\u0013\n\u000bsdk_version\u0018\b \u0001(\t\u0012\u0014\n\fload_call_id\u0018\t \u0001(\t\u0012\u0017\n\u000finstallation_id\u0018\n \u0001(\t\"\u00f4\u0001\n\u0013InitializationEvent\u0012\u000e\n\u0006app_id\u0018\u0001 \u0001(\t\u0012\"\n\bplatform\u0018\u0002 \u0001(\u000e2\u0010.api.v2.Platform\u0012,\n\u0006action\u0018\u0003 \u0001(\u000e2\u001c.api.v2.InitializationAction\u0012\n\n\u0002id\u0018\u0004 \u0001(\t\u0012-\n\ttimestamp\u0018\u0005 \u0001(\u000b2\u001a.google.protobuf.Timestamp\u0012\u0012\n\nsession_id\u0018\u0006 \u0001(\t\u0012\u0013\n\u000bsdk_version\u0018\u0007 \u0001(\t\u0012\u0017\n\u000finstallation_id\u0018\b \u0001(\tB0\n'com.unity3d.mediation.tracking.v2.proto\u00a2\u0002\u0004UMTSb\u0006proto3"
        };

        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies);
    }

    public static final Descriptors.Descriptor lineItemEventDescriptor = descriptor.getMessageTypes().get(0);
    public static final GeneratedMessageV3.FieldAccessorTable lineItemEventFieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(lineItemEventDescriptor, new String[]{"ConfigurationResponseInstanceId", "AppId", "Platform", "AdUnitId", "WaterfallId", "LineItemId", "AdNetworkId", "Action", "ConfigVersion", "Id", "Timestamp", "SessionId", "SdkVersion", "LoadCallId", "UsageType", "InstallationId", "AbVariantId"});

    public static final Descriptors.Descriptor waterfallEventDescriptor = descriptor.getMessageTypes().get(1);
    public static final GeneratedMessageV3.FieldAccessorTable waterfallEventFieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(waterfallEventDescriptor, new String[]{"ConfigurationResponseInstanceId", "AppId", "Platform", "AdUnitId", "WaterfallId", "Action", "ConfigVersion", "Id", "Timestamp", "SessionId", "SdkVersion", "LoadCallId", "InstallationId", "AbVariantId"});

    public static final Descriptors.Descriptor adUnitEventDescriptor = descriptor.getMessageTypes().get(2);
    public static final GeneratedMessageV3.FieldAccessorTable adUnitEventFieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(adUnitEventDescriptor, new String[]{"AppId", "Platform", "AdUnitId", "Action", "Id", "Timestamp", "SessionId", "SdkVersion", "LoadCallId", "InstallationId"});

    public static final Descriptors.Descriptor initializationEventDescriptor = descriptor.getMessageTypes().get(3);
    public static final GeneratedMessageV3.FieldAccessorTable initializationEventFieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(initializationEventDescriptor, new String[]{"AppId", "Platform", "Action", "Id", "Timestamp", "SessionId", "SdkVersion", "InstallationId"});

    static {
        Actions.getDescriptor();
        Enums.getDescriptor();
        TimestampProto.getDescriptor();
    }

    public static final class InitializationEvent extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final Parser<InitializationEvent> parser = new AbstractParser<InitializationEvent>() {
            @Override
            public InitializationEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new InitializationEvent(input, extensionRegistry);
            }
        };

        public byte memoizedIsInitialized = -1;

        public int platform;

        public int action;

        public Timestamp timestamp;

        @Override
        public Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            Object appIdRef = appId_;
            ByteString appIdBytes;
            if (appIdRef instanceof String) {
                appIdBytes = ByteString.copyFromUtf8((String) appIdRef);
                appId_ = appIdBytes;
            } else {
                appIdBytes = (ByteString) appIdRef;
            }
            if (!appIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, appId_);
            }

            if (platform != Enums.Platform.PLATFORM_UNKNOWN.getNumber()) {
                output.writeEnum(2, platform);
            }

            if (action != Actions.InitializationAction.INITIALIZATION_ACTION_UNKNOWN.getNumber()) {
                output.writeEnum(3, action);
            }

            Object idRef = id_;
            ByteString idBytes;
            if (idRef instanceof String) {
                idBytes = ByteString.copyFromUtf8((String) idRef);
                id_ = idBytes;
            } else {
                idBytes = (ByteString) idRef;
            }
            if (!idBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, id_);
            }

            if (timestamp != null) {
                output.writeMessage(5, getTimestamp());
            }

            Object sessionIdRef = sessionId_;
            ByteString sessionIdBytes;
            if (sessionIdRef instanceof String) {
                sessionIdBytes = ByteString.copyFromUtf8((String) sessionIdRef);
                sessionId_ = sessionIdBytes;
            } else {
                sessionIdBytes = (ByteString) sessionIdRef;
            }
            if (!sessionIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, sessionId_);
            }

            Object sdkVersionRef = sdkVersion_;
            ByteString sdkVersionBytes;
            if (sdkVersionRef instanceof String) {
                sdkVersionBytes = ByteString.copyFromUtf8((String) sdkVersionRef);
                sdkVersion_ = sdkVersionBytes;
            } else {
                sdkVersionBytes = (ByteString) sdkVersionRef;
            }
            if (!sdkVersionBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, sdkVersion_);
            }

            Object installationIdRef = installationId_;
            ByteString installationIdBytes;
            if (installationIdRef instanceof String) {
                installationIdBytes = ByteString.copyFromUtf8((String) installationIdRef);
                installationId_ = installationIdBytes;
            } else {
                installationIdBytes = (ByteString) installationIdRef;
            }
            if (!installationIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, installationId_);
            }

            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            Object appIdRef = appId_;
            ByteString appIdBytes;
            if (appIdRef instanceof String) {
                appIdBytes = ByteString.copyFromUtf8((String) appIdRef);
                appId_ = appIdBytes;
            } else {
                appIdBytes = (ByteString) appIdRef;
            }
            if (!appIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, appId_);
            }

            if (platform != Enums.Platform.PLATFORM_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, platform);
            }

            if (action != Actions.InitializationAction.INITIALIZATION_ACTION_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, action);
            }

            Object idRef = id_;
            ByteString idBytes;
            if (idRef instanceof String) {
                idBytes = ByteString.copyFromUtf8((String) idRef);
                id_ = idBytes;
            } else {
                idBytes = (ByteString) idRef;
            }
            if (!idBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, id_);
            }

            if (timestamp != null) {
                size += CodedOutputStream.computeMessageSize(5, getTimestamp());
            }

            Object sessionIdRef = sessionId_;
            ByteString sessionIdBytes;
            if (sessionIdRef instanceof String) {
                sessionIdBytes = ByteString.copyFromUtf8((String) sessionIdRef);
                sessionId_ = sessionIdBytes;
            } else {
                sessionIdBytes = (ByteString) sessionIdRef;
            }
            if (!sessionIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, sessionId_);
            }

            Object sdkVersionRef = sdkVersion_;
            ByteString sdkVersionBytes;
            if (sdkVersionRef instanceof String) {
                sdkVersionBytes = ByteString.copyFromUtf8((String) sdkVersionRef);
                sdkVersion_ = sdkVersionBytes;
            } else {
                sdkVersionBytes = (ByteString) sdkVersionRef;
            }
            if (!sdkVersionBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, sdkVersion_);
            }

            Object installationIdRef = installationId_;
            ByteString installationIdBytes;
            if (installationIdRef instanceof String) {
                installationIdBytes = ByteString.copyFromUtf8((String) installationIdRef);
                installationId_ = installationIdBytes;
            } else {
                installationIdBytes = (ByteString) installationIdRef;
            }
            if (!installationIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, installationId_);
            }

            size += unknownFields.getSerializedSize();

            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) return true;
            if (!(obj instanceof InitializationEvent)) return super.equals(obj);

            InitializationEvent initializationEvent = (InitializationEvent) obj;
            if (!getAppId().equals(initializationEvent.getAppId())) return false;
            if (platform != initializationEvent.platform) return false;
            if (action != initializationEvent.action) return false;
            if (!getId().equals(initializationEvent.getId())) return false;
            if (hasTimestamp() != initializationEvent.hasTimestamp()) return false;
            else if (hasTimestamp() && !getTimestamp().equals(initializationEvent.getTimestamp()))
                return false;
            if (!getSessionId().equals(initializationEvent.getSessionId())) return false;
            if (!getSdkVersion().equals(initializationEvent.getSdkVersion())) return false;
            if (!getInstallationId().equals(initializationEvent.getInstallationId())) return false;
            if (!unknownFields.equals(initializationEvent.unknownFields)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }

            int hash = 779;
            hash = hash + initializationEventDescriptor.hashCode();
            hash = hash * 37 + 1;
            hash = hash * 53 + getAppId().hashCode();
            hash = hash * 37 + 2;
            hash = hash * 53 + platform;
            hash = hash * 37 + 3;
            hash = hash * 53 + action;
            hash = hash * 37 + 4;
            hash = hash * 53 + getId().hashCode();

            if (hasTimestamp()) {
                hash = hash * 37 + 5;
                hash = hash * 53 + getTimestamp().hashCode();
            }

            hash = hash * 37 + 6;
            hash = hash * 53 + getSessionId().hashCode();

            hash = hash * 37 + 7;
            hash = hash * 53 + getSdkVersion().hashCode();

            hash = hash * 37 + 8;
            hash = hash * 53 + getInstallationId().hashCode();

            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Timestamp getTimestamp() {
            if (timestamp == null) return Timestamp.getDefaultInstance();

            return timestamp;
        }

        public boolean hasTimestamp() {
            return timestamp != null;
        }

        @Override
        public Builder toBuilder() {
            if (this == defaultInstance) return new Builder();
            else {
                return new Builder().mergeFromInitializationEvent(this);
            }
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return initializationEventFieldAccessorTable.ensureFieldAccessorsInitialized(InitializationEvent.class, Builder.class);
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new InitializationEvent();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public Parser<InitializationEvent> getParserForType() {
            return parser;
        }

        @Override
        public Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        public static final InitializationEvent defaultInstance = new InitializationEvent();

        public String getAppId() {
            Object ref = appId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                appId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object appId_;

        public String getId() {
            Object ref = id_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                id_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object id_;

        public String getSessionId() {
            Object ref = sessionId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                sessionId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object sessionId_;

        public String getSdkVersion() {
            Object ref = sdkVersion_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                sdkVersion_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object sdkVersion_;

        public String getInstallationId() {
            Object ref = installationId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                installationId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object installationId_;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public int action = 0;

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return initializationEventDescriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return initializationEventFieldAccessorTable.ensureFieldAccessorsInitialized(InitializationEvent.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Message getDefaultInstanceForType() {
                return defaultInstance;
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);

                maybeForceBuilderInitialization();
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                super.clear();

                appId_ = "";

                platform = 0;

                action = 0;

                id_ = "";

                timestamp = null;

                sessionId_ = "";

                sdkVersion_ = "";

                installationId_ = "";

                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public InitializationEvent build() {
                InitializationEvent result = buildPartial();

                if (!result.isInitialized()) throw newUninitializedMessageException(result);

                return result;
            }

            @Override
            public InitializationEvent buildPartial() {
                InitializationEvent result = new InitializationEvent(this);
                result.appId_ = appId_;
                result.platform = platform;
                result.action = action;
                result.id_ = id_;
                result.timestamp = timestamp;
                result.sessionId_ = sessionId_;
                result.sdkVersion_ = sdkVersion_;
                result.installationId_ = installationId_;
                onBuilt();
                return result;
            }

            // Only reads the field-builder flag; this builder keeps no nested field builders.
            public final void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFromInitializationEvent(InitializationEvent initializationEvent) {
                if (initializationEvent == defaultInstance) return this;

                if (!initializationEvent.getAppId().isEmpty()) {
                    appId_ = initializationEvent.appId_;
                    onChanged();
                }

                if (initializationEvent.platform != 0) {
                    platform = initializationEvent.platform;
                    onChanged();
                }

                if (initializationEvent.action != 0) {
                    action = initializationEvent.action;
                    onChanged();
                }

                if (!initializationEvent.getId().isEmpty()) {
                    id_ = initializationEvent.id_;
                    onChanged();
                }

                if (initializationEvent.hasTimestamp()) {
                    Timestamp other = initializationEvent.getTimestamp();
                    timestamp = timestamp != null ? Timestamp.newBuilder(timestamp).mergeFrom(other).buildPartial() : other;
                    onChanged();
                }

                if (!initializationEvent.getSessionId().isEmpty()) {
                    sessionId_ = initializationEvent.sessionId_;
                    onChanged();
                }

                if (!initializationEvent.getSdkVersion().isEmpty()) {
                    sdkVersion_ = initializationEvent.sdkVersion_;
                    onChanged();
                }

                if (!initializationEvent.getInstallationId().isEmpty()) {
                    installationId_ = initializationEvent.installationId_;
                    onChanged();
                }

                super.mergeUnknownFields(initializationEvent.unknownFields);

                onChanged();

                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof InitializationEvent) return mergeFromInitializationEvent((InitializationEvent) other);
                else {
                    super.mergeFrom(other);

                    return this;
                }
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                InitializationEvent parsedInitializationEvent = null;
                try {
                    parsedInitializationEvent = InitializationEvent.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException protocolBufferException) {
                    parsedInitializationEvent = (InitializationEvent) protocolBufferException.getUnfinishedMessage();

                    throw protocolBufferException.unwrapIOException();
                } finally {
                    if (parsedInitializationEvent != null) {
                        mergeFromInitializationEvent(parsedInitializationEvent);
                    }
                }
                return this;
            }

            public Object appId_ = "";

            public Builder setAppId(String value) {
                value.getClass();

                appId_ = value;
                onChanged();
                return this;
            }

            public int platform = 0;

            public Builder setPlatform(Enums.Platform value) {
                platform = value.getNumber();
                onChanged();
                return this;
            }
            public Builder setAction(Actions.InitializationAction value) {
                value.getClass();

                action = value.getNumber();
                onChanged();
                return this;
            }

            public Object id_ = "";

            public Builder setId(String value) {
                value.getClass();

                id_ = value;
                onChanged();
                return this;
            }

            public Timestamp timestamp;

            public Builder setTimestamp(Timestamp value) {
                value.getClass();

                timestamp = value;
                onChanged();
                return this;
            }

            public Object sessionId_ = "";

            public Builder setSessionId(String value) {
                value.getClass();

                sessionId_ = value;
                onChanged();
                return this;
            }

            public Object sdkVersion_ = "";

            public Builder setSdkVersion(String value) {
                value.getClass();

                sdkVersion_ = value;
                onChanged();
                return this;
            }

            public Object installationId_ = "";

            public Builder setInstallationId(String value) {
                installationId_ = value;
                onChanged();
                return this;
            }
        }

        public InitializationEvent() {
            appId_ = "";
            platform = 0;
            action = 0;
            id_ = "";
            sessionId_ = "";
            sdkVersion_ = "";
            installationId_ = "";
        }

        public InitializationEvent(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public InitializationEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();

            extensionRegistry.getClass();

            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            appId_ = input.readStringRequireUtf8();
                            break;

                        case 16:
                            platform = input.readEnum();
                            break;
                        case 24:
                            action = input.readEnum();
                            break;
                        case 34:
                            id_ = input.readStringRequireUtf8();
                            break;

                        case 42:
                            Timestamp.Builder subBuilder = null;

                            if (timestamp != null) {
                                subBuilder = timestamp.toBuilder();
                            }

                            timestamp = input.readMessage(Timestamp.parser(), extensionRegistry);

                            if (subBuilder != null) {
                                subBuilder.mergeFrom(timestamp);
                                timestamp = subBuilder.buildPartial();
                            }
                            break;
                        case 50:
                            sessionId_ = input.readStringRequireUtf8();
                            break;
                        case 58:
                            sdkVersion_ = input.readStringRequireUtf8();
                            break;
                        case 66:
                            installationId_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) done = true;

                            break;
                    }
                }
            } catch (InvalidProtocolBufferException protocolBufferException) {
                throw protocolBufferException.setUnfinishedMessage(this);
            } catch (IOException ioException) {
                throw (new InvalidProtocolBufferException(ioException)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
    }

    public static final class AdUnitEvent extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final Parser<AdUnitEvent> parser = new AbstractParser<AdUnitEvent>() {
            @Override
            public AdUnitEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AdUnitEvent(input, extensionRegistry);
            }
        };

        public byte memoizedIsInitialized = -1;

        public int platform;

        public int action;

        public Timestamp timestamp;

        @Override
        public Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            Object appIdRef = appId_;
            ByteString appIdBytes;
            if (appIdRef instanceof String) {
                appIdBytes = ByteString.copyFromUtf8((String) appIdRef);
                appId_ = appIdBytes;
            } else {
                appIdBytes = (ByteString) appIdRef;
            }
            if (!appIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, appId_);
            }

            if (platform != Enums.Platform.PLATFORM_UNKNOWN.getNumber()) {
                output.writeEnum(2, platform);
            }

            Object adUnitIdRef = adUnitId_;
            ByteString adUnitIdBytes;
            if (adUnitIdRef instanceof String) {
                adUnitIdBytes = ByteString.copyFromUtf8((String) adUnitIdRef);
                adUnitId_ = adUnitIdBytes;
            } else {
                adUnitIdBytes = (ByteString) adUnitIdRef;
            }
            if (!adUnitIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, adUnitId_);
            }

            if (action != Actions.AdUnitAction.AD_UNIT_ACTION_UNKNOWN.getNumber()) {
                output.writeEnum(4, action);
            }

            Object idRef = id_;
            ByteString idBytes;
            if (idRef instanceof String) {
                idBytes = ByteString.copyFromUtf8((String) idRef);
                id_ = idBytes;
            } else {
                idBytes = (ByteString) idRef;
            }
            if (!idBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, id_);
            }

            if (timestamp != null) {
                output.writeMessage(6, getTimestamp());
            }

            Object sessionIdRef = sessionId_;
            ByteString sessionIdBytes;
            if (sessionIdRef instanceof String) {
                sessionIdBytes = ByteString.copyFromUtf8((String) sessionIdRef);
                sessionId_ = sessionIdBytes;
            } else {
                sessionIdBytes = (ByteString) sessionIdRef;
            }
            if (!sessionIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, sessionId_);
            }

            Object sdkVersionRef = sdkVersion_;
            ByteString sdkVersionBytes;
            if (sdkVersionRef instanceof String) {
                sdkVersionBytes = ByteString.copyFromUtf8((String) sdkVersionRef);
                sdkVersion_ = sdkVersionBytes;
            } else {
                sdkVersionBytes = (ByteString) sdkVersionRef;
            }
            if (!sdkVersionBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, sdkVersion_);
            }

            Object loadCallIdRef = loadCallId_;
            ByteString loadCallIdBytes;
            if (loadCallIdRef instanceof String) {
                loadCallIdBytes = ByteString.copyFromUtf8((String) loadCallIdRef);
                loadCallId_ = loadCallIdBytes;
            } else {
                loadCallIdBytes = (ByteString) loadCallIdRef;
            }
            if (!loadCallIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, loadCallId_);
            }

            Object installationIdRef = installationId_;
            ByteString installationIdBytes;
            if (installationIdRef instanceof String) {
                installationIdBytes = ByteString.copyFromUtf8((String) installationIdRef);
                installationId_ = installationIdBytes;
            } else {
                installationIdBytes = (ByteString) installationIdRef;
            }
            if (!installationIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, installationId_);
            }

            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            Object appIdRef = appId_;
            ByteString appIdBytes;
            if (appIdRef instanceof String) {
                appIdBytes = ByteString.copyFromUtf8((String) appIdRef);
                appId_ = appIdBytes;
            } else {
                appIdBytes = (ByteString) appIdRef;
            }
            if (!appIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, appId_);
            }

            if (platform != Enums.Platform.PLATFORM_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, platform);
            }

            Object adUnitIdRef = adUnitId_;
            ByteString adUnitIdBytes;
            if (adUnitIdRef instanceof String) {
                adUnitIdBytes = ByteString.copyFromUtf8((String) adUnitIdRef);
                adUnitId_ = adUnitIdBytes;
            } else {
                adUnitIdBytes = (ByteString) adUnitIdRef;
            }
            if (!adUnitIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, adUnitId_);
            }

            if (action != Actions.AdUnitAction.AD_UNIT_ACTION_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(4, action);
            }

            Object idRef = id_;
            ByteString idBytes;
            if (idRef instanceof String) {
                idBytes = ByteString.copyFromUtf8((String) idRef);
                id_ = idBytes;
            } else {
                idBytes = (ByteString) idRef;
            }
            if (!idBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, id_);
            }

            if (timestamp != null) {
                size += CodedOutputStream.computeMessageSize(6, getTimestamp());
            }

            Object sessionIdRef = sessionId_;
            ByteString sessionIdBytes;
            if (sessionIdRef instanceof String) {
                sessionIdBytes = ByteString.copyFromUtf8((String) sessionIdRef);
                sessionId_ = sessionIdBytes;
            } else {
                sessionIdBytes = (ByteString) sessionIdRef;
            }
            if (!sessionIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, sessionId_);
            }

            Object sdkVersionRef = sdkVersion_;
            ByteString sdkVersionBytes;
            if (sdkVersionRef instanceof String) {
                sdkVersionBytes = ByteString.copyFromUtf8((String) sdkVersionRef);
                sdkVersion_ = sdkVersionBytes;
            } else {
                sdkVersionBytes = (ByteString) sdkVersionRef;
            }
            if (!sdkVersionBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, sdkVersion_);
            }

            Object loadCallIdRef = loadCallId_;
            ByteString loadCallIdBytes;
            if (loadCallIdRef instanceof String) {
                loadCallIdBytes = ByteString.copyFromUtf8((String) loadCallIdRef);
                loadCallId_ = loadCallIdBytes;
            } else {
                loadCallIdBytes = (ByteString) loadCallIdRef;
            }
            if (!loadCallIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, loadCallId_);
            }

            Object installationIdRef = installationId_;
            ByteString installationIdBytes;
            if (installationIdRef instanceof String) {
                installationIdBytes = ByteString.copyFromUtf8((String) installationIdRef);
                installationId_ = installationIdBytes;
            } else {
                installationIdBytes = (ByteString) installationIdRef;
            }
            if (!installationIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, installationId_);
            }

            size += unknownFields.getSerializedSize();

            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) return true;
            if (!(obj instanceof AdUnitEvent)) return super.equals(obj);

            AdUnitEvent adUnitEvent = (AdUnitEvent) obj;
            if (!getAppId().equals(adUnitEvent.getAppId())) return false;
            if (platform != adUnitEvent.platform) return false;
            if (!getAdUnitId().equals(adUnitEvent.getAdUnitId())) return false;
            if (action != adUnitEvent.action) return false;
            if (!getId().equals(adUnitEvent.getId())) return false;
            if (hasTimestamp() != adUnitEvent.hasTimestamp()) return false;
            else if (hasTimestamp() && !getTimestamp().equals(adUnitEvent.getTimestamp()))
                return false;
            if (!getSessionId().equals(adUnitEvent.getSessionId())) return false;
            if (!getSdkVersion().equals(adUnitEvent.getSdkVersion())) return false;
            if (!getLoadCallId().equals(adUnitEvent.getLoadCallId())) return false;
            if (!getInstallationId().equals(adUnitEvent.getInstallationId())) return false;
            if (!unknownFields.equals(adUnitEvent.unknownFields)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }

            int hash = 779;
            hash = hash + adUnitEventDescriptor.hashCode();
            hash = hash * 37 + 1;
            hash = hash * 53 + getAppId().hashCode();
            hash = hash * 37 + 2;
            hash = hash * 53 + platform;
            hash = hash * 37 + 3;
            hash = hash * 53 + getAdUnitId().hashCode();
            hash = hash * 37 + 4;
            hash = hash * 53 + action;
            hash = hash * 37 + 5;
            hash = hash * 53 + getId().hashCode();

            if (hasTimestamp()) {
                hash = hash * 37 + 6;
                hash = hash * 53 + getTimestamp().hashCode();
            }

            hash = hash * 37 + 7;
            hash = hash * 53 + getSessionId().hashCode();

            hash = hash * 37 + 8;
            hash = hash * 53 + getSdkVersion().hashCode();

            hash = hash * 37 + 9;
            hash = hash * 53 + getLoadCallId().hashCode();

            hash = hash * 37 + 10;
            hash = hash * 53 + getInstallationId().hashCode();

            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Timestamp getTimestamp() {
            if (timestamp == null) return Timestamp.getDefaultInstance();

            return timestamp;
        }

        public boolean hasTimestamp() {
            return timestamp != null;
        }

        @Override
        public Builder toBuilder() {
            if (this == defaultInstance) return new Builder();
            else {
                return new Builder().mergeFromAdUnitEvent(this);
            }
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return adUnitEventFieldAccessorTable.ensureFieldAccessorsInitialized(AdUnitEvent.class, Builder.class);
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new AdUnitEvent();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public Parser<AdUnitEvent> getParserForType() {
            return parser;
        }

        @Override
        public Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        public static final AdUnitEvent defaultInstance = new AdUnitEvent();

        public String getAppId() {
            Object ref = appId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                appId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object appId_;

        public String getAdUnitId() {
            Object ref = adUnitId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                adUnitId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object adUnitId_;

        public String getId() {
            Object ref = id_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                id_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object id_;

        public String getSessionId() {
            Object ref = sessionId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                sessionId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object sessionId_;

        public String getSdkVersion() {
            Object ref = sdkVersion_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                sdkVersion_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object sdkVersion_;

        public String getLoadCallId() {
            Object ref = loadCallId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                loadCallId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object loadCallId_;

        public String getInstallationId() {
            Object ref = installationId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                installationId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object installationId_;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public int action = 0;

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return adUnitEventDescriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return adUnitEventFieldAccessorTable.ensureFieldAccessorsInitialized(AdUnitEvent.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Message getDefaultInstanceForType() {
                return defaultInstance;
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);

                maybeForceBuilderInitialization();
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                super.clear();

                appId_ = "";

                platform = 0;

                adUnitId_ = "";

                action = 0;

                id_ = "";

                timestamp = null;

                sessionId_ = "";

                sdkVersion_ = "";

                loadCallId_ = "";

                installationId_ = "";

                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public AdUnitEvent build() {
                AdUnitEvent result = buildPartial();

                if (!result.isInitialized()) throw newUninitializedMessageException(result);

                return result;
            }

            @Override
            public AdUnitEvent buildPartial() {
                AdUnitEvent result = new AdUnitEvent(this);
                result.appId_ = appId_;
                result.platform = platform;
                result.adUnitId_ = adUnitId_;
                result.action = action;
                result.id_ = id_;
                result.timestamp = timestamp;
                result.sessionId_ = sessionId_;
                result.sdkVersion_ = sdkVersion_;
                result.loadCallId_ = loadCallId_;
                result.installationId_ = installationId_;
                onBuilt();
                return result;
            }

            // Only reads the field-builder flag; this builder keeps no nested field builders.
            public final void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFromAdUnitEvent(AdUnitEvent adUnitEvent) {
                if (adUnitEvent == defaultInstance) return this;

                if (!adUnitEvent.getAppId().isEmpty()) {
                    appId_ = adUnitEvent.appId_;
                    onChanged();
                }

                if (adUnitEvent.platform != 0) {
                    platform = adUnitEvent.platform;
                    onChanged();
                }

                if (!adUnitEvent.getAdUnitId().isEmpty()) {
                    adUnitId_ = adUnitEvent.adUnitId_;
                    onChanged();
                }

                if (adUnitEvent.action != 0) {
                    action = adUnitEvent.action;
                    onChanged();
                }

                if (!adUnitEvent.getId().isEmpty()) {
                    id_ = adUnitEvent.id_;
                    onChanged();
                }

                if (adUnitEvent.hasTimestamp()) {
                    Timestamp other = adUnitEvent.getTimestamp();
                    timestamp = timestamp != null ? Timestamp.newBuilder(timestamp).mergeFrom(other).buildPartial() : other;
                    onChanged();
                }

                if (!adUnitEvent.getSessionId().isEmpty()) {
                    sessionId_ = adUnitEvent.sessionId_;
                    onChanged();
                }

                if (!adUnitEvent.getSdkVersion().isEmpty()) {
                    sdkVersion_ = adUnitEvent.sdkVersion_;
                    onChanged();
                }

                if (!adUnitEvent.getLoadCallId().isEmpty()) {
                    loadCallId_ = adUnitEvent.loadCallId_;
                    onChanged();
                }

                if (!adUnitEvent.getInstallationId().isEmpty()) {
                    installationId_ = adUnitEvent.installationId_;
                    onChanged();
                }

                super.mergeUnknownFields(adUnitEvent.unknownFields);

                onChanged();

                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof AdUnitEvent) return mergeFromAdUnitEvent((AdUnitEvent) other);
                else {
                    super.mergeFrom(other);

                    return this;
                }
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AdUnitEvent parsedAdUnitEvent = null;
                try {
                    parsedAdUnitEvent = AdUnitEvent.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException protocolBufferException) {
                    parsedAdUnitEvent = (AdUnitEvent) protocolBufferException.getUnfinishedMessage();

                    throw protocolBufferException.unwrapIOException();
                } finally {
                    if (parsedAdUnitEvent != null) {
                        mergeFromAdUnitEvent(parsedAdUnitEvent);
                    }
                }
                return this;
            }

            public Object appId_ = "";

            public Builder setAppId(String value) {
                value.getClass();

                appId_ = value;
                onChanged();
                return this;
            }

            public int platform = 0;

            public Builder setPlatform(Enums.Platform value) {
                platform = value.getNumber();
                onChanged();
                return this;
            }
            public Builder setAction(Actions.AdUnitAction value) {
                value.getClass();

                action = value.getNumber();
                onChanged();
                return this;
            }

            public Object adUnitId_ = "";

            public Builder setAdUnitId(String value) {
                value.getClass();

                adUnitId_ = value;
                onChanged();
                return this;
            }

            public Object id_ = "";

            public Builder setId(String value) {
                value.getClass();

                id_ = value;
                onChanged();
                return this;
            }

            public Timestamp timestamp;

            public Builder setTimestamp(Timestamp value) {
                value.getClass();

                timestamp = value;
                onChanged();
                return this;
            }

            public Object sessionId_ = "";

            public Builder setSessionId(String value) {
                value.getClass();

                sessionId_ = value;
                onChanged();
                return this;
            }

            public Object sdkVersion_ = "";

            public Builder setSdkVersion(String value) {
                value.getClass();

                sdkVersion_ = value;
                onChanged();
                return this;
            }

            public Object loadCallId_ = "";

            public Builder setLoadCallId(String value) {
                value.getClass();

                loadCallId_ = value;
                onChanged();
                return this;
            }

            public Object installationId_ = "";

            public Builder setInstallationId(String value) {
                installationId_ = value;
                onChanged();
                return this;
            }
        }

        public AdUnitEvent() {
            appId_ = "";
            platform = 0;
            adUnitId_ = "";
            action = 0;
            id_ = "";
            sessionId_ = "";
            sdkVersion_ = "";
            loadCallId_ = "";
            installationId_ = "";
        }

        public AdUnitEvent(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public AdUnitEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();

            extensionRegistry.getClass();

            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            appId_ = input.readStringRequireUtf8();
                            break;

                        case 16:
                            platform = input.readEnum();
                            break;
                        case 26:
                            adUnitId_ = input.readStringRequireUtf8();
                            break;
                        case 32:
                            action = input.readEnum();
                            break;
                        case 42:
                            id_ = input.readStringRequireUtf8();
                            break;

                        case 50:
                            Timestamp.Builder subBuilder = null;

                            if (timestamp != null) {
                                subBuilder = timestamp.toBuilder();
                            }

                            timestamp = input.readMessage(Timestamp.parser(), extensionRegistry);

                            if (subBuilder != null) {
                                subBuilder.mergeFrom(timestamp);
                                timestamp = subBuilder.buildPartial();
                            }
                            break;
                        case 58:
                            sessionId_ = input.readStringRequireUtf8();
                            break;
                        case 66:
                            sdkVersion_ = input.readStringRequireUtf8();
                            break;
                        case 74:
                            loadCallId_ = input.readStringRequireUtf8();
                            break;
                        case 82:
                            installationId_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) done = true;

                            break;
                    }
                }
            } catch (InvalidProtocolBufferException protocolBufferException) {
                throw protocolBufferException.setUnfinishedMessage(this);
            } catch (IOException ioException) {
                throw (new InvalidProtocolBufferException(ioException)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
    }

    public static final class WaterfallEvent extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final Parser<WaterfallEvent> parser = new AbstractParser<WaterfallEvent>() {
            @Override
            public WaterfallEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new WaterfallEvent(input, extensionRegistry);
            }
        };

        public byte memoizedIsInitialized = -1;

        public int platform;

        public int action;

        public Timestamp timestamp;

        @Override
        public Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            Object configurationResponseInstanceIdRef = configurationResponseInstanceId_;
            ByteString configurationResponseInstanceIdBytes;
            if (configurationResponseInstanceIdRef instanceof String) {
                configurationResponseInstanceIdBytes = ByteString.copyFromUtf8((String) configurationResponseInstanceIdRef);
                configurationResponseInstanceId_ = configurationResponseInstanceIdBytes;
            } else {
                configurationResponseInstanceIdBytes = (ByteString) configurationResponseInstanceIdRef;
            }
            if (!configurationResponseInstanceIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, configurationResponseInstanceId_);
            }

            Object appIdRef = appId_;
            ByteString appIdBytes;
            if (appIdRef instanceof String) {
                appIdBytes = ByteString.copyFromUtf8((String) appIdRef);
                appId_ = appIdBytes;
            } else {
                appIdBytes = (ByteString) appIdRef;
            }
            if (!appIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, appId_);
            }

            if (platform != Enums.Platform.PLATFORM_UNKNOWN.getNumber()) {
                output.writeEnum(3, platform);
            }

            Object adUnitIdRef = adUnitId_;
            ByteString adUnitIdBytes;
            if (adUnitIdRef instanceof String) {
                adUnitIdBytes = ByteString.copyFromUtf8((String) adUnitIdRef);
                adUnitId_ = adUnitIdBytes;
            } else {
                adUnitIdBytes = (ByteString) adUnitIdRef;
            }
            if (!adUnitIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, adUnitId_);
            }

            Object waterfallIdRef = waterfallId_;
            ByteString waterfallIdBytes;
            if (waterfallIdRef instanceof String) {
                waterfallIdBytes = ByteString.copyFromUtf8((String) waterfallIdRef);
                waterfallId_ = waterfallIdBytes;
            } else {
                waterfallIdBytes = (ByteString) waterfallIdRef;
            }
            if (!waterfallIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, waterfallId_);
            }

            if (action != Actions.WaterfallAction.WATERFALL_ACTION_UNKNOWN.getNumber()) {
                output.writeEnum(6, action);
            }

            Object configVersionRef = configVersion_;
            ByteString configVersionBytes;
            if (configVersionRef instanceof String) {
                configVersionBytes = ByteString.copyFromUtf8((String) configVersionRef);
                configVersion_ = configVersionBytes;
            } else {
                configVersionBytes = (ByteString) configVersionRef;
            }
            if (!configVersionBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, configVersion_);
            }

            Object idRef = id_;
            ByteString idBytes;
            if (idRef instanceof String) {
                idBytes = ByteString.copyFromUtf8((String) idRef);
                id_ = idBytes;
            } else {
                idBytes = (ByteString) idRef;
            }
            if (!idBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, id_);
            }

            if (timestamp != null) {
                output.writeMessage(9, getTimestamp());
            }

            Object sessionIdRef = sessionId_;
            ByteString sessionIdBytes;
            if (sessionIdRef instanceof String) {
                sessionIdBytes = ByteString.copyFromUtf8((String) sessionIdRef);
                sessionId_ = sessionIdBytes;
            } else {
                sessionIdBytes = (ByteString) sessionIdRef;
            }
            if (!sessionIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, sessionId_);
            }

            Object sdkVersionRef = sdkVersion_;
            ByteString sdkVersionBytes;
            if (sdkVersionRef instanceof String) {
                sdkVersionBytes = ByteString.copyFromUtf8((String) sdkVersionRef);
                sdkVersion_ = sdkVersionBytes;
            } else {
                sdkVersionBytes = (ByteString) sdkVersionRef;
            }
            if (!sdkVersionBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, sdkVersion_);
            }

            Object loadCallIdRef = loadCallId_;
            ByteString loadCallIdBytes;
            if (loadCallIdRef instanceof String) {
                loadCallIdBytes = ByteString.copyFromUtf8((String) loadCallIdRef);
                loadCallId_ = loadCallIdBytes;
            } else {
                loadCallIdBytes = (ByteString) loadCallIdRef;
            }
            if (!loadCallIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, loadCallId_);
            }

            Object installationIdRef = installationId_;
            ByteString installationIdBytes;
            if (installationIdRef instanceof String) {
                installationIdBytes = ByteString.copyFromUtf8((String) installationIdRef);
                installationId_ = installationIdBytes;
            } else {
                installationIdBytes = (ByteString) installationIdRef;
            }
            if (!installationIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 13, installationId_);
            }

            Object abVariantIdRef = abVariantId_;
            ByteString abVariantIdBytes;
            if (abVariantIdRef instanceof String) {
                abVariantIdBytes = ByteString.copyFromUtf8((String) abVariantIdRef);
                abVariantId_ = abVariantIdBytes;
            } else {
                abVariantIdBytes = (ByteString) abVariantIdRef;
            }
            if (!abVariantIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 14, abVariantId_);
            }

            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            Object configurationResponseInstanceIdRef = configurationResponseInstanceId_;
            ByteString configurationResponseInstanceIdBytes;
            if (configurationResponseInstanceIdRef instanceof String) {
                configurationResponseInstanceIdBytes = ByteString.copyFromUtf8((String) configurationResponseInstanceIdRef);
                configurationResponseInstanceId_ = configurationResponseInstanceIdBytes;
            } else {
                configurationResponseInstanceIdBytes = (ByteString) configurationResponseInstanceIdRef;
            }
            if (!configurationResponseInstanceIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, configurationResponseInstanceId_);
            }

            Object appIdRef = appId_;
            ByteString appIdBytes;
            if (appIdRef instanceof String) {
                appIdBytes = ByteString.copyFromUtf8((String) appIdRef);
                appId_ = appIdBytes;
            } else {
                appIdBytes = (ByteString) appIdRef;
            }
            if (!appIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, appId_);
            }

            if (platform != Enums.Platform.PLATFORM_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, platform);
            }

            Object adUnitIdRef = adUnitId_;
            ByteString adUnitIdBytes;
            if (adUnitIdRef instanceof String) {
                adUnitIdBytes = ByteString.copyFromUtf8((String) adUnitIdRef);
                adUnitId_ = adUnitIdBytes;
            } else {
                adUnitIdBytes = (ByteString) adUnitIdRef;
            }
            if (!adUnitIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, adUnitId_);
            }

            Object waterfallIdRef = waterfallId_;
            ByteString waterfallIdBytes;
            if (waterfallIdRef instanceof String) {
                waterfallIdBytes = ByteString.copyFromUtf8((String) waterfallIdRef);
                waterfallId_ = waterfallIdBytes;
            } else {
                waterfallIdBytes = (ByteString) waterfallIdRef;
            }
            if (!waterfallIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, waterfallId_);
            }

            if (action != Actions.WaterfallAction.WATERFALL_ACTION_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(6, action);
            }

            Object configVersionRef = configVersion_;
            ByteString configVersionBytes;
            if (configVersionRef instanceof String) {
                configVersionBytes = ByteString.copyFromUtf8((String) configVersionRef);
                configVersion_ = configVersionBytes;
            } else {
                configVersionBytes = (ByteString) configVersionRef;
            }
            if (!configVersionBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, configVersion_);
            }

            Object idRef = id_;
            ByteString idBytes;
            if (idRef instanceof String) {
                idBytes = ByteString.copyFromUtf8((String) idRef);
                id_ = idBytes;
            } else {
                idBytes = (ByteString) idRef;
            }
            if (!idBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, id_);
            }

            if (timestamp != null) {
                size += CodedOutputStream.computeMessageSize(9, getTimestamp());
            }

            Object sessionIdRef = sessionId_;
            ByteString sessionIdBytes;
            if (sessionIdRef instanceof String) {
                sessionIdBytes = ByteString.copyFromUtf8((String) sessionIdRef);
                sessionId_ = sessionIdBytes;
            } else {
                sessionIdBytes = (ByteString) sessionIdRef;
            }
            if (!sessionIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, sessionId_);
            }

            Object sdkVersionRef = sdkVersion_;
            ByteString sdkVersionBytes;
            if (sdkVersionRef instanceof String) {
                sdkVersionBytes = ByteString.copyFromUtf8((String) sdkVersionRef);
                sdkVersion_ = sdkVersionBytes;
            } else {
                sdkVersionBytes = (ByteString) sdkVersionRef;
            }
            if (!sdkVersionBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(11, sdkVersion_);
            }

            Object loadCallIdRef = loadCallId_;
            ByteString loadCallIdBytes;
            if (loadCallIdRef instanceof String) {
                loadCallIdBytes = ByteString.copyFromUtf8((String) loadCallIdRef);
                loadCallId_ = loadCallIdBytes;
            } else {
                loadCallIdBytes = (ByteString) loadCallIdRef;
            }
            if (!loadCallIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(12, loadCallId_);
            }

            Object installationIdRef = installationId_;
            ByteString installationIdBytes;
            if (installationIdRef instanceof String) {
                installationIdBytes = ByteString.copyFromUtf8((String) installationIdRef);
                installationId_ = installationIdBytes;
            } else {
                installationIdBytes = (ByteString) installationIdRef;
            }
            if (!installationIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(13, installationId_);
            }

            Object abVariantIdRef = abVariantId_;
            ByteString abVariantIdBytes;
            if (abVariantIdRef instanceof String) {
                abVariantIdBytes = ByteString.copyFromUtf8((String) abVariantIdRef);
                abVariantId_ = abVariantIdBytes;
            } else {
                abVariantIdBytes = (ByteString) abVariantIdRef;
            }
            if (!abVariantIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(14, abVariantId_);
            }

            size += unknownFields.getSerializedSize();

            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) return true;
            if (!(obj instanceof WaterfallEvent)) return super.equals(obj);

            WaterfallEvent waterfallEvent = (WaterfallEvent) obj;
            if (!getConfigurationResponseInstanceId().equals(waterfallEvent.getConfigurationResponseInstanceId()))
                return false;
            if (!getAppId().equals(waterfallEvent.getAppId())) return false;
            if (platform != waterfallEvent.platform) return false;
            if (!getAdUnitId().equals(waterfallEvent.getAdUnitId())) return false;
            if (!getWaterfallId().equals(waterfallEvent.getWaterfallId())) return false;
            if (action != waterfallEvent.action) return false;
            if (!getConfigVersion().equals(waterfallEvent.getConfigVersion())) return false;
            if (!getId().equals(waterfallEvent.getId())) return false;
            if (hasTimestamp() != waterfallEvent.hasTimestamp()) return false;
            else if (hasTimestamp() && !getTimestamp().equals(waterfallEvent.getTimestamp()))
                return false;
            if (!getSessionId().equals(waterfallEvent.getSessionId())) return false;
            if (!getSdkVersion().equals(waterfallEvent.getSdkVersion())) return false;
            if (!getLoadCallId().equals(waterfallEvent.getLoadCallId())) return false;
            if (!getInstallationId().equals(waterfallEvent.getInstallationId())) return false;
            if (!getAbVariantId().equals(waterfallEvent.getAbVariantId())) return false;
            if (!unknownFields.equals(waterfallEvent.unknownFields)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }

            int hash = 779;
            hash = hash + waterfallEventDescriptor.hashCode();
            hash = hash * 37 + 1;
            hash = hash * 53 + getConfigurationResponseInstanceId().hashCode();
            hash = hash * 37 + 2;
            hash = hash * 53 + getAppId().hashCode();
            hash = hash * 37 + 3;
            hash = hash * 53 + platform;
            hash = hash * 37 + 4;
            hash = hash * 53 + getAdUnitId().hashCode();
            hash = hash * 37 + 5;
            hash = hash * 53 + getWaterfallId().hashCode();
            hash = hash * 37 + 6;
            hash = hash * 53 + action;
            hash = hash * 37 + 7;
            hash = hash * 53 + getConfigVersion().hashCode();
            hash = hash * 37 + 8;
            hash = hash * 53 + getId().hashCode();

            if (hasTimestamp()) {
                hash = hash * 37 + 9;
                hash = hash * 53 + getTimestamp().hashCode();
            }

            hash = hash * 37 + 10;
            hash = hash * 53 + getSessionId().hashCode();

            hash = hash * 37 + 11;
            hash = hash * 53 + getSdkVersion().hashCode();

            hash = hash * 37 + 12;
            hash = hash * 53 + getLoadCallId().hashCode();

            hash = hash * 37 + 13;
            hash = hash * 53 + getInstallationId().hashCode();

            hash = hash * 37 + 14;
            hash = hash * 53 + getAbVariantId().hashCode();

            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Timestamp getTimestamp() {
            if (timestamp == null) return Timestamp.getDefaultInstance();

            return timestamp;
        }

        public boolean hasTimestamp() {
            return timestamp != null;
        }

        @Override
        public Builder toBuilder() {
            if (this == defaultInstance) return new Builder();
            else {
                return new Builder().mergeFromWaterfallEvent(this);
            }
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return waterfallEventFieldAccessorTable.ensureFieldAccessorsInitialized(WaterfallEvent.class, Builder.class);
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new WaterfallEvent();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public Parser<WaterfallEvent> getParserForType() {
            return parser;
        }

        @Override
        public Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        public static final WaterfallEvent defaultInstance = new WaterfallEvent();

        public String getConfigurationResponseInstanceId() {
            Object ref = configurationResponseInstanceId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                configurationResponseInstanceId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object configurationResponseInstanceId_;

        public String getAppId() {
            Object ref = appId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                appId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object appId_;

        public String getAdUnitId() {
            Object ref = adUnitId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                adUnitId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object adUnitId_;

        public String getWaterfallId() {
            Object ref = waterfallId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                waterfallId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object waterfallId_;

        public String getId() {
            Object ref = id_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                id_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object id_;

        public String getConfigVersion() {
            Object ref = configVersion_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                configVersion_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object configVersion_;

        public String getSessionId() {
            Object ref = sessionId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                sessionId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object sessionId_;

        public String getSdkVersion() {
            Object ref = sdkVersion_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                sdkVersion_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object sdkVersion_;

        public String getLoadCallId() {
            Object ref = loadCallId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                loadCallId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object loadCallId_;

        public String getInstallationId() {
            Object ref = installationId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                installationId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object installationId_;

        public String getAbVariantId() {
            Object ref = abVariantId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                abVariantId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object abVariantId_;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public int action = 0;

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return waterfallEventDescriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return waterfallEventFieldAccessorTable.ensureFieldAccessorsInitialized(WaterfallEvent.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Message getDefaultInstanceForType() {
                return defaultInstance;
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);

                maybeForceBuilderInitialization();
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                super.clear();

                configurationResponseInstanceId_ = "";

                appId_ = "";

                platform = 0;

                adUnitId_ = "";

                waterfallId_ = "";

                action = 0;

                configVersion_ = "";

                id_ = "";

                timestamp = null;

                sessionId_ = "";

                sdkVersion_ = "";

                loadCallId_ = "";

                installationId_ = "";

                abVariantId_ = "";

                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public WaterfallEvent build() {
                WaterfallEvent result = buildPartial();

                if (!result.isInitialized()) throw newUninitializedMessageException(result);

                return result;
            }

            @Override
            public WaterfallEvent buildPartial() {
                WaterfallEvent result = new WaterfallEvent(this);
                result.configurationResponseInstanceId_ = configurationResponseInstanceId_;
                result.appId_ = appId_;
                result.platform = platform;
                result.adUnitId_ = adUnitId_;
                result.waterfallId_ = waterfallId_;
                result.action = action;
                result.configVersion_ = configVersion_;
                result.id_ = id_;
                result.timestamp = timestamp;
                result.sessionId_ = sessionId_;
                result.sdkVersion_ = sdkVersion_;
                result.loadCallId_ = loadCallId_;
                result.installationId_ = installationId_;
                result.abVariantId_ = abVariantId_;
                onBuilt();
                return result;
            }

            // Only reads the field-builder flag; this builder keeps no nested field builders.
            public final void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFromWaterfallEvent(WaterfallEvent waterfallEvent) {
                if (waterfallEvent == defaultInstance) return this;

                if (!waterfallEvent.getConfigurationResponseInstanceId().isEmpty()) {
                    configurationResponseInstanceId_ = waterfallEvent.configurationResponseInstanceId_;
                    onChanged();
                }

                if (!waterfallEvent.getAppId().isEmpty()) {
                    appId_ = waterfallEvent.appId_;
                    onChanged();
                }

                if (waterfallEvent.platform != 0) {
                    platform = waterfallEvent.platform;
                    onChanged();
                }

                if (!waterfallEvent.getAdUnitId().isEmpty()) {
                    adUnitId_ = waterfallEvent.adUnitId_;
                    onChanged();
                }

                if (!waterfallEvent.getWaterfallId().isEmpty()) {
                    waterfallId_ = waterfallEvent.waterfallId_;
                    onChanged();
                }

                if (waterfallEvent.action != 0) {
                    action = waterfallEvent.action;
                    onChanged();
                }

                if (!waterfallEvent.getConfigVersion().isEmpty()) {
                    configVersion_ = waterfallEvent.configVersion_;
                    onChanged();
                }

                if (!waterfallEvent.getId().isEmpty()) {
                    id_ = waterfallEvent.id_;
                    onChanged();
                }

                if (waterfallEvent.hasTimestamp()) {
                    Timestamp other = waterfallEvent.getTimestamp();
                    timestamp = timestamp != null ? Timestamp.newBuilder(timestamp).mergeFrom(other).buildPartial() : other;
                    onChanged();
                }

                if (!waterfallEvent.getSessionId().isEmpty()) {
                    sessionId_ = waterfallEvent.sessionId_;
                    onChanged();
                }

                if (!waterfallEvent.getSdkVersion().isEmpty()) {
                    sdkVersion_ = waterfallEvent.sdkVersion_;
                    onChanged();
                }

                if (!waterfallEvent.getLoadCallId().isEmpty()) {
                    loadCallId_ = waterfallEvent.loadCallId_;
                    onChanged();
                }

                if (!waterfallEvent.getInstallationId().isEmpty()) {
                    installationId_ = waterfallEvent.installationId_;
                    onChanged();
                }

                if (!waterfallEvent.getAbVariantId().isEmpty()) {
                    abVariantId_ = waterfallEvent.abVariantId_;
                    onChanged();
                }

                super.mergeUnknownFields(waterfallEvent.unknownFields);

                onChanged();

                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof WaterfallEvent) return mergeFromWaterfallEvent((WaterfallEvent) other);
                else {
                    super.mergeFrom(other);

                    return this;
                }
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                WaterfallEvent parsedWaterfallEvent = null;
                try {
                    parsedWaterfallEvent = WaterfallEvent.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException protocolBufferException) {
                    parsedWaterfallEvent = (WaterfallEvent) protocolBufferException.getUnfinishedMessage();

                    throw protocolBufferException.unwrapIOException();
                } finally {
                    if (parsedWaterfallEvent != null) {
                        mergeFromWaterfallEvent(parsedWaterfallEvent);
                    }
                }
                return this;
            }

            public Object configurationResponseInstanceId_ = "";

            public Builder setConfigurationResponseInstanceId(String value) {
                value.getClass();

                configurationResponseInstanceId_ = value;
                onChanged();
                return this;
            }

            public Object appId_ = "";

            public Builder setAppId(String value) {
                value.getClass();

                appId_ = value;
                onChanged();
                return this;
            }

            public int platform = 0;

            public Builder setPlatform(Enums.Platform value) {
                platform = value.getNumber();
                onChanged();
                return this;
            }

            public Object adUnitId_ = "";

            public Builder setAdUnitId(String value) {
                value.getClass();

                adUnitId_ = value;
                onChanged();
                return this;
            }

            public Object waterfallId_ = "";

            public Builder setWaterfallId(String value) {
                value.getClass();

                waterfallId_ = value;
                onChanged();
                return this;
            }

            public Builder setAction(Actions.WaterfallAction value) {
                value.getClass();

                action = value.getNumber();
                onChanged();
                return this;
            }

            public Object id_ = "";

            public Builder setId(String value) {
                value.getClass();

                id_ = value;
                onChanged();
                return this;
            }

            public Object configVersion_ = "";

            public Builder setConfigVersion(String value) {
                value.getClass();

                configVersion_ = value;
                onChanged();
                return this;
            }

            public Timestamp timestamp;

            public Builder setTimestamp(Timestamp value) {
                value.getClass();

                timestamp = value;
                onChanged();
                return this;
            }

            public Object sessionId_ = "";

            public Builder setSessionId(String value) {
                value.getClass();

                sessionId_ = value;
                onChanged();
                return this;
            }

            public Object sdkVersion_ = "";

            public Builder setSdkVersion(String value) {
                value.getClass();

                sdkVersion_ = value;
                onChanged();
                return this;
            }

            public Object loadCallId_ = "";

            public Builder setLoadCallId(String value) {
                value.getClass();

                loadCallId_ = value;
                onChanged();
                return this;
            }

            public Object installationId_ = "";

            public Builder setInstallationId(String value) {
                installationId_ = value;
                onChanged();
                return this;
            }

            public Object abVariantId_ = "";
            public Builder setAbVariantId(String value) {
                value.getClass();

                abVariantId_ = value;
                onChanged();
                return this;
            }
        }

        public WaterfallEvent() {
            configurationResponseInstanceId_ = "";
            appId_ = "";
            platform = 0;
            adUnitId_ = "";
            waterfallId_ = "";
            action = 0;
            configVersion_ = "";
            id_ = "";
            sessionId_ = "";
            sdkVersion_ = "";
            loadCallId_ = "";
            installationId_ = "";
            abVariantId_ = "";
        }

        public WaterfallEvent(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public WaterfallEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();

            extensionRegistry.getClass();

            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            configurationResponseInstanceId_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            appId_ = input.readStringRequireUtf8();
                            break;
                        case 24:
                            platform = input.readEnum();
                            break;
                        case 34:
                            adUnitId_ = input.readStringRequireUtf8();
                            break;
                        case 42:
                            waterfallId_ = input.readStringRequireUtf8();
                            break;
                        case 48:
                            action = input.readEnum();
                            break;
                        case 58:
                            configVersion_ = input.readStringRequireUtf8();
                            break;
                        case 66:
                            id_ = input.readStringRequireUtf8();
                            break;

                        case 74:
                            Timestamp.Builder subBuilder = null;

                            if (timestamp != null) {
                                subBuilder = timestamp.toBuilder();
                            }

                            timestamp = input.readMessage(Timestamp.parser(), extensionRegistry);

                            if (subBuilder != null) {
                                subBuilder.mergeFrom(timestamp);
                                timestamp = subBuilder.buildPartial();
                            }
                            break;
                        case 82:
                            sessionId_ = input.readStringRequireUtf8();
                            break;
                        case 90:
                            sdkVersion_ = input.readStringRequireUtf8();
                            break;
                        case 98:
                            loadCallId_ = input.readStringRequireUtf8();
                            break;
                        case 106:
                            installationId_ = input.readStringRequireUtf8();
                            break;
                        case 114:
                            abVariantId_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) done = true;

                            break;
                    }
                }
            } catch (InvalidProtocolBufferException protocolBufferException) {
                throw protocolBufferException.setUnfinishedMessage(this);
            } catch (IOException ioException) {
                throw (new InvalidProtocolBufferException(ioException)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
    }

    public static final class LineItemEvent extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final Parser<LineItemEvent> parser = new AbstractParser<LineItemEvent>() {
            @Override
            public LineItemEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new LineItemEvent(input, extensionRegistry);
            }
        };

        public byte memoizedIsInitialized = -1;

        public int platform;

        public int action;

        public int usageType;

        public Timestamp timestamp;

        @Override
        public Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            Object configurationResponseInstanceIdRef = configurationResponseInstanceId_;
            ByteString configurationResponseInstanceIdBytes;
            if (configurationResponseInstanceIdRef instanceof String) {
                configurationResponseInstanceIdBytes = ByteString.copyFromUtf8((String) configurationResponseInstanceIdRef);
                configurationResponseInstanceId_ = configurationResponseInstanceIdBytes;
            } else {
                configurationResponseInstanceIdBytes = (ByteString) configurationResponseInstanceIdRef;
            }
            if (!configurationResponseInstanceIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, configurationResponseInstanceId_);
            }

            Object appIdRef = appId_;
            ByteString appIdBytes;
            if (appIdRef instanceof String) {
                appIdBytes = ByteString.copyFromUtf8((String) appIdRef);
                appId_ = appIdBytes;
            } else {
                appIdBytes = (ByteString) appIdRef;
            }
            if (!appIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, appId_);
            }

            if (platform != Enums.Platform.PLATFORM_UNKNOWN.getNumber()) {
                output.writeEnum(3, platform);
            }

            Object adUnitIdRef = adUnitId_;
            ByteString adUnitIdBytes;
            if (adUnitIdRef instanceof String) {
                adUnitIdBytes = ByteString.copyFromUtf8((String) adUnitIdRef);
                adUnitId_ = adUnitIdBytes;
            } else {
                adUnitIdBytes = (ByteString) adUnitIdRef;
            }
            if (!adUnitIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, adUnitId_);
            }

            Object waterfallIdRef = waterfallId_;
            ByteString waterfallIdBytes;
            if (waterfallIdRef instanceof String) {
                waterfallIdBytes = ByteString.copyFromUtf8((String) waterfallIdRef);
                waterfallId_ = waterfallIdBytes;
            } else {
                waterfallIdBytes = (ByteString) waterfallIdRef;
            }
            if (!waterfallIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, waterfallId_);
            }

            Object lineItemIdRef = lineItemId_;
            ByteString lineItemIdBytes;
            if (lineItemIdRef instanceof String) {
                lineItemIdBytes = ByteString.copyFromUtf8((String) lineItemIdRef);
                lineItemId_ = lineItemIdBytes;
            } else {
                lineItemIdBytes = (ByteString) lineItemIdRef;
            }
            if (!lineItemIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, lineItemId_);
            }

            Object adNetworkIdRef = adNetworkId_;
            ByteString adNetworkIdBytes;
            if (adNetworkIdRef instanceof String) {
                adNetworkIdBytes = ByteString.copyFromUtf8((String) adNetworkIdRef);
                adNetworkId_ = adNetworkIdBytes;
            } else {
                adNetworkIdBytes = (ByteString) adNetworkIdRef;
            }
            if (!adNetworkIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, adNetworkId_);
            }

            if (action != Actions.LineItemAction.LINE_ITEM_ACTION_UNKNOWN.getNumber()) {
                output.writeEnum(8, action);
            }

            Object configVersionRef = configVersion_;
            ByteString configVersionBytes;
            if (configVersionRef instanceof String) {
                configVersionBytes = ByteString.copyFromUtf8((String) configVersionRef);
                configVersion_ = configVersionBytes;
            } else {
                configVersionBytes = (ByteString) configVersionRef;
            }
            if (!configVersionBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, configVersion_);
            }

            Object idRef = id_;
            ByteString idBytes;
            if (idRef instanceof String) {
                idBytes = ByteString.copyFromUtf8((String) idRef);
                id_ = idBytes;
            } else {
                idBytes = (ByteString) idRef;
            }
            if (!idBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, id_);
            }

            if (timestamp != null) {
                output.writeMessage(11, getTimestamp());
            }

            Object sessionIdRef = sessionId_;
            ByteString sessionIdBytes;
            if (sessionIdRef instanceof String) {
                sessionIdBytes = ByteString.copyFromUtf8((String) sessionIdRef);
                sessionId_ = sessionIdBytes;
            } else {
                sessionIdBytes = (ByteString) sessionIdRef;
            }
            if (!sessionIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, sessionId_);
            }

            Object sdkVersionRef = sdkVersion_;
            ByteString sdkVersionBytes;
            if (sdkVersionRef instanceof String) {
                sdkVersionBytes = ByteString.copyFromUtf8((String) sdkVersionRef);
                sdkVersion_ = sdkVersionBytes;
            } else {
                sdkVersionBytes = (ByteString) sdkVersionRef;
            }
            if (!sdkVersionBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 13, sdkVersion_);
            }

            Object loadCallIdRef = loadCallId_;
            ByteString loadCallIdBytes;
            if (loadCallIdRef instanceof String) {
                loadCallIdBytes = ByteString.copyFromUtf8((String) loadCallIdRef);
                loadCallId_ = loadCallIdBytes;
            } else {
                loadCallIdBytes = (ByteString) loadCallIdRef;
            }
            if (!loadCallIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 14, loadCallId_);
            }

            if (usageType != Enums.UsageType.USAGE_TYPE_UNKNOWN.getNumber()) {
                output.writeEnum(15, usageType);
            }

            Object installationIdRef = installationId_;
            ByteString installationIdBytes;
            if (installationIdRef instanceof String) {
                installationIdBytes = ByteString.copyFromUtf8((String) installationIdRef);
                installationId_ = installationIdBytes;
            } else {
                installationIdBytes = (ByteString) installationIdRef;
            }
            if (!installationIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 16, installationId_);
            }

            Object abVariantIdRef = abVariantId_;
            ByteString abVariantIdBytes;
            if (abVariantIdRef instanceof String) {
                abVariantIdBytes = ByteString.copyFromUtf8((String) abVariantIdRef);
                abVariantId_ = abVariantIdBytes;
            } else {
                abVariantIdBytes = (ByteString) abVariantIdRef;
            }
            if (!abVariantIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 17, abVariantId_);
            }

            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            Object configurationResponseInstanceIdRef = configurationResponseInstanceId_;
            ByteString configurationResponseInstanceIdBytes;
            if (configurationResponseInstanceIdRef instanceof String) {
                configurationResponseInstanceIdBytes = ByteString.copyFromUtf8((String) configurationResponseInstanceIdRef);
                configurationResponseInstanceId_ = configurationResponseInstanceIdBytes;
            } else {
                configurationResponseInstanceIdBytes = (ByteString) configurationResponseInstanceIdRef;
            }
            if (!configurationResponseInstanceIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, configurationResponseInstanceId_);
            }

            Object appIdRef = appId_;
            ByteString appIdBytes;
            if (appIdRef instanceof String) {
                appIdBytes = ByteString.copyFromUtf8((String) appIdRef);
                appId_ = appIdBytes;
            } else {
                appIdBytes = (ByteString) appIdRef;
            }
            if (!appIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, appId_);
            }

            if (platform != Enums.Platform.PLATFORM_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, platform);
            }

            Object adUnitIdRef = adUnitId_;
            ByteString adUnitIdBytes;
            if (adUnitIdRef instanceof String) {
                adUnitIdBytes = ByteString.copyFromUtf8((String) adUnitIdRef);
                adUnitId_ = adUnitIdBytes;
            } else {
                adUnitIdBytes = (ByteString) adUnitIdRef;
            }
            if (!adUnitIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, adUnitId_);
            }

            Object waterfallIdRef = waterfallId_;
            ByteString waterfallIdBytes;
            if (waterfallIdRef instanceof String) {
                waterfallIdBytes = ByteString.copyFromUtf8((String) waterfallIdRef);
                waterfallId_ = waterfallIdBytes;
            } else {
                waterfallIdBytes = (ByteString) waterfallIdRef;
            }
            if (!waterfallIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, waterfallId_);
            }

            Object lineItemIdRef = lineItemId_;
            ByteString lineItemIdBytes;
            if (lineItemIdRef instanceof String) {
                lineItemIdBytes = ByteString.copyFromUtf8((String) lineItemIdRef);
                lineItemId_ = lineItemIdBytes;
            } else {
                lineItemIdBytes = (ByteString) lineItemIdRef;
            }
            if (!lineItemIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, lineItemId_);
            }

            Object adNetworkIdRef = adNetworkId_;
            ByteString adNetworkIdBytes;
            if (adNetworkIdRef instanceof String) {
                adNetworkIdBytes = ByteString.copyFromUtf8((String) adNetworkIdRef);
                adNetworkId_ = adNetworkIdBytes;
            } else {
                adNetworkIdBytes = (ByteString) adNetworkIdRef;
            }
            if (!adNetworkIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, adNetworkId_);
            }

            if (action != Actions.LineItemAction.LINE_ITEM_ACTION_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(8, action);
            }

            Object configVersionRef = configVersion_;
            ByteString configVersionBytes;
            if (configVersionRef instanceof String) {
                configVersionBytes = ByteString.copyFromUtf8((String) configVersionRef);
                configVersion_ = configVersionBytes;
            } else {
                configVersionBytes = (ByteString) configVersionRef;
            }
            if (!configVersionBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, configVersion_);
            }

            Object idRef = id_;
            ByteString idBytes;
            if (idRef instanceof String) {
                idBytes = ByteString.copyFromUtf8((String) idRef);
                id_ = idBytes;
            } else {
                idBytes = (ByteString) idRef;
            }
            if (!idBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, id_);
            }

            if (timestamp != null) {
                size += CodedOutputStream.computeMessageSize(11, getTimestamp());
            }

            Object sessionIdRef = sessionId_;
            ByteString sessionIdBytes;
            if (sessionIdRef instanceof String) {
                sessionIdBytes = ByteString.copyFromUtf8((String) sessionIdRef);
                sessionId_ = sessionIdBytes;
            } else {
                sessionIdBytes = (ByteString) sessionIdRef;
            }
            if (!sessionIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(12, sessionId_);
            }

            Object sdkVersionRef = sdkVersion_;
            ByteString sdkVersionBytes;
            if (sdkVersionRef instanceof String) {
                sdkVersionBytes = ByteString.copyFromUtf8((String) sdkVersionRef);
                sdkVersion_ = sdkVersionBytes;
            } else {
                sdkVersionBytes = (ByteString) sdkVersionRef;
            }
            if (!sdkVersionBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(13, sdkVersion_);
            }

            Object loadCallIdRef = loadCallId_;
            ByteString loadCallIdBytes;
            if (loadCallIdRef instanceof String) {
                loadCallIdBytes = ByteString.copyFromUtf8((String) loadCallIdRef);
                loadCallId_ = loadCallIdBytes;
            } else {
                loadCallIdBytes = (ByteString) loadCallIdRef;
            }
            if (!loadCallIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(14, loadCallId_);
            }

            if (usageType != Enums.UsageType.USAGE_TYPE_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(15, usageType);
            }

            Object installationIdRef = installationId_;
            ByteString installationIdBytes;
            if (installationIdRef instanceof String) {
                installationIdBytes = ByteString.copyFromUtf8((String) installationIdRef);
                installationId_ = installationIdBytes;
            } else {
                installationIdBytes = (ByteString) installationIdRef;
            }
            if (!installationIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(16, installationId_);
            }

            Object abVariantIdRef = abVariantId_;
            ByteString abVariantIdBytes;
            if (abVariantIdRef instanceof String) {
                abVariantIdBytes = ByteString.copyFromUtf8((String) abVariantIdRef);
                abVariantId_ = abVariantIdBytes;
            } else {
                abVariantIdBytes = (ByteString) abVariantIdRef;
            }
            if (!abVariantIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(17, abVariantId_);
            }

            size += unknownFields.getSerializedSize();

            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) return true;
            if (!(obj instanceof LineItemEvent)) return super.equals(obj);

            LineItemEvent lineItemEvent = (LineItemEvent) obj;
            if (!getConfigurationResponseInstanceId().equals(lineItemEvent.getConfigurationResponseInstanceId()))
                return false;
            if (!getAppId().equals(lineItemEvent.getAppId())) return false;
            if (platform != lineItemEvent.platform) return false;
            if (!getAdUnitId().equals(lineItemEvent.getAdUnitId())) return false;
            if (!getWaterfallId().equals(lineItemEvent.getWaterfallId())) return false;
            if (!getLineItemId().equals(lineItemEvent.getLineItemId())) return false;
            if (!getAdNetworkId().equals(lineItemEvent.getAdNetworkId())) return false;
            if (action != lineItemEvent.action) return false;
            if (!getConfigVersion().equals(lineItemEvent.getConfigVersion())) return false;
            if (!getId().equals(lineItemEvent.getId())) return false;
            if (hasTimestamp() != lineItemEvent.hasTimestamp()) return false;
            else if (hasTimestamp() && !getTimestamp().equals(lineItemEvent.getTimestamp()))
                return false;
            if (!getSessionId().equals(lineItemEvent.getSessionId())) return false;
            if (!getSdkVersion().equals(lineItemEvent.getSdkVersion())) return false;
            if (!getLoadCallId().equals(lineItemEvent.getLoadCallId())) return false;
            if (usageType != lineItemEvent.usageType) return false;
            if (!getInstallationId().equals(lineItemEvent.getInstallationId())) return false;
            if (!getAbVariantId().equals(lineItemEvent.getAbVariantId())) return false;
            if (!unknownFields.equals(lineItemEvent.unknownFields)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }

            int hash = 779;
            hash = hash + lineItemEventDescriptor.hashCode();
            hash = hash * 37 + 1;
            hash = hash * 53 + getConfigurationResponseInstanceId().hashCode();
            hash = hash * 37 + 2;
            hash = hash * 53 + getAppId().hashCode();
            hash = hash * 37 + 3;
            hash = hash * 53 + platform;
            hash = hash * 37 + 4;
            hash = hash * 53 + getAdUnitId().hashCode();
            hash = hash * 37 + 5;
            hash = hash * 53 + getWaterfallId().hashCode();
            hash = hash * 37 + 6;
            hash = hash * 53 + getLineItemId().hashCode();
            hash = hash * 37 + 7;
            hash = hash * 53 + getAdNetworkId().hashCode();
            hash = hash * 37 + 8;
            hash = hash * 53 + action;
            hash = hash * 37 + 9;
            hash = hash * 53 + getConfigVersion().hashCode();
            hash = hash * 37 + 10;
            hash = hash * 53 + getId().hashCode();

            if (hasTimestamp()) {
                hash = hash * 37 + 11;
                hash = hash * 53 + getTimestamp().hashCode();
            }

            hash = hash * 37 + 12;
            hash = hash * 53 + getSessionId().hashCode();

            hash = hash * 37 + 13;
            hash = hash * 53 + getSdkVersion().hashCode();

            hash = hash * 37 + 14;
            hash = hash * 53 + getLoadCallId().hashCode();

            hash = hash * 37 + 15;
            hash = hash * 53 + usageType;

            hash = hash * 37 + 16;
            hash = hash * 53 + getInstallationId().hashCode();

            hash = hash * 37 + 17;
            hash = hash * 53 + getAbVariantId().hashCode();

            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Timestamp getTimestamp() {
            if (timestamp == null) return Timestamp.getDefaultInstance();

            return timestamp;
        }

        public boolean hasTimestamp() {
            return timestamp != null;
        }

        @Override
        public Builder toBuilder() {
            if (this == defaultInstance) return new Builder();
            else {
                return new Builder().mergeFromLineItemEvent(this);
            }
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return lineItemEventFieldAccessorTable.ensureFieldAccessorsInitialized(LineItemEvent.class, Builder.class);
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new LineItemEvent();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public Parser<LineItemEvent> getParserForType() {
            return parser;
        }

        @Override
        public Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        public static final LineItemEvent defaultInstance = new LineItemEvent();

        public String getConfigurationResponseInstanceId() {
            Object ref = configurationResponseInstanceId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                configurationResponseInstanceId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object configurationResponseInstanceId_;

        public String getAppId() {
            Object ref = appId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                appId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object appId_;

        public String getAdUnitId() {
            Object ref = adUnitId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                adUnitId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object adUnitId_;

        public String getWaterfallId() {
            Object ref = waterfallId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                waterfallId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object waterfallId_;

        public String getLineItemId() {
            Object ref = lineItemId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                lineItemId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object lineItemId_;

        public String getAdNetworkId() {
            Object ref = adNetworkId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                adNetworkId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object adNetworkId_;

        public String getConfigVersion() {
            Object ref = configVersion_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                configVersion_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object configVersion_;

        public String getId() {
            Object ref = id_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                id_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object id_;

        public String getSessionId() {
            Object ref = sessionId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                sessionId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object sessionId_;

        public String getSdkVersion() {
            Object ref = sdkVersion_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                sdkVersion_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object sdkVersion_;

        public String getLoadCallId() {
            Object ref = loadCallId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                loadCallId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object loadCallId_;

        public String getInstallationId() {
            Object ref = installationId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                installationId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object installationId_;

        public String getAbVariantId() {
            Object ref = abVariantId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                abVariantId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public volatile Object abVariantId_;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            public int action = 0;

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return lineItemEventDescriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return lineItemEventFieldAccessorTable.ensureFieldAccessorsInitialized(LineItemEvent.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Message getDefaultInstanceForType() {
                return defaultInstance;
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);

                maybeForceBuilderInitialization();
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                super.clear();

                configurationResponseInstanceId_ = "";

                appId_ = "";

                platform = 0;

                adUnitId_ = "";

                waterfallId_ = "";

                lineItemId_ = "";

                adNetworkId_ = "";

                action = 0;

                configVersion_ = "";

                id_ = "";

                timestamp = null;

                sessionId_ = "";

                sdkVersion_ = "";

                loadCallId_ = "";

                usageType = 0;

                installationId_ = "";

                abVariantId_ = "";

                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public LineItemEvent build() {
                LineItemEvent result = buildPartial();

                if (!result.isInitialized()) throw newUninitializedMessageException(result);

                return result;
            }

            @Override
            public LineItemEvent buildPartial() {
                LineItemEvent result = new LineItemEvent(this);
                result.configurationResponseInstanceId_ = configurationResponseInstanceId_;
                result.appId_ = appId_;
                result.platform = platform;
                result.adUnitId_ = adUnitId_;
                result.waterfallId_ = waterfallId_;
                result.lineItemId_ = lineItemId_;
                result.adNetworkId_ = adNetworkId_;
                result.action = action;
                result.configVersion_ = configVersion_;
                result.id_ = id_;
                result.timestamp = timestamp;
                result.sessionId_ = sessionId_;
                result.sdkVersion_ = sdkVersion_;
                result.loadCallId_ = loadCallId_;
                result.usageType = usageType;
                result.installationId_ = installationId_;
                result.abVariantId_ = abVariantId_;
                onBuilt();
                return result;
            }

            // Only reads the field-builder flag; this builder keeps no nested field builders.
            public final void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFromLineItemEvent(LineItemEvent lineItemEvent) {
                if (lineItemEvent == defaultInstance) return this;

                if (!lineItemEvent.getConfigurationResponseInstanceId().isEmpty()) {
                    configurationResponseInstanceId_ = lineItemEvent.configurationResponseInstanceId_;
                    onChanged();
                }

                if (!lineItemEvent.getAppId().isEmpty()) {
                    appId_ = lineItemEvent.appId_;
                    onChanged();
                }

                if (lineItemEvent.platform != 0) {
                    platform = lineItemEvent.platform;
                    onChanged();
                }

                if (!lineItemEvent.getAdUnitId().isEmpty()) {
                    adUnitId_ = lineItemEvent.adUnitId_;
                    onChanged();
                }

                if (!lineItemEvent.getWaterfallId().isEmpty()) {
                    waterfallId_ = lineItemEvent.waterfallId_;
                    onChanged();
                }

                if (!lineItemEvent.getLineItemId().isEmpty()) {
                    lineItemId_ = lineItemEvent.lineItemId_;
                    onChanged();
                }

                if (!lineItemEvent.getAdNetworkId().isEmpty()) {
                    adNetworkId_ = lineItemEvent.adNetworkId_;
                    onChanged();
                }

                if (lineItemEvent.action != 0) {
                    action = lineItemEvent.action;
                    onChanged();
                }

                if (!lineItemEvent.getConfigVersion().isEmpty()) {
                    configVersion_ = lineItemEvent.configVersion_;
                    onChanged();
                }

                if (!lineItemEvent.getId().isEmpty()) {
                    id_ = lineItemEvent.id_;
                    onChanged();
                }

                if (lineItemEvent.hasTimestamp()) {
                    Timestamp other = lineItemEvent.getTimestamp();
                    timestamp = timestamp != null ? Timestamp.newBuilder(timestamp).mergeFrom(other).buildPartial() : other;
                    onChanged();
                }

                if (!lineItemEvent.getSessionId().isEmpty()) {
                    sessionId_ = lineItemEvent.sessionId_;
                    onChanged();
                }

                if (!lineItemEvent.getSdkVersion().isEmpty()) {
                    sdkVersion_ = lineItemEvent.sdkVersion_;
                    onChanged();
                }

                if (!lineItemEvent.getLoadCallId().isEmpty()) {
                    loadCallId_ = lineItemEvent.loadCallId_;
                    onChanged();
                }

                if (lineItemEvent.usageType != 0) {
                    usageType = lineItemEvent.usageType;
                    onChanged();
                }

                if (!lineItemEvent.getInstallationId().isEmpty()) {
                    installationId_ = lineItemEvent.installationId_;
                    onChanged();
                }

                if (!lineItemEvent.getAbVariantId().isEmpty()) {
                    abVariantId_ = lineItemEvent.abVariantId_;
                    onChanged();
                }

                super.mergeUnknownFields(lineItemEvent.unknownFields);

                onChanged();

                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof LineItemEvent) return mergeFromLineItemEvent((LineItemEvent) other);
                else {
                    super.mergeFrom(other);

                    return this;
                }
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LineItemEvent parsedLineItemEvent = null;
                try {
                    parsedLineItemEvent = LineItemEvent.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException protocolBufferException) {
                    parsedLineItemEvent = (LineItemEvent) protocolBufferException.getUnfinishedMessage();

                    throw protocolBufferException.unwrapIOException();
                } finally {
                    if (parsedLineItemEvent != null) {
                        mergeFromLineItemEvent(parsedLineItemEvent);
                    }
                }
                return this;
            }

            public Object configurationResponseInstanceId_ = "";

            public Builder setConfigurationResponseInstanceId(String value) {
                value.getClass();

                configurationResponseInstanceId_ = value;
                onChanged();
                return this;
            }

            public Object appId_ = "";

            public Builder setAppId(String value) {
                value.getClass();

                appId_ = value;
                onChanged();
                return this;
            }

            public int platform = 0;

            public Builder setPlatform(Enums.Platform value) {
                platform = value.getNumber();
                onChanged();
                return this;
            }

            public Object adUnitId_ = "";

            public Builder setAdUnitId(String value) {
                value.getClass();

                adUnitId_ = value;
                onChanged();
                return this;
            }

            public Object waterfallId_ = "";

            public Builder setWaterfallId(String value) {
                value.getClass();

                waterfallId_ = value;
                onChanged();
                return this;
            }

            public Object lineItemId_ = "";

            public Builder setLineItemId(String value) {
                value.getClass();

                lineItemId_ = value;
                onChanged();
                return this;
            }

            public Object adNetworkId_ = "";

            public Builder setAdNetworkId(String value) {
                value.getClass();

                adNetworkId_ = value;
                onChanged();
                return this;
            }

            public Builder setAction(Actions.LineItemAction value) {
                value.getClass();

                action = value.getNumber();
                onChanged();
                return this;
            }

            public Object configVersion_ = "";

            public Builder setConfigVersion(String value) {
                value.getClass();

                configVersion_ = value;
                onChanged();
                return this;
            }

            public Object id_ = "";

            public Builder setId(String value) {
                value.getClass();

                id_ = value;
                onChanged();
                return this;
            }

            public Timestamp timestamp;

            public Builder setTimestamp(Timestamp value) {
                value.getClass();

                timestamp = value;
                onChanged();
                return this;
            }

            public Object sessionId_ = "";

            public Builder setSessionId(String value) {
                value.getClass();

                sessionId_ = value;
                onChanged();
                return this;
            }

            public Object sdkVersion_ = "";

            public Builder setSdkVersion(String value) {
                value.getClass();

                sdkVersion_ = value;
                onChanged();
                return this;
            }

            public Object loadCallId_ = "";

            public Builder setLoadCallId(String value) {
                value.getClass();

                loadCallId_ = value;
                onChanged();
                return this;
            }

            public int usageType = 0;

            public Builder setUsageType(Enums.UsageType value) {
                usageType = value.getNumber();
                onChanged();
                return this;
            }

            public Object installationId_ = "";

            public Builder setInstallationId(String value) {
                installationId_ = value;
                onChanged();
                return this;
            }

            public Object abVariantId_ = "";
            public Builder setAbVariantId(String value) {
                value.getClass();

                abVariantId_ = value;
                onChanged();
                return this;
            }
        }

        public LineItemEvent() {
            configurationResponseInstanceId_ = "";
            appId_ = "";
            platform = 0;
            adUnitId_ = "";
            waterfallId_ = "";
            lineItemId_ = "";
            adNetworkId_ = "";
            action = 0;
            configVersion_ = "";
            id_ = "";
            sessionId_ = "";
            sdkVersion_ = "";
            loadCallId_ = "";
            usageType = 0;
            installationId_ = "";
            abVariantId_ = "";
        }

        public LineItemEvent(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public LineItemEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();

            extensionRegistry.getClass();

            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            configurationResponseInstanceId_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            appId_ = input.readStringRequireUtf8();
                            break;
                        case 24:
                            platform = input.readEnum();
                            break;
                        case 34:
                            adUnitId_ = input.readStringRequireUtf8();
                            break;
                        case 42:
                            waterfallId_ = input.readStringRequireUtf8();
                            break;
                        case 50:
                            lineItemId_ = input.readStringRequireUtf8();
                            break;
                        case 58:
                            adNetworkId_ = input.readStringRequireUtf8();
                            break;
                        case 64:
                            action = input.readEnum();
                            break;
                        case 74:
                            configVersion_ = input.readStringRequireUtf8();
                            break;
                        case 82:
                            id_ = input.readStringRequireUtf8();
                            break;

                        case 90:
                            Timestamp.Builder subBuilder = null;

                            if (timestamp != null) {
                                subBuilder = timestamp.toBuilder();
                            }

                            timestamp = input.readMessage(Timestamp.parser(), extensionRegistry);

                            if (subBuilder != null) {
                                subBuilder.mergeFrom(timestamp);
                                timestamp = subBuilder.buildPartial();
                            }
                            break;
                        case 98:
                            sessionId_ = input.readStringRequireUtf8();
                            break;
                        case 106:
                            sdkVersion_ = input.readStringRequireUtf8();
                            break;
                        case 114:
                            loadCallId_ = input.readStringRequireUtf8();
                            break;
                        case 120:
                            usageType = input.readEnum();
                            break;
                        case 130:
                            installationId_ = input.readStringRequireUtf8();
                            break;
                        case 138:
                            abVariantId_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) done = true;

                            break;
                    }
                }
            } catch (InvalidProtocolBufferException protocolBufferException) {
                throw protocolBufferException.setUnfinishedMessage(this);
            } catch (IOException ioException) {
                throw (new InvalidProtocolBufferException(ioException)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
    }
}
