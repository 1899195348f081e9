package com.huawei.hms.maps.adv.model.incidentdetail.dto;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.huawei.hms.maps.utils.LogM;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrafficIncidentDetail {

    public static final int DEATILS_FIELD_NUMBER = 2;

    public static final int INCIDENTID_FIELD_NUMBER = 1;

    public static final int SITUATIONTIME_FIELD_NUMBER = 3;

    // Serialized descriptor of TrafficIncidentDetail.proto
    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor =
            com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{new StringBuilder()
                    .append(System.lineSeparator()).append("\u001bTrafficIncidentDetail.proto\"Z")
                    .append(System.lineSeparator()).append("\u000eIncidentDetail\u0012\u0012").append(System.lineSeparator())
                    .append(System.lineSeparator()).append("incidentId\u0018\u0001 \u0001(\t\u0012\u001d")
                    .append(System.lineSeparator())
                    .append("\u0007deatils\u0018\u0002 \u0003(\u000b2\f.DetailModel\u0012\u0015\n\rsituationTime\u0018\u0003 \u0001(\t\"4\n\u000bDetailModel\u0012\u0010")
                    .append(System.lineSeparator()).append("\blangCode\u0018\u0001 \u0001(\t\u0012\u0013")
                    .append(System.lineSeparator()).append("\u000bdescription\u0018\u0002 \u0001(\tBC")
                    .append(System.lineSeparator())
                    .append("*com.huawei.maps.app.petalmaps.trafficeventB\u0015TrafficIncidentDetailb\u0006proto3").toString()},
                    new com.google.protobuf.Descriptors.FileDescriptor[0]);

    private static final com.google.protobuf.Descriptors.Descriptor incidentDetailDescriptor =
            getDescriptor().getMessageTypes().get(0);

    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable incidentDetailAccessorTable =
            new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(incidentDetailDescriptor,
                    new String[]{"IncidentId", "Deatils", "SituationTime"});

    private static final com.google.protobuf.Descriptors.Descriptor detailModelDescriptor =
            getDescriptor().getMessageTypes().get(1);

    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable detailModelAccessorTable =
            new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(detailModelDescriptor,
                    new String[]{"LangCode", "Description"});

    private TrafficIncidentDetail() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public interface IncidentDetailOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        /**
         * <code>string incidentId = 1;</code>
         *
         * @return The incidentId.
         */
        String getIncidentId();

        /**
         * <code>string incidentId = 1;</code>
         *
         * @return The bytes for incidentId.
         */
        com.google.protobuf.ByteString getIncidentIdBytes();

        /**
         * <code>repeated .DetailModel deatils = 2;</code>
         */
        List<DetailModel> getDeatilsList();

        /**
         * <code>repeated .DetailModel deatils = 2;</code>
         */
        DetailModel getDeatils(int index);

        /**
         * <code>repeated .DetailModel deatils = 2;</code>
         */
        int getDeatilsCount();

        /**
         * <code>repeated .DetailModel deatils = 2;</code>
         */
        List<? extends DetailOrBuilder> getDeatilsOrBuilderList();

        /**
         * <code>repeated .DetailModel deatils = 2;</code>
         */
        DetailOrBuilder getDeatilsOrBuilder(
                int index);

        /**
         * <code>string situationTime = 3;</code>
         *
         * @return The situationTime.
         */
        String getSituationTime();

        /**
         * <code>string situationTime = 3;</code>
         *
         * @return The bytes for situationTime.
         */
        com.google.protobuf.ByteString getSituationTimeBytes();
    }

    /**
     * Protobuf type {@code IncidentDetail}
     */
    public static final class IncidentDetailModel extends
            com.google.protobuf.GeneratedMessageV3 implements
            IncidentDetailOrBuilder {

        private static final IncidentDetailModel DEFAULT_INSTANCE;

        private static final com.google.protobuf.Parser<IncidentDetailModel>
                PARSER = new com.google.protobuf.AbstractParser<IncidentDetailModel>() {
            @Override
            public IncidentDetailModel parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new IncidentDetailModel(input, extensionRegistry);
            }
        };

        static {
            DEFAULT_INSTANCE = new IncidentDetailModel();
        }

        private volatile Object incidentId_;

        private List<DetailModel> deatils_;

        private volatile Object situationTime_;

        private byte memoizedIsInitialized = -1;

        private IncidentDetailModel(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private IncidentDetailModel() {
            incidentId_ = "";
            deatils_ = Collections.emptyList();
            situationTime_ = "";
        }

        private IncidentDetailModel(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutableBitField0 = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            String s = input.readStringRequireUtf8();
                            incidentId_ = s;
                            break;
                        }
                        case 18: {
                            if ((mutableBitField0 & 0x00000001) == 0) {
                                deatils_ = new ArrayList<DetailModel>();
                                mutableBitField0 |= 0x00000001;
                            }
                            deatils_.add(
                                    input.readMessage(DetailModel.parser(), extensionRegistry));
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            this.situationTime_ = s;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                if ((mutableBitField0 & 0x00000001) != 0) {
                    deatils_ = Collections.unmodifiableList(deatils_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(IncidentDetailModel prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static IncidentDetailModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<IncidentDetailModel> parser() {
            return PARSER;
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return TrafficIncidentDetail.incidentDetailDescriptor;
        }

        /**
         * Parses a {@code IncidentDetailModel} from the given input stream, but does not read the
         * input stream to EOF.
         */
        public static IncidentDetailModel parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(
                    PARSER, input);
        }

        /**
         * Parses {@code IncidentDetailModel} from the given buffer.
         */
        public static IncidentDetailModel parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Parses {@code IncidentDetailModel} from the given bytes.
         */
        public static IncidentDetailModel parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Parses {@code IncidentDetailModel} from the given buffer, supplying extensions.
         */
        public static IncidentDetailModel parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses a {@code IncidentDetailModel} from the given input stream, supplying extensions.
         */
        public static IncidentDetailModel parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(
                    PARSER, input, extensionRegistry);
        }

        /**
         * Parses {@code IncidentDetailModel} from the given bytes, supplying extensions.
         */
        public static IncidentDetailModel parseFrom(byte[] data,
                                                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses {@code IncidentDetailModel} from the given input stream.
         */
        public static IncidentDetailModel parseFrom(
                InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        /**
         * Parses {@code IncidentDetailModel} from the given byte string.
         */
        public static IncidentDetailModel parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Parses {@code IncidentDetailModel} from the given input stream, supplying extensions.
         */
        public static IncidentDetailModel parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Parses {@code IncidentDetailModel} from the given byte string, supplying extensions.
         */
        public static IncidentDetailModel parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses {@code IncidentDetailModel} from the given input stream.
         */
        public static IncidentDetailModel parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        @Override
        public com.google.protobuf.Parser<IncidentDetailModel> getParserForType() {
            return PARSER;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * <code>string incidentId = 1;</code>
         *
         * @return The incidentId.
         */
        public String getIncidentId() {
            Object ref = incidentId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                incidentId_ = s;
                return s;
            }
        }

        /**
         * <code>string incidentId = 1;</code>
         *
         * @return The bytes for incidentId.
         */
        public com.google.protobuf.ByteString
        getIncidentIdBytes() {
            Object ref = incidentId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                incidentId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>repeated .DetailModel deatils = 2;</code>
         */
        public List<DetailModel> getDeatilsList() {
            return deatils_;
        }

        /**
         * <code>repeated .DetailModel deatils = 2;</code>
         */
        public List<? extends DetailOrBuilder>
        getDeatilsOrBuilderList() {
            return deatils_;
        }

        /**
         * <code>repeated .DetailModel deatils = 2;</code>
         */
        public int getDeatilsCount() {
            return deatils_.size();
        }

        /**
         * <code>repeated .DetailModel deatils = 2;</code>
         */
        public DetailModel getDeatils(int index) {
            return deatils_.get(index);
        }

        /**
         * <code>repeated .DetailModel deatils = 2;</code>
         */
        public DetailOrBuilder getDeatilsOrBuilder(
                int index) {
            return deatils_.get(index);
        }

        /**
         * <code>string situationTime = 3;</code>
         *
         * @return The situationTime.
         */
        public String getSituationTime() {
            Object ref = situationTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                situationTime_ = s;
                return s;
            }
        }

        /**
         * <code>string situationTime = 3;</code>
         *
         * @return The bytes for situationTime.
         */
        public ByteString
        getSituationTimeBytes() {
            Object ref = situationTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                situationTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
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
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (!getIncidentIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, incidentId_);
            }
            for (int i = 0; i < deatils_.size(); i++) {
                output.writeMessage(2, deatils_.get(i));
            }
            if (!getSituationTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, situationTime_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getIncidentIdBytes().isEmpty()) {
                size +=
                        GeneratedMessageV3.computeStringSize(1, incidentId_);
            }
            for (int i = 0; i < deatils_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, deatils_.get(i));
            }
            if (!getSituationTimeBytes().isEmpty()) {
                size +=
                        GeneratedMessageV3.computeStringSize(3, situationTime_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(
                final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof IncidentDetailModel)) {
                return super.equals(obj);
            }
            IncidentDetailModel other =
                    (IncidentDetailModel) obj;

            if (!getIncidentId()
                    .equals(other.getIncidentId())) {
                return false;
            }
            if (!getDeatilsList()
                    .equals(other.getDeatilsList())) {
                return false;
            }
            if (!getSituationTime()
                    .equals(other.getSituationTime())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + INCIDENTID_FIELD_NUMBER;
            hash = (53 * hash) + getIncidentId().hashCode();
            if (getDeatilsCount() > 0) {
                hash = (37 * hash) + DEATILS_FIELD_NUMBER;
                hash = (53 * hash) + getDeatilsList().hashCode();
            }
            hash = (37 * hash) + SITUATIONTIME_FIELD_NUMBER;
            hash = (53 * hash) + getSituationTime().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public IncidentDetailModel getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Object newInstance(
                com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new IncidentDetailModel();
        }

        @Override
        public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TrafficIncidentDetail.incidentDetailAccessorTable
                    .ensureFieldAccessorsInitialized(IncidentDetailModel.class, Builder.class);
        }

        /**
         * Protobuf type {@code IncidentDetail}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                IncidentDetailOrBuilder {

            private int bitField0;

            private Object incidentId_ = "";

            private List<DetailModel> deatils_ =
                    Collections.emptyList();

            private com.google.protobuf.RepeatedFieldBuilderV3<
                    DetailModel, DetailModel.Builder, DetailOrBuilder> deatilsBuilder_;

            private Object situationTime_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return TrafficIncidentDetail.incidentDetailDescriptor;
            }

            @Override
            public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return TrafficIncidentDetail.incidentDetailAccessorTable
                        .ensureFieldAccessorsInitialized(IncidentDetailModel.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getDeatilsFieldBuilder();
                }
            }

            private void ensureDeatilsIsMutable() {
                if ((bitField0 & 0x00000001) == 0) {
                    deatils_ = new ArrayList<DetailModel>(deatils_);
                    bitField0 |= 0x00000001;
                }
            }

            private com.google.protobuf.RepeatedFieldBuilderV3<
                    DetailModel, DetailModel.Builder, DetailOrBuilder> getDeatilsFieldBuilder() {
                if (deatilsBuilder_ == null) {
                    deatilsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            DetailModel, DetailModel.Builder, DetailOrBuilder>(deatils_,
                            (bitField0 & 0x00000001) != 0, getParentForChildren(), isClean());
                    deatils_ = null;
                }
                return deatilsBuilder_;
            }

            @Override
            public Builder clear() {
                super.clear();
                incidentId_ = "";

                if (deatilsBuilder_ == null) {
                    deatils_ = Collections.emptyList();
                    bitField0 = (bitField0 & ~0x00000001);
                } else {
                    deatilsBuilder_.clear();
                }
                situationTime_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return TrafficIncidentDetail.incidentDetailDescriptor;
            }

            @Override
            public IncidentDetailModel getDefaultInstanceForType() {
                return IncidentDetailModel.getDefaultInstance();
            }

            @Override
            public IncidentDetailModel build() {
                IncidentDetailModel result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public IncidentDetailModel buildPartial() {
                IncidentDetailModel result = new IncidentDetailModel(this);
                result.incidentId_ = incidentId_;
                if (deatilsBuilder_ == null) {
                    if ((bitField0 & 0x00000001) != 0) {
                        deatils_ = Collections.unmodifiableList(deatils_);
                        bitField0 = (bitField0 & ~0x00000001);
                    }
                    result.deatils_ = deatils_;
                } else {
                    result.deatils_ = deatilsBuilder_.build();
                }
                result.situationTime_ = situationTime_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index,
                    Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof IncidentDetailModel) {
                    return mergeFrom((IncidentDetailModel) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(IncidentDetailModel other) {
                if (other == IncidentDetailModel.getDefaultInstance()) {
                    return this;
                }
                if (!other.getIncidentId().isEmpty()) {
                    incidentId_ = other.incidentId_;
                    onChanged();
                }
                if (deatilsBuilder_ == null) {
                    if (!other.deatils_.isEmpty()) {
                        if (deatils_.isEmpty()) {
                            deatils_ = other.deatils_;
                            bitField0 = (bitField0 & ~0x00000001);
                        } else {
                            ensureDeatilsIsMutable();
                            deatils_.addAll(other.deatils_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.deatils_.isEmpty()) {
                        if (deatilsBuilder_.isEmpty()) {
                            deatilsBuilder_.dispose();
                            deatilsBuilder_ = null;
                            deatils_ = other.deatils_;
                            bitField0 = (bitField0 & ~0x00000001);
                            deatilsBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getDeatilsFieldBuilder() : null;
                        } else {
                            deatilsBuilder_.addAllMessages(other.deatils_);
                        }
                    }
                }
                if (!other.getSituationTime().isEmpty()) {
                    situationTime_ = other.situationTime_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                IncidentDetailModel parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input,
                            extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IncidentDetailModel) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * <code>string incidentId = 1;</code>
             *
             * @return The incidentId.
             */
            public String getIncidentId() {
                Object ref = incidentId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    incidentId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string incidentId = 1;</code>
             *
             * @return The bytes for incidentId.
             */
            public ByteString getIncidentIdBytes() {
                Object ref = incidentId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    incidentId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string incidentId = 1;</code>
             *
             * @param value The incidentId to set.
             * @return This builder for chaining.
             */
            public Builder setIncidentId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                incidentId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string incidentId = 1;</code>
             *
             * @param value The bytes for incidentId to set.
             * @return This builder for chaining.
             */
            public Builder setIncidentIdBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                incidentId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string incidentId = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearIncidentId() {

                incidentId_ = getDefaultInstance().getIncidentId();
                onChanged();
                return this;
            }

            /**
             * <code>repeated .DetailModel deatils = 2;</code>
             */
            public List<DetailModel> getDeatilsList() {
                if (deatilsBuilder_ == null) {
                    return Collections.unmodifiableList(deatils_);
                } else {
                    return deatilsBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .DetailModel deatils = 2;</code>
             */
            public int getDeatilsCount() {
                if (deatilsBuilder_ == null) {
                    return deatils_.size();
                } else {
                    return deatilsBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .DetailModel deatils = 2;</code>
             */
            public DetailModel getDeatils(int index) {
                if (deatilsBuilder_ == null) {
                    return deatils_.get(index);
                } else {
                    return deatilsBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .DetailModel deatils = 2;</code>
             */
            public Builder setDeatils(
                    int index, DetailModel value) {
                if (deatilsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDeatilsIsMutable();
                    deatils_.set(index, value);
                    onChanged();
                } else {
                    deatilsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .DetailModel deatils = 2;</code>
             */
            public Builder setDeatils(
                    int index, DetailModel.Builder builderForValue) {
                if (deatilsBuilder_ == null) {
                    ensureDeatilsIsMutable();
                    deatils_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    deatilsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DetailModel deatils = 2;</code>
             */
            public Builder addDeatils(DetailModel value) {
                if (deatilsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDeatilsIsMutable();
                    deatils_.add(value);
                    onChanged();
                } else {
                    deatilsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .DetailModel deatils = 2;</code>
             */
            public Builder addDeatils(
                    int index, DetailModel value) {
                if (deatilsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDeatilsIsMutable();
                    deatils_.add(index, value);
                    onChanged();
                } else {
                    deatilsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .DetailModel deatils = 2;</code>
             */
            public Builder addDeatils(
                    DetailModel.Builder builderForValue) {
                if (deatilsBuilder_ == null) {
                    ensureDeatilsIsMutable();
                    deatils_.add(builderForValue.build());
                    onChanged();
                } else {
                    deatilsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DetailModel deatils = 2;</code>
             */
            public Builder addDeatils(
                    int index, DetailModel.Builder builderForValue) {
                if (deatilsBuilder_ == null) {
                    ensureDeatilsIsMutable();
                    deatils_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    deatilsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DetailModel deatils = 2;</code>
             */
            public Builder addAllDeatils(
                    Iterable<? extends DetailModel> values) {
                if (deatilsBuilder_ == null) {
                    ensureDeatilsIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, deatils_);
                    onChanged();
                } else {
                    deatilsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .DetailModel deatils = 2;</code>
             */
            public Builder clearDeatils() {
                if (deatilsBuilder_ == null) {
                    deatils_ = Collections.emptyList();
                    bitField0 = (bitField0 & ~0x00000001);
                    onChanged();
                } else {
                    deatilsBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .DetailModel deatils = 2;</code>
             */
            public Builder removeDeatils(int index) {
                if (deatilsBuilder_ == null) {
                    ensureDeatilsIsMutable();
                    deatils_.remove(index);
                    onChanged();
                } else {
                    deatilsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .DetailModel deatils = 2;</code>
             */
            public DetailModel.Builder getDeatilsBuilder(
                    int index) {
                return getDeatilsFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .DetailModel deatils = 2;</code>
             */
            public DetailOrBuilder getDeatilsOrBuilder(
                    int index) {
                if (deatilsBuilder_ == null) {
                    return deatils_.get(index);
                } else {
                    return deatilsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .DetailModel deatils = 2;</code>
             */
            public List<? extends DetailOrBuilder>
            getDeatilsOrBuilderList() {
                if (deatilsBuilder_ != null) {
                    return deatilsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(deatils_);
                }
            }

            /**
             * <code>repeated .DetailModel deatils = 2;</code>
             */
            public DetailModel.Builder addDeatilsBuilder() {
                return getDeatilsFieldBuilder().addBuilder(
                        DetailModel.getDefaultInstance());
            }

            /**
             * <code>repeated .DetailModel deatils = 2;</code>
             */
            public DetailModel.Builder addDeatilsBuilder(
                    int index) {
                return getDeatilsFieldBuilder().addBuilder(
                        index, DetailModel.getDefaultInstance());
            }

            /**
             * <code>repeated .DetailModel deatils = 2;</code>
             */
            public List<DetailModel.Builder>
            getDeatilsBuilderList() {
                return getDeatilsFieldBuilder().getBuilderList();
            }

            /**
             * <code>string situationTime = 3;</code>
             *
             * @return The situationTime.
             */
            public String getSituationTime() {
                Object ref = situationTime_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    situationTime_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string situationTime = 3;</code>
             *
             * @return The bytes for situationTime.
             */
            public ByteString
            getSituationTimeBytes() {
                Object ref = situationTime_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    situationTime_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string situationTime = 3;</code>
             *
             * @param value The situationTime to set.
             * @return This builder for chaining.
             */
            public Builder setSituationTime(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                situationTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string situationTime = 3;</code>
             *
             * @param value The bytes for situationTime to set.
             * @return This builder for chaining.
             */
            public Builder setSituationTimeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                situationTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string situationTime = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearSituationTime() {

                situationTime_ = getDefaultInstance().getSituationTime();
                onChanged();
                return this;
            }
        }
    }

    public interface DetailOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        /**
         * <code>string langCode = 1;</code>
         *
         * @return The langCode.
         */
        String getLangCode();

        /**
         * <code>string langCode = 1;</code>
         *
         * @return The bytes for langCode.
         */
        com.google.protobuf.ByteString getLangCodeBytes();

        /**
         * <code>string description = 2;</code>
         *
         * @return The description.
         */
        String getDescription();

        /**
         * <code>string description = 2;</code>
         *
         * @return The bytes for description.
         */
        com.google.protobuf.ByteString getDescriptionBytes();
    }

    /**
     * Protobuf type {@code DetailModel}
     */
    public static final class DetailModel extends
            GeneratedMessageV3 implements
            DetailOrBuilder {

        public static final int LANGCODE_FIELD_NUMBER = 1;

        public static final int DESCRIPTION_FIELD_NUMBER = 2;

        private static final DetailModel DEFAULT_INSTANCE;

        private static final com.google.protobuf.Parser<DetailModel>
                PARSER = new com.google.protobuf.AbstractParser<DetailModel>() {
            @Override
            public DetailModel parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new DetailModel(input, extensionRegistry);
            }
        };

        static {
            DEFAULT_INSTANCE = new DetailModel();
        }

        private volatile Object langCode_;

        private volatile Object description_;

        private byte memoizedIsInitialized = -1;

        private DetailModel(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private DetailModel() {
            langCode_ = "";
            description_ = "";
        }

        private DetailModel(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            langCode_ = s;
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            description_ = s;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DetailModel prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static DetailModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<DetailModel> parser() {
            return PARSER;
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return TrafficIncidentDetail.detailModelDescriptor;
        }

        /**
         * Parses a {@code DetailModel} from the given input stream, but does not read the input
         * stream to EOF.
         */
        public static DetailModel parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(
                    PARSER, input);
        }

        /**
         * Parses {@code DetailModel} from the given buffer.
         */
        public static DetailModel parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Parses {@code DetailModel} from the given bytes.
         */
        public static DetailModel parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Parses {@code DetailModel} from the given buffer, supplying extensions.
         */
        public static DetailModel parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses a {@code DetailModel} from the given input stream, supplying extensions.
         */
        public static DetailModel parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(
                    PARSER, input, extensionRegistry);
        }

        /**
         * Parses {@code DetailModel} from the given bytes, supplying extensions.
         */
        public static DetailModel parseFrom(byte[] data,
                                                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses {@code DetailModel} from the given input stream.
         */
        public static DetailModel parseFrom(
                InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        /**
         * Parses {@code DetailModel} from the given byte string.
         */
        public static DetailModel parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Parses {@code DetailModel} from the given input stream, supplying extensions.
         */
        public static DetailModel parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Parses {@code DetailModel} from the given byte string, supplying extensions.
         */
        public static DetailModel parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses {@code DetailModel} from the given input stream.
         */
        public static DetailModel parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        @Override
        public com.google.protobuf.Parser<DetailModel> getParserForType() {
            return PARSER;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * <code>string langCode = 1;</code>
         *
         * @return The langCode.
         */
        public String getLangCode() {
            Object ref = langCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                langCode_ = s;
                return s;
            }
        }

        /**
         * <code>string langCode = 1;</code>
         *
         * @return The bytes for langCode.
         */
        public com.google.protobuf.ByteString
        getLangCodeBytes() {
            Object ref = langCode_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                langCode_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string description = 2;</code>
         *
         * @return The description.
         */
        public String getDescription() {
            Object ref = description_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                description_ = s;
                return s;
            }
        }

        /**
         * <code>string description = 2;</code>
         *
         * @return The bytes for description.
         */
        public com.google.protobuf.ByteString
        getDescriptionBytes() {
            Object ref = description_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                description_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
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
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (!getLangCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, langCode_);
            }
            if (!getDescriptionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, description_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getLangCodeBytes().isEmpty()) {
                size +=
                        GeneratedMessageV3.computeStringSize(1, langCode_);
            }
            if (!getDescriptionBytes().isEmpty()) {
                size +=
                        GeneratedMessageV3.computeStringSize(2, description_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(
                final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DetailModel)) {
                return super.equals(obj);
            }
            DetailModel other =
                    (DetailModel) obj;

            if (!getLangCode()
                    .equals(other.getLangCode())) {
                return false;
            }
            if (!getDescription()
                    .equals(other.getDescription())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + LANGCODE_FIELD_NUMBER;
            hash = (53 * hash) + getLangCode().hashCode();
            hash = (37 * hash) + DESCRIPTION_FIELD_NUMBER;
            hash = (53 * hash) + getDescription().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public DetailModel getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Object newInstance(
                com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new DetailModel();
        }

        @Override
        public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TrafficIncidentDetail.detailModelAccessorTable
                    .ensureFieldAccessorsInitialized(DetailModel.class, Builder.class);
        }

        /**
         * Protobuf type {@code DetailModel}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                DetailOrBuilder {

            private Object langCode_ = "";

            private Object description_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                    LogM.d("TrafficIncidentDetail", "maybeForceBuilderInitialization");
                }
            }


            public static final Descriptors.Descriptor
            getDescriptor() {
                return TrafficIncidentDetail.detailModelDescriptor;
            }

            @Override
            public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return TrafficIncidentDetail.detailModelAccessorTable
                        .ensureFieldAccessorsInitialized(DetailModel.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                langCode_ = "";

                description_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return TrafficIncidentDetail.detailModelDescriptor;
            }

            @Override
            public DetailModel getDefaultInstanceForType() {
                return DetailModel.getDefaultInstance();
            }

            @Override
            public DetailModel build() {
                DetailModel result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DetailModel buildPartial() {
                DetailModel result = new DetailModel(this);
                result.langCode_ = langCode_;
                result.description_ = description_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index,
                    Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof DetailModel) {
                    return mergeFrom((DetailModel) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DetailModel other) {
                if (other == DetailModel.getDefaultInstance()) {
                    return this;
                }
                if (!other.getLangCode().isEmpty()) {
                    langCode_ = other.langCode_;
                    onChanged();
                }
                if (!other.getDescription().isEmpty()) {
                    description_ = other.description_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DetailModel parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DetailModel) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * <code>string langCode = 1;</code>
             *
             * @return The langCode.
             */
            public String getLangCode() {
                Object ref = langCode_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    langCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string langCode = 1;</code>
             *
             * @return The bytes for langCode.
             */
            public ByteString
            getLangCodeBytes() {
                Object ref = langCode_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    langCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string langCode = 1;</code>
             *
             * @param value The langCode to set.
             * @return This builder for chaining.
             */
            public Builder setLangCode(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                langCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string langCode = 1;</code>
             *
             * @param value The bytes for langCode to set.
             * @return This builder for chaining.
             */
            public Builder setLangCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                langCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string langCode = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearLangCode() {

                langCode_ = getDefaultInstance().getLangCode();
                onChanged();
                return this;
            }

            /**
             * <code>string description = 2;</code>
             *
             * @return The description.
             */
            public String getDescription() {
                Object ref = description_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    description_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string description = 2;</code>
             *
             * @return The bytes for description.
             */
            public ByteString
            getDescriptionBytes() {
                Object ref = description_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    description_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string description = 2;</code>
             *
             * @param value The description to set.
             * @return This builder for chaining.
             */
            public Builder setDescription(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                description_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string description = 2;</code>
             *
             * @param value The bytes for description to set.
             * @return This builder for chaining.
             */
            public Builder setDescriptionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                description_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string description = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearDescription() {

                description_ = getDefaultInstance().getDescription();
                onChanged();
                return this;
            }
        }
    }
}
