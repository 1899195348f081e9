/*
 * Holds a router's backup-and-restore settings as a tree of objects. fastjson fills the tree from
 * JSON keys such as WifiConfig, WanConfig, UserConfig, WifiFilterConfig, Ipv6 and BackCfg, and
 * Android can pass it between components as Parcelables. The root owns one optional object per
 * section. WifiConfigInfos holds per-band OneWifiInfo entries plus a GuestWifiInfo with its own
 * bands, and WifiFilterConfigInfo holds per-band OneWifiFilterInfo entries. Each class writes its
 * fields to a Parcel in a fixed order and reads them back in that same order in its Parcel
 * constructor, so the two sides must always change together.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.backup;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.common.lib.security.SafeParcel;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.FuzzLogUtil;

/**
 * 路由备份恢复信息
 */
public class CloudBackupInfo implements Parcelable {
    /**
     * 1为开
     */
    private static final int STATE_ENABLE = 1;

    /**
     * Android looks up this public static CREATOR to rebuild instances. createFromParcel delegates
     * to the Parcel constructor below, and newArray only allocates an array whose slots are all
     * null. Each nested class repeats this pattern for its own type.
     */
    public static final Creator<CloudBackupInfo> CREATOR = new Creator<CloudBackupInfo>() {
        @Override
        public CloudBackupInfo createFromParcel(Parcel parcel) {
            return new CloudBackupInfo(parcel);
        }

        @Override
        public CloudBackupInfo[] newArray(int size) {
            return new CloudBackupInfo[size];
        }
    };

    /**
     * fastjson binds the JSON key WifiConfig to this field through the JSONField name, not the
     * Java field name; every annotated field in this file works the same way. A section missing
     * from the JSON leaves its field null.
     */
    @JSONField(name = "WifiConfig")
    private WifiConfigInfos wifiConfig;

    @JSONField(name = "WanConfig")
    private WanConfigInfo wanConfig;

    @JSONField(name = "UserConfig")
    private UserConfigInfo userConfig;

    /**
     * wifi过滤信息
     */
    @JSONField(name = "WifiFilterConfig")
    private WifiFilterConfigInfo wifiFilterConfig;

    @JSONField(name = "Ipv6")
    private Ipv6Info ipv6;

    @JSONField(name = "BackCfg")
    private BackCfgInfo backCfg;

    /**
     * The section getters return the stored object as is, so any of them may return null when the
     * section was absent. For Wi-Fi, the has* helpers below test for presence without a null check
     * of the caller's own.
     */
    public BackCfgInfo getBackCfg() {
        return backCfg;
    }

    public Ipv6Info getIpv6() {
        return ipv6;
    }

    public UserConfigInfo getUserConfig() {
        return userConfig;
    }

    public WanConfigInfo getWanConfig() {
        return wanConfig;
    }

    public WifiConfigInfos getWifiConfig() {
        return wifiConfig;
    }

    public WifiFilterConfigInfo getWifiFilterConfig() {
        return wifiFilterConfig;
    }

    /**
     * True only when both the WifiConfig section and its 2.4G entry exist. The && short-circuits,
     * so a null wifiConfig returns false without calling the getter. The next three methods apply
     * the same test to the 5G, 5G_2 and Guest entries.
     */
    public boolean hasWifiCfg2G() {
        return wifiConfig != null && wifiConfig.getWifiConfig2G() != null;
    }

    public boolean hasWifiCfg5G() {
        return wifiConfig != null && wifiConfig.getWifiConfig5G() != null;
    }

    public boolean hasWifiCfg5gGame() {
        return wifiConfig != null && wifiConfig.getWifiConfig5gGame() != null;
    }

    public boolean hasWifiCfgGuest() {
        return wifiConfig != null && wifiConfig.getWifiConfigGuest() != null;
    }

    /**
     * Returns the SSID of the guest network's 2.4G entry and never returns null. Without a
     * wifiConfig or guest section it returns an empty string, and if the guest has no 2.4G entry
     * the initial empty ssid is kept. For example, a guest section carrying only WifiConfig5G
     * yields "".
     */
    public String parseGuestWifiSsid() {
        if (!hasWifiCfgGuest()) {
            return "";
        }
        String ssid = "";
        // hasWifiCfgGuest has just proved that wifiConfig and its guest entry are non-null, so
        // guest can be dereferenced here.
        GuestWifiInfo guest = wifiConfig.getWifiConfigGuest();
        OneWifiInfo wifiConfig2G = guest.getWifiConfig2G();
        if (wifiConfig2G != null) {
            // getWifiSsid maps a null SSID to an empty string, so ssid stays non-null on this path
            // as well.
            ssid = wifiConfig2G.getWifiSsid();
        }
        return ssid;
    }

