/*
 * Holds a WAN detection result as String and Integer fields that fastjson maps from capitalized
 * JSON keys such as AccessType, WanResult, ExternalIPAddress and ErrReason. Most fields repeat
 * their @JSONField name on the field, getter and setter so parsing and writing agree on the key.
 * mPvcResult, mId and mDnsServers carry no annotation at all. The class holds no logic beyond
 * accessors and a toString that prints every field, so interpreting statuses and error codes is up
 * to its callers.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * wan信息
 *
 */
public class WanDetectInfoEntityModel extends BaseEntityModel {
    /**
     * Pins the serialization version; changing it prevents instances serialized under the old
     * value from being read back.
     */
    private static final long serialVersionUID = -8176739466698631557L;

    @JSONField(name = "AccessType")
    private String mAccessType;

    @JSONField(name = "SearchingStatus")
    private String mSearchingStatus;

    private String mPvcResult;

    /**
     * Like mPvcResult it has no annotation, so its key follows the getId and setId accessor names.
     */
    private String mId;

    @JSONField(name = "WanResult")
    private String mWanResult;

    @JSONField(name = "ConnectionStatus")
    private String mConnectionStatus;

    @JSONField(name = "ExternalIPAddress")
    private String mExternalIpAddress;

    /**
     * Status is a String here, unlike the int Status in the inbox device records, so comparisons
     * must use string equality.
     */
    @JSONField(name = "Status")
    private String mStatus;

    private String mDnsServers;

    @JSONField(name = "DefaultGateway")
    private String mDefaultGateway;

    @JSONField(name = "ErrReason")
    private String mErrorReason;

    /**
     * Integer rather than int, so a missing HttpStatus key leaves null instead of 0 and callers
     * must check before unboxing; mBackupStatus below works the same way.
     */
    @JSONField(name = "HttpStatus")
    private Integer mHttpStatus;

    @JSONField(name = "BackupStatus")
    private Integer mBackupStatus;

    @JSONField(name = "DetailErr")
    private String mDetailErr;

    @JSONField(name = "AutoFlag")
    private String mAutoFlag;

    @JSONField(name = "AccessStatus")
    private String mAccessStatus;

    /**
     * The JSON key is Uptime while the accessors are named getUpdateTime and setUpdateTime; the
     * annotation on both accessors keeps the key as Uptime when serializing.
     */
    @JSONField(name = "Uptime")
    private String mUpdateTime;

    @JSONField(name = "ConnectionType")
    private String mConnectionType;

    @JSONField(name = "AccessType")
    public String getAccessType() {
        return mAccessType;
    }

    @JSONField(name = "AccessType")
    public void setAccessType(String accesstype) {
        mAccessType = accesstype;
    }

    @JSONField(name = "ConnectionType")
    public String getConnectionType() {
        return mConnectionType;
    }

    @JSONField(name = "ConnectionType")
    public void setConnectionType(String connectionType) {
        mConnectionType = connectionType;
    }

    @JSONField(name = "SearchingStatus")
    public String getSearchingStatus() {
        return mSearchingStatus;
    }

    @JSONField(name = "SearchingStatus")
    public void setSearchingStatus(String searchingstatus) {
        mSearchingStatus = searchingstatus;
    }

    public String getPvcResult() {
        return mPvcResult;
    }

    public void setPvcResult(String pvcresult) {
        mPvcResult = pvcresult;
    }

    @JSONField(name = "WanResult")
    public String getWanResult() {
        return mWanResult;
    }

    @JSONField(name = "WanResult")
    public void setWanResult(String wanresult) {
        mWanResult = wanresult;
    }

    @JSONField(name = "ConnectionStatus")
    public String getConnectionStatus() {
        return mConnectionStatus;
    }

    @JSONField(name = "ConnectionStatus")
    public void setConnectionStatus(String connectionstatus) {
        mConnectionStatus = connectionstatus;
    }

