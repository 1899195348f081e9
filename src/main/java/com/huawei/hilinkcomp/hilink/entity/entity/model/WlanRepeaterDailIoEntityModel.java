/*
 * Holds one Wi-Fi network entry for the wireless repeater connection: the hotspot's SSID, signal,
 * auth and security modes, plus the profile, WISPr and WEP settings and the connect state. Almost
 * every member is a plain getter or setter; the exception is the password, whose storage field
 * depends on encryptionType. setPwd writes the entered password into wepKey when the type is
 * exactly "WEP" and into wifiWisprPwd otherwise, and getWiFiCipher reads back from the same
 * choice, so encryptionType must be set before either is called and kept unchanged between them.
 * Int fields that start at -1 stay -1 until a setter stores a real value.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WlanRepeaterDailIoEntityModel extends BaseEntityModel {
    /**
     * Kept fixed so serialized copies of this model can be read back as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -8220429774354792003L;

    /**
     * Compared with equals, so only the exact upper-case value "WEP" selects the WEP password
     * fields; "wep" or "WEP64" falls into the non-WEP branch.
     */
    private static final String ENCRYPT_WEP = "WEP";

    /**
     * Only stored and printed by toString; nothing in this class reads it for any decision.
     */
    private boolean isGuide = false;

    // 加密类型 OPEN WEP WPA WPA2 WPA/WPA2 WISPR
    private String encryptionType = "";

    // 无线扩展连接的Wi-Fi热点名称 静态
    private String wifiSsid = "";

    // 信号值。取值范围：0~4 静态
    private int wifiSignal = -1;

    // 认证方式,OPEN/SHARE,WPA2-PSK，WPA-PSK/WPA2-PSK，WPA-PSK/WPA2-PSK/WAPI-PSK 静态
    private String wifiAuthMode = "";

    // 认证方式,OPEN/SHARE,WEP64,WEP128,TKIP,AES,TKIP+AES 静态
    private String wifiSecMode = "";

    // 是否需要认证密码  0 不需要  1 需要 静态
    private int wifiNeedPassword = -1;

    // 1 表示開啟 0表示 關閉 动态
    private int profileEnable = -1;

    // Wisp的使能 动态
    private int wifiWisprEnable = -1;

    // Wisp的用户名 动态
    private String wifiWisprUser = "";

    // wep密钥索引 动态
    private int wepEncyptionIndex = -1;

    // wep密码模式 Open/Shared/Auto/other 动态
    private String wepEncyptionMode = "";

    // Wisp的密码 动态
    private String wifiWisprPwd;

    /**
     * Receives the password from setPwd only when encryptionType is "WEP"; otherwise it keeps its
     * previous value, "" by default.
     */
    private String wepKey = "";

    /**
     * The password as the user typed it (setPwd's originPwd), kept apart from the value stored in
     * wepKey or wifiWisprPwd; null until set.
     */
    private String userPassword;

    // 是否已连接
    private boolean isConnect = false;

    // id 对应 常规Wi-Fi
    private String id = "";

    // 1~8个id中选择1~4个
    private String signalImg = "";

    /**
     * Only stored and read back; toString leaves it out.
     */
    private String bssid = "";

    // 无线扩展连接的频宽
    private int channel = 1;

    // 是否使用40M或80M功能 0：20M，1：40M 2:80M
    private int bwControl = 0;

    /**
     * Defaults to false and is only stored and read back here, with no link to powerMode inside
     * this class.
     */
    private boolean isPowerModeChgTip;

    // 是否激活一键横关联wifi信号(口袋wifi在快速设置中只显示激活的wifi信号)
    private boolean isActiveItem = false;

    // 是否为手动添加的wifi
    private int addManuel = 0;

    // 速率
    private String rate = "";

    // 信道所在频道 2.4G 5G
    private String wifiMode = "";

    // 信号强度dbm wifiWispr的encryptiontype为WISPR时存在
    private int rssi = 0;

    // 噪声强度dbm wifiWispr的encryptiontype为WISPR时存在
    private int snr = 0;

    // dtype=9  信号状态 1代表3级低功耗模式 4 代表全功率模式
    private int powerMode = -1;

    public int getAddManuel() {
        return addManuel;
    }

    public String getBssid() {
        return bssid;
    }

    public int getBwControl() {
        return bwControl;
    }

    public int getChannel() {
        return channel;
    }

    public String getEncryptionType() {
        return encryptionType;
    }

    public String getId() {
        return id;
    }

    public int getPowerMode() {
        return powerMode;
    }

    public int getProfileEnable() {
        return profileEnable;
    }

    public String getRate() {
        return rate;
    }

    public int getRssi() {
        return rssi;
    }

    public String getSignalImg() {
        return signalImg;
    }

    public int getSnr() {
        return snr;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public int getWepEncyptionIndex() {
        return wepEncyptionIndex;
    }

    public String getWepEncyptionMode() {
        return wepEncyptionMode;
    }

    public String getWepKey() {
        return wepKey;
    }

    /**
     * Returns the password from the field setPwd chose: wepKey when encryptionType is "WEP",
     * otherwise wifiWisprPwd, which is null if nothing set it. For example, after
     * setEncryptionType("WPA2") and setPwd("abc", "abc") it returns "abc"; switching
     * encryptionType to "WEP" afterwards returns wepKey instead.
     */
    public String getWiFiCipher() {
        if (ENCRYPT_WEP.equals(encryptionType)) {
            return wepKey;
        }
        return wifiWisprPwd;
    }

    public String getWifiAuthMode() {
        return wifiAuthMode;
    }

    public String getWifiMode() {
        return wifiMode;
    }

    public int getWifiNeedPassword() {
        return wifiNeedPassword;
    }

    public String getWifiSecMode() {
        return wifiSecMode;
    }

    public int getWifiSignal() {
        return wifiSignal;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public int getWifiWisprEnable() {
        return wifiWisprEnable;
    }

    public String getWifiWisprPwd() {
        return wifiWisprPwd;
    }

    public String getWifiWisprUser() {
        return wifiWisprUser;
    }

    public boolean isActiveItem() {
        return isActiveItem;
    }

    public boolean isConnect() {
        return isConnect;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public boolean isPowerModeChgTip() {
        return isPowerModeChgTip;
    }

    public void setActiveItem(boolean activeItem) {
        isActiveItem = activeItem;
    }

    public void setAddManuel(int addManuel) {
        this.addManuel = addManuel;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public void setBwControl(int bwControl) {
        this.bwControl = bwControl;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    /**
     * Changing this after setPwd moves getWiFiCipher to the other password field; the stored
     * passwords are not moved across.
     */
    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPowerMode(int powerMode) {
        this.powerMode = powerMode;
    }

    public void setPowerModeChgTip(boolean powerModeChgTip) {
        isPowerModeChgTip = powerModeChgTip;
    }

    public void setProfileEnable(int profileEnable) {
        this.profileEnable = profileEnable;
    }

    /**
     * @Description:输入密码后，设置后台加密密码
     */
    public void setPwd(String password, String originPwd) {
        // The WEP branch also forces wepEncyptionMode to "Open", overwriting any mode set earlier,
        // while wepEncyptionIndex is left as it was.
        if (ENCRYPT_WEP.equals(encryptionType)) {
            wepEncyptionMode = "Open";
            this.wepKey = password;
        } else {
            // Every non-WEP type, including "" and null, stores the password here.
            this.wifiWisprPwd = password;
        }
        // originPwd is stored in both branches, so userPassword always reflects the latest setPwd
        // call even when password and originPwd differ.
        userPassword = originPwd;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setSignalImg(String signalImg) {
        this.signalImg = signalImg;
    }

    public void setSnr(int snr) {
        this.snr = snr;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public void setWepEncyptionIndex(int wepEncyptionIndex) {
        this.wepEncyptionIndex = wepEncyptionIndex;
    }

    public void setWepEncyptionMode(String wepEncyptionMode) {
        this.wepEncyptionMode = wepEncyptionMode;
    }

    public void setWepKey(String wepKey) {
        this.wepKey = wepKey;
    }

    public void setWifiAuthMode(String wifiAuthMode) {
        this.wifiAuthMode = wifiAuthMode;
    }

    public void setWifiMode(String wifiMode) {
        this.wifiMode = wifiMode;
    }

    public void setWifiNeedPassword(int wifiNeedPassword) {
        this.wifiNeedPassword = wifiNeedPassword;
    }

    public void setWifiSecMode(String wifiSecMode) {
        this.wifiSecMode = wifiSecMode;
    }

    public void setWifiSignal(int wifiSignal) {
        this.wifiSignal = wifiSignal;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public void setWifiWisprEnable(int wifiWisprEnable) {
        this.wifiWisprEnable = wifiWisprEnable;
    }

    public void setWifiWisprPwd(String wifiWisprPwd) {
        this.wifiWisprPwd = wifiWisprPwd;
    }

    public void setWifiWisprUser(String wifiWisprUser) {
        this.wifiWisprUser = wifiWisprUser;
    }

    @Override
    public String toString() {
        // 256 is only the starting capacity and the builder grows for longer values. The output
        // covers status and settings but leaves out wifiSsid, bssid, powerMode, isPowerModeChgTip
        // and the password fields wepKey, wifiWisprPwd and userPassword.
        final StringBuilder sb = new StringBuilder(256);
        sb.append("WlanRepeaterDailIOEntityModel{")
                .append(", isguide=")
                .append(isGuide)
                .append(", encryptionType='")
                .append(encryptionType)
                .append(", wifiSignal=")
                .append(wifiSignal)
                .append(", wifiAuthMode='")
                .append(wifiAuthMode)
                .append(", wifiSecMode='")
                .append(wifiSecMode)
                .append(", wifiNeedPassword=")
                .append(wifiNeedPassword)
                .append(", profileEnable=")
                .append(profileEnable)
                .append(", wifiwisprenable=")
                .append(wifiWisprEnable)
                .append(", wifiwispruser='")
                .append(wifiWisprUser)
                .append(", wepEncyptionIndex=")
                .append(wepEncyptionIndex)
                .append(", isConnect=")
                .append(isConnect)
                .append(", wepEncyptionMode='")
                .append(wepEncyptionMode)
                .append(", id='")
                .append(id)
                .append(", signalimg='")
                .append(signalImg)
                .append(", channel=")
                .append(channel)
                .append(", isActiveItem=")
                .append(isActiveItem)
                .append(", bwControl=")
                .append(bwControl)
                .append(", addManuel=")
                .append(addManuel)
                .append(", wifiMode='")
                .append(wifiMode)
                .append(", rate='")
                .append(rate)
                .append(", rssi=")
                .append(rssi)
                .append(", snr=")
                .append(snr)
                .append('}');
        return sb.toString();
    }
}
