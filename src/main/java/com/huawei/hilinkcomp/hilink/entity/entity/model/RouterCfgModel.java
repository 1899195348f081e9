/*
 * Holds one router's backup record and its Wi-Fi, guest-network, addressing and credential
 * settings as a mutable bean that extends BaseEntityModel. It converts to and from RouterCfgTable:
 * getRouterCfgTable copies a fixed subset of fields into a new table object, and initFromCfgTable
 * reads most of that subset back. The backup password is kept as a char array and cloned on both
 * set and get, so no outside array is ever shared with the model. toString builds log text in
 * three stages, toString then configOtherInfo then configGuestWifiInfo, and that call order
 * decides where each label and value lands. The other members are plain accessors with no
 * validation.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.FuzzLogUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * router cfg model
 *
 */
public class RouterCfgModel extends BaseEntityModel
{
    /**
     * builder default size
     */
    private static final int DEFAULT_BUILDER_SIZE = 256;

    /**
     * Backup password, reached only through setBackupPwd, getBackupPwd and hasBackupCipher; each
     * of the first two clones the array, so the model owns its own copy.
     */
    private char[] cfgPwds;

    private String sn;

    private String uuid;

    private String hwId;

    private String recordId;

    /**
     * Copied to the table's backup version column by getRouterCfgTable and read back from it by
     * initFromCfgTable.
     */
    private int version;

    private String localBackup;

    private int userSameWithWifi;

    private String routerName;

    /**
     * Stored in the table's date column, not in a column named after this field.
     */
    private String backupTime;

    private String backupFlag;

    private String routerRoomName;

    /**
     * Copied to and from the table as is; toString never prints it.
     */
    private String cfg;

    private String backupSalt;

    private String backupIv;

    /**
     * Plain flag that is only read by isDecrypted; no method here sets it from the cfg content.
     */
    private boolean isDecrypted;

    private boolean isSameWithWifiCipher;

    /**
     * Never copied into the table: getRouterCfgTable always writes an empty login password
     * instead.
     */
    private String loginPwd;

    private String type;

    private String value;

    private String username;

    private String password;

    /**
     * Starts at -1 rather than Java's default 0, so an instance that no setter or table load has
     * touched reports -1.
     */
    private int isUserPass = -1;

    /**
     * Stored in the table's router-cap column.
     */
    private String routerGameValue;

    private String prodId;

    private String macClone;

    private String ipServer;

    private String ipGateway;

    private String ipMask;

    private String ipAddr;

    private int sameWithUser5gGame;

    /**
     * Written to the table's ssid column by getRouterCfgTable but not read back by
     * initFromCfgTable.
     */
    private String bssid;

    private String sharedKey5gGame;

    private String ssid2gGuest;

    private String sharedKey2gGuest;

    private String ssid5gGuest;

    private String sharedKey5gGuest;

    private String ssid5g2Guest;

    private String sharedKey5g2Guest;

    private String encMode2gGuest;

    private String encMode5gGuest;

    private String encMode5g2Guest;

    private String ssid2G;

    private String ssid5G;

    private String sharedKey2G;

    private String sharedKey5G;

    private String ssid5gGame;

    private int wifiSync2g;

    private String wifiEnMode2g;

    private String beaconType2G;

    private int powerMode2G;

    private int wifiSsidEnable2g;

    private int wifiSync5g;

    private String wifiEnMode5g;

    private String beaconType5G;

    private int powerMode5G;

    private int wifiSsidEnable5g;

    private int wifiSync5g2;

    private String wifiEnMode5g2;

    private String beaconType5gGame;

    private int powerMode5gGame;

    private int wifiSsidEnable5g2;

    private int sameWithUser2g;

    private int sameWithUser5g;

    private int wifiFilterEnable2G;

    private int wifiPolice2G;

    private int wifiFilterEnable5G;

    private int wifiPolice5G;

    private int enable;

    private int pwdEnable;

    private int macCloneEnable;

    private int ipv6Enable;

    private int dbhoEnable;

    private int ssidEnable2gGuest;

    private int ssidEnable5gGuest;

    private int ssidEnable5g2Guest;

    private String beaconType2gGuest;

    private String powerMode2gGuest;

    private String beaconType5gGuest;