    @JSONField(name = "ExternalIPAddress")
    public String getExternalIpAddress() {
        return mExternalIpAddress;
    }

    @JSONField(name = "ExternalIPAddress")
    public void setExternalIpAddress(String ip) {
        mExternalIpAddress = ip;
    }

    public String getDnsServers() {
        return mDnsServers;
    }

    public void setDnsServers(String serveraddresses) {
        mDnsServers = serveraddresses;
    }

    @JSONField(name = "DefaultGateway")
    public String getDefaultGateway() {
        return mDefaultGateway;
    }

    @JSONField(name = "DefaultGateway")
    public void setDefaultGateway(String defaultgateway) {
        mDefaultGateway = defaultgateway;
    }

    @JSONField(name = "ErrReason")
    public String getErrorReason() {
        return mErrorReason;
    }

    @JSONField(name = "ErrReason")
    public void setErrorReason(String errorreason) {
        mErrorReason = errorreason;
    }

    @JSONField(name = "HttpStatus")
    public Integer getHttpStatus() {
        return mHttpStatus;
    }

    @JSONField(name = "HttpStatus")
    public void setHttpStatus(Integer httpstatus) {
        mHttpStatus = httpstatus;
    }

    @JSONField(name = "BackupStatus")
    public Integer getBackupStatus() {
        return mBackupStatus;
    }

    @JSONField(name = "BackupStatus")
    public void setBackupStatus(Integer backupstatus) {
        mBackupStatus = backupstatus;
    }

    @JSONField(name = "DetailErr")
    public String getDetailErr() {
        return mDetailErr;
    }

    @JSONField(name = "DetailErr")
    public void setDetailErr(String detailerr) {
        mDetailErr = detailerr;
    }

    @JSONField(name = "AccessStatus")
    public String getAccessStatus() {
        return mAccessStatus;
    }

    @JSONField(name = "AccessStatus")
    public void setAccessStatus(String accessstatus) {
        mAccessStatus = accessstatus;
    }

    @JSONField(name = "Uptime")
    public String getUpdateTime() {
        return mUpdateTime;
    }

    @JSONField(name = "Uptime")
    public void setUpdateTime(String uptime) {
        mUpdateTime = uptime;
    }

    @JSONField(name = "AutoFlag")
    public String getAutoFlag() {
        return mAutoFlag;
    }

    @JSONField(name = "AutoFlag")
    public void setAutoFlag(String autoflag) {
        mAutoFlag = autoflag;
    }

    @JSONField(name = "Status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "Status")
    public void setStatus(String status) {
        mStatus = status;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    @Override
    public String toString() {
        // Begins with the label WandetectInfoEntityModel, spelled with a lowercase d, so log
        // searches must use that spelling. All values print as stored, and unset strings and
        // Integers print as null. The labels ID, PVCResult and DNSServers exist only in this
        // string and are not the keys the unannotated fields bind to.
        return "WandetectInfoEntityModel{" + "ID='" + mId + '\'' + ", AccessType='" + mAccessType + '\''
            + ", ConnectionType='" + mConnectionType + '\'' + ", SearchingStatus='"
            + mSearchingStatus + '\'' + ", PVCResult='" + mPvcResult + '\'' + ", WanResult='"
            + mWanResult + '\'' + ", ConnectionStatus='" + mConnectionStatus + '\''
            + ", ExternalIPAddress='" + mExternalIpAddress + '\''
            + ", DNSServers='" + mDnsServers + '\''
            + ", DefaultGateway='" + mDefaultGateway + '\''
            + ", ErrReason='" + mErrorReason + '\''
            + ", HttpStatus=" + mHttpStatus + ", BackupStatus=" + mBackupStatus
            + ", DetailErr='" + mDetailErr + '\'' + ", AccessStatus='" + mAccessStatus + '\''
            + ", Uptime='" + mUpdateTime + '\'' + ", AutoFlag='" + mAutoFlag + '\''
            + ", Status='" + mStatus + '\'' + '}';
    }
}