    public void setBackCfg(BackCfgInfo backCfg) {
        this.backCfg = backCfg;
    }

    public void setIpv6(Ipv6Info ipv6) {
        this.ipv6 = ipv6;
    }

    public void setUserConfig(UserConfigInfo userConfig) {
        this.userConfig = userConfig;
    }

    public void setWanConfig(WanConfigInfo wanConfig) {
        this.wanConfig = wanConfig;
    }

    public void setWifiConfig(WifiConfigInfos wifiConfig) {
        this.wifiConfig = wifiConfig;
    }

    public void setWifiFilterConfig(WifiFilterConfigInfo wifiFilterConfig) {
        this.wifiFilterConfig = wifiFilterConfig;
    }

    /**
     * Each section prints through its own toString, which masks or leaves out sensitive values; a
     * null section prints as the text null.
     */
    @Override
    public String toString() {
        return "CloudBackupInfo{"
                + "wifiConfig=" + wifiConfig
                + ", wanConfig=" + wanConfig
                + ", userConfig=" + userConfig
                + ", ipv6=" + ipv6
                + ", backCfg=" + backCfg
                + "}";
    }

    /**
     * Writes the six sections through SafeParcel in the order wifi, WAN, user, filter, IPv6,
     * backup. The Parcel constructor reads them in exactly this order, so adding or reordering a
     * field on one side only would shift every later read.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null target is ignored rather than thrown on, so nothing is written.
        if (out == null) {
            return;
        }
        SafeParcel parcel = new SafeParcel(out);
        parcel.writeParcelable(wifiConfig, flags);
        parcel.writeParcelable(wanConfig, flags);
        parcel.writeParcelable(userConfig, flags);
        parcel.writeParcelable(wifiFilterConfig, flags);
        parcel.writeParcelable(ipv6, flags);
        parcel.writeParcelable(backCfg, flags);
    }

    /**
     * Rebuilds the sections in the order writeToParcel used, giving each read the class loader of
     * the nested type it expects. A null parcel returns at once and leaves all six sections null;
     * the no-argument constructor relies on this.
     */
    public CloudBackupInfo(Parcel in) {
        if (in == null) {
            return;
        }
        SafeParcel parcel = new SafeParcel(in);
        wifiConfig = (WifiConfigInfos) parcel.readParcelable(WifiConfigInfos.class.getClassLoader());
        wanConfig = (WanConfigInfo) parcel.readParcelable(WanConfigInfo.class.getClassLoader());
        userConfig = (UserConfigInfo) parcel.readParcelable(UserConfigInfo.class.getClassLoader());
        wifiFilterConfig = (WifiFilterConfigInfo) parcel.readParcelable(WifiFilterConfigInfo.class.getClassLoader());
        ipv6 = (Ipv6Info) parcel.readParcelable(Ipv6Info.class.getClassLoader());
        backCfg = (BackCfgInfo) parcel.readParcelable(BackCfgInfo.class.getClassLoader());
    }

