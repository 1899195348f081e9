/*
 * Holds a Wi-Fi basic settings snapshot: a list of WiFiBasicItem entries, plus model-level values.
 * Each entry carries its own SSID, security, radio and visibility values; the model-level values
 * are an SSID, a pre-shared key, an update type and two feature flags. Members are plain getters
 * and setters with no validation, so callers can fill and read the model in any order. The only
 * logic is WiFiBasicItem.toString, which builds a log line. A new model starts with an empty list,
 * empty SSID and key strings, both flags false and the update type "SsidSettings".
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import cafebabe.SecurityUtils2;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WiFiBasicSettingsEntityModel extends BaseEntityModel
{
    /**
     * Fixed stream version, so serialized instances keep matching this class when it is rebuilt
     * without field changes.
     */
    private static final long serialVersionUID = 5527414192952806704L;
    /**
     * Starts as an empty ArrayList rather than null, so iterating a fresh model's list yields
     * nothing instead of failing; setWifiBasicConfigList can still replace it with null.
     */
    private List<WiFiBasicItem> mWifiBasicConfigList = new ArrayList<>();
    /**
     * Default update type; it stays "SsidSettings" until setUpdateType replaces it.
     */
    private String mUpdateType = "SsidSettings";
    private String mWpaPreSharedKey = "";
    private boolean mIsDbhoEnable = false;
    private boolean mIsSupportWificombine = false;
    private String mWifiSsid = "";

    /**
     * One configuration entry. Apart from the SSID, its fields start as null, zero or false, so a
     * reader must check strings and the WEP key map for null before use.
     */
    public static class WiFiBasicItem
    {
        /**
         * WEP keys keyed by string; the setter stores the caller's map reference and the getter
         * returns that same reference.
         */
        private Map<String, String> mWepKey;

        private String mWifiSsid = "";

        private String mBeaconType;

        private String mMixedEncryptionModes;

        private String mX_Wlan11NHtMcs;

        private String mWlanStandard;

        private String mFrequencyBand;

        private String mRegulatoryDomain;

        private String mWpaPreSharedKey;

        private String mId;

        /**
         * Index of the selected WEP key; nothing here ties it to the keys actually present in
         * mWepKey.
         */
        private int mWepKeyIndex;

        private int mChannel;

        private int mTransmitPower;

        private boolean mWmmEnable;

        private boolean mWifiSsidEnable;

        private boolean mWifiHideBroadcast;

        private boolean mWifiEnable;

        public String getBeaconType()
        {
            return mBeaconType;
        }

        public int getChannel()
        {
            return mChannel;
        }

        public String getFrequencyBand()
        {
            return mFrequencyBand;
        }

        public String getId()
        {
            return mId;
        }

        public String getMixedEncryptionModes()
        {
            return mMixedEncryptionModes;
        }

        public String getRegulatoryDomain()
        {
            return mRegulatoryDomain;
        }

        public int getTransmitPower()
        {
            return mTransmitPower;
        }

        public Map<String, String> getWepKey()
        {
            return mWepKey;
        }

        public int getWepKeyIndex()
        {
            return mWepKeyIndex;
        }

        public String getWifiSsid()
        {
            return mWifiSsid;
        }

        public String getWlanStandard()
        {
            return mWlanStandard;
        }

        public String getWpaPreSharedKey()
        {
            return mWpaPreSharedKey;
        }

        public String getX_Wlan11NHtMcs()
        {
            return mX_Wlan11NHtMcs;
        }

        public boolean isWifiEnable()
        {
            return mWifiEnable;
        }

        public boolean isWifiHideBroadcast()
        {
            return mWifiHideBroadcast;
        }

        public boolean isWifiSsidEnable()
        {
            return mWifiSsidEnable;
        }

        public boolean isWmmEnable()
        {
            return mWmmEnable;
        }

        public void setBeaconType(String beaconType)
        {
            mBeaconType = beaconType;
        }

        public void setChannel(int channel)
        {
            mChannel = channel;
        }

        public void setFrequencyBand(String frequencyBand)
        {
            mFrequencyBand = frequencyBand;
        }

        public void setId(String id)
        {
            mId = id;
        }

        public void setMixedEncryptionModes(String mixedEncryptionModes)
        {
            mMixedEncryptionModes = mixedEncryptionModes;
        }

        public void setRegulatoryDomain(String regulatoryDomain)
        {
            mRegulatoryDomain = regulatoryDomain;
        }

        public void setTransmitPower(int transmitPower)
        {
            mTransmitPower = transmitPower;
        }

        public void setWepKey(Map<String, String> wepKey)
        {
            mWepKey = wepKey;
        }

        public void setWepKeyIndex(int wepKeyIndex)
        {
            mWepKeyIndex = wepKeyIndex;
        }

        public void setWifiEnable(boolean wifiEnable)
        {
            mWifiEnable = wifiEnable;
        }

        public void setWifiHideBroadcast(boolean wifiHideBroadcast)
        {
            mWifiHideBroadcast = wifiHideBroadcast;
        }

        public void setWifiSsid(String wifiSsid)
        {
            mWifiSsid = wifiSsid;
        }

        public void setWifiSsidEnable(boolean wifiSsidEnable)
        {
            mWifiSsidEnable = wifiSsidEnable;
        }

        public void setWlanStandard(String wlanStandard)
        {
            mWlanStandard = wlanStandard;
        }

        public void setWmmEnable(boolean wmmEnable)
        {
            mWmmEnable = wmmEnable;
        }

        public void setWpaPreSharedKey(String wpaPreSharedKey)
        {
            mWpaPreSharedKey = wpaPreSharedKey;
        }

        public void setX_Wlan11NHtMcs(String x_Wlan11NHtMcs)
        {
            mX_Wlan11NHtMcs = x_Wlan11NHtMcs;
        }

        /**
         * Builds a semicolon-separated line of name:value pairs. Only the SSID goes through
         * SecurityUtils2.maskText, and the pre-shared key, WEP keys, channel and enable flags are
         * left out. For example, an item with transmit power 100, id "1" and the remaining fields
         * unset ends with "transmitPower:100;x_Wlan11NHtMcs:null;frequencyBand:null;id:1".
         */
        @Override
        public String toString()
        {
            return "wifiSsid:" + SecurityUtils2.maskText(mWifiSsid) + ";wmmEnable:" + mWmmEnable + ";transmitPower:"
                + mTransmitPower + ";x_Wlan11NHtMcs:" + mX_Wlan11NHtMcs + ";frequencyBand:"
                + mFrequencyBand + ";id:" + mId;
        }
    }

    public String getUpdateType()
    {
        return mUpdateType;
    }

    /**
     * Returns the list field itself, so adding or removing items through the result changes this
     * model directly.
     */
    public List<WiFiBasicItem> getWifiBasicConfigList()
    {
        return mWifiBasicConfigList;
    }

    /**
     * Model-level SSID, separate from the SSID inside each WiFiBasicItem; setting one does not
     * change the other.
     */
    public String getWifiSsid()
    {
        return mWifiSsid;
    }

    public String getWpaPreSharedKey()
    {
        return mWpaPreSharedKey;
    }

    public boolean isDbhoEnable()
    {
        return mIsDbhoEnable;
    }

    public boolean isSupportWificombine()
    {
        return mIsSupportWificombine;
    }

    public void setDbhoEnable(boolean dbhoEnable)
    {
        mIsDbhoEnable = dbhoEnable;
    }

    public void setSupportWificombine(boolean supportWificombine)
    {
        mIsSupportWificombine = supportWificombine;
    }

    public void setUpdateType(String updateType)
    {
        mUpdateType = updateType;
    }

    /**
     * Stores the caller's list by reference; passing null makes getWifiBasicConfigList return null
     * afterwards.
     */
    public void setWifiBasicConfigList(List<WiFiBasicItem> list)
    {
        mWifiBasicConfigList = list;
    }

    public void setWifiSsid(String wifiSsid)
    {
        mWifiSsid = wifiSsid;
    }

    public void setWpaPreSharedKey(String wpaPreSharedKey)
    {
        mWpaPreSharedKey = wpaPreSharedKey;
    }
}
