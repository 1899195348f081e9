package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 底座设置获取底座当前底座状态信息接口传入实体
 */
public class CradleStatusInfoOutputEntityModel extends BaseEntityModel {
    /**
     * The sentinel -1 marks a status that the response did not supply.
     */
    private static final int INVALID = -1;

    private static final long serialVersionUID = -4099301473157478209L;

    /**
     * 底座状态，供判断是否为底座发现状态
     */

    private int mCradleStatus = INVALID;
    /**
     * 底座连接状态
     */

    private int mConnectStatus = INVALID;
    /**
     * 底座连接模式
     */

    private int mConnectionMode = INVALID;


    /**
     * MAC地址
     */

    private String mMacAddress = "";
    /**
     * IPv4地址
     */

    private String mIpAddress = "";
    /**
     * 子网掩码
     */

    private String mNetMask = "";
    /**
     * 网关
     */

    private String mGateway = "";
    /**
     * 主DNS
     */

    private String mPrimaryDns = "";
    /**
     * 备DNS
     */

    private String mSecondaryDns = "";

    /**
     * Get method
     *
     * @return int
     */
    public int getConnectStatus() {
        return mConnectStatus;
    }
    /**
     * Get method
     *
     * @return int
     */

    public int getConnectionMode() {
        return mConnectionMode;
    }
    /**
     * Get method
     *
     * @return int
     */

    public int getCradleStatus() {
        return mCradleStatus;
    }
    /**
     * Get method
     *
     * @return String
     */

    public String getGateway() {
        return mGateway;
    }
    /**
     * Get method
     *
     * @return String
     */

    public String getIpAddress() {
        return mIpAddress;
    }
    /**
     * Get method
     *
     * @return String
     */

    public String getMacAddress() {
        return mMacAddress;
    }
    /**
     * Get method
     *
     * @return String
     */

    public String getNetMask() {
        return mNetMask;
    }
    /**
     * Get method
     *
     * @return String
     */

    public String getPrimaryDns() {
        return mPrimaryDns;
    }
    /**
     * Get method
     *
     * @return String
     */

    public String getSecondaryDns() {
        return mSecondaryDns;
    }

    /**
     * set method
     *
     * @param connectStatus 底座连接状态
     */

    public void setConnectStatus(int connectStatus) {
        // The value is stored as given, with no range check.
        mConnectStatus = connectStatus;
    }

    /**
     * set method
     *
     * @param connectionMode 底座连接模式
     */

    public void setConnectionMode(int connectionMode) {
        mConnectionMode = connectionMode;
    }

    /**
     * set method
     *
     * @param cradleStatus 底座状态，供判断是否为底座发现状态
     */

    public void setCradleStatus(int cradleStatus) {
        mCradleStatus = cradleStatus;
    }

    /**
     * set method
     *
     * @param gateway 网关
     */

    public void setGateway(String gateway) {
        mGateway = gateway;
    }

    /**
     * set method
     *
     * @param ipAddress IPv4地址
     */

    public void setIpAddress(String ipAddress) {
        mIpAddress = ipAddress;
    }

    /**
     * set method
     *
     * @param macAddress MAC地址
     */

    public void setMacAddress(String macAddress) {
        mMacAddress = macAddress;
    }

    /**
     * set method
     *
     * @param netMask 子网掩码
     */

    public void setNetMask(String netMask) {
        mNetMask = netMask;
    }

    /**
     * set method
     *
     * @param primaryDns 主DNS
     */

    public void setPrimaryDns(String primaryDns) {
        mPrimaryDns = primaryDns;
    }

    /**
     * set method
     *
     * @param secondaryDns 备DNS
     */

    public void setSecondaryDns(String secondaryDns) {
        mSecondaryDns = secondaryDns;
    }

}
