package com.huawei.ailife.service.openapi.model;

/**
 * The user settings the open API hands out: account name and login state, the smart-home name and
 * the room order, each of the last two with the error code of its cloud lookup.
 */
public class UserSettingDataEntity {
    private String accountName;

    private boolean isLogin;

    private String smartHomeName;

    private int smartHomeNameErrorCode;

    private String roomSort;

    private int roomSortErrorCode;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public boolean getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public String getSmartHomeName() {
        return smartHomeName;
    }

    public void setSmartHomeName(String smartHomeName) {
        this.smartHomeName = smartHomeName;
    }

    public int getSmartHomeNameErrorCode() {
        return smartHomeNameErrorCode;
    }

    public void setSmartHomeNameErrorCode(int smartHomeNameErrorCode) {
        this.smartHomeNameErrorCode = smartHomeNameErrorCode;
    }

    public String getRoomSort() {
        return roomSort;
    }

    public void setRoomSort(String roomSort) {
        this.roomSort = roomSort;
    }

    public int getRoomSortErrorCode() {
        return roomSortErrorCode;
    }

    public void setRoomSortErrorCode(int roomSortErrorCode) {
        this.roomSortErrorCode = roomSortErrorCode;
    }
}
