/*
 * Models a WLAN radio response made of per-band enable switches, a power mode and two flags. Most
 * fields carry a @JSONField wire key, and it is repeated on most accessors so reading and writing
 * use the same key.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 调用WlanRadio模型做返回内容的实体类
 */
public class WlanRadioIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 2699230771351515722L;

    @JSONField(name = "wlan")
    private String ssidMsg = "";

    @JSONField(name = "Enable2G")
    private boolean enable2g = false;

    @JSONField(name = "Enable5G")
    private boolean enable5g = false;

    /**
     * -1 marks a power mode the response did not set.
     */
    @JSONField(name = "PowerMode")
    private int powerMode = -1;

    /**
     * The second 5 GHz switch and its initial state default to true, while the 2.4 GHz and 5 GHz
     * switches default to false, so an absent key leaves the second radio reported as on.
     */
    @JSONField(name = "Enable5G_2")
    private boolean isEnable5g2 = true;

    @JSONField(name = "InitEnable5G_2")
    private boolean isInitEnable5g2 = true;

    @JSONField(name = "PowerModeChgTip")
    private boolean isPowerModeChgTip;

    /**
     * This field has no annotation, so by JavaBeans naming of isSupportGame and setSupportGame a
     * parser sees the property as supportGame, not isSupportGame.
     */
    private boolean isSupportGame;

    @JSONField(name = "PowerMode")
    public int getPowerMode() {
        return powerMode;
    }

    @JSONField(name = "wlan")
    public String getSsidMsg() {
        return ssidMsg;
    }

    @JSONField(name = "Enable2G")
    public boolean isEnable2g() {
        return enable2g;
    }

    @JSONField(name = "Enable5G")
    public boolean isEnable5g() {
        return enable5g;
    }

    @JSONField(name = "Enable5G_2")
    public boolean isEnable5g2() {
        return isEnable5g2;
    }

    @JSONField(name = "InitEnable5G_2")
    public boolean isInitEnable5g2() {
        return isInitEnable5g2;
    }

    public boolean isPowerModeChgTip() {
        return isPowerModeChgTip;
    }

    public boolean isSupportGame() {
        return isSupportGame;
    }

    @JSONField(name = "Enable2G")
    public void setEnable2g(boolean enable2g) {
        this.enable2g = enable2g;
    }

    @JSONField(name = "Enable5G")
    public void setEnable5g(boolean enable5g) {
        this.enable5g = enable5g;
    }

    @JSONField(name = "PowerMode")
    public void setPowerMode(int powerMode) {
        this.powerMode = powerMode;
    }

    public void setPowerModeChgTip(boolean isPowerModeChgTip) {
        this.isPowerModeChgTip = isPowerModeChgTip;
    }

    public void setSupportGame(boolean isSupportGame) {
        this.isSupportGame = isSupportGame;
    }
}
