/*
 * Holds one whole-house execution log record and the sub-control records nested under it, as plain
 * getter/setter beans that fastjson fills from JSON or writes to JSON. The @JSONField name binds
 * each m-prefixed field to the JSON key without the prefix, so renaming a field leaves the JSON
 * format unchanged while editing an annotation name changes it. The outer record keeps its
 * sub-records as a list of the nested SubControlRecord type. That type repeats most of the outer
 * fields but not uniqueId, reportTime, ctrlType, scope, ctrlSrc or subRecords.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.wholehouseexecutelog;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * The int and long fields fall back to 0 when their key is absent from the JSON, so a ctrlStatus,
 * ctrlType, ctrlTime or reportTime of 0 cannot be told apart from a missing one.
 */
public class WholeHouseExecuteLogEntity
{
    /**
     * 执行日志id
     */
    @JSONField(name = "id")
    private String mId;

    /**
     * 日志唯一id
     */
    @JSONField(name = "uniqueId")
    private String mUniqueId;

    /**
     * 执行日志所归属的homeId
     */
    @JSONField(name = "homeId")
    private String mHomeId;

    /**
     * Room of the executed object, kept as a separate id and display name; both stay null when the
     * JSON lacks the key.
     */
    @JSONField(name = "roomId")
    private String mRoomId;

    @JSONField(name = "roomName")
    private String mRoomName;

    /**
     * 执行对象名称
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 执行控制状态
     */
    @JSONField(name = "ctrlStatus")
    private int mCtrlStatus;

    /**
     * 执行控制时间
     */
    @JSONField(name = "ctrlTime")
    private long mCtrlTime;

    /**
     * 执行控制上报时间
     */
    @JSONField(name = "reportTime")
    private long mReportTime;

    /**
     * 执行分类
     */
    @JSONField(name = "category")
    private String mCategory;

    /**
     * Any string from the JSON is kept as is; no value is checked here.
     */
    @JSONField(name = "functionName")
    private String mFunctionName;

    /**
     * Primitive int, unlike the String fields around it, so an absent ctrlType key reads back as 0
     * rather than null.
     */
    @JSONField(name = "ctrlType")
    private int mCtrlType;

    /**
     * 执行域
     */
    @JSONField(name = "scope")
    private String mScope;

    /**
     * Child records of this execution; this is null rather than an empty list when the key is
     * absent, so callers iterating it must check for null first.
     */
    @JSONField(name = "subRecords")
    private List<SubControlRecord> mSubRecords;

    /**
     * Stored as an unchecked string; it is null when the JSON has no ctrlSrc key.
     */
    @JSONField(name = "ctrlSrc")
    private String mCtrlSrc;

    public String getCategory()
    {
        return mCategory;
    }

    public String getCtrlSrc()
    {
        return mCtrlSrc;
    }

    public int getCtrlStatus()
    {
        return mCtrlStatus;
    }

    public long getCtrlTime()
    {
        return mCtrlTime;
    }

    public int getCtrlType()
    {
        return mCtrlType;
    }

    public String getFunctionName()
    {
        return mFunctionName;
    }

    public String getHomeId()
    {
        return mHomeId;
    }

    public String getId()
    {
        return mId;
    }

    public String getName()
    {
        return mName;
    }

    public long getReportTime()
    {
        return mReportTime;
    }

    public String getRoomId()
    {
        return mRoomId;
    }

    public String getRoomName()
    {
        return mRoomName;
    }

    public String getScope()
    {
        return mScope;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this record.
     */
    public List<SubControlRecord> getSubRecords()
    {
        return mSubRecords;
    }

    public String getUniqueId()
    {
        return mUniqueId;
    }

    public void setCategory(String category)
    {
        mCategory = category;
    }

    public void setCtrlSrc(String ctrlSrc)
    {
        mCtrlSrc = ctrlSrc;
    }

    public void setCtrlStatus(int ctrlStatus)
    {
        mCtrlStatus = ctrlStatus;
    }

    public void setCtrlTime(long ctrlTime)
    {
        mCtrlTime = ctrlTime;
    }

    public void setCtrlType(int ctrlType)
    {
        mCtrlType = ctrlType;
    }

    public void setFunctionName(String functionName)
    {
        mFunctionName = functionName;
    }

    public void setHomeId(String homeId)
    {
        mHomeId = homeId;
    }

    public void setId(String id)
    {
        mId = id;
    }

    public void setName(String name)
    {
        mName = name;
    }

    public void setReportTime(long reportTime)
    {
        mReportTime = reportTime;
    }

    public void setRoomId(String roomId)
    {
        mRoomId = roomId;
    }

    public void setRoomName(String roomName)
    {
        mRoomName = roomName;
    }

    public void setScope(String scope)
    {
        mScope = scope;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getSubRecords.
     */
    public void setSubRecords(List<SubControlRecord> subRecords)
    {
        mSubRecords = subRecords;
    }

    public void setUniqueId(String uniqueId)
    {
        mUniqueId = uniqueId;
    }

    /**
     * Nested record for one sub-control of the execution; it is declared static so it can be
     * created without an enclosing WholeHouseExecuteLogEntity.
     */
    public static class SubControlRecord
    {
        @JSONField(name = "id")
        private String mId;

        @JSONField(name = "homeId")
        private String mHomeId;

        @JSONField(name = "roomId")
        private String mRoomId;

        @JSONField(name = "roomName")
        private String mRoomName;

        @JSONField(name = "name")
        private String mName;

        /**
         * Boxed Integer, unlike the outer int ctrlStatus, so a missing ctrlStatus stays null here;
         * unboxing getCtrlStatus() into an int then throws NullPointerException.
         */
        @JSONField(name = "ctrlStatus")
        private Integer mCtrlStatus;

        /**
         * Primitive long, so an absent ctrlTime becomes 0 rather than null.
         */
        @JSONField(name = "ctrlTime")
        private long mCtrlTime;

        @JSONField(name = "category")
        private String mCategory;

        @JSONField(name = "functionName")
        private String mFunctionName;

        public String getCategory()
        {
            return mCategory;
        }

        public Integer getCtrlStatus()
        {
            return mCtrlStatus;
        }

        public long getCtrlTime()
        {
            return mCtrlTime;
        }

        public String getFunctionName()
        {
            return mFunctionName;
        }

        public String getHomeId()
        {
            return mHomeId;
        }

        public String getId()
        {
            return mId;
        }

        public String getName()
        {
            return mName;
        }

        public String getRoomId()
        {
            return mRoomId;
        }

        public String getRoomName()
        {
            return mRoomName;
        }

        public void setCategory(String category)
        {
            mCategory = category;
        }

        public void setCtrlStatus(Integer ctrlStatus)
        {
            mCtrlStatus = ctrlStatus;
        }

        public void setCtrlTime(long ctrlTime)
        {
            mCtrlTime = ctrlTime;
        }

        public void setFunctionName(String functionName)
        {
            mFunctionName = functionName;
        }

        public void setHomeId(String homeId)
        {
            mHomeId = homeId;
        }

        public void setId(String id)
        {
            mId = id;
        }

        public void setName(String name)
        {
            mName = name;
        }

        public void setRoomId(String roomId)
        {
            mRoomId = roomId;
        }

        public void setRoomName(String roomName)
        {
            mRoomName = roomName;
        }
    }
}
