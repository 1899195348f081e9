/*
 * Gathers everything known about one faulty device into a single Serializable object: its ids,
 * name, icon, current online state, fault type and description, plus optional per-protocol log
 * beans (Wi-Fi, BLE, PLC) and control counts. Every nested bean type shown here also implements
 * Serializable, so the whole graph can be serialized together. The class has no @JSONField
 * annotations, and all values are set one by one through plain setters. The getters return the
 * stored references as they are, so a caller that changes a returned bean changes this object's
 * data.
 */
package com.huawei.smarthome.homeskill.render.room.bean.faultbean;

import java.io.Serializable;

public class DeviceFaultInfo implements Serializable {
    private static final long serialVersionUID = -8552776489529405209L;
    private String mDeviceId;
    private String mDeviceName;
    private String mGatewayId;
    private String mIconUrl;
    /**
     * An int kept per record, left at 0 until setFaultDevNum is called.
     */
    private int mFaultDevNum;
    // 设备当前在线或离线状态
    private int mCurState;
    // 故障类型
    private String mFaultType;
    // 故障描述
    private String mFaultDesc;
    // 设备WiFi协议日志信息
    private WifiDeviceFaultBean mWifiFaultBean;
    // 设备Ble配网协议日志信息
    private BleDeviceFaultBean mBleFaultBean;
    // 设备PLC协议日志信息
    private PlcDeviceFaultBean mPlcFaultBean;
    // 设备控制成功率
    private CtrlRateBean mRateBean;

    // 设备离线时间
    private int mOfflineTime;

    public BleDeviceFaultBean getBleFaultBean() {
        return mBleFaultBean;
    }

    public int getCurState() {
        return mCurState;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getFaultDesc() {
        return mFaultDesc;
    }

    public int getFaultDevNum() {
        return mFaultDevNum;
    }

    public String getFaultType() {
        return mFaultType;
    }

    public String getGatewayId() {
        return mGatewayId;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public int getOfflineTime() {
        return mOfflineTime;
    }

    public PlcDeviceFaultBean getPlcFaultBean() {
        return mPlcFaultBean;
    }

    public CtrlRateBean getRateBean() {
        return mRateBean;
    }

    public WifiDeviceFaultBean getWifiFaultBean() {
        return mWifiFaultBean;
    }

    public void setBleFaultBean(BleDeviceFaultBean bleFaultBean) {
        mBleFaultBean = bleFaultBean;
    }

    public void setCurState(int curState) {
        mCurState = curState;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public void setFaultDesc(String faultDesc) {
        mFaultDesc = faultDesc;
    }

    public void setFaultDevNum(int faultDevNum) {
        mFaultDevNum = faultDevNum;
    }

    public void setFaultType(String faultType) {
        mFaultType = faultType;
    }

    public void setGatewayId(String gatewayId) {
        mGatewayId = gatewayId;
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    public void setOfflineTime(int offlineTime) {
        mOfflineTime = offlineTime;
    }

    public void setPlcFaultBean(PlcDeviceFaultBean plcFaultBean) {
        mPlcFaultBean = plcFaultBean;
    }

    public void setRateBean(CtrlRateBean rateBean) {
        mRateBean = rateBean;
    }

    public void setWifiFaultBean(WifiDeviceFaultBean wifiFaultBean) {
        mWifiFaultBean = wifiFaultBean;
    }

}
