/*
 * Holds one speaker zone as the service reports it, with fastjson mapping each value through the
 * JSON keys in the JSONField annotations on the fields and on their getters and setters. An entity
 * is filled either through the public no-argument constructor and setters, as the JSON parser
 * does, or through the nested builder, whose build() passes its 24 values to the private
 * all-arguments constructor. toBuilder goes the other way, so a caller can copy an entity and
 * change a few values before building. deepCopy makes an independent copy by writing the entity to
 * JSON and reading it back. The fault helpers read mFaultCode against FaultCodeConstants, and
 * getRoomAlias turns the description, or failing that the name, into a preset zone description.
 * equals and hashCode use all 24 fields, while compareTo orders by service id alone, so two
 * entities can compare as 0 and still be unequal.
 */
package com.huawei.smarthome.content.music.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.CastUtils;
import cafebabe.OptionalUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.content.base.constants.MusicHostProfile;

import java.util.Objects;

/**
 * 音箱分组的实体类
 */
public class MusicZoneEntity implements Comparable<MusicZoneEntity> {
    /**
     * 当音箱分组出现异常时，服务下发字段
     */
    public static class FaultCodeConstants {
        /**
         * 0 音箱正常
         */
        public static final int NORMAL = 0;
        /**
         * 1 音箱分组离线
         */
        public static final int ZONE_OFFLINE = 1;
        /**
         * 2 部分音箱故障
         */
        public static final int SOME_SPEAKERS_ABNORMAL = 2;
        /**
         * 3 全部音箱都异常
         */
        public static final int ZONE_ABNORMAL = 3;
    }

    /**
     * 独立房间的id
     */
    @JSONField(name = "zoneId")
    private String mZoneId;

    /**
     * 是否已启用
     */
    @JSONField(name = "enable")
    private int mEnable;

    /**
     * 独立房间的名称
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 所属房间id
     */
    @JSONField(name = "roomId")
    private String mRoomId;

    /**
     * 预置房间描述
     */
    @JSONField(name = "description")
    private String mDescription;

    /**
     * 独立房间的类型
     */
    @JSONField(name = "type")
    private int mType;

    /**
     * 独立房间音量
     */
    @JSONField(name = "volume")
    private int mVolume;

    /**
     * 音箱列表
     */
    @JSONField(name = "speakerList")
    private String mSpeakerList;

    /**
     * 标签
     */
    @JSONField(name = "label")
    private String mLabel;

    /**
     * 播放中的任务列表
     */
    @JSONField(name = "playTask")
    private String mPlayTask;

    /**
     * 所属设备的产品id
     */
    @JSONField(name = "prodId")
    private String mProductId;

    /**
     * 设备ip
     */
    @JSONField(name = "ip")
    private String mIp;

    /**
     * 所属主机
     */
    @JSONField(name = "hostId")
    private String mHostId;

    /**
     * 音频设备id
     */
    @JSONField(name = "serviceId")
    private String mServiceId;

    /**
     * 服务类型
     */
    @JSONField(name = "serviceType")
    private String mServiceType;

    /**
     * 当音箱分组出现异常时，服务下发字段,平台支持 1 分组离线；2 部分音箱故障；3 全部音箱异常
     */
    @JSONField(name = "faultCode")
    private int mFaultCode;

    /**
     * 当前播放的歌曲
     */
    @JSONField(name = "playback")
    private String mPlayback;

    /**
     * 播放状态
     */
    @JSONField(name = "playState")
    private String mPlayState;

    /**
     * 当前播放的歌曲元数据
     */
    @JSONField(name = "metadata")
    private String mMetadata;

    /**
     * 低音
     */
    @JSONField(name = "bassWeight")
    private String mBassWeight;

    /**
     * 声学模式
     */
    @JSONField(name = "acousticsMode")
    private String mAcousticsMode;

    /**
     * 该成员是否支持音箱指示灯开关
     */
    @JSONField(name = "supportMusicLed")
    private boolean mIsSupportMusicLed;

    /**
     * 实际表现音量
     */
    @JSONField(name = "volumePercentage")
    private int mVolumePercentage;

    /**
     * 房间类型
     */
    @JSONField(name = "roomType")
    private String mRoomType;

    /**
     * 名称字段名
     */
    public static final String FIELD_NAME = "name";

    /**
     * 描述字段名
     */
    public static final String FIELD_DESCRIPTION = "description";

