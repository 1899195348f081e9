/*
 * Holds the location and home context for a device being added: the chosen address, the home id,
 * home name and role, floor and room lists, and flags that control how the location is displayed.
 * It is a mutable holder with no validation. Every setter stores its argument as is, and the list
 * setters keep the caller's reference rather than a copy, so the getters return that same list.
 */
package com.huawei.smarthome.deviceadd.entity;

import cafebabe.SecurityUtils2;

import com.huawei.smarthome.common.entity.floor.FloorEntity;

import java.util.Arrays;
import java.util.List;

/**
 * 位置实体类
 *
 */
public class AddDeviceLocationEntity {
    private boolean mIsNeedRefreshAddress;
    /**
     * The only flag that starts as true. Every other boolean starts false, strings and lists start
     * null, and mShowStatus starts at 0.
     */
    private boolean mIsShowNewPosition = true;
    private boolean mIsNeedModify;

    // 是否需要显示添加设备所在位置红点
    private boolean mIsShowRedPoint;

    private String mAddress;

    // 是否展示位置标识信息
    private boolean mIsShowLocationIcon;

    // 是否需要隐藏位置，默认为false
    private boolean mIsNeedHideAddress = false;

    /**
     * None of these three lists is initialized, so getFloorList, getUserRoomList and getRoomList
     * return null until their setters are called.
     */
    private List<FloorEntity> mFloorList;
    private List<String> mUserRoomList;
    private List<String> mRoomList;

    private String mHomeId;
    private String mHomeName;
    private String mRole;

    private String mAddressPoint;

    private int mShowStatus;
    private boolean mIsShowTwoLines = false;

    public String getAddress() {
        return mAddress;
    }

    public String getAddressPoint() {
        return mAddressPoint;
    }

    public List<FloorEntity> getFloorList() {
        return mFloorList;
    }

    public String getHomeId() {
        return mHomeId;
    }

    public String getHomeName() {
        return mHomeName;
    }

    public String getRole() {
        return mRole;
    }

    public List<String> getRoomList() {
        return mRoomList;
    }

    public int getShowStatus() {
        return mShowStatus;
    }

    public List<String> getUserRoomList() {
        return mUserRoomList;
    }

    public boolean isNeedHideAddress() {
        return mIsNeedHideAddress;
    }

    public boolean isNeedModify() {
        return mIsNeedModify;
    }

    public boolean isNeedRefreshAddress() {
        return mIsNeedRefreshAddress;
    }

    public boolean isShowLocationIcon() {
        return mIsShowLocationIcon;
    }

    public boolean isShowNewPosition() {
        return mIsShowNewPosition;
    }

    public boolean isShowRedPoint() {
        return mIsShowRedPoint;
    }

    public boolean isShowTwoLines() {
        return mIsShowTwoLines;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public void setAddressPoint(String addressPoint) {
        this.mAddressPoint = addressPoint;
    }

    public void setFloorList(List<FloorEntity> floorList) {
        this.mFloorList = floorList;
    }

    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    public void setHomeName(String homeName) {
        this.mHomeName = homeName;
    }

    /**
     * This setter is named with an Is prefix while the getter is isShowLocationIcon; both use
     * mIsShowLocationIcon.
     */
    public void setIsShowLocationIcon(boolean isShowLocationIcon) {
        this.mIsShowLocationIcon = isShowLocationIcon;
    }

    public void setNeedHideAddress(boolean needHideAddress) {
        this.mIsNeedHideAddress = needHideAddress;
    }

    public void setNeedModify(boolean needModify) {
        this.mIsNeedModify = needModify;
    }

    public void setNeedRefreshAddress(boolean needRefreshAddress) {
        this.mIsNeedRefreshAddress = needRefreshAddress;
    }

    public void setRole(String role) {
        this.mRole = role;
    }

    /**
     * Stores the reference, so later changes the caller makes to the list show up in getRoomList
     * and in toString.
     */
    public void setRoomList(List<String> roomList) {
        this.mRoomList = roomList;
    }

    public void setShowNewPosition(boolean showNewPosition) {
        this.mIsShowNewPosition = showNewPosition;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.mIsShowRedPoint = showRedPoint;
    }

    public void setShowStatus(int showStatus) {
        this.mShowStatus = showStatus;
    }

    public void setShowTwoLines(boolean showTwoLines) {
        this.mIsShowTwoLines = showTwoLines;
    }

    public void setUserRoomList(List<String> userRoomList) {
        this.mUserRoomList = userRoomList;
    }

    /**
     * A null mRoomList is printed as "null". Home id, home name, room list and
     * address are masked before output, but the role is printed as is.
     */
    @Override
    public String toString() {
        // The floor list, user room list, address point, show status and all display flags are
        // left out of this string.
        return "AddDeviceLocationEntity{mHomeId=" + SecurityUtils2.maskText(mHomeId) + "', mHomeName='"
            + SecurityUtils2.maskText(mHomeName) + "', mRole='" + mRole + "', mRoomList='"
            + SecurityUtils2.maskText(Arrays.toString(mRoomList == null ? null : mRoomList.toArray())) + "', mAddress='"
            + SecurityUtils2.maskText(mAddress) + "'}";
    }
}
