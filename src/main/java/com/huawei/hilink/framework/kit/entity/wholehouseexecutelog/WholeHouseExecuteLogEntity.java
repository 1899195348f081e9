/*
 * Models one whole-house control log record, read from or written to JSON through fastjson, with
 * key names set by JSONField on the fields only while the accessors carry none. A record holds the
 * control's source, type and status, its times, room, home and scope, plus an optional list of
 * nested SubControlRecord items for the individual controls under it. The entity does no checking
 * of its own: every setter stores its argument as given and every getter returns what was stored.
 */
package com.huawei.hilink.framework.kit.entity.wholehouseexecutelog;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class WholeHouseExecuteLogEntity {
    /**
     * "id" and "uniqueId" are kept as two separate keys; nothing here ties one to the other.
     */
    @JSONField(name = "id")
    private String mId;

    @JSONField(name = "uniqueId")
    private String mUniqueId;
    @JSONField(name = "category")
    private String mCategory;
    @JSONField(name = "name")
    private String mName;
    /**
     * ctrlType and ctrlStatus are primitive ints, so a record lacking either key reads back 0,
     * which cannot be told apart from a sent 0.
     */
    @JSONField(name = "ctrlType")
    private int mCtrlType;
    @JSONField(name = "ctrlSrc")
    private String mCtrlSrc;
    @JSONField(name = "ctrlStatus")
    private int mCtrlStatus;
    /**
     * Both times are longs; a missing key leaves 0.
     */
    @JSONField(name = "ctrlTime")
    private long mCtrlTime;
    @JSONField(name = "reportTime")
    private long mReportTime;
    @JSONField(name = "roomId")
    private String mRoomId;
    @JSONField(name = "roomName")
    private String mRoomName;
    @JSONField(name = "functionName")
    private String mFunctionName;
    /**
     * Null when "subRecords" is absent; the setter keeps the given list itself rather than a copy.
     */
    @JSONField(name = "subRecords")
    private List<SubControlRecord> mSubRecords;
    @JSONField(name = "homeId")
    private String mHomeId;
    /**
     * homeId and scope close the record; SubControlRecord repeats homeId but has no scope.
     */
    @JSONField(name = "scope")
    private String mScope;

    public String getId() {
        return mId;
    }

    public String getUniqueId() {
        return mUniqueId;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getName() {
        return mName;
    }

    public int getCtrlType() {
        return mCtrlType;
    }

    public String getCtrlSrc() {
        return mCtrlSrc;
    }

    public int getCtrlStatus() {
        return mCtrlStatus;
    }

    public long getCtrlTime() {
        return mCtrlTime;
    }

    public long getReportTime() {
        return mReportTime;
    }

    public String getRoomId() {
        return mRoomId;
    }

    public String getRoomName() {
        return mRoomName;
    }

    public String getFunctionName() {
        return mFunctionName;
    }

    public List<SubControlRecord> getSubRecords() {
        return mSubRecords;
    }

    public String getHomeId() {
        return mHomeId;
    }

    public String getScope() {
        return mScope;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void setUniqueId(String uniqueId) {
        this.mUniqueId = uniqueId;
    }

    public void setCategory(String category) {
        this.mCategory = category;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setCtrlType(int ctrlType) {
        this.mCtrlType = ctrlType;
    }

    public void setCtrlSrc(String ctrlSrc) {
        this.mCtrlSrc = ctrlSrc;
    }

    public void setCtrlStatus(int ctrlStatus) {
        this.mCtrlStatus = ctrlStatus;
    }

    public void setCtrlTime(long ctrlTime) {
        this.mCtrlTime = ctrlTime;
    }

    public void setReportTime(long reportTime) {
        this.mReportTime = reportTime;
    }

    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    public void setFunctionName(String functionName) {
        this.mFunctionName = functionName;
    }

    public void setSubRecords(List<SubControlRecord> subRecords) {
        this.mSubRecords = subRecords;
    }

    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    public void setScope(String scope) {
        this.mScope = scope;
    }

    /**
     * A nested control entry within subRecords: it shares keys such as "id", "ctrlTime",
     * "ctrlStatus" and "homeId" with the outer record but lacks "uniqueId", "ctrlType", "ctrlSrc",
     * "reportTime" and "scope".
     */
    public static class SubControlRecord {
        @JSONField(name = "ctrlTime")
        private long mCtrlTime;
        @JSONField(name = "id")
        private String mId;
        @JSONField(name = "category")
        private String mCategory;
        /**
         * Unlike the outer record, ctrlStatus is a boxed Integer here, so an absent key stays null
         * instead of 0.
         */
        @JSONField(name = "ctrlStatus")
        private Integer mCtrlStatus;
        @JSONField(name = "name")
        private String mName;
        @JSONField(name = "roomId")
        private String mRoomId;
        @JSONField(name = "roomName")
        private String mRoomName;
        @JSONField(name = "functionName")
        private String mFunctionName;
        @JSONField(name = "homeId")
        private String mHomeId;

        /**
         * ctrlTime stays a primitive long, so an absent value reads 0.
         */
        public long getCtrlTime() {
            return mCtrlTime;
        }

        public String getId() {
            return mId;
        }

        public String getCategory() {
            return mCategory;
        }

        /**
         * May return null; unboxing the result into an int without a check throws
         * NullPointerException.
         */
        public Integer getCtrlStatus() {
            return mCtrlStatus;
        }

        public String getName() {
            return mName;
        }

        public String getRoomId() {
            return mRoomId;
        }

        public String getRoomName() {
            return mRoomName;
        }

        public String getFunctionName() {
            return mFunctionName;
        }

        public String getHomeId() {
            return mHomeId;
        }

        public void setCtrlTime(long ctrlTime) {
            this.mCtrlTime = ctrlTime;
        }

        public void setId(String id) {
            this.mId = id;
        }

        public void setCategory(String category) {
            this.mCategory = category;
        }

        /**
         * Accepts null, which puts the status back in its absent state.
         */
        public void setCtrlStatus(Integer ctrlStatus) {
            this.mCtrlStatus = ctrlStatus;
        }

        public void setName(String name) {
            this.mName = name;
        }

        public void setRoomId(String roomId) {
            this.mRoomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.mRoomName = roomName;
        }

        public void setFunctionName(String functionName) {
            this.mFunctionName = functionName;
        }

        public void setHomeId(String homeId) {
            this.mHomeId = homeId;
        }
    }
}