    /**
     * Leaves every field at its Java default: null strings, 0 for the ints and false for the LED
     * flag. A faultCode of 0 therefore reads as NORMAL. fastjson needs this constructor to build
     * an entity before it calls the setters, and deepCopy uses it as a fallback.
     */
    public MusicZoneEntity() {
    }

    /**
     * Only build() in the builder calls this constructor. Many neighbouring parameters are
     * Strings, so if the order here and the order in build() drift apart, values land in the wrong
     * fields and the code still compiles. The two orders must be kept in step.
     */
    private MusicZoneEntity(String zoneId, int enable, String name, String roomId, String description, int type,
        int volume, String speakerList, String label, String playTask, String productId, String ip, String hostId,
        String serviceId, String serviceType, int faultCode, String playback, String playState, String metadata,
        String bassWeight, String acousticsMode, boolean isSupportMusicLed, int volumePercentage, String roomType) {
        this.mZoneId = zoneId;
        this.mEnable = enable;
        this.mName = name;
        this.mRoomId = roomId;
        this.mDescription = description;
        this.mType = type;
        this.mVolume = volume;
        this.mSpeakerList = speakerList;
        this.mLabel = label;
        this.mPlayTask = playTask;
        this.mProductId = productId;
        this.mIp = ip;
        this.mHostId = hostId;
        this.mServiceId = serviceId;
        this.mServiceType = serviceType;
        this.mFaultCode = faultCode;
        this.mPlayback = playback;
        this.mPlayState = playState;
        this.mMetadata = metadata;
        this.mBassWeight = bassWeight;
        this.mAcousticsMode = acousticsMode;
        this.mIsSupportMusicLed = isSupportMusicLed;
        this.mVolumePercentage = volumePercentage;
        this.mRoomType = roomType;
    }

    /**
     * 获取通用的builder
     *
     * @return MusicZoneEntityBuilder
     */
    public static MusicZoneEntityBuilder builder() {
        // Starts from an empty builder, so any value that is not set reaches the entity as null, 0
        // or false.
        return new MusicZoneEntityBuilder();
    }

    /**
     * 以当前字段值创建builder
     *
     * @return MusicZoneEntityBuilder
     */
    public MusicZoneEntityBuilder toBuilder() {
        // Copies all 24 fields into a new builder. A field added to the entity must also be added
        // here, to the builder, to build(), to equals and to hashCode. If it is missing here,
        // toBuilder().build() quietly resets it to its default.
        return new MusicZoneEntityBuilder().zoneId(mZoneId).enable(mEnable).name(mName).roomId(mRoomId)
            .description(mDescription).type(mType).volume(mVolume).speakerList(mSpeakerList).label(mLabel)
            .playTask(mPlayTask).productId(mProductId).ip(mIp).hostId(mHostId).serviceId(mServiceId)
            .serviceType(mServiceType).faultCode(mFaultCode).playback(mPlayback).playState(mPlayState)
            .metadata(mMetadata).bassWeight(mBassWeight).acousticsMode(mAcousticsMode)
            .isSupportMusicLed(mIsSupportMusicLed).volumePercentage(mVolumePercentage).roomType(mRoomType);
    }

    /**
     * 深拷贝方法
     *
     * @return MusicZoneEntity mMusicZoneEntity
     */
    @NonNull
    public MusicZoneEntity deepCopy() {
        // Writes this entity with JsonUtil.toJsonString and parses the text back into a new
        // MusicZoneEntity, so the copy shares no state with the original through this path. If
        // parsing returns null, getOrSupply supplies a fresh empty entity, so the result is never
        // null. Only values that survive the JSON round trip through the annotated keys reach the
        // copy.
        return OptionalUtils.getOrSupply(
            JsonUtil.parseObject(JsonUtil.toJsonString(this), MusicZoneEntity.class),
            MusicZoneEntity::new
        );
    }

    /**
     * 根据描述获取预置房间，获取不到时按名称匹配
     *
     * @return 预置房间描述
     */
    @Nullable
    public MusicHostProfile.ZoneDescription getRoomAlias() {
        // The description is held as a String but is read here as an Integer through
        // CastUtils.cast. When no Integer comes back, firstNonNull gives -1, and the result is
        // unboxed into an int. ZoneDescription.get looks up that number. The name match is passed
        // as a lambda, so it runs only when get returns null. The whole method can still return
        // null.
        int zoneDescription = OptionalUtils.firstNonNull(CastUtils.cast(mDescription, Integer.class), -1);
        return OptionalUtils.getOrSupply(
            MusicHostProfile.ZoneDescription.get(zoneDescription), () -> MusicHostProfile.ZoneDescription.match(mName)
        );
    }

