package com.huawei.smarthome.hilink.adapter;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;

/**
 * WIFI 配置备份信息类
 */
public class WifiBackUpModel extends BaseBackUpModel {
    /**
     * Initial builder capacity for toString; it is only a hint and the builder grows past it.
     */
    private static final int DEFAULT_BUILDER_SIZE = 256;

    /**
     * Serialized as part of the backup flow, so field changes need a new version id.
     */
    private static final long serialVersionUID = -8160068938609279902L;

    private String ssid;
    private String pwd;
    private String ssid5G;
    private String pwd5G;
    private String ssid5gGame;
    private String pwd5gGame;

    private String beaconType2g;
    private String beaconType5g;
    private String beaconType5g2;
    private String wifiEnMode2g;
    private int wifiSsidEnable2g;
    private int wifiSync2g;
    private String wifiEnMode5g;
    private String wifiEnMode5g2;
    private int wifiSsidEnable5g;
    private int wifiSsidEnable5g2;
    private int wifiSync5g;
    private int wifiSync5g2;

    /**
     * Whether the dual-band merge can be set; it is not copied by copyFromForModify.
     */
    private boolean canWifi5Mode;
    private String ssid5gWifi5;
    private String cipher5gWifi5;
    private String ssidWifi5;
    private String cipherWifi5;
    private String ssid5g2Wifi5;
    private int gameValue;
    private boolean canConfigDbho;
    private String wifi5CompatValue;

    /**
     * 复制备份的信息
     * @param bakModel 备份信息
     */
    public void copyFromForModify(WifiBackUpModel bakModel) {
        // A null source leaves this object unchanged.
        if (bakModel == null) {
            return;
        }
        // Copies only the SSIDs, passwords, compat value and DBHO flag. Beacon types, encryption
        // modes, switches, sync flags, game value and the dual-band fields all keep this object's
        // own values.
        this.ssid = bakModel.ssid;
        this.pwd = bakModel.pwd;
        this.ssid5G = bakModel.ssid5G;
        this.pwd5G = bakModel.pwd5G;
        this.ssid5gGame = bakModel.ssid5gGame;
        this.pwd5gGame = bakModel.pwd5gGame;
        this.wifi5CompatValue = bakModel.wifi5CompatValue;
        this.canConfigDbho = bakModel.canConfigDbho;
    }

    /**
     * 获取2.4G Beacon类型
     * @return Beacon类型
     */
    public String getBeaconType2g() {
        // Stored as given by the setter; null when never set.
        return beaconType2g;
    }

    /**
     * 获取5G Beacon类型
     * @return Beacon类型
     */
    public String getBeaconType5g() {
        return beaconType5g;
    }

    /**
     * 获取5G2 Beacon类型
     * @return Beacon类型
     */
    public String getBeaconType5g2() {
        return beaconType5g2;
    }

    /**
     * 是否可以dbho
     * @return true可以
     */
    public boolean getCanConfigDbho() {
        // Raw stored flag; it is copied by copyFromForModify.
        return canConfigDbho;
    }

    /**
     * 是否可以设置双频合一
     * @return true可以
     */
    public boolean getCanWifi5Mode() {
        return canWifi5Mode;
    }

    /**
     * 获取5G1合一加密方式
     * @return 加密方式
     */
    public String getCipher5gWifi5() {
        return cipher5gWifi5;
    }

    /**
     * 获取双频合一加密方式
     * @return 加密方式
     */
    public String getCipherWifi5() {
        return cipherWifi5;
    }

    /**
     * 获取游戏模式值
     * @return 游戏模式值
     */
    public int getGameValue() {
        // Raw int with no range check.
        return gameValue;
    }

    /**
     * 获取2.4G密码
     * @return 密码
     */
    public String getPwd() {
        return pwd;
    }

    /**
     * 获取5G密码
     * @return 密码
     */
    public String getPwd5G() {
        return pwd5G;
    }

    /**
     * 获取5G游戏密码
     * @return 密码
     */
    public String getPwd5gGame() {
        return pwd5gGame;
    }

    /**
     * 获取2.4G SSID
     * @return SSID
     */
    public String getSsid() {
        return ssid;
    }

    /**
     * 获取5G SSID
     * @return SSID
     */
    public String getSsid5G() {
        return ssid5G;
    }

    /**
     * 获取5G2 SSID
     * @return SSID
     */
    public String getSsid5g2Wifi5() {
        return ssid5g2Wifi5;
    }

    /**
     * 获取5G游戏 SSID
     * @return SSID
     */
    public String getSsid5gGame() {
        return ssid5gGame;
    }

