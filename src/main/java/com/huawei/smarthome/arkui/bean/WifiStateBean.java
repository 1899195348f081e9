/*
 * Holds a connection state as four values. Its equals and hashCode compare all four field by
 * field, so two instances with the same values behave as one key in hash-based collections.
 */
package com.huawei.smarthome.arkui.bean;

/**
 * wifi状态
 *
 */
public class WifiStateBean {
    /**
     * A boxed Boolean, so it can be null as well as true or false, and equals treats null as a
     * distinct third value.
     */
    private Boolean mIsConnected;
    private String mSsid;
    private String mType;
    private String mConfig;

    public WifiStateBean() {
    }

    /**
     * 构造函数
     *
     * @param isConnected 是否链接
     * @param ssid ssid
     * @param type 类型
     * @param config 配置
     */
    public WifiStateBean(Boolean isConnected, String ssid, String type, String config) {
        this.mIsConnected = isConnected;
        this.mSsid = ssid;
        this.mType = type;
        this.mConfig = config;
    }

    /**
     * Part of the equality check: equals asks the other object whether it accepts this one, so a
     * subclass that overrides canEqual can refuse equality and keep equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof WifiStateBean;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WifiStateBean)) {
            return false;
        }
        WifiStateBean other = (WifiStateBean) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field is compared null-safely: two nulls match, a null and a non-null do not, and
        // otherwise equals on the values decides. The first mismatch returns false.
        Boolean this$mIsConnected = getIsConnected();
        Boolean other$mIsConnected = other.getIsConnected();
        if (this$mIsConnected == null ? other$mIsConnected != null : !this$mIsConnected.equals(other$mIsConnected)) {
            return false;
        }
        String this$mSsid = getSsid();
        String other$mSsid = other.getSsid();
        if (this$mSsid == null ? other$mSsid != null : !this$mSsid.equals(other$mSsid)) {
            return false;
        }
        String this$mType = getType();
        String other$mType = other.getType();
        if (this$mType == null ? other$mType != null : !this$mType.equals(other$mType)) {
            return false;
        }
        String this$mConfig = getConfig();
        String other$mConfig = other.getConfig();
        return this$mConfig == null ? other$mConfig == null : this$mConfig.equals(other$mConfig);
    }

    public String getConfig() {
        return this.mConfig;
    }

    public Boolean getIsConnected() {
        return this.mIsConnected;
    }

    public String getSsid() {
        return this.mSsid;
    }

    public String getType() {
        return this.mType;
    }

    /**
     * Starts at 1, then for each field in declaration order multiplies by 59 and adds the field's
     * hash, using 43 for null. With all four fields null the steps give 102, 6061, 357642 and
     * finally 21100921.
     */
    public int hashCode() {
        int result = 1;
        Boolean $mIsConnected = getIsConnected();
        int i = 43;
        result = 59 * result + ($mIsConnected == null ? 43 : $mIsConnected.hashCode());
        String $mSsid = getSsid();
        result = 59 * result + ($mSsid == null ? 43 : $mSsid.hashCode());
        String $mType = getType();
        result = 59 * result + ($mType == null ? 43 : $mType.hashCode());
        String $mConfig = getConfig();
        // i was preset to 43, so a null config adds 43, matching the null case of the other
        // fields.
        int i2 = result * 59;
        if ($mConfig != null) {
            i = $mConfig.hashCode();
        }
        return i2 + i;
    }

    public void setConfig(String config) {
        this.mConfig = config;
    }

    public void setIsConnected(Boolean isConnected) {
        this.mIsConnected = isConnected;
    }

    public void setSsid(String ssid) {
        this.mSsid = ssid;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public String toString() {
        return "WifiStateBean(mIsConnected=" + getIsConnected() + ", mSsid=" + getSsid() + ", mType=" + getType() + ", mConfig=" + getConfig() + ")";
    }
}
