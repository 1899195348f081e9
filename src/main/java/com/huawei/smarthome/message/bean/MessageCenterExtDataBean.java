/*
 * Holds device data from the older message-center format: device name, level, product ID and icon.
 * fastjson annotations map each field from its JSON key, and the values are exposed through plain
 * getters and setters.
 */
package com.huawei.smarthome.message.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 兼容旧消息中心实体类
 *
 */
public class MessageCenterExtDataBean {
    @JSONField(name = "devName")
    private String mDevName;

    /**
     * Defaults to 0 when the JSON omits level, because it is a primitive int.
     */
    @JSONField(name = "level")
    private int mLevel;

    @JSONField(name = "prodID")
    private String mProdId;

    @JSONField(name = "icon")
    private String mIcon;

    public String getDevName() {
        return mDevName;
    }

    public String getIcon() {
        return mIcon;
    }

    public int getLevel() {
        return mLevel;
    }

    public String getProdId() {
        return mProdId;
    }

    public void setDevName(String devName) {
        mDevName = devName;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public void setLevel(int level) {
        mLevel = level;
    }

    public void setProdId(String prodId) {
        mProdId = prodId;
    }
}
