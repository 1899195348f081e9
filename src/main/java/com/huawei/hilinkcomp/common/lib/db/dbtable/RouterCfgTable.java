/*
 * Serializable holder for a router's stored configuration: identifiers, login password,
 * configuration payload and its salt, backup state and version, SSID, capability string, product
 * id and naming. It holds data only, and its getters and setters copy references with no checks.
 * toString passes sn through FuzzLogUtil.fuzzySn and uuid, hwId and ssid through
 * CommonLibUtil.fuzzyData, and shows loginPwd and cfg only as booleans.
 */
package com.huawei.hilinkcomp.common.lib.db.dbtable;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.FuzzLogUtil;

import java.io.Serializable;

public class RouterCfgTable implements Serializable {
    /**
     * The fixed serialVersionUID keeps Java serialization compatible when fields are added;
     * changing it makes instances that were already serialized fail to deserialize.
     */
    private static final long serialVersionUID = 8981010305189872982L;
    /**
     * ID
     */
    private int id;
    /**
     * SN
     */
    private String sn;
    /**
     * UUID
     */
    private String uuid;
    /**
     * login password
     */
    private String loginPwd;
    /**
     * config file
     */
    private String cfg;
    /**
     * cfg salt
     */
    private String cfgSalt;
    /**
     * date
     */
    private String date;
    /**
     * backup flag
     */
    private String backupFlag;
    /**
     * ssid
     */
    private String ssid;
    /**
     * record id
     */
    private String recordId;
    /**
     * router capability
     */
    private String routerCap;
    /**
     * hId
     */
    private String hwId;
    /***
     * whether cloud backup is supported
     */
    private String isSupportCloudBackup;

    /**
     * is user password
     */
    private int isUserPass;

    /**
     * local backup
     */
    private String localBackup;

    /**
     * backup enable
     */
    private int backupEnable;

    /**
     * backup version
     */
    private int backupVersion;

    /**
     * wifi5Compat, proId, routerName and routerRoomName, together with cfgSalt, backupEnable and
     * backupVersion, are left out of toString.
     */
    private String wifi5Compat;

    private String proId;

    private String routerName;

    private String routerRoomName;

    /**
     * backupEnable, isUserPass and backupVersion are ints that default to 0, while flag-like
     * fields such as isSupportCloudBackup, backupFlag and localBackup are Strings that default to
     * null.
     */
    public int getBackupEnable() {
        return backupEnable;
    }

    /**
     * The value is stored with no range check.
     */
    public void setBackupEnable(int backupEnable) {
        this.backupEnable = backupEnable;
    }

    public String getIsSupportCloudBackup() {
        return isSupportCloudBackup;
    }

    public void setIsSupportCloudBackup(String isSupportCloudBackup) {
        this.isSupportCloudBackup = isSupportCloudBackup;
    }

    public int getIsUserPass() {
        return isUserPass;
    }

    public void setIsUserPass(int isUserPass) {
        this.isUserPass = isUserPass;
    }

    public String getHwId() {
        return hwId;
    }

    public void setHwId(String hwId) {
        this.hwId = hwId;
    }

    public String getRouterCap() {
        return routerCap;
    }

    public void setRouterCap(String routerCap) {
        this.routerCap = routerCap;
    }

    public String getWifi5Compat() {
        return wifi5Compat;
    }

    public void setWifi5Compat(String wifi5Compat) {
        this.wifi5Compat = wifi5Compat;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * ssid
     */
    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    /**
     * localBackup
     */
    public String getLocalBackup() {
        return localBackup;
    }

    public void setLocalBackup(String localBackup) {
        this.localBackup = localBackup;
    }

    /**
     * backupFlag
     */
    public String getBackupFlag() {
        return backupFlag;
    }

    public void setBackupFlag(String backupFlag) {
        this.backupFlag = backupFlag;
    }

    /**
     * date
     */
    public String getDate() {
        // date is a free-form String; this class sets no format for it and does no parsing.
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * uuid
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * sn
     */
    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * cfg
     */
    public String getCfg() {
        // cfg and cfgSalt are stored side by side, and nothing here combines them or checks that
        // they match.
        return cfg;
    }

    public void setCfg(String cfg) {
        this.cfg = cfg;
    }

    /**
     * cfgSalt
     */
    public String getCfgSalt() {
        return cfgSalt;
    }

    public void setCfgSalt(String cfgSalt) {
        this.cfgSalt = cfgSalt;
    }

    /**
     * pwd
     */
    public String getLoginPwd() {
        // Returns the string exactly as it was set; this class does no encryption or decoding of
        // it.
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    /**
     * get id
     */
    public int getId() {
        // Defaults to 0 until setId is called.
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * backupVersion
     */
    public int getBackupVersion() {
        return backupVersion;
    }

    public void setBackupVersion(int backupVersion) {
        this.backupVersion = backupVersion;
    }

    /**
     * get product id
     */
    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    /**
     * get router name
     */
    public String getRouterName() {
        return routerName;
    }

    public void setRouterName(String routerName) {
        this.routerName = routerName;
    }

    /**
     * get router room name
     */
    public String getRouterRoomName() {
        return routerRoomName;
    }

    public void setRouterRoomName(String routerRoomName) {
        this.routerRoomName = routerRoomName;
    }

    @Override
    public String toString() {
        // Some labels differ from the field names: hwId prints as hId, loginPwd as loginCipher and
        // routerCap as frequency.
        final StringBuilder routerCfgBuilder = new StringBuilder("RouterCfgTable{");
        routerCfgBuilder.append("id=").append(id)
                .append(",localBackup=").append(localBackup)
                .append(",isSupportCloudBackup=").append(isSupportCloudBackup)
                .append(",sn=").append(FuzzLogUtil.fuzzySn(sn))
                .append(",uuid=").append(CommonLibUtil.fuzzyData(uuid))
                .append(",hId=").append(CommonLibUtil.fuzzyData(hwId))
                .append(",recordId=").append(recordId)
                .append(",date=").append(date)
                .append(",ssid=").append(CommonLibUtil.fuzzyData(ssid))
                .append(",backupFlag=").append(backupFlag)
                .append(",loginCipher=").append(!TextUtils.isEmpty(loginPwd))
                .append(",cfg =").append(cfg != null)
                .append(",frequency =").append(routerCap)
                .append(",isUserPass =").append(isUserPass)
                .append("}");

        return routerCfgBuilder.toString();
    }
}
