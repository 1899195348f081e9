/*
 * Serializable data entity describing a stereo setup: this device's id and type, a master device
 * id, the secondary members, a display name, a channel mode, an enable value and an attribute
 * object. CommonUtils.getStereoEntity creates instances from a map through a JsonUtil round trip.
 * Java serialization writes every non-transient field, so the StereoAttribute and Secondary values
 * held here must themselves be serializable. Keeping the fixed serialVersionUID unchanged keeps
 * earlier serialized forms readable.
 */
package com.huawei.smarthome.content.speaker.business.stereo.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * stereo bean
 */
public class StereoInfo implements Serializable {
    /**
     * 序列化
     */
    private static final long serialVersionUID = 372164363581372593L;

    private static final String TAG = StereoInfo.class.getSimpleName();

    private String deviceId;

    private int deviceType;

    private int playSound;

    /**
     * The getter and setter use the raw ArrayList type, so callers receive an unparameterized list
     * and must cast its elements to Secondary themselves.
     */
    private ArrayList<Secondary> secondaryDeviceIds;

    private String stereoName;

    private String channelMode;

    private String masterDeviceId;

    private String enable;

    /**
     * Held by reference; the setter stores the given object without copying it.
     */
    private StereoAttribute attribute;

    /**
     * No getter is defined for playSound, so callers can only write it.
     */
    public void setPlaySound(int playSound) {
        this.playSound = playSound;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getMasterDeviceId() {
        return masterDeviceId;
    }

    public void setMasterDeviceId(String masterDeviceId) {
        this.masterDeviceId = masterDeviceId;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public StereoAttribute getAttribute() {
        return attribute;
    }

    public void setAttribute(StereoAttribute attribute) {
        this.attribute = attribute;
    }

    public ArrayList getSecondaryDeviceIds() {
        return secondaryDeviceIds;
    }

    public void setSecondaryDeviceIds(ArrayList secondaryDeviceIds) {
        this.secondaryDeviceIds = secondaryDeviceIds;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getStereoName() {
        return stereoName;
    }

    public void setStereoName(String stereoName) {
        this.stereoName = stereoName;
    }

    public String getChannelMode() {
        return channelMode;
    }

    public void setChannelMode(String channelMode) {
        this.channelMode = channelMode;
    }
}
