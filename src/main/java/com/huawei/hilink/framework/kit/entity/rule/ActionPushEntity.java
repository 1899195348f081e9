/*
 * A rule action subtype whose pushInfo nests the message type, click action, content template and
 * limits defined in PushInfo.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 推送消息动作
 */
public class ActionPushEntity extends BaseActionEntity {
    @JSONField(name = "pushInfo")
    private PushInfo pushInfo;

    public PushInfo getPushInfo() {
        return pushInfo;
    }

    public void setPushInfo(PushInfo pushInfo) {
        this.pushInfo = pushInfo;
    }
}
