/*
 * Wraps the platform WifiManager to build WifiConfiguration objects from an SSID, a password and
 * an encryption type string, to look up saved networks, and to add, enable, disconnect or
 * reconnect them. One shared instance, created by getInstance from the first non-null context,
 * owns the WifiManager. It keeps in mLastNetId the network id last recorded by addNetWork,
 * applyNewConfiguration or connectExistConfig, and reConnectLastConfig later re-enables that
 * network. The type string picks the security setup by substring: NONE or None gives an open
 * network, Basic, OPEN, SHARE or AUTO gives a WEP key, and anything else gives a WPA pre-shared
 * key.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.util.BitSet;
import java.util.List;

/**
 * Wifi配置
 *
 */
public class WifiAdmin {

    private static final String AUTO = "AUTO";
    private static final String OPEN = "OPEN";
    private static final String SHARE = "SHARE";
    private static final String BASIC = "Basic";
    private static final int DEFAULT_NETWORK_ID = -1;
    /**
     * Passwords of this length or longer go into preSharedKey without surrounding quotes; shorter
     * ones are quoted.
     */
    private static final int MAX_LENGTH_PASSWORD = 64;
    private static final String ENCRYPTION_SSID = "NONE";
    private static final String ENCRYPTION_SSID_LOWER = "None";
    /**
     * A double-quote character; SSIDs are written and compared wrapped in it, e.g. the SSID home
     * is stored as "home" with the quotes.
     */
    private static final String TURN_MEANING_COLON = "\"";
    private static final String TAG = "WifiAdmin";
    private static final byte[] LOCKS = new byte[0];
    private static volatile WifiAdmin mWifiAdmin;
    private WifiManager mWifiManager;
    private WifiInfo mWifiInfo;
    private int mLastNetId = DEFAULT_NETWORK_ID;

    private WifiAdmin(Context context) {
        mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Returns null when no instance exists yet and context is null; once the instance exists,
     * later contexts are ignored and the first one's WifiManager is kept.
     */
    public static WifiAdmin getInstance(Context context) {
        synchronized (LOCKS) {
            if (context != null) {
                if (mWifiAdmin == null) {
                    mWifiAdmin = new WifiAdmin(context);
                }
            }
            return mWifiAdmin;
        }
    }

    /**
     * Falls back to 0 when no connection info has been fetched, which is why disableCurrentNetwork
     * refreshes mWifiInfo before calling this.
     */
    private int getNetworkId() {
        return (mWifiInfo == null) ? 0 : mWifiInfo.getNetworkId();
    }

    /**
     * Maps a saved configuration to a code by checking in this order: WPA_PSK key management gives
     * 2, WPA_EAP or IEEE8021X gives 3, a non-null first WEP key gives 1, and anything else gives
     * 0; existConfiguration treats 0 as no password, and isExistConfiguration compares the code
     * exactly.
     */
    private int getSecurityType(WifiConfiguration config) {
        BitSet allowedKeyManagement = config.allowedKeyManagement;
        int type = 0;
        if (allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            type = 2;
        } else if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
            || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            type = 3;
        } else if (config.wepKeys[0] != null) {
            type = 1;
        }
        return type;
    }