    /**
     * 获取5G1合一SSID
     * @return SSID
     */
    public String getSsid5gWifi5() {
        return ssid5gWifi5;
    }

    /**
     * 获取双频合一SSID
     * @return SSID
     */
    public String getSsidWifi5() {
        return ssidWifi5;
    }

    /**
     * 是否启用5G1合一服务
     * @return 是否启用5G1合一兼容
     */
    public String getWifi5CompatValue() {
        // Raw string as set. Use isWifi5CompatEnable for the boolean meaning.
        return wifi5CompatValue;
    }

    /**
     * 获取2.4G加密类型
     * @return 加密类型
     */
    public String getWifiEnMode2g() {
        return wifiEnMode2g;
    }

    /**
     * 获取5G加密类型
     * @return 加密类型
     */
    public String getWifiEnMode5g() {
        return wifiEnMode5g;
    }

    /**
     * 获取5G2加密类型
     * @return 加密类型
     */
    public String getWifiEnMode5g2() {
        return wifiEnMode5g2;
    }

    /**
     * 2.4G WIFI开关
     * @return 是否打开
     */
    public int getWifiSsidEnable2g() {
        // Raw int with no range check; 0 until set.
        return wifiSsidEnable2g;
    }

    /**
     * 5G WIFI开关
     * @return 是否打开
     */
    public int getWifiSsidEnable5g() {
        return wifiSsidEnable5g;
    }

    /**
     * 5G2 WIFI开关
     * @return 是否打开
     */
    public int getWifiSsidEnable5g2() {
        return wifiSsidEnable5g2;
    }

    /**
     * 2.4G是否与5G的SSID一致
     * @return 是否一致
     */
    public int getWifiSync2g() {
        // Raw int flag with no range check; 0 until set.
        return wifiSync2g;
    }

    /**
     * 5G是否与5G2的SSID一致
     * @return 是否一致
     */
    public int getWifiSync5g() {
        return wifiSync5g;
    }

    /**
     * 2.4G是否与5G2的SSID一致
     * @return 是否一致
     */
    public int getWifiSync5g2() {
        return wifiSync5g2;
    }

    /**
     * 是否开启5G1合一服务
     *
     * @return true/false
     */
    public boolean isWifi5CompatEnable() {
        // Only the text "true" in any case counts as on. For example "TRUE" gives true, while
        // null, "1" or "yes" give false.
        return "true".equalsIgnoreCase(wifi5CompatValue);
    }

    /**
     * 2.4G Beacon类型
     * @param beaconType2g Beacon类型
     */
    public void setBeaconType2g(String beaconType2g) {
        this.beaconType2g = beaconType2g;
    }

    /**
     * 5G Beacon类型
     * @param beaconType5g Beacon类型
     */
    public void setBeaconType5g(String beaconType5g) {
        this.beaconType5g = beaconType5g;
    }

    /**
     * 5G2 Beacon类型
     * @param beaconType5g2 Beacon类型
     */
    public void setBeaconType5g2(String beaconType5g2) {
        this.beaconType5g2 = beaconType5g2;
    }

    /**
     * 是否可以设置DBHO
     * @param canConfigDbho 可以
     */
    public void setCanConfigDbho(boolean canConfigDbho) {
        this.canConfigDbho = canConfigDbho;
    }

    /**
     * 是否可以设置双频合一
     * @param can5gWifiCompat 可以
     */
    public void setCanWifi5Mode(boolean can5gWifiCompat) {
        this.canWifi5Mode = can5gWifiCompat;
    }

    /**
     * 5G1合一加密方式
     * @param cipher5gWifi5 加密方式
     */
    public void setCipher5gWifi5(String cipher5gWifi5) {
        this.cipher5gWifi5 = cipher5gWifi5;
    }

    /**
     * 双频合一加密方式
     * @param cipherWifi5 加密方式
     */
    public void setCipherWifi5(String cipherWifi5) {
        this.cipherWifi5 = cipherWifi5;
    }

    /**
     * 游戏模式开关
     * @param gameValue 是否启用
     */
    public void setGameValue(int gameValue) {
        this.gameValue = gameValue;
    }

    /**
     * 2.4G密码
     * @param pwd 密码
     */
    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    /**
     * 5G密码
     * @param pwd5g 密码
     */
    public void setPwd5G(String pwd5g) {
        this.pwd5G = pwd5g;
    }

    /**
     * 5G游戏密码
     * @param pwd5g 密码
     */
    public void setPwd5gGame(String pwd5g) {
        this.pwd5gGame = pwd5g;
    }

    /**
     * 2.4G SSID
     * @param ssid SSID
     */
    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    /**
     * 5G SSID
     * @param ssid5g SSID
     */
    public void setSsid5G(String ssid5g) {
        this.ssid5G = ssid5g;
    }

