/*
 * Holds camera service state parsed from device JSON. The parser fills the inherited enable and id
 * strings together with a name, a face name, a match flag and a movement value, merging each
 * present key over the current value.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 摄像头实体
 *
 */
public class CameraEntity extends CameraBaseEntity {
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -8747496180922942732L;

    /**
     * 名称
     */
    private String mName;

    /**
     * 运动
     */
    private int mMove;

    /**
     * 人脸名称
     */
    private String mFaceName;

    /**
     * 匹配
     */
    private int mMatched;

    public String getFaceName() {
        return mFaceName;
    }

    public int getMatched() {
        return mMatched;
    }

    public String getName() {
        return mName;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        // A null object skips all reads, and the method still returns this.
        if (object != null) {
            // optString keeps the current string when the key is absent, so an id set earlier is
            // not cleared by a report that lacks "id".
            mEnable = object.optString("enable", mEnable);
            mFaceName = object.optString("faceName", mFaceName);
            mId = object.optString("id", mId);
            mMatched = object.optInt("matched", mMatched);
            mName = object.optString("name", mName);
            mMove = object.optInt("move", mMove);
        }
        return this;
    }

    public void setFaceName(String faceName) {
        this.mFaceName = faceName;
    }

    public void setMatched(int matched) {
        this.mMatched = matched;
    }

    public void setName(String name) {
        this.mName = name;
    }
}
