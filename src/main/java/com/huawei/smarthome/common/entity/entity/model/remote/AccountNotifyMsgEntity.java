/*
 * Carries the scene ID of an account notification; fastjson fills the private field from the JSON
 * key sceneId, and the getter and setter read and replace it directly.
 */
package com.huawei.smarthome.common.entity.entity.model.remote;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * sh账号相关的通知
 *
 */
public class AccountNotifyMsgEntity extends BaseEntityModel {
    private static final long serialVersionUID = 2338801956107489076L;

    @JSONField(name = "sceneId")
    private String mSceneId;

    public String getSceneId()
    {
        return mSceneId;
    }

    public void setSceneId(String sceneId)
    {
        this.mSceneId = sceneId;
    }
}
