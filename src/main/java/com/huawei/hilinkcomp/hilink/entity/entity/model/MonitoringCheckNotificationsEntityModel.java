/*
 * Holds four notification values behind getters and setters: the unread message indicator, the SMS
 * storage full flag, SIM operation events and online update status.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MonitoringCheckNotificationsEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5967321530295326779L;

    private int onlineUpdateStatus;

    private int simOperEvent;

    private int smsStorageFull;

    private int unreadMessage;

    /**
     * unreadMessage, smsStorageFull and simOperEvent start at -1, but onlineUpdateStatus starts at
     * 0. An unset update status therefore reads the same as a received 0.
     */
    public MonitoringCheckNotificationsEntityModel() {
        this.unreadMessage = -1;
        this.smsStorageFull = -1;
        this.onlineUpdateStatus = 0;
        this.simOperEvent = -1;
    }

    public int getOnlineUpdateStatus() {
        return this.onlineUpdateStatus;
    }

    public int getSimOperEvent() {
        return this.simOperEvent;
    }

    public int getSmsStorageFull() {
        return this.smsStorageFull;
    }

    public int getUnreadMessage() {
        return this.unreadMessage;
    }

    public void setOnlineUpdateStatus(int onlineUpdateStatus) {
        this.onlineUpdateStatus = onlineUpdateStatus;
    }

    public void setSimOperEvent(int simOperEvent) {
        this.simOperEvent = simOperEvent;
    }

    public void setSmsStorageFull(int smsStorageFull) {
        this.smsStorageFull = smsStorageFull;
    }

    public void setUnreadMessage(int unreadMessage) {
        this.unreadMessage = unreadMessage;
    }
}