    /**
     * 音箱分组是否离线
     *
     * @return boolean 是否离线
     */
    public boolean isZoneOffline() {
        // True only for fault code 1 (ZONE_OFFLINE). Codes 0, 2 and 3 all give false.
        return mFaultCode == MusicZoneEntity.FaultCodeConstants.ZONE_OFFLINE;
    }

    /**
     * 音箱分组是否部分音箱故障
     *
     * @return boolean 是否部分音箱故障
     */
    public boolean isSomeSpeakersAbnormal() {
        // True only for fault code 2, when some speakers in the zone report a fault.
        return mFaultCode == MusicZoneEntity.FaultCodeConstants.SOME_SPEAKERS_ABNORMAL;
    }

    /**
     * 音箱分组是否全部音箱异常
     *
     * @return boolean 是否全部音箱异常
     */
    public boolean isZoneAbnormal() {
        // True only for fault code 3, when every speaker in the zone is abnormal.
        return mFaultCode == MusicZoneEntity.FaultCodeConstants.ZONE_ABNORMAL;
    }

    /**
     * 故障码是否不为全部音箱异常
     *
     * @return 是/否
     */
    public boolean hasFault() {
        // Tests only that the code is not 3. Code 0 (NORMAL) gives true, codes 1 and 2 give true,
        // and only code 3 gives false. Callers should read the result in that sense, whatever the
        // method name suggests.
        return mFaultCode != MusicZoneEntity.FaultCodeConstants.ZONE_ABNORMAL;
    }

    /**
     * Each getter and setter carries the same JSON key as its field, so fastjson reads and writes
     * one key per value whether it goes through the field or the accessor.
     */
    @JSONField(name = "zoneId")
    public String getZoneId() {
        return mZoneId;
    }

    @JSONField(name = "zoneId")
    public void setZoneId(String zoneId) {
        this.mZoneId = zoneId;
    }

    @JSONField(name = "enable")
    public int getEnable() {
        return mEnable;
    }

    @JSONField(name = "enable")
    public void setEnable(int enable) {
        this.mEnable = enable;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "roomId")
    public String getRoomId() {
        return mRoomId;
    }

