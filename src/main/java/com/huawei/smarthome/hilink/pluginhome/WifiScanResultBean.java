/*
 * Holds one scanned Wi-Fi network's fields as a mutable value object and passes them on to a
 * WlanRepeaterDailIoEntityModel. Callers fill it through the setters, can duplicate it with the
 * copy constructor, and then call setWlanRepeaterDailIoEntityModel to push 21 of its 23 fields
 * into the model. It keeps two security-mode strings side by side: getWifiSecMode returns
 * mWifiSecMode, while the model only ever receives mOriginalWifiSecMode.
 */
package com.huawei.smarthome.hilink.pluginhome;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRepeaterDailIoEntityModel;

/**
 * Wifi scan result entity.
 */
public class WifiScanResultBean extends Bean {
    private static final long serialVersionUID = 8099897599646748580L;

    /**
     * Start value for mProfileEnable, so a bean whose profile flag was never set reports -1 rather
     * than 0, both from getProfileEnable and in the model.
     */
    private static final int PROFILE_ENABLE_DEFAULT = -1;

    /**
     * Unlike most string fields below, which start as "", the SSID, auth mode, security mode and
     * WEP mode strings start as null, and they reach the model or a copy as null until a setter is
     * called.
     */
    private String mWifiSsid;

    private int mWifiSignal;

    private String mWifiAuthMode;

    /**
     * Read back by getWifiSecMode but never handed to the model; keep it distinct from
     * mOriginalWifiSecMode, which is the one the model gets.
     */
    private String mWifiSecMode;

    private int mWifiNeedCipher;

    /**
     * Only the getter, setter and copy constructor use this value;
     * setWlanRepeaterDailIoEntityModel does not pass it on.
     */
    private int mWifiConnectStatus;

    private int mProfileEnable = PROFILE_ENABLE_DEFAULT;

    private boolean mIsConnect = false;

    private String mWepEncyptionMode;

    private int mWepEncyptionIndex = 0;

    private String mEncryptionType = "";

    private String mWepKey = "";

    private String mWifiWisprCipher = "";

    private String mWifiWisprUser = "";

    private String mBssid = "";

    private String mWifiId = "";

    private String mSignalImg = "";

    /**
     * Starts at 1, so an unset bean reports channel 1 rather than 0.
     */
    private int mChannel = 1;

    private boolean mIsActiveItem = false;

    /**
     * Starts at 1 rather than 0, and this default is what the model and copies receive until a
     * setter changes it.
     */
    private int mWifiWisprEnable = 1;

    /**
     * Exposed as BwControl through getBwControl and setBwControl and passed to the model's
     * setBwControl, although the field is named mSwitchControl.
     */
    private int mSwitchControl = 0;

    private int mAddManuel = 0;

    /**
     * The security mode the model actually receives; to change what
     * setWlanRepeaterDailIoEntityModel writes, set this through setOriginalWifiSecMode, because
     * setWifiSecMode alone has no effect on the model.
     */
    private String mOriginalWifiSecMode = "";

