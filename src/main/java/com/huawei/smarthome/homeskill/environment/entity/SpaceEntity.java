/*
 * Describes one space: its id, its display name, whether it comes from a shared home, and three
 * de-duplicated device id lists. getDeviceList indexes those lists by the same dimension numbers
 * used elsewhere: 0 purifier, 1 temperature, 2 humidity. The share flag is derived once in the
 * constructor and can later be overridden with setFromShare.
 */
package com.huawei.smarthome.homeskill.environment.entity;

import android.text.TextUtils;

import cafebabe.BaseUtil2;

import com.huawei.smarthome.homeskill.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 空间实体类
 */
public class SpaceEntity {
    /**
     * 空间id
     */
    private String mSpaceId;

    /**
     * 空间名称
     */
    private String mName;

    /**
     * 是否是分享
     */
    private boolean mIsFromShare = false;

    /**
     * 空间下的空气净化器列表
     */
    private List<String> mPurifyDeviceList;

    /**
     * 空间下的温度调节设备
     */
    private List<String> mTemperatureDeviceList;

    /**
     * 空间下的湿度调节设备
     */
    private List<String> mHumidityDeviceList;

    /**
     * The literal home ids "owner" and "family" decide the flag directly. Any other home id marks
     * the space shared only when the space id starts with it, e.g. space "h1_room" with home "h1"
     * gives true. An empty id on either side leaves the default false.
     */
    public SpaceEntity(String spaceId, String homeId) {
        mSpaceId = spaceId;
        if (TextUtils.equals(homeId, "owner")) {
            mIsFromShare = false;
        } else if (TextUtils.equals(homeId, "family")) {
            mIsFromShare = true;
        } else {
            if (!TextUtils.isEmpty(spaceId) && !TextUtils.isEmpty(homeId)) {
                if (spaceId.startsWith(homeId)) {
                    mIsFromShare = true;
                } else {
                    mIsFromShare = false;
                }
            }
        }
    }

    /**
     * The list is created even when the id is empty, so after any add call the getter returns a
     * list rather than null. Empty ids, and ids already present (checked with a linear contains),
     * are not added.
     */
    public void addHumidityDevice(String deviceId) {
        if (mHumidityDeviceList == null) {
            mHumidityDeviceList = new ArrayList<>();
        }
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        if (!mHumidityDeviceList.contains(deviceId)) {
            mHumidityDeviceList.add(deviceId);
        }
    }

    /**
     * Same lazy creation, empty-id and duplicate rules as addHumidityDevice.
     */
    public void addPurifyDevice(String deviceId) {
        if (mPurifyDeviceList == null) {
            mPurifyDeviceList = new ArrayList<>();
        }
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        if (!mPurifyDeviceList.contains(deviceId)) {
            mPurifyDeviceList.add(deviceId);
        }
    }

    /**
     * Same lazy creation, empty-id and duplicate rules as addHumidityDevice.
     */
    public void addTemperatureDevice(String deviceId) {
        if (mTemperatureDeviceList == null) {
            mTemperatureDeviceList = new ArrayList<>();
        }
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        if (!mTemperatureDeviceList.contains(deviceId)) {
            mTemperatureDeviceList.add(deviceId);
        }
    }

    /**
     * Returns null for 0, 1 or 2 when nothing was added or set for that list. Any other value gets
     * an immutable empty list.
     */
    public List<String> getDeviceList(int dimensionType) {
        if (dimensionType == 0) {
            return mPurifyDeviceList;
        } else if (dimensionType == 1) {
            return mTemperatureDeviceList;
        } else if (dimensionType == 2) {
            return mHumidityDeviceList;
        }
        return Collections.emptyList();
    }

    public List<String> getHumidityDeviceList() {
        return mHumidityDeviceList;
    }

    public String getName() {
        return mName;
    }

    public List<String> getPurifyDeviceList() {
        return mPurifyDeviceList;
    }

    public List<String> getTemperatureDeviceList() {
        return mTemperatureDeviceList;
    }

    public boolean isFromShare() {
        return mIsFromShare;
    }

    public void setFromShare(boolean fromShare) {
        mIsFromShare = fromShare;
    }

    public void setHumidityDeviceList(List<String> list) {
        mHumidityDeviceList = list;
    }

    /**
     * A null or empty name falls back to the no-selection string, the same resource
     * FullStateGroups.classifyGroup compares space names against.
     */
    public void setName(String name) {
        if (TextUtils.isEmpty(name)) {
            mName = BaseUtil2.getStringById(R.string.no_select_name);
        } else {
            mName = name;
        }
    }

    public void setPurifyDeviceList(List<String> list) {
        mPurifyDeviceList = list;
    }

    public void setTemperatureDeviceList(List<String> list) {
        mTemperatureDeviceList = list;
    }
}