    @JSONField(name = "roomId")
    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
    }

    @JSONField(name = "description")
    public String getDescription() {
        return mDescription;
    }

    @JSONField(name = "description")
    public void setDescription(String description) {
        this.mDescription = description;
    }

    @JSONField(name = "type")
    public int getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        this.mType = type;
    }

    @JSONField(name = "volume")
    public int getVolume() {
        return mVolume;
    }

    @JSONField(name = "volume")
    public void setVolume(int volume) {
        this.mVolume = volume;
    }

    @JSONField(name = "speakerList")
    public String getSpeakerList() {
        return mSpeakerList;
    }

    @JSONField(name = "speakerList")
    public void setSpeakerList(String speakerList) {
        this.mSpeakerList = speakerList;
    }

    @JSONField(name = "label")
    public String getLabel() {
        return mLabel;
    }

    @JSONField(name = "label")
    public void setLabel(String label) {
        this.mLabel = label;
    }

    @JSONField(name = "playTask")
    public String getPlayTask() {
        return mPlayTask;
    }

    @JSONField(name = "playTask")
    public void setPlayTask(String playTask) {
        this.mPlayTask = playTask;
    }

    /**
     * The JSON key is "prodId", while the Java names use productId. A JSON document must use the
     * shorter key for this value to be filled.
     */
    @JSONField(name = "prodId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    @JSONField(name = "ip")
    public String getIp() {
        return mIp;
    }

    @JSONField(name = "ip")
    public void setIp(String ip) {
        this.mIp = ip;
    }

    @JSONField(name = "hostId")
    public String getHostId() {
        return mHostId;
    }

    @JSONField(name = "hostId")
    public void setHostId(String hostId) {
        this.mHostId = hostId;
    }

    @JSONField(name = "serviceId")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "serviceId")
    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

    @JSONField(name = "serviceType")
    public String getServiceType() {
        return mServiceType;
    }

    @JSONField(name = "serviceType")
    public void setServiceType(String serviceType) {
        this.mServiceType = serviceType;
    }

    @JSONField(name = "faultCode")
    public int getFaultCode() {
        return mFaultCode;
    }

    @JSONField(name = "faultCode")
    public void setFaultCode(int faultCode) {
        this.mFaultCode = faultCode;
    }

    @JSONField(name = "playback")
    public String getPlayback() {
        return mPlayback;
    }

    @JSONField(name = "playback")
    public void setPlayback(String playback) {
        this.mPlayback = playback;
    }

    @JSONField(name = "playState")
    public String getPlayState() {
        return mPlayState;
    }

    @JSONField(name = "playState")
    public void setPlayState(String playState) {
        this.mPlayState = playState;
    }

    @JSONField(name = "metadata")
    public String getMetadata() {
        return mMetadata;
    }

    @JSONField(name = "metadata")
    public void setMetadata(String metadata) {
        this.mMetadata = metadata;
    }

    @JSONField(name = "bassWeight")
    public String getBassWeight() {
        return mBassWeight;
    }

    @JSONField(name = "bassWeight")
    public void setBassWeight(String bassWeight) {
        this.mBassWeight = bassWeight;
    }

    @JSONField(name = "acousticsMode")
    public String getAcousticsMode() {
        return mAcousticsMode;
    }

    @JSONField(name = "acousticsMode")
    public void setAcousticsMode(String acousticsMode) {
        this.mAcousticsMode = acousticsMode;
    }

    /**
     * The getter uses the "is" prefix and the setter drops it, so the annotation fixes the JSON
     * key to "supportMusicLed" for both.
     */
    @JSONField(name = "supportMusicLed")
    public boolean isSupportMusicLed() {
        return mIsSupportMusicLed;
    }

    @JSONField(name = "supportMusicLed")
    public void setSupportMusicLed(boolean isSupportMusicLed) {
        this.mIsSupportMusicLed = isSupportMusicLed;
    }

    @JSONField(name = "volumePercentage")
    public int getVolumePercentage() {
        return mVolumePercentage;
    }

    @JSONField(name = "volumePercentage")
    public void setVolumePercentage(int volumePercentage) {
        this.mVolumePercentage = volumePercentage;
    }

    @JSONField(name = "roomType")
    public String getRoomType() {
        return mRoomType;
    }

    @JSONField(name = "roomType")
    public void setRoomType(String roomType) {
        this.mRoomType = roomType;
    }

    /**
     * Returns true for any MusicZoneEntity, subclasses included. A subclass that adds state can
     * override this to refuse equality with plain entities.
     */
    public boolean canEqual(Object other) {
        return other instanceof MusicZoneEntity;
    }

    @Override
    public boolean equals(Object other) {
        // Returns true at once for the same instance and skips comparing 24 fields.
        if (other == this) {
            return true;
        }
        // A null argument fails this instanceof test, so equals(null) returns false.
        if (!(other instanceof MusicZoneEntity)) {
            return false;
        }
        MusicZoneEntity entity = (MusicZoneEntity) other;
        // Asks the other object whether it accepts this one. A subclass that narrows canEqual then
        // refuses in both directions, which keeps equals symmetric.
        if (!entity.canEqual(this)) {
            return false;
        }
        // The cheap primitive comparisons run first, and && stops at the first mismatch.
        // Objects.equals treats two null strings as equal, so two default entities are equal.
        return mEnable == entity.mEnable
            && mType == entity.mType
            && mVolume == entity.mVolume
            && mFaultCode == entity.mFaultCode
            && mIsSupportMusicLed == entity.mIsSupportMusicLed
            && mVolumePercentage == entity.mVolumePercentage
            && Objects.equals(mZoneId, entity.mZoneId)
            && Objects.equals(mName, entity.mName)
            && Objects.equals(mRoomId, entity.mRoomId)
            && Objects.equals(mDescription, entity.mDescription)
            && Objects.equals(mSpeakerList, entity.mSpeakerList)
            && Objects.equals(mLabel, entity.mLabel)
            && Objects.equals(mPlayTask, entity.mPlayTask)
            && Objects.equals(mProductId, entity.mProductId)
            && Objects.equals(mIp, entity.mIp)
            && Objects.equals(mHostId, entity.mHostId)
            && Objects.equals(mServiceId, entity.mServiceId)
            && Objects.equals(mServiceType, entity.mServiceType)
            && Objects.equals(mPlayback, entity.mPlayback)
            && Objects.equals(mPlayState, entity.mPlayState)
            && Objects.equals(mMetadata, entity.mMetadata)
            && Objects.equals(mBassWeight, entity.mBassWeight)
            && Objects.equals(mAcousticsMode, entity.mAcousticsMode)
            && Objects.equals(mRoomType, entity.mRoomType);
    }

    @Override
    public int hashCode() {
        // Uses every field that equals uses, so equal entities always produce equal hashes. The
        // int arithmetic wraps on overflow, which is harmless for a hash.
        final int prime = 59;
        int result = 1;
        // With enable 1, the result becomes 1 * 59 + 1 = 60. Each later line multiplies the
        // running value by 59 before adding the next field, so field order affects the hash.
        result = result * prime + mEnable;
        result = result * prime + mType;
        result = result * prime + mVolume;
        result = result * prime + mFaultCode;
        // A boolean adds 79 when true and 97 when false. Flipping the LED flag therefore changes
        // the hash, as it does in equals.
        result = result * prime + (mIsSupportMusicLed ? 79 : 97);
        result = result * prime + mVolumePercentage;
        // Strings go through hashOf, so a null field adds a fixed value instead of throwing.
        result = result * prime + hashOf(mZoneId);
        result = result * prime + hashOf(mName);
        result = result * prime + hashOf(mRoomId);
        result = result * prime + hashOf(mDescription);
        result = result * prime + hashOf(mSpeakerList);
        result = result * prime + hashOf(mLabel);
        result = result * prime + hashOf(mPlayTask);
        result = result * prime + hashOf(mProductId);
        result = result * prime + hashOf(mIp);
        result = result * prime + hashOf(mHostId);
        result = result * prime + hashOf(mServiceId);
        result = result * prime + hashOf(mServiceType);
        result = result * prime + hashOf(mPlayback);
        result = result * prime + hashOf(mPlayState);
        result = result * prime + hashOf(mMetadata);
        result = result * prime + hashOf(mBassWeight);
        result = result * prime + hashOf(mAcousticsMode);
        result = result * prime + hashOf(mRoomType);
        return result;
    }

    // null fields contribute 43 to the hash
    private static int hashOf(String value) {
        // A non-null value uses String.hashCode, so strings with equal content hash alike, just as
        // Objects.equals treats them in equals.
        return value == null ? 43 : value.hashCode();
    }

    /**
     * Orders entities only by mServiceId. Other fields, including the zone id and the name, do not
     * affect the order.
     */
    @Override
    public int compareTo(MusicZoneEntity entity) {
        // A null argument returns a positive number, which places this entity after null instead
        // of throwing.
        if (entity == null) {
            return 1;
        }
        // A null service id sorts before any non-null one. Two null ids compare as 0, so such
        // entities are treated as the same in sorted order.
        if (mServiceId == null) {
            return entity.mServiceId == null ? 0 : -1;
        }
        // Mirrors the case above: when only the other id is null, this entity sorts after it.
        if (entity.mServiceId == null) {
            return 1;
        }
        // Compares the ids character by character, not by number. For example "10" sorts before
        // "9", because '1' is less than '9', and "a1" against "b1" gives a negative result.
        return mServiceId.compareTo(entity.mServiceId);
    }

    /**
     * MusicZoneEntityBuilder
     */
    public static class MusicZoneEntityBuilder {
        /**
         * Builder fields start at Java defaults, like the entity's. A value that is never set
         * reaches the built entity as null, 0 or false, which for faultCode means NORMAL.
         */
        private String zoneId;

        private int enable;

        private String name;

        private String roomId;

        private String description;

        private int type;

        private int volume;

        private String speakerList;

        private String label;

        private String playTask;

        private String productId;

        private String ip;

        private String hostId;

        private String serviceId;

        private String serviceType;

        private int faultCode;

        private String playback;

        private String playState;

        private String metadata;

        private String bassWeight;

        private String acousticsMode;

        private boolean isSupportMusicLed;

        private int volumePercentage;

        private String roomType;

        /**
         * Each setter stores its value and returns the same builder, so calls can be chained. If a
         * setter is called twice, the later value wins.
         */
        public MusicZoneEntityBuilder zoneId(String zoneId) {
            this.zoneId = zoneId;
            return this;
        }

        public MusicZoneEntityBuilder enable(int enable) {
            this.enable = enable;
            return this;
        }

        public MusicZoneEntityBuilder name(String name) {
            this.name = name;
            return this;
        }

        public MusicZoneEntityBuilder roomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public MusicZoneEntityBuilder description(String description) {
            this.description = description;
            return this;
        }

        public MusicZoneEntityBuilder type(int type) {
            this.type = type;
            return this;
        }

        public MusicZoneEntityBuilder volume(int volume) {
            this.volume = volume;
            return this;
        }

        public MusicZoneEntityBuilder speakerList(String speakerList) {
            this.speakerList = speakerList;
            return this;
        }

        public MusicZoneEntityBuilder label(String label) {
            this.label = label;
            return this;
        }

        public MusicZoneEntityBuilder playTask(String playTask) {
            this.playTask = playTask;
            return this;
        }

        public MusicZoneEntityBuilder productId(String productId) {
            this.productId = productId;
            return this;
        }

        public MusicZoneEntityBuilder ip(String ip) {
            this.ip = ip;
            return this;
        }

        public MusicZoneEntityBuilder hostId(String hostId) {
            this.hostId = hostId;
            return this;
        }

        public MusicZoneEntityBuilder serviceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public MusicZoneEntityBuilder serviceType(String serviceType) {
            this.serviceType = serviceType;
            return this;
        }

        public MusicZoneEntityBuilder faultCode(int faultCode) {
            this.faultCode = faultCode;
            return this;
        }

        public MusicZoneEntityBuilder playback(String playback) {
            this.playback = playback;
            return this;
        }

        public MusicZoneEntityBuilder playState(String playState) {
            this.playState = playState;
            return this;
        }

        public MusicZoneEntityBuilder metadata(String metadata) {
            this.metadata = metadata;
            return this;
        }

        public MusicZoneEntityBuilder bassWeight(String bassWeight) {
            this.bassWeight = bassWeight;
            return this;
        }

        public MusicZoneEntityBuilder acousticsMode(String acousticsMode) {
            this.acousticsMode = acousticsMode;
            return this;
        }

        /**
         * Unlike the entity's setter, this builder method keeps the "is" prefix. toBuilder calls
         * it by this name.
         */
        public MusicZoneEntityBuilder isSupportMusicLed(boolean isSupportMusicLed) {
            this.isSupportMusicLed = isSupportMusicLed;
            return this;
        }

        public MusicZoneEntityBuilder volumePercentage(int volumePercentage) {
            this.volumePercentage = volumePercentage;
            return this;
        }

        public MusicZoneEntityBuilder roomType(String roomType) {
            this.roomType = roomType;
            return this;
        }

        /**
         * Makes a new entity from the builder's current values on each call. The builder is not
         * reset, so it can be changed and built again into further entities without touching ones
         * already built.
         */
        public MusicZoneEntity build() {
            return new MusicZoneEntity(zoneId, enable, name, roomId, description, type, volume, speakerList, label,
                playTask, productId, ip, hostId, serviceId, serviceType, faultCode, playback, playState, metadata,
                bassWeight, acousticsMode, isSupportMusicLed, volumePercentage, roomType);
        }

        @Override
        public String toString() {
            // Lists every builder value for logging. Null strings print as "null", and numbers and
            // the flag print as written, so an unset value is easy to spot.
            return "MusicZoneEntity.MusicZoneEntityBuilder(zoneId=" + this.zoneId + ", enable=" + this.enable
                + ", name=" + this.name + ", roomId=" + this.roomId + ", description=" + this.description
                + ", type=" + this.type + ", volume=" + this.volume + ", speakerList=" + this.speakerList
                + ", label=" + this.label + ", playTask=" + this.playTask + ", productId=" + this.productId
                + ", ip=" + this.ip + ", hostId=" + this.hostId + ", serviceId=" + this.serviceId
                + ", serviceType=" + this.serviceType + ", faultCode=" + this.faultCode + ", playback=" + this.playback
                + ", playState=" + this.playState + ", metadata=" + this.metadata + ", bassWeight=" + this.bassWeight
                + ", acousticsMode=" + this.acousticsMode + ", isSupportMusicLed=" + this.isSupportMusicLed
                + ", volumePercentage=" + this.volumePercentage + ", roomType=" + this.roomType + ")";
        }
    }
}
