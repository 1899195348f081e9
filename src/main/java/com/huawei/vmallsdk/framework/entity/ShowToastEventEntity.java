/*
 * Event carrying one integer flag, set at construction, changeable through setEventFlag and read
 * with obtainEventFlag.
 */
package com.huawei.vmallsdk.framework.entity;

/**
 * 出现toast的事件实体
 */
public class ShowToastEventEntity extends EventEntity {
    private int eventFlag;

    public ShowToastEventEntity(int eventFlag) {
        this.eventFlag = eventFlag;
    }

    public int obtainEventFlag() {
        return eventFlag;
    }

    /**
     * setEventFlag
     *
     * @param eventFlag int
     */
    public void setEventFlag(int eventFlag) {
        this.eventFlag = eventFlag;
    }
}
