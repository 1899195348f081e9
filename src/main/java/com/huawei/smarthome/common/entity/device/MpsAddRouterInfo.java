package com.huawei.smarthome.common.entity.device;

/**
 * 扫描到的待添加路由器: its shown name and SSID, its status ("unregister_router" when it is not
 * registered yet) and whether its WAN port is connected.
 */
public class MpsAddRouterInfo {
    private String mRouterName;

    private String mRouterSsid;

    private String mRouterStatus;

    private boolean mIsConnectWan;

    public String getRouterName() {
        return mRouterName;
    }

    public void setRouterName(String routerName) {
        mRouterName = routerName;
    }

    public String getRouterSsid() {
        return mRouterSsid;
    }

    public void setRouterSsid(String routerSsid) {
        mRouterSsid = routerSsid;
    }

    public String getRouterStatus() {
        return mRouterStatus;
    }

    public void setRouterStatus(String routerStatus) {
        mRouterStatus = routerStatus;
    }

    public boolean isConnectWan() {
        return mIsConnectWan;
    }

    public void setIsConnectWan(boolean isConnectWan) {
        mIsConnectWan = isConnectWan;
    }
}