    /**
     * Copies the wifi info into the repeater dial entity model.
     *
     * @param wlanRepeaterDailIoEntityModel the model to fill; ignored when null.
     */
    public void setWlanRepeaterDailIoEntityModel(WlanRepeaterDailIoEntityModel wlanRepeaterDailIoEntityModel) {
        // A null target does nothing and throws nothing. Each field is passed as it stands, so a
        // null string field reaches the model as null.
        if (wlanRepeaterDailIoEntityModel != null) {
            wlanRepeaterDailIoEntityModel.setWifiSsid(this.mWifiSsid);
            wlanRepeaterDailIoEntityModel.setWifiSignal(this.mWifiSignal);
            wlanRepeaterDailIoEntityModel.setWifiAuthMode(this.mWifiAuthMode);
            // Writes mOriginalWifiSecMode, not mWifiSecMode: with mWifiSecMode "X" and
            // mOriginalWifiSecMode left at "", the model is given "".
            wlanRepeaterDailIoEntityModel.setWifiSecMode(this.mOriginalWifiSecMode);
            // Several model setters use other names for the same value: WifiNeedPassword,
            // WifiWisprPwd, Id and BwControl take mWifiNeedCipher, mWifiWisprCipher, mWifiId and
            // mSwitchControl, so keep these pairs in step when renaming.
            wlanRepeaterDailIoEntityModel.setWifiNeedPassword(this.mWifiNeedCipher);
            wlanRepeaterDailIoEntityModel.setProfileEnable(this.mProfileEnable);
            wlanRepeaterDailIoEntityModel.setConnect(this.mIsConnect);
            wlanRepeaterDailIoEntityModel.setWepEncyptionMode(this.mWepEncyptionMode);
            wlanRepeaterDailIoEntityModel.setWepEncyptionIndex(this.mWepEncyptionIndex);
            wlanRepeaterDailIoEntityModel.setEncryptionType(this.mEncryptionType);
            wlanRepeaterDailIoEntityModel.setWepKey(this.mWepKey);
            wlanRepeaterDailIoEntityModel.setWifiWisprPwd(this.mWifiWisprCipher);
            wlanRepeaterDailIoEntityModel.setWifiWisprUser(this.mWifiWisprUser);
            wlanRepeaterDailIoEntityModel.setBssid(this.mBssid);
            wlanRepeaterDailIoEntityModel.setId(this.mWifiId);
            wlanRepeaterDailIoEntityModel.setSignalImg(this.mSignalImg);
            wlanRepeaterDailIoEntityModel.setChannel(this.mChannel);
            wlanRepeaterDailIoEntityModel.setActiveItem(this.mIsActiveItem);
            wlanRepeaterDailIoEntityModel.setWifiWisprEnable(this.mWifiWisprEnable);
            wlanRepeaterDailIoEntityModel.setBwControl(this.mSwitchControl);
            wlanRepeaterDailIoEntityModel.setAddManuel(this.mAddManuel);
        }
    }

    public int getAddManuel() {
        return mAddManuel;
    }

    public String getBssid() {
        return mBssid;
    }

    public int getBwControl() {
        return mSwitchControl;
    }

    public int getChannel() {
        return mChannel;
    }

    public String getEncryptionType() {
        return mEncryptionType;
    }

    public String getOriginalWifiSecMode() {
        return mOriginalWifiSecMode;
    }

    public int getProfileEnable() {
        return mProfileEnable;
    }

    public String getSignalImg() {
        return mSignalImg;
    }

    public int getWepEncyptionIndex() {
        return mWepEncyptionIndex;
    }

    public String getWepEncyptionMode() {
        return mWepEncyptionMode;
    }

    public String getWepKey() {
        return mWepKey;
    }

    public String getWifiAuthMode() {
        return mWifiAuthMode;
    }

    public int getWifiConnectStatus() {
        return mWifiConnectStatus;
    }

    public String getWifiId() {
        return mWifiId;
    }

    public int getWifiNeedCipher() {
        return mWifiNeedCipher;
    }

    public String getWifiSecMode() {
        return mWifiSecMode;
    }

    public int getWifiSignal() {
        return mWifiSignal;
    }

    public String getWifiSsid() {
        return mWifiSsid;
    }

    public String getWifiWisprCipher() {
        return mWifiWisprCipher;
    }

    public int getWifiWisprEnable() {
        return mWifiWisprEnable;
    }

    public String getWifiWisprUser() {
        return mWifiWisprUser;
    }

    public boolean isActiveItem() {
        return mIsActiveItem;
    }

    public boolean isConnect() {
        return mIsConnect;
    }

    public void setAddManuel(int addManuel) {
        mAddManuel = addManuel;
    }

    public void setBssid(String bssid) {
        mBssid = bssid;
    }

    public void setBwControl(int bwControl) {
        mSwitchControl = bwControl;
    }

    public void setChannel(int channel) {
        mChannel = channel;
    }

    public void setEncryptionType(String encryptionType) {
        mEncryptionType = encryptionType;
    }

    public void setIsActiveItem(boolean isActiveItem) {
        mIsActiveItem = isActiveItem;
    }

    public void setIsConnect(boolean isConnect) {
        mIsConnect = isConnect;
    }

