package com.huawei.smarthome.homeservice.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 全屋智能用户Bean
 *
 */
public class FullHouseBean {
    /**
     * 未安装hub
     */
    public static final int HAS_NOT_HUB = -1;
    /**
     * 用户已安装普通hub，未上线为全屋智能hub
     */
    public static final int FULL_HOUSE_COMMON_HUB = 1;
    /**
     * 用户已安装已上线全屋智能hub hub
     */
    public static final int FULL_HOUSE_INSTALLATION_HUB = 2;
    /**
     * 是否为全屋智能用户
     */
    @JSONField
    private boolean mIsFullHouseUser;

    /**
     * 1:用户已安装普通hub，未上线为全屋智能hub
     * 2:用户已安装已上线全屋智能hub（包含普通hub升级为全屋智能hub）
     */
    @JSONField
    private int mHubType;

    /**
     * 用户安装hub绑定的设备id
     */
    @JSONField
    private String mHubDeviceId;

    /**
     * hub信息
     */
    @JSONField
    private String mHubData;

    /**
     * 是否有效结果
     */
    private boolean mIsValid;

    /**
     * The default state is no hub, an empty device id and an invalid result, so a bean built
     * before any response reads as not a full-house user.
     */
    public FullHouseBean() {
        this(false, HAS_NOT_HUB, "", false);
    }

    /**
     * The hub data is left null by this constructor and is set only through setHubData.
     */
    public FullHouseBean(boolean isFullHouseUser, int hubType, String hubDeviceId, boolean isValid) {
        this.mIsFullHouseUser = isFullHouseUser;
        this.mHubType = hubType;
        this.mHubDeviceId = hubDeviceId;
        this.mIsValid = isValid;
    }

    /**
     * getter of property mHubData
     *
     * @return hub信息
     */
    @JSONField
    public String getHubData() {
        return mHubData;
    }

    /**
     * getter of property mHubDeviceId
     *
     * @return 用户安装hub绑定的设备id
     */
    @JSONField
    public String getHubDeviceId() {
        return mHubDeviceId;
    }

    /**
     * getter of property mHubType
     *
     * @return 1:用户已安装普通hub，未上线为全屋智能hub
     * 2:用户已安装已上线全屋智能hub（包含普通hub升级为全屋智能hub）
     */
    @JSONField
    public int getHubType() {
        return mHubType;
    }

    /**
     * getter of property mIsFullHouseUser
     *
     * @return 是否为全屋智能用户
     */
    @JSONField
    public boolean isIsFullHouseUser() {
        // The doubled "isIs" prefix makes fastjson see a property named "isFullHouseUser", which
        // differs from the field name mIsFullHouseUser.
        return mIsFullHouseUser;
    }

    /**
     * getter of property mIsValid
     *
     * @return 是否有效结果
     */
    public boolean isValid() {
        // The valid flag has no JSON annotation on its field or accessors, so it marks local state
        // rather than a value meant to come from the response.
        return mIsValid;
    }

    /**
     * setter of property mHubData
     *
     * @param hubData
     *          hub信息
     */
    @JSONField
    public void setHubData(String hubData) {
        mHubData = hubData;
    }

    /**
     * setter of property mHubDeviceId
     *
     * @param hubDeviceId
     *          用户安装hub绑定的设备id
     */
    @JSONField
    public void setHubDeviceId(String hubDeviceId) {
        mHubDeviceId = hubDeviceId;
    }

    /**
     * setter of property mHubType
     *
     * @param hubType
     *          1:用户已安装普通hub，未上线为全屋智能hub
     *          2:用户已安装已上线全屋智能hub（包含普通hub升级为全屋智能hub）
     */
    @JSONField
    public void setHubType(int hubType) {
        mHubType = hubType;
    }

    /**
     * setter of property mIsFullHouseUser
     *
     * @param isFullHouseUser
     *          是否为全屋智能用户
     */
    @JSONField
    public void setIsFullHouseUser(boolean isFullHouseUser) {
        mIsFullHouseUser = isFullHouseUser;
    }

    /**
     * setter of property mIsValid
     *
     * @param valid
     *          是否有效结果
     */
    public void setValid(boolean valid) {
        mIsValid = valid;
    }
}
