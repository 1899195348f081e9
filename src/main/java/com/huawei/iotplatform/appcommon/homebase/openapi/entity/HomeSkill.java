/*
 * Holds one skill record of a home in the form fastjson reads and writes. Each private field names
 * the JSON key it binds to, and its getter and setter repeat that same key, so a renamed key must
 * be changed in all three places to keep them in step. No method checks or changes a value.
 * Setters store the given reference and getters return it, so a list or map taken from a getter is
 * the same object held inside, and editing it changes this record. The nested SkillProfile entries
 * follow the same pattern and sit in the skillProfile list.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

/**
 * Keys absent from the JSON leave the object fields null and the int field 0, so callers must
 * handle null lists and maps rather than assume they are empty.
 */
public class HomeSkill {
    /**
     * Entries are plain strings, and nothing here looks them up or validates them.
     */
    @JSONField(name = "blockDevices")
    private List<String> mBlockDevices;

    /**
     * Elements are DeviceIntent objects that the JSON reader builds from the nested array.
     */
    @JSONField(name = "deviceIntents")
    private List<DeviceIntent> mDeviceIntents;

    /**
     * Maps a string key to a list of strings, taken as given. Nothing here checks that its keys or
     * entries also appear in devices or deviceIntents.
     */
    @JSONField(name = "deviceWithIntent")
    private Map<String, List<String>> mDeviceWithIntent;

    @JSONField(name = "devices")
    private List<String> mDevices;

    @JSONField(name = "homeId")
    private String mHomeId;

