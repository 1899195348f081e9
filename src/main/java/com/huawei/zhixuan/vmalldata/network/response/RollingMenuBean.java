/*
 * Binds one rolling menu entry from JSON: the shown name, a link type and a link address. All
 * three are kept as strings exactly as received.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * An entry of the rolling menu on the store home page and where it leads.
 */
public class RollingMenuBean {
    @JSONField(name = "menuName")
    private String mMenuName;

    /**
     * A string rather than a number, so callers compare it as text; null when the key is absent.
     */
    @JSONField(name = "linkType")
    private String mLinkType;

    /**
     * Stored as given; nothing here checks or joins it.
     */
    @JSONField(name = "linkAddress")
    private String mLinkAddress;

    @JSONField(name = "menuName")
    public String getMenuName() {
        return mMenuName;
    }

    @JSONField(name = "menuName")
    public void setMenuName(String menuName) {
        mMenuName = menuName;
    }

    @JSONField(name = "linkType")
    public String getLinkType() {
        return mLinkType;
    }

    @JSONField(name = "linkType")
    public void setLinkType(String linkType) {
        mLinkType = linkType;
    }

    @JSONField(name = "linkAddress")
    public String getLinkAddress() {
        return mLinkAddress;
    }

    @JSONField(name = "linkAddress")
    public void setLinkAddress(String linkAddress) {
        mLinkAddress = linkAddress;
    }
}
