/*
 * A fastjson bean for one quick-menu entry: a label, an icon and a switch status. The defaults
 * stay in place when a key is missing from the parsed JSON.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class QuickMenuShowEntity {
    /**
     * The text and icon start as empty strings rather than null, so getText and getIcon return ""
     * until a setter runs. Only an explicit setText(null) or setIcon(null) makes them null.
     */
    @JSONField(name = "text")
    private String mShowText = "";
    @JSONField(name = "icon")
    private String mShowIcon = "";
    /**
     * The switch status starts at -1, so a payload without "openStatus" is told apart from one
     * that sends 0.
     */
    @JSONField(name = "openStatus")
    private int mSwitchStatus = -1;

    @JSONField(name = "text")
    public String getText() {
        return this.mShowText;
    }

    @JSONField(name = "icon")
    public String getIcon() {
        return this.mShowIcon;
    }

    @JSONField(name = "openStatus")
    public int getSwitchStatus() {
        return this.mSwitchStatus;
    }

    @JSONField(name = "text")
    public void setText(String text) {
        this.mShowText = text;
    }

    @JSONField(name = "icon")
    public void setIcon(String icon) {
        this.mShowIcon = icon;
    }

    @JSONField(name = "openStatus")
    public void setSwitchStatus(int switchStatus) {
        this.mSwitchStatus = switchStatus;
    }
}