    /**
     * 5G2 SSID
     * @param ssid5g2 SSID
     */
    public void setSsid5g2Wifi5(String ssid5g2) {
        this.ssid5g2Wifi5 = ssid5g2;
    }

    /**
     * 5G游戏模式 SSID
     * @param ssid5g SSID
     */
    public void setSsid5gGame(String ssid5g) {
        this.ssid5gGame = ssid5g;
    }

    /**
     * 5G1合一 SSID
     * @param ssid5g SSID
     */
    public void setSsid5gWifi5(String ssid5g) {
        this.ssid5gWifi5 = ssid5g;
    }

    /**
     * 双频合一 SSID
     * @param ssid SSID
     */
    public void setSsidWifi5(String ssid) {
        this.ssidWifi5 = ssid;
    }

    /**
     * 是否开启5Gwifi兼容服务
     * @param wifi5CompatEnable true -是
     */
    public void setWifi5CompatEnable(boolean wifi5CompatEnable) {
        // Stored as "true" or "false", which isWifi5CompatEnable reads back.
        this.wifi5CompatValue = String.valueOf(wifi5CompatEnable);
    }

    /**
     * 设置5G wifi兼容服务
     * @param value String
     */
    public void setWifi5CompatValue(String value) {
        // Any text is kept as is; only "true" in any case counts as enabled.
        this.wifi5CompatValue = value;
    }

    /**
     * 2.4G加密方式
     * @param wifiEncrypt2g 加密方式
     */
    public void setWifiEnMode2g(String wifiEncrypt2g) {
        this.wifiEnMode2g = wifiEncrypt2g;
    }

    /**
     * 5G加密方式
     * @param wifiEncrypt5g 加密方式
     */
    public void setWifiEnMode5g(String wifiEncrypt5g) {
        this.wifiEnMode5g = wifiEncrypt5g;
    }

    /**
     * 5G2加密方式
     * @param wifiEncrypt5g2 加密方式
     */
    public void setWifiEnMode5g2(String wifiEncrypt5g2) {
        this.wifiEnMode5g2 = wifiEncrypt5g2;
    }

    /**
     * 2.4G开关
     * @param wifiSsidEnable2g 是否启用
     */
    public void setWifiSsidEnable2g(int wifiSsidEnable2g) {
        this.wifiSsidEnable2g = wifiSsidEnable2g;
    }

    /**
     * 5G开关
     * @param wifiSsidEnable5g 是否启用
     */
    public void setWifiSsidEnable5g(int wifiSsidEnable5g) {
        this.wifiSsidEnable5g = wifiSsidEnable5g;
    }

    /**
     * 5G2开关
     * @param wifiSsidEnable5g2 是否启用
     */
    public void setWifiSsidEnable5g2(int wifiSsidEnable5g2) {
        this.wifiSsidEnable5g2 = wifiSsidEnable5g2;
    }

    /**
     * 2.4G
     * @param wifiSync2g 是否与5G 的SSID一样
     */
    public void setWifiSync2g(int wifiSync2g) {
        // Int flag stored with no range check.
        this.wifiSync2g = wifiSync2g;
    }

    /**
     * 5G
     * @param wifiSync5g 是否与5G2 的SSID一样
     */
    public void setWifiSync5g(int wifiSync5g) {
        this.wifiSync5g = wifiSync5g;
    }

    /**
     * 5G2
     * @param wifiSync5g2 是否与2.4G 的SSID一样
     */
    public void setWifiSync5g2(int wifiSync5g2) {
        this.wifiSync5g2 = wifiSync5g2;
    }

    /**
     * SSIDs are masked with fuzzyData and no password is written, so the output can be logged;
     * keep new SSID or password fields masked or left out.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(DEFAULT_BUILDER_SIZE);
        sb.append("WifiBackUpModel {");
        sb.append("--backUpType = ").append(getBackUpType());
        sb.append("---stateStatus = ").append(getStateStatue());
        sb.append("---beaconType2g = ").append(beaconType2g);
        sb.append("---beaconType5g = ").append(beaconType5g);
        sb.append("---beaconType5g2 = ").append(beaconType5g2);
        sb.append("---ssid = ").append(CommonLibUtil.fuzzyData(ssid));
        sb.append("---ssid5gGame = ").append(CommonLibUtil.fuzzyData(ssid5gGame));
        sb.append("---canConfigDbho = ").append(canConfigDbho);
        sb.append("---ssid5G = ").append(CommonLibUtil.fuzzyData(ssid5G));

        sb.append("--}");
        return sb.toString();
    }
}