    public void setOriginalWifiSecMode(String originalWifiSecMode) {
        mOriginalWifiSecMode = originalWifiSecMode;
    }

    public void setProfileEnable(int profileEnable) {
        mProfileEnable = profileEnable;
    }

    public void setSignalImg(String signalImg) {
        mSignalImg = signalImg;
    }

    public void setWepEncyptionIndex(int wepEncyptionIndex) {
        mWepEncyptionIndex = wepEncyptionIndex;
    }

    public void setWepEncyptionMode(String wepEncyptionMode) {
        mWepEncyptionMode = wepEncyptionMode;
    }

    public void setWepKey(String wepKey) {
        mWepKey = wepKey;
    }

    public void setWifiAuthMode(String wifiAuthMode) {
        mWifiAuthMode = wifiAuthMode;
    }

    public void setWifiConnectStatus(int wifiConnectStatus) {
        mWifiConnectStatus = wifiConnectStatus;
    }

    public void setWifiId(String wifiId) {
        mWifiId = wifiId;
    }

    public void setWifiNeedCipher(int wifiNeedCipher) {
        mWifiNeedCipher = wifiNeedCipher;
    }

    public void setWifiSecMode(String wifiSecMode) {
        mWifiSecMode = wifiSecMode;
    }

    public void setWifiSignal(int wifiSignal) {
        mWifiSignal = wifiSignal;
    }

    public void setWifiSsid(String wifiSsid) {
        mWifiSsid = wifiSsid;
    }

    public void setWifiWisprCipher(String wifiWisprCipher) {
        mWifiWisprCipher = wifiWisprCipher;
    }

    public void setWifiWisprEnable(int wifiWisprEnable) {
        mWifiWisprEnable = wifiWisprEnable;
    }

    public void setWifiWisprUser(String wifiWisprUser) {
        mWifiWisprUser = wifiWisprUser;
    }

    /**
     * Leaves every field at its declared default, for example profile enable -1, channel 1 and the
     * null SSID.
     */
    public WifiScanResultBean() {
    }

    /**
     * Copy constructor.
     *
     * @param scanResult the entity to copy; ignored when null
     */
    public WifiScanResultBean(WifiScanResultBean scanResult) {
        // With a null source the new bean keeps those same defaults instead of throwing. All 23
        // fields are copied, including mWifiSecMode and mWifiConnectStatus, so a copy carries more
        // than the model does. Strings are shared as references, which is harmless because String
        // is immutable. A new field must be added both here and in
        // setWlanRepeaterDailIoEntityModel to be carried along.
        if (scanResult != null) {
            this.mWifiSsid = scanResult.mWifiSsid;
            this.mWifiSignal = scanResult.mWifiSignal;
            this.mWifiAuthMode = scanResult.mWifiAuthMode;
            this.mWifiSecMode = scanResult.mWifiSecMode;
            this.mWifiNeedCipher = scanResult.mWifiNeedCipher;
            this.mWifiConnectStatus = scanResult.mWifiConnectStatus;
            this.mProfileEnable = scanResult.mProfileEnable;
            this.mIsConnect = scanResult.mIsConnect;
            this.mWepEncyptionMode = scanResult.mWepEncyptionMode;
            this.mWepEncyptionIndex = scanResult.mWepEncyptionIndex;
            this.mEncryptionType = scanResult.mEncryptionType;
            this.mWepKey = scanResult.mWepKey;
            this.mWifiWisprCipher = scanResult.mWifiWisprCipher;
            this.mWifiWisprUser = scanResult.mWifiWisprUser;
            this.mBssid = scanResult.mBssid;
            this.mWifiId = scanResult.mWifiId;
            this.mSignalImg = scanResult.mSignalImg;
            this.mChannel = scanResult.mChannel;
            this.mIsActiveItem = scanResult.mIsActiveItem;
            this.mWifiWisprEnable = scanResult.mWifiWisprEnable;
            this.mSwitchControl = scanResult.mSwitchControl;
            this.mAddManuel = scanResult.mAddManuel;
            this.mOriginalWifiSecMode = scanResult.mOriginalWifiSecMode;
        }
    }
}