    /**
     * The Java property is named homeSkillId, but the JSON key is skillServiceId. Code that builds
     * or filters JSON by key must use skillServiceId, which is the same key SkillProfile uses.
     */
    @JSONField(name = "skillServiceId")
    private String mHomeSkillId;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "role")
    private String mRole;

    @JSONField(name = "scope")
    private String mScope;

    /**
     * This is a primitive int, so an absent sequence reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @JSONField(name = "sequence")
    private int mSequence;

    /**
     * Each entry is a flat map from string keys to string values.
     */
    @JSONField(name = "skillData")
    private List<Map<String, String>> mSkillData;

    /**
     * Has the same shape as deviceWithIntent: a map from a string key to a list of strings.
     */
    @JSONField(name = "skillIntents")
    private Map<String, List<String>> mSkillIntents;

    /**
     * Each profile carries its own homeId and skillServiceId, and no code here compares them with
     * this record's homeId or homeSkillId.
     */
    @JSONField(name = "skillProfile")
    private List<SkillProfile> mSkillProfile;

    @JSONField(name = "status")
    private String mStatus;

    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "blockDevices")
    public List<String> getBlockDevices() {
        return mBlockDevices;
    }

    @JSONField(name = "deviceIntents")
    public List<DeviceIntent> getDeviceIntents() {
        return mDeviceIntents;
    }

    @JSONField(name = "deviceWithIntent")
    public Map<String, List<String>> getDeviceWithIntent() {
        return mDeviceWithIntent;
    }

    @JSONField(name = "devices")
    public List<String> getDevices() {
        return mDevices;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "skillServiceId")
    public String getHomeSkillId() {
        return mHomeSkillId;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    @JSONField(name = "scope")
    public String getScope() {
        return mScope;
    }

    @JSONField(name = "sequence")
    public int getSequence() {
        return mSequence;
    }

    @JSONField(name = "skillData")
    public List<Map<String, String>> getSkillData() {
        return mSkillData;
    }

    @JSONField(name = "skillIntents")
    public Map<String, List<String>> getSkillIntents() {
        return mSkillIntents;
    }

    @JSONField(name = "skillProfile")
    public List<SkillProfile> getSkillProfile() {
        return mSkillProfile;
    }

    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "blockDevices")
    public void setBlockDevices(List<String> blockDevices) {
        mBlockDevices = blockDevices;
    }

    @JSONField(name = "deviceIntents")
    public void setDeviceIntents(List<DeviceIntent> deviceIntents) {
        mDeviceIntents = deviceIntents;
    }

    @JSONField(name = "deviceWithIntent")
    public void setDeviceWithIntent(Map<String, List<String>> deviceWithIntent) {
        mDeviceWithIntent = deviceWithIntent;
    }

    @JSONField(name = "devices")
    public void setDevices(List<String> devices) {
        mDevices = devices;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    @JSONField(name = "skillServiceId")
    public void setHomeSkillId(String homeSkillId) {
        mHomeSkillId = homeSkillId;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "role")
    public void setRole(String role) {
        mRole = role;
    }

    @JSONField(name = "scope")
    public void setScope(String scope) {
        mScope = scope;
    }

    @JSONField(name = "sequence")
    public void setSequence(int sequence) {
        mSequence = sequence;
    }

    @JSONField(name = "skillData")
    public void setSkillData(List<Map<String, String>> skillData) {
        mSkillData = skillData;
    }

    @JSONField(name = "skillIntents")
    public void setSkillIntents(Map<String, List<String>> skillIntents) {
        mSkillIntents = skillIntents;
    }

    @JSONField(name = "skillProfile")
    public void setSkillProfile(List<SkillProfile> skillProfile) {
        mSkillProfile = skillProfile;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        mStatus = status;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }


    /**
     * Because the class is static, the JSON reader can create entries without an enclosing
     * HomeSkill instance. Every field is a string taken as is.
     */
    public static class SkillProfile{
        @JSONField(name = "category")
        private String mCategory;

        @JSONField(name = "data")
        private String mData;

        @JSONField(name = "homeId")
        private String mHomeId;

        @JSONField(name = "intentId")
        private String mIntentId;

        @JSONField(name = "intentType")
        private String mIntentType;

        @JSONField(name = "roomId")
        private String mRoomId;

        @JSONField(name = "roomName")
        private String mRoomName;

        @JSONField(name = "category")
        public String getCategory() {
            return mCategory;
        }

        @JSONField(name = "data")
        public String getData() {
            return mData;
        }

        @JSONField(name = "homeId")
        public String getHomeId() {
            return mHomeId;
        }

        @JSONField(name = "intentId")
        public String getIntentId() {
            return mIntentId;
        }

        @JSONField(name = "intentType")
        public String getIntentType() {
            return mIntentType;
        }

        @JSONField(name = "roomId")
        public String getRoomId() {
            return mRoomId;
        }

        @JSONField(name = "roomName")
        public String getRoomName() {
            return mRoomName;
        }

        @JSONField(name = "category")
        public void setCategory(String category) {
            this.mCategory = category;
        }

        @JSONField(name = "data")
        public void setData(String data) {
            this.mData = data;
        }

        @JSONField(name = "homeId")
        public void setHomeId(String homeId) {
            this.mHomeId = homeId;
        }

        @JSONField(name = "intentId")
        public void setIntentId(String intentId) {
            this.mIntentId = intentId;
        }

        @JSONField(name = "intentType")
        public void setIntentType(String intentType) {
            this.mIntentType = intentType;
        }

        @JSONField(name = "roomId")
        public void setRoomId(String roomId) {
            this.mRoomId = roomId;
        }

        @JSONField(name = "roomName")
        public void setRoomName(String roomName) {
            this.mRoomName = roomName;
        }

        /**
         * Its place below the accessors does not change how it binds. It maps to the same
         * skillServiceId key as the outer homeSkillId property.
         */
        @JSONField(name = "skillServiceId")
        private String mSkillServiceId;

        @JSONField(name = "skillServiceId")
        public String getSkillServiceId() {
            return mSkillServiceId;
        }

        @JSONField(name = "skillServiceId")
        public void setSkillServiceId(String skillServiceId) {
            this.mSkillServiceId = skillServiceId;
        }
    }
}
