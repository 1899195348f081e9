/*
 * Extends the generic device-to-add entity with the router's SSID and its MAC list, both stored as
 * given without checks.
 */
package com.huawei.hilink.framework.kit.entity.deviceadd;

import java.util.List;

/**
 * 待添加的路由器设备：路由器 SSID 及其 MAC 列表
 */
public class AddRouterDeviceInfo extends AddDeviceInfo {
    private String routerSsid;

    /**
     * The list is held by reference and is null until set.
     */
    private List<String> macs;

    public String getRouterSsid() {
        return routerSsid;
    }

    public void setRouterSsid(String routerSsid) {
        this.routerSsid = routerSsid;
    }

    public List<String> getMacs() {
        return macs;
    }

    public void setMacs(List<String> macs) {
        this.macs = macs;
    }
}
