/*
 * Carries the WiFi channel optimization status: an action string and the channelDeploy switch
 * value, both exposed through plain getters and setters.
 */
package com.huawei.smarthome.homeskill.network.card.router.entity;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 查询Wifi信道优化开关的实体类
 */
public class MedusaWifiStatusEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -3311454189891375849L;
    /**
     * Null until setAction is called; channelDeploy starts at 0.
     */
    private String action;

    /**
     * 信道优化开关
     */
    private int channelDeploy;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getChannelDeploy() {
        return channelDeploy;
    }

    public void setChannelDeploy(int channelDeploy) {
        this.channelDeploy = channelDeploy;
    }

}
