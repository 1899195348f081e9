/*
 * Holds one speaker's stereo pairing entry (channel, device id, MAC, role, state and a new-version
 * number) for fastjson, which maps each field and accessor to the JSON key named in its JSONField
 * annotation.
 */
package com.huawei.smarthome.homeservice.manager.speaker.stereo;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 立体声配对信息数据
 *
 */
public class Pair {
    @JSONField(name = "channel")
    private String mChannel;

    @JSONField(name = "devId")
    private String mDevId;

    @JSONField(name = "mac")
    private String mMac;

    /**
     * Starts at -1 and keeps that value when newVersion is absent from the parsed JSON, so a
     * missing value is distinct from 0.
     */
    @JSONField(name = "newVersion")
    private int mNewVersion = -1;

    @JSONField(name = "role")
    private String mRole;

    @JSONField(name = "state")
    private String mState;

    @JSONField(name = "channel")
    public String getChannel() {
        return mChannel;
    }

    @JSONField(name = "devId")
    public String getDevId() {
        return mDevId;
    }

    @JSONField(name = "mac")
    public String getMac() {
        return mMac;
    }

    @JSONField(name = "newVersion")
    public int getNewVersion() {
        return mNewVersion;
    }

    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    @JSONField(name = "state")
    public String getState() {
        return mState;
    }

    @JSONField(name = "channel")
    public void setChannel(String channel) {
        mChannel = channel;
    }

    @JSONField(name = "devId")
    public void setDevId(String devId) {
        mDevId = devId;
    }

    @JSONField(name = "mac")
    public void setMac(String mac) {
        mMac = mac;
    }

    @JSONField(name = "newVersion")
    public void setNewVersion(int newVersion) {
        mNewVersion = newVersion;
    }

    @JSONField(name = "role")
    public void setRole(String role) {
        mRole = role;
    }

    @JSONField(name = "state")
    public void setState(String state) {
        mState = state;
    }
}
