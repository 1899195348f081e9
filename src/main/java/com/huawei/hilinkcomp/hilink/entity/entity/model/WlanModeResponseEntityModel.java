/*
 * Carries a device's WLAN mode, HiLink status and connection state as parsed from a response, with
 * -1 and the empty string marking values never set.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 调用WLAN Mode模型做返回内容的实体类
 */
public class WlanModeResponseEntityModel extends BaseEntityModel {
    public static final int HILINK_LINE_OTHER_CONNECT = 1;

    /**
     * HILINK_LINE_CONNECT and REPEATER both equal 3, so one switch over a single int cannot use
     * both as case labels.
     */
    public static final int HILINK_LINE_CONNECT = 3;

    public static final int REPEATER = 3;

    private static final long serialVersionUID = -4105679999125412656L;

    private int wlanMode = -1;

    private int hiLinkStatus = -1;

    private String connectState = "";

    public String getConnectState() {
        return connectState;
    }

    public int getHiLinkStatus() {
        return hiLinkStatus;
    }

    public int getWlanMode() {
        return wlanMode;
    }

    public void setConnectState(String connectState) {
        this.connectState = connectState;
    }

    public void setHiLinkStatus(int hiLinkStatus) {
        this.hiLinkStatus = hiLinkStatus;
    }

    public void setWlanMode(int wlanMode) {
        this.wlanMode = wlanMode;
    }
}