    private String powerMode5gGuest;

    private String beaconType5g2Guest;

    private String powerMode5g2Guest;

    private String wifi5Compat;

    /**
     * Appends the guest-network part of toString, which is its last stage. Guest SSIDs and shared
     * keys go through CommonLibUtil.fuzzyData. Encryption modes, enable flags and localBackup are
     * appended as they are. A null String field appears as the text "null", and int flags appear
     * as decimal numbers.
     */
    private void configGuestWifiInfo(StringBuilder builder)
    {
        builder.append("----ssid2gGuest = ").append(CommonLibUtil.fuzzyData(ssid2gGuest));
        builder.append("---sharedKey2gGuest = ").append(CommonLibUtil.fuzzyData(sharedKey2gGuest));
        builder.append("---ssid5gGuest = ").append(CommonLibUtil.fuzzyData(ssid5gGuest));
        builder.append("---sharedKey5gGuest = ").append(CommonLibUtil.fuzzyData(sharedKey5gGuest));
        builder.append("---ssid5g2Guest = ").append(CommonLibUtil.fuzzyData(ssid5g2Guest));
        builder.append("-----sharedKey5g2Guest=").append(CommonLibUtil.fuzzyData(sharedKey5g2Guest));
        builder.append("---encMode2gGuest = ").append(encMode2gGuest);
        builder.append("---encMode5gGuest = ").append(encMode5gGuest);
        builder.append("---encMode5g2Guest = ").append(encMode5g2Guest);
        builder.append("---ssidEnable2gGuest = ").append(ssidEnable2gGuest);
        builder.append("---ssidEnable5gGuest = ").append(ssidEnable5gGuest);
        builder.append("---ssidEnable5g2Guest = ").append(ssidEnable5g2Guest);
        // localBackup is printed here, after the guest fields, even though it is not a guest
        // setting.
        builder.append("---localBackup = ").append(localBackup);
    }

    /**
     * Its first append writes the ssid5G value with no label of its own. That value reads
     * correctly only because toString appends the ssid5G label just before calling this method.
     * Calling it from anywhere else, or adding an append between that label and this call, would
     * print the value under the wrong label.
     */
    private void configOtherInfo(StringBuilder builder)
    {
        builder.append(CommonLibUtil.fuzzyData(ssid5G));
        builder.append("---sharedKey2G = ").append(CommonLibUtil.fuzzyData(sharedKey2G));
        builder.append("---ssid5gGame = ").append(CommonLibUtil.fuzzyData(ssid5gGame));
        // The text printed under the sharedKey2gGame label is the sharedKey5gGame field. It is the
        // only game-band key field in the class.
        builder.append("---sharedKey2gGame = ").append(CommonLibUtil.fuzzyData(sharedKey5gGame));
        // The value printed under the ssid label is bssid. ssid2G and sharedKey5G are not printed
        // anywhere in toString.
        builder.append("---ssid = ").append(CommonLibUtil.fuzzyData(bssid));
        builder.append("---wifiSync2g = ").append(wifiSync2g);
        builder.append("---wifiEnMode2g = ").append(wifiEnMode2g);
        builder.append("---wifiSsidEnable2g = ").append(wifiSsidEnable2g);
        builder.append("---wifiSync5g = ").append(wifiSync5g);
        builder.append("---wifiEnMode5g = ").append(wifiEnMode5g);
        builder.append("---wifiSsidEnable5g = ").append(wifiSsidEnable5g);
        builder.append("---wifiSync5g2 = ").append(wifiSync5g2);
        builder.append("---wifiEnMode5g2 = ").append(wifiEnMode5g2);
        builder.append("---wifiSsidEnable5g2 = ").append(wifiSsidEnable5g2);
        builder.append("---backupTime = ").append(backupTime);
        builder.append("---isEnable = ").append(enable);
        builder.append("---isPwdEnable = ").append(pwdEnable);
        builder.append("---ipv6Enable = ").append(ipv6Enable);
        // recordId, prodId and uuid are appended without any fuzzing, unlike sn, which toString
        // passes through FuzzLogUtil.fuzzySn.
        builder.append("---recordId = ").append(recordId);
        builder.append("---prodId = ").append(prodId);
        builder.append("---backupFlag = ").append(backupFlag);
        builder.append("---isUserPass = ").append(isUserPass);
        builder.append("---uuid = ").append(uuid);
        builder.append("---wifi5Compat = ").append(wifi5Compat);
        // errorCode is inherited from BaseEntityModel and is printed last in this stage, before
        // the guest fields.
        builder.append("---errcode = ").append(errorCode);
    }