    /**
     * Passes null to the Parcel constructor, which returns immediately, so a fresh instance has
     * every section null and every has* check returns false.
     */
    public CloudBackupInfo() {
        this(null);
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object that would need a
     * flag; every nested class returns 0 for the same reason.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * WifiConfig/Guest
     */
    public static class GuestWifiInfo implements Parcelable {
        public static final Creator<GuestWifiInfo> CREATOR = new Creator<GuestWifiInfo>() {
            @Override
            public GuestWifiInfo createFromParcel(Parcel parcel) {
                return new GuestWifiInfo(parcel);
            }

            @Override
            public GuestWifiInfo[] newArray(int size) {
                return new GuestWifiInfo[size];
            }
        };

        @JSONField(name = "WifiConfig2G")
        private OneWifiInfo wifiConfig2G;

        @JSONField(name = "WifiConfig5G")
        private OneWifiInfo wifiConfig5G;

        /**
         * The JSON key WifiConfig5G_2 fills wifiConfig5gGame, here and in WifiConfigInfos.
         */
        @JSONField(name = "WifiConfig5G_2")
        private OneWifiInfo wifiConfig5gGame;

        public OneWifiInfo getWifiConfig2G() {
            return wifiConfig2G;
        }

        public OneWifiInfo getWifiConfig5G() {
            return wifiConfig5G;
        }

        public OneWifiInfo getWifiConfig5gGame() {
            return wifiConfig5gGame;
        }

        public void setWifiConfig2G(OneWifiInfo wifiConfig2G) {
            this.wifiConfig2G = wifiConfig2G;
        }

        public void setWifiConfig5G(OneWifiInfo wifiConfig5G) {
            this.wifiConfig5G = wifiConfig5G;
        }

        public void setWifiConfig5gGame(OneWifiInfo wifiConfig5gGame) {
            this.wifiConfig5gGame = wifiConfig5gGame;
        }

        @Override
        public String toString() {
            return "GuestWifiInfo{"
                    + "wifiConfig2G=" + wifiConfig2G
                    + ", wifiConfig5G=" + wifiConfig5G
                    + ", wifiConfig5gGame=" + wifiConfig5gGame
                    + "}";
        }

        /**
         * Writes the three guest band entries through SafeParcel in 2.4G, 5G, 5G_2 order, matching
         * the Parcel constructor below. Any of the three may be null.
         */
        public void writeToParcel(Parcel out, int flags) {
            if (out == null) {
                return;
            }
            SafeParcel parcel = new SafeParcel(out);
            parcel.writeParcelable(wifiConfig2G, flags);
            parcel.writeParcelable(wifiConfig5G, flags);
            parcel.writeParcelable(wifiConfig5gGame, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads the bands back in write order; with a null parcel all three stay null.
         */
        public GuestWifiInfo(Parcel in) {
            if (in == null) {
                return;
            }
            SafeParcel parcel = new SafeParcel(in);
            wifiConfig2G = (OneWifiInfo) parcel.readParcelable(OneWifiInfo.class.getClassLoader());
            wifiConfig5G = (OneWifiInfo) parcel.readParcelable(OneWifiInfo.class.getClassLoader());
            wifiConfig5gGame = (OneWifiInfo) parcel.readParcelable(OneWifiInfo.class.getClassLoader());
        }

        public GuestWifiInfo() {
            this(null);
        }
    }

    /**
     * description :WiFi配置信息，该对象用于WiFi配置信息的封装
     */
    public static class OneWifiInfo implements Parcelable {
        public static final Creator<OneWifiInfo> CREATOR = new Creator<OneWifiInfo>() {
            @Override
            public OneWifiInfo createFromParcel(Parcel parcel) {
                return new OneWifiInfo(parcel);
            }

            @Override
            public OneWifiInfo[] newArray(int size) {
                return new OneWifiInfo[size];
            }
        };
        /**
         * WiFi SSID，名字
         */
        @JSONField(name = "WifiSsid")
        private String wifiSsid;

        /**
         * 1打开，其他值关闭
         */
        @JSONField(name = "WifiEnable")
        private int wifiEnable;

        /**
         * WiFi密码
         */
        @JSONField(name = "WpaPreSharedKey")
        private String wpaPreSharedKey;

        @JSONField(name = "PowerMode")
        private int powerMode;

        @JSONField(name = "BeaconType")
        private String beaconType;

        /**
         * 1：和用户名密码一致
         */
        @JSONField(name = "SameWithUser")
        private int sameWithUser;

        /**
         * 1：启用同步网络配置
         */
        @JSONField(name = "SyncWifi")
        private int syncWifi;

        @JSONField(name = "EncMode")
        private String encMode;

        /**
         * The string getters of this class turn a null field into an empty string, so
         * getBeaconType, getEncMode, getWifiSsid and getWpaPreSharedKey never return null. The int
         * getters return the raw value, which is 0 when unset.
         */
        public String getBeaconType() {
            return beaconType == null ? "" : beaconType;
        }

        public String getEncMode() {
            return encMode == null ? "" : encMode;
        }

        public int getPowerMode() {
            return powerMode;
        }

        public int getSameWithUser() {
            return sameWithUser;
        }

        public int getSyncWifi() {
            return syncWifi;
        }

        public int getWifiEnable() {
            return wifiEnable;
        }

        public String getWifiSsid() {
            return wifiSsid == null ? "" : wifiSsid;
        }

        public String getWpaPreSharedKey() {
            return wpaPreSharedKey == null ? "" : wpaPreSharedKey;
        }

        /**
         * Each is* check compares against STATE_ENABLE, so only the value 1 counts as on, and 0, 2
         * or any other number is off. For example, a wifiEnable of 2 makes isWifiEnable false
         * while getWifiEnable still returns 2.
         */
        public boolean isSameWithUser() {
            return sameWithUser == STATE_ENABLE;
        }

        public boolean isSyncWifi() {
            return syncWifi == STATE_ENABLE;
        }

        public boolean isWifiEnable() {
            return wifiEnable == STATE_ENABLE;
        }

        public void setBeaconType(String beaconType) {
            this.beaconType = beaconType;
        }

        public void setEncMode(String encMode) {
            this.encMode = encMode;
        }

        public void setPowerMode(int powerMode) {
            this.powerMode = powerMode;
        }

        public void setSameWithUser(int sameWithUser) {
            this.sameWithUser = sameWithUser;
        }

        public void setSyncWifi(int syncWifi) {
            this.syncWifi = syncWifi;
        }

        public void setWifiEnable(int wifiEnable) {
            this.wifiEnable = wifiEnable;
        }

        public void setWifiSsid(String wifiSsid) {
            this.wifiSsid = wifiSsid;
        }

        public void setWpaPreSharedKey(String wpaPreSharedKey) {
            this.wpaPreSharedKey = wpaPreSharedKey;
        }

        /**
         * The SSID goes through CommonLibUtil.fuzzyData, and the pre-shared key shows only whether
         * it is non-empty: any non-empty key prints true, while null or "" prints false.
         * beaconType, sameWithUser and encMode are not printed.
         */
        @Override
        public String toString() {
            return "OneWifiInfo{"
                    + "wifiEnable=" + wifiEnable + ","
                    + "wifiSsid=" + CommonLibUtil.fuzzyData(wifiSsid)
                    + ", wpaPreSharedKey='" + !TextUtils.isEmpty(wpaPreSharedKey)
                    + ", powerMode=" + powerMode
                    + ", syncWifi=" + syncWifi
                    + "}";
        }

        /**
         * Writes the eight fields straight to the Parcel, without SafeParcel, in the order SSID,
         * enable, key, power mode, beacon type, same-with-user, sync, encryption mode. The strings
         * may be null.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            if (out == null) {
                return;
            }
            out.writeString(wifiSsid);
            out.writeInt(wifiEnable);
            out.writeString(wpaPreSharedKey);
            out.writeInt(powerMode);
            out.writeString(beaconType);
            out.writeInt(sameWithUser);
            out.writeInt(syncWifi);
            out.writeString(encMode);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads with the same order and types as writeToParcel; swapping a readInt with a
         * readString here would misalign every later field.
         */
        public OneWifiInfo(Parcel in) {
            if (in == null) {
                return;
            }
            wifiSsid = in.readString();
            wifiEnable = in.readInt();
            wpaPreSharedKey = in.readString();
            powerMode = in.readInt();
            beaconType = in.readString();
            sameWithUser = in.readInt();
            syncWifi = in.readInt();
            encMode = in.readString();
        }

        /**
         * Fields keep their defaults: the strings stay null, which the getters report as empty,
         * and the ints stay 0, which the is* checks report as off.
         */
        public OneWifiInfo() {
            this(null);
        }
    }

    /**
     * description :WiFi配置信息，该对象用于WiFi配置信息的封装
     */
    public static class WifiConfigInfos implements Parcelable {
        public static final Creator<WifiConfigInfos> CREATOR = new Creator<WifiConfigInfos>() {
            @Override
            public WifiConfigInfos createFromParcel(Parcel parcel) {
                return new WifiConfigInfos(parcel);
            }

            @Override
            public WifiConfigInfos[] newArray(int size) {
                return new WifiConfigInfos[size];
            }
        };

        /**
         * 是否双频一体开启
         */
        @JSONField(name = "DbhoEnable")
        private int dbhoEnable;

        /**
         * 是否开启老手机接入能力
         */
        @JSONField(name = "wifiCompatEnable")
        private boolean isWifiCompatEnable;

        /**
         * 2.4G信号信息
         */
        @JSONField(name = "WifiConfig2G")
        private OneWifiInfo wifiConfig2G;

        /**
         * 5G信号信息
         */
        @JSONField(name = "WifiConfig5G")
        private OneWifiInfo wifiConfig5G;

        /**
         * 5G游戏信号信息
         */
        @JSONField(name = "WifiConfig5G_2")
        private OneWifiInfo wifiConfig5gGame;

        /**
         * 访客wifi信号信息
         */
        @JSONField(name = "Guest")
        private GuestWifiInfo wifiConfigGuest;

        public int getDbhoEnable() {
            return dbhoEnable;
        }

        public OneWifiInfo getWifiConfig2G() {
            return wifiConfig2G;
        }

        public OneWifiInfo getWifiConfig5G() {
            return wifiConfig5G;
        }

        public OneWifiInfo getWifiConfig5gGame() {
            return wifiConfig5gGame;
        }

        public GuestWifiInfo getWifiConfigGuest() {
            return wifiConfigGuest;
        }

        /**
         * Compares against the literal 1, so, as with STATE_ENABLE, only 1 means enabled; 0 or 2
         * give false.
         */
        public boolean isDbhoEnable() {
            return dbhoEnable == 1;
        }

        public boolean isWifiCompatEnable() {
            return isWifiCompatEnable;
        }

        public void setDbhoEnable(int dbhoEnable) {
            this.dbhoEnable = dbhoEnable;
        }

        public void setWifiCompatEnable(boolean wifiCompatEnable) {
            isWifiCompatEnable = wifiCompatEnable;
        }

        public void setWifiConfig2G(OneWifiInfo wifiConfig2G) {
            this.wifiConfig2G = wifiConfig2G;
        }

        public void setWifiConfig5G(OneWifiInfo wifiConfig5G) {
            this.wifiConfig5G = wifiConfig5G;
        }

        public void setWifiConfig5gGame(OneWifiInfo wifiConfig5gGame) {
            this.wifiConfig5gGame = wifiConfig5gGame;
        }

        public void setWifiConfigGuest(GuestWifiInfo wifiConfigGuest) {
            this.wifiConfigGuest = wifiConfigGuest;
        }

        /**
         * The band and guest entries print through their own toString, so SSIDs are masked and
         * keys appear only as true or false.
         */
        @Override
        public String toString() {
            return "WifiConfigInfos{dbhoEnable=" + dbhoEnable
                    + ", isWifiCompatEnable=" + isWifiCompatEnable
                    + ", wifiConfig2G=" + wifiConfig2G
                    + ", wifiConfig5G=" + wifiConfig5G
                    + ", wifiConfig5gGame=" + wifiConfig5gGame
                    + ", wifiConfigGuest=" + wifiConfigGuest
                    + "}";
        }

        /**
         * Writes the two scalar fields first, then the four nested objects through SafeParcel. The
         * boolean goes out as a byte, 1 for true and 0 for false.
         */
        public void writeToParcel(Parcel out, int flags) {
            if (out == null) {
                return;
            }
            SafeParcel parcel = new SafeParcel(out);
            parcel.writeInt(dbhoEnable);
            parcel.writeByte((byte) (isWifiCompatEnable ? 1 : 0));
            parcel.writeParcelable(wifiConfig2G, flags);
            parcel.writeParcelable(wifiConfig5G, flags);
            parcel.writeParcelable(wifiConfig5gGame, flags);
            parcel.writeParcelable(wifiConfigGuest, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads in write order, and readByte() != 0 restores the boolean, so any non-zero byte
         * reads as true. With a null parcel, dbhoEnable stays 0, the flag stays false and all four
         * entries stay null.
         */
        public WifiConfigInfos(Parcel in) {
            if (in == null) {
                return;
            }
            SafeParcel parcel = new SafeParcel(in);
            dbhoEnable = parcel.readInt();
            isWifiCompatEnable = parcel.readByte() != 0;
            wifiConfig2G = (OneWifiInfo) parcel.readParcelable(OneWifiInfo.class.getClassLoader());
            wifiConfig5G = (OneWifiInfo) parcel.readParcelable(OneWifiInfo.class.getClassLoader());
            wifiConfig5gGame = (OneWifiInfo) parcel.readParcelable(OneWifiInfo.class.getClassLoader());
            wifiConfigGuest = (GuestWifiInfo) parcel.readParcelable(GuestWifiInfo.class.getClassLoader());
        }

        public WifiConfigInfos() {
            this(null);
        }
    }

    /**
     * OneWifiFilterInfo
     * description : 单个wifi信号的过滤信息
     */
    public static class OneWifiFilterInfo implements Parcelable {
        public static final Creator<OneWifiFilterInfo> CREATOR = new Creator<OneWifiFilterInfo>() {
            @Override
            public OneWifiFilterInfo createFromParcel(Parcel parcel) {
                return new OneWifiFilterInfo(parcel);
            }

            @Override
            public OneWifiFilterInfo[] newArray(int size) {
                return new OneWifiFilterInfo[size];
            }
        };

        /**
         * WiFi Filter Policy
         */
        @JSONField(name = "WifiFilterPolice")
        private int wifiFilterPolice;

        @JSONField(name = "WifiFilterEnable")
        private int wifiFilterEnable;

        public int getWifiFilterEnable() {
            return wifiFilterEnable;
        }

        public int getWifiFilterPolice() {
            return wifiFilterPolice;
        }

        public void setWifiFilterEnable(int wifiFilterEnable) {
            this.wifiFilterEnable = wifiFilterEnable;
        }

        public void setWifiFilterPolice(int wifiFilterPolice) {
            this.wifiFilterPolice = wifiFilterPolice;
        }

        /**
         * Writes the policy and then the enable flag as plain ints directly on the Parcel; the
         * constructor reads them back in that order.
         */
        public void writeToParcel(Parcel out, int flags) {
            if (out == null) {
                return;
            }
            out.writeInt(wifiFilterPolice);
            out.writeInt(wifiFilterEnable);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * With a null parcel both values stay 0.
         */
        public OneWifiFilterInfo(Parcel in) {
            if (in == null) {
                return;
            }
            wifiFilterPolice = in.readInt();
            wifiFilterEnable = in.readInt();
        }

        public OneWifiFilterInfo() {
            this(null);
        }
    }

    /**
     * WifiFilterConfigInfo
     * description :WifiFilterConfigInfo，该对象用于将WifiFilterConfigInfo配置信息的封装
     */
    public static class WifiFilterConfigInfo implements Parcelable {
        public static final Creator<WifiFilterConfigInfo> CREATOR =
                new Creator<WifiFilterConfigInfo>() {
            @Override
            public WifiFilterConfigInfo createFromParcel(Parcel parcel) {
                return new WifiFilterConfigInfo(parcel);
            }

            @Override
            public WifiFilterConfigInfo[] newArray(int size) {
                return new WifiFilterConfigInfo[size];
            }
        };

        /**
         * Per-band filter entries. Unlike WifiConfigInfos, this class has no 5G_2 or guest entry.
         */
        @JSONField(name = "WifiConfig2G")
        private OneWifiFilterInfo wifiConfig2G;

        @JSONField(name = "WifiConfig5G")
        private OneWifiFilterInfo wifiConfig5G;

        public OneWifiFilterInfo getWifiConfig2G() {
            return wifiConfig2G;
        }

        public OneWifiFilterInfo getWifiConfig5G() {
            return wifiConfig5G;
        }

        public void setWifiConfig2G(OneWifiFilterInfo wifiConfig2G) {
            this.wifiConfig2G = wifiConfig2G;
        }

        public void setWifiConfig5G(OneWifiFilterInfo wifiConfig5G) {
            this.wifiConfig5G = wifiConfig5G;
        }

        /**
         * Writes the 2.4G entry and then the 5G entry through SafeParcel; the constructor must
         * read them in the same order.
         */
        public void writeToParcel(Parcel out, int flags) {
            if (out == null) {
                return;
            }
            SafeParcel parcel = new SafeParcel(out);
            parcel.writeParcelable(wifiConfig2G, flags);
            parcel.writeParcelable(wifiConfig5G, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads the two entries back in write order; a null parcel leaves both null.
         */
        public WifiFilterConfigInfo(Parcel in) {
            if (in == null) {
                return;
            }
            SafeParcel parcel = new SafeParcel(in);
            wifiConfig2G = (OneWifiFilterInfo) parcel.readParcelable(OneWifiFilterInfo.class.getClassLoader());
            wifiConfig5G = (OneWifiFilterInfo) parcel.readParcelable(OneWifiFilterInfo.class.getClassLoader());
        }

        public WifiFilterConfigInfo() {
            this(null);
        }
    }

    /**
     * WanConfigInfo
     * description :WanConfigInfo，该对象用于将WanConfigInfo配置信息的封装
     */
    public static class WanConfigInfo implements Parcelable {
        public static final Creator<WanConfigInfo> CREATOR = new Creator<WanConfigInfo>() {
            @Override
            public WanConfigInfo createFromParcel(Parcel parcel) {
                return new WanConfigInfo(parcel);
            }

            @Override
            public WanConfigInfo[] newArray(int size) {
                return new WanConfigInfo[size];
            }
        };

        /**
         * 子网掩码
         */
        @JSONField(name = "IPv4StaticMask")
        private String ipv4StaticMask;

        /**
         * 静态IP地址
         */
        @JSONField(name = "IPv4StaticAddr")
        private String ipv4StaticAddr;

        /**
         * MAC地址是否克隆
         */
        @JSONField(name = "MACColoneEnable")
        private int macColoneEnable;

        /**
         * 克隆的MAC地址
         */
        @JSONField(name = "MACColone")
        private String macColone;

        /**
         * 上网方式
         */
        @JSONField(name = "Type")
        private String type;

        /**
         * 静态DNS
         */
        @JSONField(name = "IPv4StaticDnsServers")
        private String ipv4StaticDnsServers;

        /**
         * 静态网关
         */
        @JSONField(name = "IPv4StaticGateway")
        private String ipv4StaticGateway;

        /**
         * PPPoE上网方式用户名
         */
        @JSONField(name = "Username")
        private String userName;

        /**
         * PPPoE上网方式存储密码
         */
        @JSONField(name = "Password")
        private String password;

        /**
         * Unlike those of OneWifiInfo, these getters return fields as stored, so an unset string
         * comes back null and macColoneEnable comes back 0.
         */
        public String getIpv4StaticAddr() {
            return ipv4StaticAddr;
        }

        public String getIpv4StaticDnsServers() {
            return ipv4StaticDnsServers;
        }

        public String getIpv4StaticGateway() {
            return ipv4StaticGateway;
        }

        public String getIpv4StaticMask() {
            return ipv4StaticMask;
        }

        public String getMacColone() {
            return macColone;
        }

        public int getMacColoneEnable() {
            return macColoneEnable;
        }

        public String getPassword() {
            return password;
        }

        public String getType() {
            return type;
        }

        public String getUserName() {
            return userName;
        }

        public void setIpv4StaticAddr(String ipv4StaticAddr) {
            this.ipv4StaticAddr = ipv4StaticAddr;
        }

        public void setIpv4StaticDnsServers(String ipv4StaticDnsServers) {
            this.ipv4StaticDnsServers = ipv4StaticDnsServers;
        }

        public void setIpv4StaticGateway(String ipv4StaticGateway) {
            this.ipv4StaticGateway = ipv4StaticGateway;
        }

        public void setIpv4StaticMask(String ipv4StaticMask) {
            this.ipv4StaticMask = ipv4StaticMask;
        }

        public void setMacColone(String macColone) {
            this.macColone = macColone;
        }

        public void setMacColoneEnable(int macColoneEnable) {
            this.macColoneEnable = macColoneEnable;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Prints the static IPv4 address without a label through FuzzLogUtil.fuzzyIp, the MAC
         * through fuzzyMac and the user name through CommonLibUtil.fuzzyData. The mask, DNS
         * servers, gateway and password are not printed.
         */
        @Override
        public String toString() {
            return "WanConfigInfo{"
                    + FuzzLogUtil.fuzzyIp(ipv4StaticAddr)
                    + ", macEnable=" + macColoneEnable
                    + ", macColone='" + FuzzLogUtil.fuzzyMac(macColone)
                    + ", type=" + type
                    + ", userName='" + CommonLibUtil.fuzzyData(userName)
                    + "}";
        }

        /**
         * Writes the nine fields in an order that differs from their declaration: mask before
         * address, then the MAC flag and MAC, type, DNS, gateway, user name and password. The
         * constructor follows this write order, not the declaration order, so a new field must go
         * in at the same position in both.
         */
        public void writeToParcel(Parcel out, int flags) {
            if (out == null) {
                return;
            }
            out.writeString(ipv4StaticMask);
            out.writeString(ipv4StaticAddr);
            out.writeInt(macColoneEnable);
            out.writeString(macColone);
            out.writeString(type);
            out.writeString(ipv4StaticDnsServers);
            out.writeString(ipv4StaticGateway);
            out.writeString(userName);
            out.writeString(password);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads back in the write order above; with a null parcel every string stays null and
         * macColoneEnable stays 0.
         */
        public WanConfigInfo(Parcel in) {
            if (in == null) {
                return;
            }
            ipv4StaticMask = in.readString();
            ipv4StaticAddr = in.readString();
            macColoneEnable = in.readInt();
            macColone = in.readString();
            type = in.readString();
            ipv4StaticDnsServers = in.readString();
            ipv4StaticGateway = in.readString();
            userName = in.readString();
            password = in.readString();
        }

        public WanConfigInfo() {
            this(null);
        }
    }

    /**
     * UserConfigInfo
     * description :UserConfigInfo，该对象用于将UserConfigInfo配置信息的封装
     */
    public static class UserConfigInfo implements Parcelable {
        public static final Creator<UserConfigInfo> CREATOR = new Creator<UserConfigInfo>() {
            @Override
            public UserConfigInfo createFromParcel(Parcel parcel) {
                return new UserConfigInfo(parcel);
            }

            @Override
            public UserConfigInfo[] newArray(int size) {
                return new UserConfigInfo[size];
            }
        };

        /**
         * 0：不相同 1：相同
         */
        @JSONField(name = "UserSameWithWifi")
        private int userSameWithWifi;

        public int getUserSameWithWifi() {
            return userSameWithWifi;
        }

        public void setUserSameWithWifi(int userSameWithWifi) {
            this.userSameWithWifi = userSameWithWifi;
        }

        @Override
        public String toString() {
            return "UserConfigInfo{"
                    + "sameWithWifi=" + userSameWithWifi
                    + "}";
        }

        /**
         * Writes a single int, which the constructor reads back. After the no-argument constructor
         * the value is 0, which the field comment gives as not the same.
         */
        public void writeToParcel(Parcel out, int flags) {
            if (out == null) {
                return;
            }
            out.writeInt(userSameWithWifi);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public UserConfigInfo(Parcel in) {
            if (in == null) {
                return;
            }
            userSameWithWifi = in.readInt();
        }

        public UserConfigInfo() {
            this(null);
        }
    }

    /**
     * Ipv6Info
     * description :Ipv6Info，该对象用于将Ipv6Info配置信息的封装
     */
    public static class Ipv6Info implements Parcelable {
        public static final Creator<Ipv6Info> CREATOR = new Creator<Ipv6Info>() {
            @Override
            public Ipv6Info createFromParcel(Parcel parcel) {
                return new Ipv6Info(parcel);
            }

            @Override
            public Ipv6Info[] newArray(int size) {
                return new Ipv6Info[size];
            }
        };

        /**
         * IPv6是否打开，1：打开  其它：不打开
         */
        @JSONField(name = "Enable")
        private int enable;

        /**
         * Returns the raw int rather than a boolean, and it is 0 after the no-argument
         * constructor.
         */
        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        @Override
        public String toString() {
            return "Ipv6Info{"
                    + "enable=" + enable
                    + "}";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            if (out == null) {
                return;
            }
            out.writeInt(enable);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads the one int that writeToParcel wrote; a null parcel leaves it 0.
         */
        public Ipv6Info(Parcel in) {
            if (in == null) {
                return;
            }
            enable = in.readInt();
        }

        public Ipv6Info() {
            this(null);
        }
    }

    /**
     * BackCfgInfo
     * description :BackCfgInfo，该对象用于将BackCfgInfo配置信息的封装
     */
    public static class BackCfgInfo implements Parcelable {
        public static final Creator<BackCfgInfo> CREATOR = new Creator<BackCfgInfo>() {
            @Override
            public BackCfgInfo createFromParcel(Parcel parcel) {
                return new BackCfgInfo(parcel);
            }

            @Override
            public BackCfgInfo[] newArray(int size) {
                return new BackCfgInfo[size];
            }
        };

        /**
         * 1：启用备份 其他:禁用备份
         */
        @JSONField(name = "Enable")
        private int enable;

        /**
         * 密码
         */
        @JSONField(name = "Password")
        private String password;

        /**
         * 密码是否启用，1：启用 其他：不启用
         */
        @JSONField(name = "PassEnable")
        private int passEnable;

        public int getEnable() {
            return enable;
        }

        public int getPassEnable() {
            return passEnable;
        }

        public String getPassword() {
            return password;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setPassEnable(int passEnable) {
            this.passEnable = passEnable;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Reports the password only as a boolean labelled cipher, so the log shows whether a
         * password is set, never its value. For example, a null or empty password prints
         * cipher=false.
         */
        @Override
        public String toString() {
            return "BackCfgInfo{"
                    + "enable=" + enable
                    + ", cipherEnable=" + passEnable
                    + ", cipher=" + !TextUtils.isEmpty(password)
                    + "}";
        }

        /**
         * Writes enable, password and passEnable in that order, with the string between the two
         * ints. The constructor must read int, string, int to stay aligned.
         */
        public void writeToParcel(Parcel out, int flags) {
            if (out == null) {
                return;
            }
            out.writeInt(enable);
            out.writeString(password);
            out.writeInt(passEnable);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A null parcel leaves both flags 0 and the password null, so getPassword can return null.
         */
        public BackCfgInfo(Parcel in) {
            if (in == null) {
                return;
            }
            enable = in.readInt();
            password = in.readString();
            passEnable = in.readInt();
        }

        public BackCfgInfo() {
            this(null);
        }
    }
}
