/*
 * Holds the fields shared by skill records and derives a key for each record from its id and data
 * type. The id, dataType, name and extendData fields are bound to JSON keys by fastjson
 * annotations. An activation flag is kept alongside them. RoomSkillData and HomeSkillData extend
 * this class.
 */
package com.huawei.smarthome.homeskill.core.data;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 需要激活的服务技能基础类
 */
public class ServiceSkillData {

    @JSONField(name = "id")
    private String mId;

    /**
     * Starts as an empty string rather than null, so getIndex returns an empty string until a data
     * type is set.
     */
    @JSONField(name = "dataType")
    private String mDataType = "";

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "extendData")
    private String mExtendData;

    /**
     * This field has no JSON key annotation, unlike the others. It defaults to true until
     * setIsActivate changes it.
     */
    private boolean mIsActivate = true;

    @JSONField(name = "dataType")
    public String getDataType() {
        return mDataType;
    }

    @JSONField(name = "extendData")
    public String getExtendData() {
        return mExtendData;
    }

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    /**
     * 获取用于标识技能的不可重复的值
     *
     * @return 标识技能的值
     */
    public String getIndex() {
        // An empty or null data type gives an empty key. Otherwise the id and data type are joined
        // as text, so id "r1" with dataType "room" gives "r1room", and a null id becomes the text
        // "null".
        if (TextUtils.isEmpty(mDataType)) {
            return "";
        }

        return mId + mDataType;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    public boolean isActivate() {
        return mIsActivate;
    }

    @JSONField(name = "dataType")
    public void setDataType(String dataType) {
        mDataType = dataType;
    }

    @JSONField(name = "extendData")
    public void setExtendData(String extendData) {
        mExtendData = extendData;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        mId = id;
    }

    public void setIsActivate(boolean isActivate) {
        mIsActivate = isActivate;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }
}