    public String getBackupFlag() {
        return backupFlag;
    }

    public String getBackupIv() {
        return backupIv;
    }

    /**
     * Returns a fresh clone, so a caller may zero or change the result without affecting the
     * stored password. It returns null if setBackupPwd was never called or was last called with
     * null.
     */
    public char[] getBackupPwd() {
        return this.cfgPwds == null ? null : (char[]) cfgPwds.clone();
    }

    public String getBackupSalt() {
        return backupSalt;
    }

    public String getBackupTime() {
        return backupTime;
    }

    public String getBeaconType2G() {
        return beaconType2G;
    }

    public String getBeaconType2gGuest() {
        return beaconType2gGuest;
    }

    public String getBeaconType5G() {
        return beaconType5G;
    }

    public String getBeaconType5g2Guest() {
        return beaconType5g2Guest;
    }

    public String getBeaconType5gGame() {
        return beaconType5gGame;
    }

    public String getBeaconType5gGuest() {
        return beaconType5gGuest;
    }

    public String getBssid() {
        return bssid;
    }

    public String getCfg() {
        return cfg;
    }

    public int getDbhoEnable() {
        return dbhoEnable;
    }

    public int getEnable() {
        return enable;
    }

    public String getEncMode2gGuest() {
        return encMode2gGuest;
    }

    public String getEncMode5g2Guest() {
        return encMode5g2Guest;
    }

    public String getEncMode5gGuest() {
        return encMode5gGuest;
    }