    /**
     * add new network
     *
     * @param wcg wcg
     * @return boolean add result
     */
    public boolean addNetWork(WifiConfiguration wcg) {
        LogUtil.i(TAG, "addNetWork");
        int wcgID = -1;
        if (wcg != null) {
            wcgID = this.mWifiManager.addNetwork(wcg);
            // addNetwork returns a negative id on failure, and only a non-negative id is
            // remembered. The configuration is saved and the radio reconnected only when enabling
            // also succeeds, the one case that returns true.
            if (wcgID >= 0) {
                mLastNetId = wcgID;
                boolean isEnableNetwork = this.mWifiManager.enableNetwork(wcgID, true);
                LogUtil.i(TAG, "addNetWork isEnableNetwork is:", isEnableNetwork);
                if (isEnableNetwork) {
                    this.mWifiManager.saveConfiguration();
                    this.mWifiManager.reconnect();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * applyNewConfiguration
     *
     * @param wifiConfiguration wifiConfiguration
     * @return int netId
     */
    public int applyNewConfiguration(WifiConfiguration wifiConfiguration) {
        LogUtil.i(TAG, "applyNewConfiguration");
        // Returns 0 when the configuration is null or Wi-Fi is not in the enabled state, and
        // returns the negative id from a failed addNetwork as it is.
        int netID = 0;
        if (wifiConfiguration != null && this.mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
            netID = this.mWifiManager.addNetwork(wifiConfiguration);
            if (netID >= 0) {
                mLastNetId = netID;
                this.mWifiManager.enableNetwork(netID, true);
                this.mWifiManager.saveConfiguration();
                this.mWifiManager.reconnect();
            }
        }
        return netID;
    }

    /**
     * connectExistConfig
     *
     * @param oldWifiConfig oldWifiConfig
     * @return boolean result
     */
    public boolean connectExistConfig(WifiConfiguration oldWifiConfig) {
        boolean result = false;
        if (oldWifiConfig != null) {
            // The id is recorded even if it is negative, and a negative id makes a later
            // reConnectLastConfig return false without enabling anything.
            int netId = oldWifiConfig.networkId;
            mLastNetId = netId;
            CommonLibUtil.fuzzyData("" + mLastNetId);
            CommonLibUtil.fuzzyData(oldWifiConfig.SSID);
            // Disconnects the current network before enabling this one with the other networks
            // disabled; the returned result reflects only enableNetwork.
            mWifiManager.disconnect();
            result = this.mWifiManager.enableNetwork(netId, true);
        }
        return result;
    }

    /**
     * createWifiInfo
     *
     * @param SSID        SSID
     * @param Password    Password
     * @param Type        Type
     * @return WifiConfiguration WifiConfiguration
     */
    public WifiConfiguration createWifiInfo(String SSID, String Password, String Type) {
        LogUtil.i(TAG, "createWifiInfo");
        WifiConfiguration config = new WifiConfiguration();
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();
        // If SSID or Type is empty or Password is null, the cleared, blank configuration is
        // returned as it is rather than null.
        if (!TextUtils.isEmpty(SSID) && !TextUtils.isEmpty(Type) && Password != null) {
            createWifiInfo(config, SSID, Password, Type);
        }
        return config;
    }

    /**
     * disableCurrentNetwork
     */
    public void disableCurrentNetwork() {
        if (this.mWifiManager.isWifiEnabled()) {
            this.mWifiInfo = this.mWifiManager.getConnectionInfo();
            // Refreshing mWifiInfo first makes getNetworkId use the current connection's id rather
            // than a stale value.
            int netId = getNetworkId();
            this.mWifiManager.disableNetwork(netId);
        }
    }

    /**
     * disconnect
     */
    public void disconnectWifi() {
        if (this.mWifiManager.isWifiEnabled()) {
            this.mWifiManager.disconnect();
        }
    }

    /**
     * existConfiguration
     *
     * @param SSID SSID
     * @param type type
     * @return WifiConfiguration WifiConfiguration
     */
    public WifiConfiguration existConfiguration(String SSID, String type) {
        List<WifiConfiguration> existingConfigs = this.mWifiManager.getConfiguredNetworks();
        if (existingConfigs != null && SSID != null && type != null) {
            for (WifiConfiguration existingConfig : existingConfigs) {
                if (existingConfig != null && existingConfig.SSID != null
                    && existingConfig.SSID.equals(TURN_MEANING_COLON + SSID + TURN_MEANING_COLON)) {
                    int securityType = getSecurityType(existingConfig);
                    // iSNeedPwd comes from the saved security code and isNeedInputPassword from
                    // the type string. The nested checks below return the first SSID match where
                    // the two agree and skip a match where they differ. E.g. a saved WPA network
                    // (code 2) with type NONE is skipped, while the same network with a WPA type
                    // is returned.
                    boolean iSNeedPwd = securityType != 0;

                    boolean isNeedInputPassword = true;
                    if (type.contains(ENCRYPTION_SSID) || type.contains(ENCRYPTION_SSID_LOWER)) {
                        isNeedInputPassword = false;
                    }

                    if (!iSNeedPwd || !isNeedInputPassword) {
                        if (iSNeedPwd || isNeedInputPassword) {
                            continue;
                        }
                        return existingConfig;
                    }
                    return existingConfig;
                }
            }
        }
        return null;
    }

    /**
     * getWifiConfiguration
     *
     * @param config   config
     * @param SSID     SSID
     * @param Password Password
     * @param Type     Type
     * @return WifiConfiguration WifiConfiguration
     */
    public WifiConfiguration getWifiConfiguration(WifiConfiguration config, String SSID, String Password, String Type) {
        // A config passed in is filled in place and returned; an empty SSID gives null even when a
        // config was passed.
        WifiConfiguration configuration = config;
        if (config == null) {
            configuration = new WifiConfiguration();
        }

        if (TextUtils.isEmpty(SSID)) {
            return null;
        }

        // With a null Password or Type, the configuration comes back without any SSID or security
        // settings.
        if (Password != null && Type != null) {
            createWifiInfo(configuration, SSID, Password, Type);
        }

        return configuration;
    }

    /**
     * getWifiManager
     *
     * @return WifiManager WifiManager
     */
    public WifiManager getWifiManager() {
        return this.mWifiManager;
    }

    /**
     * getWifiState
     *
     * @return int int
     */
    public int getWifiState() {
        return this.mWifiManager.getWifiState();
    }

    /**
     * isExistConfiguration
     *
     * @param SSID SSID
     * @param type type
     * @return WifiConfiguration matching configuration, or null
     */
    public WifiConfiguration isExistConfiguration(String SSID, int type) {
        List<WifiConfiguration> existingConfigs = this.mWifiManager.getConfiguredNetworks();
        if (existingConfigs != null && SSID != null) {
            for (WifiConfiguration existingConfig : existingConfigs) {
                // Unlike existConfiguration, this requires the code from getSecurityType to equal
                // type exactly; e.g. type 1 matches only saved configs with a WEP key and no WPA
                // or EAP key management.
                if (existingConfig != null && existingConfig.SSID != null
                    && existingConfig.SSID.equals(TURN_MEANING_COLON + SSID + TURN_MEANING_COLON)
                    && type == getSecurityType(existingConfig)) {
                    return existingConfig;
                }
            }
        }
        return null;
    }

    /**
     * reConnectLastConfig
     *
     * @return boolean result
     */
    public boolean reConnectLastConfig() {
        // The disconnect result is only logged; re-enabling and reassociating go ahead either way.
        boolean boolDisconnect = this.mWifiManager.disconnect();
        LogUtil.i(TAG, "disconnect wifi result:", boolDisconnect, " mLastNetId is:", mLastNetId);
        // Only runs when a network id of 0 or more was recorded by an earlier add or connect
        // call.
        if (mLastNetId >= 0) {
            this.mWifiManager.enableNetwork(mLastNetId, true);
            return this.mWifiManager.reassociate();
        }
        return false;
    }

    /**
     * setWifiEnabled
     *
     * @param enabled enabled
     * @return boolean result
     */
    public boolean setWifiEnabled(boolean enabled) {
        return this.mWifiManager.setWifiEnabled(enabled);
    }

    /**
     * updateConfig
     *
     * @param SSID       SSID
     * @param Password   Password
     * @param Type       Type
     * @param ishidden   ishidden
     * @param config     config
     */
    public void updateConfig(String SSID, String Password, String Type, boolean ishidden, WifiConfiguration config) {
        if (SSID != null && Password != null && Type != null && config != null) {
            // SSID is stored exactly as passed, without the quotes createWifiInfo adds, and this
            // method only ever sets hiddenSSID to true and never clears it.
            config.SSID = SSID;
            if (ishidden) {
                config.hiddenSSID = true;
            }

            // Only keys are written here: the NONE check wins over the WEP names, and unlike
            // createWifiInfo the pre-shared key is quoted at any length and no key management or
            // cipher bits change.
            if (!Type.contains(ENCRYPTION_SSID) && !Type.contains(ENCRYPTION_SSID_LOWER)) {
                if (Type.contains(BASIC) || Type.contains(OPEN) || Type.contains(SHARE) || Type.contains(AUTO)) {
                    config.wepKeys[0] = TURN_MEANING_COLON + Password + TURN_MEANING_COLON;
                    config.wepTxKeyIndex = 0;
                } else {
                    config.preSharedKey = TURN_MEANING_COLON + Password + TURN_MEANING_COLON;
                }
            } else {
                config.wepKeys[0] = "\"\"";
                config.wepTxKeyIndex = 0;
            }
        }
    }

    private void createWifiInfo(WifiConfiguration configuration, String SSID, String Password, String Type) {
        configuration.SSID = TURN_MEANING_COLON + SSID + TURN_MEANING_COLON;
        configuration.hiddenSSID = true;
        // Checked in this order, so a type containing both NONE and a WEP name such as OPEN is
        // treated as open.
        if (Type.contains(ENCRYPTION_SSID) || Type.contains(ENCRYPTION_SSID_LOWER)) {
            configuration.wepKeys[0] = "\"\"";
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            configuration.wepTxKeyIndex = 0;
        } else if (Type.contains(BASIC)
            || Type.contains(OPEN)
            || Type.contains(SHARE)
            || Type.contains(AUTO)) {
            configuration.wepKeys[0] = TURN_MEANING_COLON + Password + TURN_MEANING_COLON;
            configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            configuration.wepTxKeyIndex = 0;
        } else {
            // E.g. an 8-character password is stored with quotes around it, while a 64-character
            // one is stored unchanged.
            if (Password.length() >= MAX_LENGTH_PASSWORD) {
                configuration.preSharedKey = Password;
            } else {
                configuration.preSharedKey = TURN_MEANING_COLON + Password + TURN_MEANING_COLON;
            }
            // The WPA branch allows both TKIP and CCMP as group and pairwise ciphers and marks the
            // config enabled; the other branches leave status untouched.
            configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            configuration.status = WifiConfiguration.Status.ENABLED;
        }
    }
}
