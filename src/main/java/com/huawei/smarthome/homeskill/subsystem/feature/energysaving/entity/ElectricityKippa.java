/*
 * Carries an electrical circuit layout read by fastjson: a flat list of circuits, a list of groups
 * that refer to circuits by id strings, the id of the main circuit, and two configuration values
 * kept as raw strings. Groups and the main circuit point into the circuit list only by id, so the
 * caller must match them to Circuit objects. Getters return the stored list objects themselves,
 * not copies, so changes made through them alter this entity.
 */
package com.huawei.smarthome.homeskill.subsystem.feature.energysaving.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 拓扑信息
 */
public class ElectricityKippa {
    /**
     * Kept as an unparsed string, and any structure inside it is not read here.
     */
    @JSONField(name = "circuitConfig")
    private String mCircuitConfig;
    @JSONField(name = "circuitGroup")
    private List<CircuitGroup> mCircuitGroup;
    /**
     * The same JSON key circuitList holds full Circuit objects at this level but plain id strings
     * inside a CircuitGroup.
     */
    @JSONField(name = "circuitList")
    private List<Circuit> mCircuitList;
    @JSONField(name = "groupConfig")
    private String mGroupConfig;
    @JSONField(name = "mainCircuitId")
    private String mMainCircuitId;

    public String getCircuitConfig() {
        return mCircuitConfig;
    }

    public List<CircuitGroup> getCircuitGroup() {
        return mCircuitGroup;
    }

    public List<Circuit> getCircuitList() {
        return mCircuitList;
    }

    public String getGroupConfig() {
        return mGroupConfig;
    }

    public String getMainCircuitId() {
        return mMainCircuitId;
    }

    public void setCircuitConfig(String circuitConfig) {
        this.mCircuitConfig = circuitConfig;
    }

    public void setCircuitGroup(List<CircuitGroup> circuitGroup) {
        this.mCircuitGroup = circuitGroup;
    }

    public void setCircuitList(List<Circuit> circuitList) {
        this.mCircuitList = circuitList;
    }

    public void setGroupConfig(String groupConfig) {
        this.mGroupConfig = groupConfig;
    }

    public void setMainCircuitId(String mainCircuitId) {
        this.mMainCircuitId = mainCircuitId;
    }

    /**
     * CircuitGroup
     */
    public static class CircuitGroup {
        /**
         * Entries are circuit id strings. Nothing here checks that each one matches a circuitId in
         * the outer circuit list, and duplicates are not rejected.
         */
        @JSONField(name = "circuitList")
        private List<String> mCircuitList;
        @JSONField(name = "groupId")
        private String mGroupId;
        @JSONField(name = "groupName")
        private String mGroupName;

        public List<String> getCircuitList() {
            return mCircuitList;
        }

        public String getGroupId() {
            return mGroupId;
        }

        public String getGroupName() {
            return mGroupName;
        }

        public void setCircuitList(List<String> circuitList) {
            this.mCircuitList = circuitList;
        }

        public void setGroupId(String groupId) {
            this.mGroupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.mGroupName = groupName;
        }
    }

    /**
     * Circuit
     */
    public static class Circuit {
        @JSONField(name = "circuitId")
        private String mCircuitId;
        /**
         * A numeric index kept apart from the string circuitId, which reads as 0 when the key is
         * absent.
         */
        @JSONField(name = "circuitIdx")
        private int mCircuitIdx;
        @JSONField(name = "circuitName")
        private String mCircuitName;
        @JSONField(name = "deviceId")
        private String mDeviceId;
        /**
         * Read through isIsEnergyMetered and written through setIsEnergyMetered, and false when
         * the key is absent.
         */
        @JSONField(name = "isEnergyMetered")
        private boolean mIsEnergyMetered;

        public String getCircuitId() {
            return mCircuitId;
        }

        public int getCircuitIdx() {
            return mCircuitIdx;
        }

        public String getCircuitName() {
            return mCircuitName;
        }

        public String getDeviceId() {
            return mDeviceId;
        }

        public boolean isIsEnergyMetered() {
            return mIsEnergyMetered;
        }

        public void setCircuitId(String circuitId) {
            this.mCircuitId = circuitId;
        }

        public void setCircuitIdx(int circuitIdx) {
            this.mCircuitIdx = circuitIdx;
        }

        public void setCircuitName(String circuitName) {
            this.mCircuitName = circuitName;
        }

        public void setDeviceId(String deviceId) {
            this.mDeviceId = deviceId;
        }

        public void setIsEnergyMetered(boolean isEnergyMetered) {
            this.mIsEnergyMetered = isEnergyMetered;
        }
    }
}