    public String getHwId() {
        return hwId;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public String getIpGateway() {
        return ipGateway;
    }

    public String getIpMask() {
        return ipMask;
    }

    public String getIpServer() {
        return ipServer;
    }

    public int getIpv6Enable() {
        return ipv6Enable;
    }

    public int getIsUserPass() {
        return isUserPass;
    }

    public String getLocalBackup() {
        return localBackup;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public String getMacClone() {
        return macClone;
    }

    public int getMacCloneEnable() {
        return macCloneEnable;
    }

    public String getPassword() {
        return password;
    }

    public int getPowerMode2G() {
        return powerMode2G;
    }

    public String getPowerMode2gGuest() {
        return powerMode2gGuest;
    }

    public int getPowerMode5G() {
        return powerMode5G;
    }

    public String getPowerMode5g2Guest() {
        return powerMode5g2Guest;
    }

    public int getPowerMode5gGame() {
        return powerMode5gGame;
    }

    public String getPowerMode5gGuest() {
        return powerMode5gGuest;
    }

    public String getProdId() {
        return prodId;
    }

    public int getPwdEnable() {
        return pwdEnable;
    }

    public String getRecordId() {
        return recordId;
    }


    @NonNull
    public RouterCfgTable getRouterCfgTable() {
        RouterCfgTable routerCfgTable = new RouterCfgTable();
        routerCfgTable.setSn(sn);
        routerCfgTable.setUuid(uuid);
        routerCfgTable.setHwId(hwId);
        routerCfgTable.setRecordId(recordId);
        routerCfgTable.setRouterName(routerName);
        routerCfgTable.setBackupVersion(version);
        routerCfgTable.setRouterRoomName(routerRoomName);
        routerCfgTable.setDate(backupTime);
        routerCfgTable.setBackupFlag(backupFlag);
        routerCfgTable.setCfg(cfg);
        // bssid goes into the table's ssid column; the other SSID fields are not stored.
        routerCfgTable.setSsid(bssid);
        // The login password column is always written as an empty string, so whatever setLoginPwd
        // stored never reaches the table through this method.
        routerCfgTable.setLoginPwd("");
        routerCfgTable.setCfgSalt(backupSalt);
        routerCfgTable.setIsUserPass(isUserPass);
        routerCfgTable.setRouterCap(routerGameValue);
        // TextUtils.isEmpty treats null and "" alike, so both become "". For example, prodId null
        // gives "" here, and a later initFromCfgTable sets prodId to "" rather than null. The same
        // holds for localBackup and wifi5Compat.
        routerCfgTable.setProId(TextUtils.isEmpty(prodId) ? "" : prodId);
        routerCfgTable.setLocalBackup(TextUtils.isEmpty(localBackup) ? "" : localBackup);
        routerCfgTable.setWifi5Compat(TextUtils.isEmpty(wifi5Compat) ? "" : wifi5Compat);
        return routerCfgTable;
    }

    public String getRouterGameValue() {
        return routerGameValue;
    }

    public String getRouterName() {
        return routerName;
    }

    public String getRouterRoomName() {
        return routerRoomName;
    }

    public int getSameWithUser2g() {
        return sameWithUser2g;
    }

    public int getSameWithUser5g() {
        return sameWithUser5g;
    }

    public int getSameWithUser5gGame() {
        return sameWithUser5gGame;
    }

    public String getSharedKey2G() {
        return sharedKey2G;
    }

    public String getSharedKey2gGuest() {
        return sharedKey2gGuest;
    }

    public String getSharedKey5G() {
        return sharedKey5G;
    }

    public String getSharedKey5g2Guest() {
        return sharedKey5g2Guest;
    }

    public String getSharedKey5gGame() {
        return sharedKey5gGame;
    }

    public String getSharedKey5gGuest() {
        return sharedKey5gGuest;
    }

    public String getSn() {
        return sn;
    }

    public String getSsid2G() {
        return ssid2G;
    }

    public String getSsid2gGuest() {
        return ssid2gGuest;
    }

    public String getSsid5G() {
        return ssid5G;
    }

    public String getSsid5g2Guest() {
        return ssid5g2Guest;
    }

    public String getSsid5gGame() {
        return ssid5gGame;
    }

    public String getSsid5gGuest() {
        return ssid5gGuest;
    }

    public int getSsidEnable2gGuest() {
        return ssidEnable2gGuest;
    }

    public int getSsidEnable5g2Guest() {
        return ssidEnable5g2Guest;
    }

    public int getSsidEnable5gGuest() {
        return ssidEnable5gGuest;
    }

    public String getType() {
        return type;
    }

    public int getUserSameWithWifi() {
        return userSameWithWifi;
    }

    public String getUsername() {
        return username;
    }

    public String getUuid() {
        return uuid;
    }

    public String getValue() {
        return value;
    }

    public int getVersion() {
        return version;
    }

    public String getWifi5Compat() {
        return wifi5Compat;
    }

    public String getWifiEnMode2g() {
        return wifiEnMode2g;
    }

    public String getWifiEnMode5g() {
        return wifiEnMode5g;
    }

    public String getWifiEnMode5g2() {
        return wifiEnMode5g2;
    }

    public int getWifiFilterEnable2G() {
        return wifiFilterEnable2G;
    }

    public int getWifiFilterEnable5G() {
        return wifiFilterEnable5G;
    }

    public int getWifiPolice2G() {
        return wifiPolice2G;
    }

    public int getWifiPolice5G() {
        return wifiPolice5G;
    }

    public int getWifiSsidEnable2g() {
        return wifiSsidEnable2g;
    }

    public int getWifiSsidEnable5g() {
        return wifiSsidEnable5g;
    }

    public int getWifiSsidEnable5g2() {
        return wifiSsidEnable5g2;
    }

    public int getWifiSync2g() {
        return wifiSync2g;
    }

    public int getWifiSync5g() {
        return wifiSync5g;
    }

    public int getWifiSync5g2() {
        return wifiSync5g2;
    }

    /**
     * Returns true whenever setBackupPwd last received a non-null array, even a zero-length one.
     * Calling setBackupPwd(null) makes it false again.
     */
    public boolean hasBackupCipher() {
        return cfgPwds != null;
    }

    /**
     * Overwrites exactly 16 fields from the table: sn, uuid, hwId, recordId, routerName, version,
     * routerRoomName, backupTime, backupFlag, cfg, backupSalt, isUserPass, routerGameValue,
     * prodId, localBackup and wifi5Compat. Every other field keeps its current value, including
     * bssid, loginPwd, backupIv and the backup password. A round trip through getRouterCfgTable
     * therefore does not restore bssid.
     */
    public void initFromCfgTable(RouterCfgTable routerTable) {
        // A null table leaves the model completely unchanged rather than clearing fields.
        if (routerTable == null) {
            return;
        }
        sn = routerTable.getSn();
        uuid = routerTable.getUuid();
        hwId = routerTable.getHwId();
        recordId = routerTable.getRecordId();
        routerName = routerTable.getRouterName();
        version = routerTable.getBackupVersion();
        routerRoomName = routerTable.getRouterRoomName();
        backupTime = routerTable.getDate();
        backupFlag = routerTable.getBackupFlag();
        cfg = routerTable.getCfg();
        backupSalt = routerTable.getCfgSalt();
        // This replaces the -1 starting value with whatever the table holds.
        isUserPass = routerTable.getIsUserPass();
        routerGameValue = routerTable.getRouterCap();
        prodId = routerTable.getProId();
        localBackup = routerTable.getLocalBackup();
        wifi5Compat = routerTable.getWifi5Compat();
    }

    public boolean isDecrypted() {
        return isDecrypted;
    }

    public boolean isSameWithWifiCipher() {
        return isSameWithWifiCipher;
    }

    public void setBackupFlag(String backupFlag) {
        this.backupFlag = backupFlag;
    }

    public void setBackupIv(String backupIv) {
        this.backupIv = backupIv;
    }

    /**
     * Stores a clone, so the caller may wipe its own array right after this call without losing
     * the stored password. Passing null clears it, and hasBackupCipher then returns false.
     */
    public void setBackupPwd(char[] backupPwd) {
        this.cfgPwds = backupPwd == null ? null : (char[]) backupPwd.clone();
    }

    public void setBackupSalt(String backupSalt) {
        this.backupSalt = backupSalt;
    }

    public void setBackupTime(String backupTime) {
        this.backupTime = backupTime;
    }

    public void setBeaconType2G(String beaconType2G) {
        this.beaconType2G = beaconType2G;
    }

    public void setBeaconType2gGuest(String beaconType2gGuest) {
        this.beaconType2gGuest = beaconType2gGuest;
    }

    public void setBeaconType5G(String beaconType5G) {
        this.beaconType5G = beaconType5G;
    }

    public void setBeaconType5g2Guest(String beaconType5g2Guest) {
        this.beaconType5g2Guest = beaconType5g2Guest;
    }

    public void setBeaconType5gGame(String beaconType5gGame) {
        this.beaconType5gGame = beaconType5gGame;
    }

    public void setBeaconType5gGuest(String beaconType5gGuest) {
        this.beaconType5gGuest = beaconType5gGuest;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public void setCfg(String cfg) {
        this.cfg = cfg;
    }

    public void setDbhoEnable(int dbhoEnable) {
        this.dbhoEnable = dbhoEnable;
    }

    /**
     * Only records the flag. Nothing in this class checks it before cfg is read or written.
     */
    public void setDecrypted(boolean decrypted) {
        this.isDecrypted = decrypted;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setEncMode2gGuest(String encMode2gGuest) {
        this.encMode2gGuest = encMode2gGuest;
    }

    public void setEncMode5g2Guest(String encMode5g2Guest) {
        this.encMode5g2Guest = encMode5g2Guest;
    }

    public void setEncMode5gGuest(String encMode5gGuest) {
        this.encMode5gGuest = encMode5gGuest;
    }

    public void setHwId(String hwId) {
        this.hwId = hwId;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public void setIpGateway(String ipGateway) {
        this.ipGateway = ipGateway;
    }

    public void setIpMask(String ipMask) {
        this.ipMask = ipMask;
    }

    public void setIpServer(String ipServer) {
        this.ipServer = ipServer;
    }

    public void setIpv6Enable(int ipv6Enable) {
        this.ipv6Enable = ipv6Enable;
    }

    /**
     * Stored for callers only; this flag is not written to the table and not printed by toString.
     */
    public void setIsSameWithWifiCipher(boolean isSameWithWifiCipher) {
        this.isSameWithWifiCipher = isSameWithWifiCipher;
    }

    /**
     * Overrides the -1 starting value. A caller that passes -1 makes the instance look the same as
     * one that was never set.
     */
    public void setIsUserPass(int isUserPass) {
        this.isUserPass = isUserPass;
    }

    public void setLocalBackup(String localBackup) {
        this.localBackup = localBackup;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public void setMacClone(String macClone) {
        this.macClone = macClone;
    }

    public void setMacCloneEnable(int macCloneEnable) {
        this.macCloneEnable = macCloneEnable;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPowerMode2G(int powerMode2G) {
        this.powerMode2G = powerMode2G;
    }

    public void setPowerMode2gGuest(String powerMode2gGuest) {
        this.powerMode2gGuest = powerMode2gGuest;
    }

    public void setPowerMode5G(int powerMode5G) {
        this.powerMode5G = powerMode5G;
    }

    public void setPowerMode5g2Guest(String powerMode5g2Guest) {
        this.powerMode5g2Guest = powerMode5g2Guest;
    }

    public void setPowerMode5gGame(int powerMode5gGame) {
        this.powerMode5gGame = powerMode5gGame;
    }

    public void setPowerMode5gGuest(String powerMode5gGuest) {
        this.powerMode5gGuest = powerMode5gGuest;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setPwdEnable(int pwdEnable) {
        this.pwdEnable = pwdEnable;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRouterGameValue(String routerGameValue) {
        this.routerGameValue = routerGameValue;
    }

    public void setRouterName(String routerName) {
        this.routerName = routerName;
    }

    public void setRouterRoomName(String routerRoomName) {
        this.routerRoomName = routerRoomName;
    }

    /**
     * Takes an Integer but stores it in an int field, so a null argument throws
     * NullPointerException when it is auto-unboxed. setSameWithUser5g behaves the same way.
     */
    public void setSameWithUser2g(Integer sameWithUser2g) {
        this.sameWithUser2g = sameWithUser2g;
    }

    public void setSameWithUser5g(Integer sameWithUser5g) {
        this.sameWithUser5g = sameWithUser5g;
    }

    /**
     * Unlike the 2g and 5g versions, this setter takes a primitive int, so null cannot reach it.
     */
    public void setSameWithUser5gGame(int sameWithUser5gGame) {
        this.sameWithUser5gGame = sameWithUser5gGame;
    }

    public void setSharedKey2G(String sharedKey2G) {
        this.sharedKey2G = sharedKey2G;
    }

    public void setSharedKey2gGuest(String sharedKey2gGuest) {
        this.sharedKey2gGuest = sharedKey2gGuest;
    }

    public void setSharedKey5G(String sharedKey5G) {
        this.sharedKey5G = sharedKey5G;
    }

    public void setSharedKey5g2Guest(String sharedKey5g2Guest) {
        this.sharedKey5g2Guest = sharedKey5g2Guest;
    }

    public void setSharedKey5gGame(String sharedKey5gGame) {
        this.sharedKey5gGame = sharedKey5gGame;
    }

    public void setSharedKey5gGuest(String sharedKey5gGuest) {
        this.sharedKey5gGuest = sharedKey5gGuest;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSsid2G(String ssid2G) {
        this.ssid2G = ssid2G;
    }

    public void setSsid2gGuest(String ssid2gGuest) {
        this.ssid2gGuest = ssid2gGuest;
    }

    public void setSsid5G(String ssid5G) {
        this.ssid5G = ssid5G;
    }

    public void setSsid5g2Guest(String ssid5g2Guest) {
        this.ssid5g2Guest = ssid5g2Guest;
    }

    public void setSsid5gGame(String ssid5gGame) {
        this.ssid5gGame = ssid5gGame;
    }

    public void setSsid5gGuest(String ssid5gGuest) {
        this.ssid5gGuest = ssid5gGuest;
    }

    public void setSsidEnable2gGuest(int ssidEnable2gGuest) {
        this.ssidEnable2gGuest = ssidEnable2gGuest;
    }

    public void setSsidEnable5g2Guest(int ssidEnable5g2Guest) {
        this.ssidEnable5g2Guest = ssidEnable5g2Guest;
    }

    public void setSsidEnable5gGuest(int ssidEnable5gGuest) {
        this.ssidEnable5gGuest = ssidEnable5gGuest;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserSameWithWifi(int userSameWithWifi) {
        this.userSameWithWifi = userSameWithWifi;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWifi5Compat(String wifi5Compat) {
        this.wifi5Compat = wifi5Compat;
    }

    public void setWifiEnMode2g(String wifiEnMode2g) {
        this.wifiEnMode2g = wifiEnMode2g;
    }

    public void setWifiEnMode5g(String wifiEnMode5g) {
        this.wifiEnMode5g = wifiEnMode5g;
    }

    public void setWifiEnMode5g2(String wifiEnMode5g2) {
        this.wifiEnMode5g2 = wifiEnMode5g2;
    }

    public void setWifiFilterEnable2G(int wifiFilterEnable2G) {
        this.wifiFilterEnable2G = wifiFilterEnable2G;
    }

    public void setWifiFilterEnable5G(int wifiFilterEnable5G) {
        this.wifiFilterEnable5G = wifiFilterEnable5G;
    }

    public void setWifiPolice2G(int wifiPolice2G) {
        this.wifiPolice2G = wifiPolice2G;
    }

    public void setWifiPolice5G(int wifiPolice5G) {
        this.wifiPolice5G = wifiPolice5G;
    }

    public void setWifiSsidEnable2g(int wifiSsidEnable2g) {
        this.wifiSsidEnable2g = wifiSsidEnable2g;
    }

    public void setWifiSsidEnable5g(int wifiSsidEnable5g) {
        this.wifiSsidEnable5g = wifiSsidEnable5g;
    }

    public void setWifiSsidEnable5g2(int wifiSsidEnable5g2) {
        this.wifiSsidEnable5g2 = wifiSsidEnable5g2;
    }

    public void setWifiSync2g(int wifiSync2g) {
        this.wifiSync2g = wifiSync2g;
    }

    public void setWifiSync5g(int wifiSync5g) {
        this.wifiSync5g = wifiSync5g;
    }

    public void setWifiSync5g2(int wifiSync5g2) {
        this.wifiSync5g2 = wifiSync5g2;
    }

    /**
     * Builds one line of log text with fields separated by dashes. Serial, IP addresses and MAC go
     * through FuzzLogUtil. Username, SSIDs and keys go through CommonLibUtil.fuzzyData. Flags are
     * printed as they are. password, loginPwd, cfg, backupSalt, backupIv and the backup password
     * are never appended.
     */
    @Override
    public String toString() {
        // 256 is only the starting capacity; StringBuilder grows on its own, because the full
        // output is usually longer.
        StringBuilder builder = new StringBuilder(DEFAULT_BUILDER_SIZE);
        builder.append("RouterCfgModel {");
        // Each address-like field uses its own FuzzLogUtil helper: fuzzySn for the serial, fuzzyIp
        // for the four IP fields and fuzzyMac for macClone.
        builder.append("--sn = ").append(FuzzLogUtil.fuzzySn(sn));
        builder.append("---ipMask = ").append(FuzzLogUtil.fuzzyIp(ipMask));
        builder.append("---ipAddr = ").append(FuzzLogUtil.fuzzyIp(ipAddr));
        builder.append("---macCloneEnable = ").append(macCloneEnable);
        // type is appended without fuzzing, and a null value prints as "null".
        builder.append("---type = ").append(type);
        builder.append("---Username = ").append(CommonLibUtil.fuzzyData(username));
        builder.append("---macClone = ").append(FuzzLogUtil.fuzzyMac(macClone));
        builder.append("---ipServer = ").append(FuzzLogUtil.fuzzyIp(ipServer));
        builder.append("---ipGateway = ").append(FuzzLogUtil.fuzzyIp(ipGateway));
        builder.append("---wifiFilterEnable5G = ").append(wifiFilterEnable5G);
        builder.append("---wifiPolice2G = ").append(wifiPolice2G);
        // the ssid5G value itself is appended by configOtherInfo
        builder.append("---ssid5G = ");
        // This must come right after the ssid5G label and before configGuestWifiInfo, so that the
        // unlabelled ssid5G value follows its label and the guest fields come last.
        configOtherInfo(builder);
        configGuestWifiInfo(builder);
        return builder.toString();
    }
}
