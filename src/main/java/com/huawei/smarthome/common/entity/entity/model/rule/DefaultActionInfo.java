/*
 * Holds one rule action as fastjson maps it to and from JSON. The keys sid, sceneId and
 * messageBody fill the three fields. Each field, its getter and its setter carry the same key, so
 * the JSON name stays the same whichever one fastjson uses.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 服务端返回的Action.
 *
 */
public class DefaultActionInfo {
    @JSONField(name = "sid")
    private String mServiceId;
    /**
     * Elements are typed as Object, so each entry keeps whatever JSON type the input carried, and
     * callers must check it before casting.
     */
    @JSONField(name = "sceneId")
    private List<Object> mSceneId;
    @JSONField(name = "messageBody")
    private JSONObject mMessageBody;

    @JSONField(name = "messageBody")
    public JSONObject getMessageBody() {
        return mMessageBody;
    }

    @JSONField(name = "sceneId")
    public List<Object> getSceneId() {
        return mSceneId;
    }

    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "messageBody")
    public void setMessageBody(JSONObject messageBody) {
        mMessageBody = messageBody;
    }

    @JSONField(name = "sceneId")
    public void setSceneId(List<Object> sceneId) {
        mSceneId = sceneId;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    @Override
    @NonNull
    public String toString() {
        return "DefaultActionInfo" +
                "{mServiceId='" + mServiceId + '\'' +
                ", mSceneId=" + mSceneId +
                ", mMessageBody=" + mMessageBody +
                '}';
    }
}
