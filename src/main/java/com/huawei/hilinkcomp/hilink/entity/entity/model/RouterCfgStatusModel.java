/*
 * Holds a router configuration status snapshot, mostly as strings covering user, security, WAN,
 * Wi-Fi and search state, plus two ints, wifiDbho and accessPortCount. Nothing but the setters
 * assigns these fields, so the strings start null and the ints start at 0. toString builds a log
 * line from a subset of the fields and passes the WAN IP, WAN DNS and SSID through FuzzLogUtil and
 * CommonLibUtil helpers instead of printing them directly.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.FuzzLogUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class RouterCfgStatusModel extends BaseEntityModel {
    /**
     * accessStatus
     */
    private String accessStatus;

    /**
     * detailError
     */
    private String detailError;

    /**
     * errReason
     */
    private String errReason;

    /**
     * searchStatus
     */
    private String searchStatus;

    /**
     * secureState
     */
    private String secureState;

    /**
     * userSameWifi
     */
    private String userSameWifi;

    /**
     * userState
     */
    private String userState;

    /**
     * wanDns
     */
    private String wanDns;

    /**
     * wanIp
     */
    private String wanIp;

    /**
     * wanResult
     */
    private String wanResult;

    /**
     * wanState
     */
    private String wanState;

    /**
     * wanType
     */
    private String wanType;

    /**
     * wifiBeacon
     */
    private String wifiBeacon;

    /**
     * wifiDbho
     */
    private int wifiDbho;

    /**
     * wifiPass
     */
    private String wifiPass;

    /**
     * wifiSsid
     */
    private String wifiSsid;

    /**
     * wifiState
     */
    private String wifiState;

    /**
     * accessPortCount
     */
    private int accessPortCount;

    /**
     * Returns 0 until setAccessPortCount runs; toString does not print this value.
     */
    public int getAccessPortCount() {
        return accessPortCount;
    }

    public String getAccessStatus() {
        return accessStatus;
    }

    public String getDetailError() {
        return detailError;
    }

    public String getErrReason() {
        return errReason;
    }

    public String getSearchStatus() {
        return searchStatus;
    }

    public String getSecureState() {
        return secureState;
    }

    public String getUserSameWifi() {
        return userSameWifi;
    }

    public String getUserState() {
        return userState;
    }

    public String getWanDns() {
        return wanDns;
    }

    public String getWanIp() {
        return wanIp;
    }

    public String getWanResult() {
        return wanResult;
    }

    public String getWanState() {
        return wanState;
    }

    public String getWanType() {
        return wanType;
    }

    public String getWifiBeacon() {
        return wifiBeacon;
    }

    /**
     * Returns 0 until setWifiDbho runs, because the field is a primitive int.
     */
    public int getWifiDbho() {
        return wifiDbho;
    }

    /**
     * Returns wifiPass as stored; toString leaves this field out, so only direct callers of this
     * getter see it.
     */
    public String getWifiPass() {
        return wifiPass;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public String getWifiState() {
        return wifiState;
    }

    public void setAccessPortCount(int accessPortCount) {
        this.accessPortCount = accessPortCount;
    }

    public void setAccessStatus(String accessStatus) {
        this.accessStatus = accessStatus;
    }

    public void setDetailError(String detailError) {
        this.detailError = detailError;
    }

    /**
     * Stores errReason as given, null included; toString does not print it, so it can only be read
     * through getErrReason.
     */
    public void setErrReason(String errReason) {
        this.errReason = errReason;
    }

    public void setSearchStatus(String searchStatus) {
        this.searchStatus = searchStatus;
    }

    public void setSecureState(String secureState) {
        this.secureState = secureState;
    }

    public void setUserSameWifi(String userSameWifi) {
        this.userSameWifi = userSameWifi;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    public void setWanDns(String wanDns) {
        this.wanDns = wanDns;
    }

    public void setWanIp(String wanIp) {
        this.wanIp = wanIp;
    }

    public void setWanResult(String wanResult) {
        this.wanResult = wanResult;
    }

    public void setWanState(String wanState) {
        this.wanState = wanState;
    }

    public void setWanType(String wanType) {
        this.wanType = wanType;
    }

    public void setWifiBeacon(String wifiBeacon) {
        this.wifiBeacon = wifiBeacon;
    }

    /**
     * Takes an Integer but stores it in an int, so the value is unboxed here. Passing null throws
     * NullPointerException, and a non-null value such as 5 is stored as 5.
     */
    public void setWifiDbho(Integer wifiDbho) {
        this.wifiDbho = wifiDbho;
    }

    public void setWifiPass(String wifiPass) {
        this.wifiPass = wifiPass;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public void setWifiState(String wifiState) {
        this.wifiState = wifiState;
    }

    /**
     * Concatenates userState, userSameWifi, secureState, wanState, wanType, wifiBeacon, wifiDbho,
     * wifiState and searchStatus as they are, printing null for any unset string. wanIp goes
     * through FuzzLogUtil.fuzzyIp, and wanDns and wifiSsid go through CommonLibUtil.fuzzyData.
     * accessStatus, detailError, errReason, wanResult, wifiPass and accessPortCount are left out,
     * so adding a field to the log means editing this string.
     */
    @Override
    public String toString() {
        return "RouterCfgStatusModel {--userState = " + userState + "--userSameWifi = " + userSameWifi
                + "--secureState = " + secureState + "--wanState = " + wanState + "--wanType = " + wanType
                + "--wanIp = " + FuzzLogUtil.fuzzyIp(wanIp) + "--wanDns = " + CommonLibUtil.fuzzyData(wanDns)
                + "--wifiBeacon = " + wifiBeacon + "--wifiSsid = " + CommonLibUtil.fuzzyData(wifiSsid)
                + "--wifiDbho = " + wifiDbho + "--wifiState = " + wifiState + "----searchStatus = " + searchStatus
                + "--}";
    }
}
