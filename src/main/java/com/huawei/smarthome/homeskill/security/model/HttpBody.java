/*
 * A fastjson-mapped request body holding the action type, skill service id, intent id, intent
 * type, room id and a free-form data map. Each annotated field and accessor maps to the JSON key
 * given in its annotation.
 */
package com.huawei.smarthome.homeskill.security.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;

/**
 * 请求体
 *
 */
public class HttpBody {
    /**
     * 请求类型
     */
    @JSONField(name = "actionType")
    private String mActionType;

    /**
     * 技能服务ID
     */
    @JSONField(name = "skillServiceId")
    private String mSkillServiceId;

    /**
     * 意图ID
     */
    @JSONField(name = "intentId")
    private String mIntentId;

    /**
     * 请求数据
     */
    @JSONField(name = "data")
    HashMap<String, Object> data = new HashMap<>();

    /**
     * 意图类型
     */
    @JSONField(name = "intentType")
    private String mIntentType;

    /**
     * 房间ID
     */
    @JSONField(name = "roomId")
    private String mRoomId;

    /**
     * A no-argument constructor lets fastjson create the bean before filling it through the
     * setters.
     */
    public HttpBody() {
    }

    @JSONField(name = "actionType")
    public String getActionType() {
        return mActionType;
    }

    @JSONField(name = "data")
    public HashMap<String, Object> getData() {
        // Returns the live map, so entries a caller adds go out with the body. The map starts
        // empty unless setData replaces it.
        return data;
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

    @JSONField(name = "skillServiceId")
    public String getSkillServiceId() {
        return mSkillServiceId;
    }

    @JSONField(name = "actionType")
    public void setActionType(String actionType) {
        mActionType = actionType;
    }

    @JSONField(name = "data")
    public void setData(HashMap<String, Object> data) {
        // Replaces the map outright, and a null argument makes getData return null.
        this.data = data;
    }

    @JSONField(name = "intentId")
    public void setIntentId(String intentId) {
        mIntentId = intentId;
    }

    @JSONField(name = "intentType")
    public void setIntentType(String intentType) {
        mIntentType = intentType;
    }

    @JSONField(name = "roomId")
    public void setRoomId(String roomId) {
        mRoomId = roomId;
    }

    @JSONField(name = "skillServiceId")
    public void setSkillServiceId(String skillServiceId) {
        mSkillServiceId = skillServiceId;
    }
}
