/*
 * Event object carrying a success flag. It posts itself, the same instance, to the default
 * EventBus, so set the flag before sending.
 */
package com.huawei.vmallsdk.framework.entity;

import org.greenrobot.eventbus.EventBus;

public class EventEntity {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * 通过 EventBus 发送当前事件
     */
    public void sendToTarget(){
        EventBus.getDefault().post(this);
    }

}
