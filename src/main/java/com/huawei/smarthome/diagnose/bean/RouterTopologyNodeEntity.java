/*
 * Describes one router topology node read from JSON: its name, MAC address, HiLinkType, whether it
 * is active, and the devices connected to it. That list holds more RouterTopologyNodeEntity
 * objects, so one parse builds the whole tree, and walking it means recursing through
 * getConnectedDevices. Each accessor repeats its key so parse and output agree.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Router Topology Node Information Object
 */

public class RouterTopologyNodeEntity {
    @JSONField(name = "Name")
    private String mName;

    @JSONField(name = "MACAddress")
    private String mMac;

    @JSONField(name = "HiLinkType")
    private String mHiLinkType;

    /**
     * Held as a boolean, so an absent "Active" key reads as false. The accessors are isActive and
     * setActive rather than matching the field name.
     */
    @JSONField(name = "Active")
    private boolean mIsActive;

    /**
     * Stays null when the key is absent, as for a leaf node. Check it before iterating when
     * recursing.
     */
    @JSONField(name = "ConnectedDevices")
    private List<RouterTopologyNodeEntity> mConnectedDevices;

    @JSONField(name = "ConnectedDevices")
    public List<RouterTopologyNodeEntity> getConnectedDevices() {
        return mConnectedDevices;
    }

    @JSONField(name = "HiLinkType")
    public String getHiLinkType() {
        return mHiLinkType;
    }

    @JSONField(name = "MACAddress")
    public String getMac() {
        return mMac;
    }

    @JSONField(name = "Name")
    public String getName() {
        return mName;
    }


    @JSONField(name = "Active")
    public boolean isActive() {
        return mIsActive;
    }

    @JSONField(name = "Active")
    public void setActive(boolean active) {
        mIsActive = active;
    }

    @JSONField(name = "ConnectedDevices")
    public void setConnectedDevices(List<RouterTopologyNodeEntity> connectedDevices) {
        mConnectedDevices = connectedDevices;
    }

    @JSONField(name = "HiLinkType")
    public void setHiLinkType(String hiLinkType) {
        mHiLinkType = hiLinkType;
    }

    @JSONField(name = "MACAddress")
    public void setMac(String mac) {
        mMac = mac;
    }

    @JSONField(name = "Name")
    public void setName(String name) {
        mName = name;
    }
}
