/*
 * Immutable room value with four final fields, created through the constructor, a fluent Builder
 * or fromJson. Equality and hashing cover all four fields with null-safe comparisons. canEqual
 * lets equals stay symmetric with subclasses that override it.
 */
package com.huawei.smarthome.content.base.bean;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

/**
 * 房间类
 */
public class RoomEntity {
    /**
     * 房间Id
     */
    @JSONField(name = "id")
    private final String mId;

    /**
     * 房间名称
     */
    @JSONField(name = "name")
    private final String mName;

    /**
     * 房间别名
     */
    @JSONField(name = "alias")
    private final String mAlias;

    /**
     * 房间类型
     */
    @JSONField(name = "roomType")
    private final String mRoomType;

    /**
     * 获取房间对象的建造器
     *
     * @return 建造器
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * 从JSON字符串中构造房间对象
     *
     * @param roomString JSON字符串
     * @return 房间对象
     */
    @Nullable
    public static RoomEntity fromJson(@Nullable final String roomString) {
        // Returns null for a null string or when JsonUtil.parseObject yields null; otherwise it
        // reads id, name and alias. roomType is never read here, so it stays null in the result.
        if (roomString == null) {
            return null;
        }
        JSONObject roomJson = JsonUtil.parseObject(roomString);
        if (roomJson == null) {
            return null;
        }
        return RoomEntity
                .builder()
                .id(roomJson.getString("id"))
                .name(roomJson.getString("name"))
                .alias(roomJson.getString("alias"))
                .build();
    }

    /**
     * Stores the four values as given, without checking any of them for null or emptiness.
     */
    public RoomEntity(String id, String name, String alias, String roomType) {
        this.mId = id;
        this.mName = name;
        this.mAlias = alias;
        this.mRoomType = roomType;
    }

    /**
     * A subclass can override this to refuse equality with plain RoomEntity instances. Because
     * equals asks the other object, the refusal holds in both directions.
     */
    public boolean canEqual(final Object other) {
        return other instanceof RoomEntity;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomEntity)) {
            return false;
        }
        final RoomEntity other = (RoomEntity) obj;
        // Asking other rather than this keeps equals symmetric when only one side is a subclass.
        if (!other.canEqual(this)) {
            return false;
        }

        final Object thisMId = this.mId;
        final Object otherMId = other.mId;
        // Each field check treats two nulls as equal and treats a null against a value as unequal.
        if (thisMId == null ? otherMId != null : !thisMId.equals(otherMId)) {
            return false;
        }

        final Object thisMName = this.mName;
        final Object otherMName = other.mName;
        if (thisMName == null ? otherMName != null : !thisMName.equals(otherMName)) {
            return false;
        }

        final Object thisMAlias = this.mAlias;
        final Object otherMAlias = other.mAlias;
        if (thisMAlias == null ? otherMAlias != null : !thisMAlias.equals(otherMAlias)) {
            return false;
        }

        final Object thisMRoomType = this.mRoomType;
        final Object otherMRoomType = other.mRoomType;
        if (thisMRoomType == null ? otherMRoomType != null : !thisMRoomType.equals(otherMRoomType)) {
            return false;
        }
        return true;
    }

    /**
     * 获取房间id
     *
     * @return 房间id
     */
    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    /**
     * 获取房间名称
     *
     * @return 房间名称
     */
    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    /**
     * 获取房间别名
     *
     * @return 房间别名
     */
    @JSONField(name = "alias")
    public String getAlias() {
        return mAlias;
    }

    /**
     * 获取房间类型
     *
     * @return 房间类型
     */
    @JSONField(name = "roomType")
    public String getRoomType() {
        return mRoomType;
    }

    @Override
    public int hashCode() {
        // For each field, the running result is multiplied by 59 and the field's hash is added, or
        // 43 if the field is null. With all four fields null the result is 21100921. For real
        // strings, int overflow wraps silently.
        final int prime = 59;

        int result = 1;
        final Object thisMId = this.mId;
        result = result * prime + (thisMId == null ? 43 : thisMId.hashCode());

        final Object thisMName = this.mName;
        result = result * prime + (thisMName == null ? 43 : thisMName.hashCode());

        final Object thisMAlias = this.mAlias;
        result = result * prime + (thisMAlias == null ? 43 : thisMAlias.hashCode());

        final Object thisMRoomType = this.mRoomType;
        result = result * prime + (thisMRoomType == null ? 43 : thisMRoomType.hashCode());
        return result;
    }

    /**
     * RoomEntity的建造者
     */
    public static class Builder {
        /**
         * Builder fields start null, so any setter that is skipped leaves that field null in the
         * built entity.
         */
        private String id;

        private String name;

        private String alias;

        private String roomType;

        public Builder id(final String id) {
            this.id = id;
            return this;
        }

        public Builder name(final String name) {
            this.name = name;
            return this;
        }

        public Builder alias(final String alias) {
            this.alias = alias;
            return this;
        }

        public Builder roomType(final String roomType) {
            this.roomType = roomType;
            return this;
        }

        /**
         * 构造对象
         *
         * @return 房间对象
         */
        public RoomEntity build() {
            // Each call creates a new entity from the current values, so one builder can produce
            // several rooms.
            return new RoomEntity(this.id, this.name, this.alias, this.roomType);
        }

        public String toString() {
            // Lists the builder's pending values, with null fields printed as null.
            return "RoomEntity.Builder(id=" + this.id + ", name=" + this.name + ", alias=" + this.alias
                + ", roomType=" + this.roomType + ")";
        }

    }
}
