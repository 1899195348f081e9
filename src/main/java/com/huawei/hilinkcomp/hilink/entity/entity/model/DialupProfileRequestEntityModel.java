/*
 * Builds the request body for changing a dial-up profile. Callers fill a nested Profile through
 * newInstance and setProfile, may set isPwdChanged, and then call setProfileParams, which copies
 * the profile into a map keyed by the request field names. Numeric fields outside their accepted
 * codes are replaced by a fixed fallback or by null, while text fields are copied as they are. The
 * delete, setDefault and modify ints are stored alongside but never enter that map.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DialupProfileRequestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1759833885250472620L;

    /**
     * Accepted iptype codes; any other value is sent as IP_TYPE_IPV4_IPV6.
     */
    private static final int IP_TYPE_IPV4 = 0;

    private static final int IP_TYPE_IPV6 = 1;

    private static final int IP_TYPE_IPV4_IPV6 = 2;

    /**
     * Accepted AuthMode codes; any other value falls back to AUTH_MODE_MATCH.
     */
    private static final int AUTH_MODE_MATCH = 0;

    private static final int AUTH_MODE_PAP = 1;

    private static final int AUTH_MODE_CHAP = 2;

    /**
     * Accepted ReadOnly codes, SYSTEM_PROFILE included; any other value is sent as NO_READ_ONLY.
     */
    private static final int READ_ONLY = 1;

    private static final int NO_READ_ONLY = 0;

    private static final int SYSTEM_PROFILE = 2;

    /**
     * delete, setDefault and modify start at -1 and are only read through their getters;
     * setProfileParams ignores them.
     */
    private int delete = -1;

    private int setDefault = -1;

    private int modify = -1;

    private Profile profile = null;

    /**
     * Public field, false by default; when true it forces the Password key into the map from
     * setProfileParams even where CommonUtil.isSupportPassEncode() returns true.
     */
    public boolean isPwdChanged;

    /**
     * Puts key1 under key when key3 is true, otherwise key2, which may be null; HashMap keeps null
     * values, so the key is present either way.
     */
    private void setMapValue(Map<String, Object> map, String key, int key1, Object key2, boolean key3) {
        if (key3) {
            map.put(key, key1);
        } else {
            map.put(key, key2);
        }
    }

    public int getDelete() {
        return delete;
    }

    public int getModify() {
        return modify;
    }

    public Profile getProfile() {
        return profile;
    }

    public int getSetDefault() {
        return setDefault;
    }

    /**
     * Returns a fresh Profile with its defaults but does not attach it; callers still need
     * setProfile for setProfileParams to use it.
     */
    public Profile newInstance() {
        return new Profile();
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }

    public void setModify(int modify) {
        this.modify = modify;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    /**
     * 设置profile数据
     *
     * @return 返回Map数据
     */
    public Map<String, Object> setProfileParams() {
        Map<String, Object> map = new HashMap<>();
        // With no profile attached the result is an empty map, not null.
        if (profile == null) {
            return map;
        }
        // Index is kept only when at least 1; 0 or the default -1 is sent as null.
        boolean index = profile.index >= 1;
        setMapValue(map, "Index", profile.index, null, index);
        // IsValid keeps 0 or 1 and turns anything else into 1, so an unset profile (-1) is sent as
        // valid.
        boolean isValid = profile.isValid == 0 || profile.isValid == 1;
        setMapValue(map, "IsValid", profile.isValid, 1, isValid);
        // Name, ApnName, DialupNum, Username and the address and DNS strings are copied without
        // checks, so an empty or null value is sent as is.
        map.put("Name", profile.name);
        // ApnIsStatic, IpIsStatic and DnsIsStatic keep 0 or 1 and otherwise map to null rather
        // than to a default.
        boolean apnIsStatic = profile.apnIsStatic == 0 || profile.apnIsStatic == 1;
        setMapValue(map, "ApnIsStatic", profile.apnIsStatic, null, apnIsStatic);
        map.put("ApnName", profile.apnName);
        map.put("DialupNum", profile.dialupNum);
        map.put("Username", profile.username);
        // Password is left out of the map entirely only when isSupportPassEncode() is true and
        // isPwdChanged is false; in every other case it is put, and may be null since
        // Profile.password has no initial value.
        if (!CommonUtil.isSupportPassEncode() || isPwdChanged) {
            map.put("Password", profile.password);
        }
        // Example: authMode 3 fails all three checks, so AuthMode is sent as 0 (AUTH_MODE_MATCH);
        // authMode 2 is sent as 2.
        boolean authModePap =
                profile.authMode == AUTH_MODE_MATCH
                        || profile.authMode == AUTH_MODE_PAP
                        || profile.authMode == AUTH_MODE_CHAP;
        setMapValue(map, "AuthMode", profile.authMode, AUTH_MODE_MATCH, authModePap);
        boolean ipIsStatic = profile.ipIsStatic == 0 || profile.ipIsStatic == 1;
        setMapValue(map, "IpIsStatic", profile.ipIsStatic, null, ipIsStatic);
        map.put("IpAddress", profile.ipAddress);
        map.put("Ipv6Address", profile.ipv6Address);
        boolean dnsIsStatic = profile.dnsIsStatic == 0 || profile.dnsIsStatic == 1;
        setMapValue(map, "DnsIsStatic", profile.dnsIsStatic, null, dnsIsStatic);
        map.put("PrimaryDns", profile.primaryDns);
        map.put("PrimaryIpv6Dns", profile.primaryIpv6Dns);
        map.put("SecondaryDns", profile.secondaryDns);
        map.put("SecondaryIpv6Dns", profile.secondaryIpv6Dns);
        boolean ipType =
                profile.ipType == IP_TYPE_IPV4
                        || profile.ipType == IP_TYPE_IPV6
                        || profile.ipType == IP_TYPE_IPV4_IPV6;
        // The key is lowercase "iptype", unlike the other keys; an unset ipType of -1 becomes 2.
        setMapValue(map, "iptype", profile.ipType, IP_TYPE_IPV4_IPV6, ipType);
        boolean readOnly =
                profile.readOnly == NO_READ_ONLY
                        || profile.readOnly == READ_ONLY
                        || profile.readOnly == SYSTEM_PROFILE;
        // readOnly of 2 passes through as SYSTEM_PROFILE; -1 becomes 0.
        setMapValue(map, "ReadOnly", profile.readOnly, NO_READ_ONLY, readOnly);
        return map;
    }

    public void setSetDefault(int setDefault) {
        this.setDefault = setDefault;
    }

    /**
     * Serializable holder for one profile's fields; setProfileParams reads its private fields
     * directly, so its getters play no part there. Ints default to -1 and strings to empty, except
     * password, which starts null.
     */
    public static class Profile implements Serializable {
        private static final long serialVersionUID = 8103951534956791883L;

        private int index = -1;

        private String name = "";

        private int isValid = -1;

        private String apnName = "";

        private int apnIsStatic = -1;

        private String username = "";

        private String dialupNum = "";

        private int authMode = -1;

        private String ipAddress = "";

        private int ipIsStatic = -1;

        private String ipv6Address = "";

        private int dnsIsStatic = -1;

        private String primaryDns = "";

        private String primaryIpv6Dns = "";

        private String secondaryDns = "";

        private String secondaryIpv6Dns = "";

        private int readOnly = -1;

        private int ipType = -1;

        private String password;

        public int getApnIsStatic() {
            return apnIsStatic;
        }

        public String getApnName() {
            return apnName;
        }

        public int getAuthMode() {
            return authMode;
        }

        public String getDialupNum() {
            return dialupNum;
        }

        public int getDnsIsStatic() {
            return dnsIsStatic;
        }

        public int getIndex() {
            return index;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public int getIpIsStatic() {
            return ipIsStatic;
        }

        public int getIpType() {
            return ipType;
        }

        public String getIpv6Address() {
            return ipv6Address;
        }

        public int getIsValid() {
            return isValid;
        }

        public String getName() {
            return name;
        }

        public String getPassword() {
            return password;
        }

        public String getPrimaryDns() {
            return primaryDns;
        }

        public String getPrimaryIpv6Dns() {
            return primaryIpv6Dns;
        }

        public int getReadOnly() {
            return readOnly;
        }

        public String getSecondaryDns() {
            return secondaryDns;
        }

        public String getSecondaryIpv6Dns() {
            return secondaryIpv6Dns;
        }

        public String getUsername() {
            return username;
        }

        public void setApnIsStatic(int apnIsStatic) {
            this.apnIsStatic = apnIsStatic;
        }

        public void setApnName(String apnName) {
            this.apnName = apnName;
        }

        public void setAuthMode(int authMode) {
            this.authMode = authMode;
        }

        public void setDialupNum(String dialupNum) {
            this.dialupNum = dialupNum;
        }

        public void setDnsIsStatic(int dnsIsStatic) {
            this.dnsIsStatic = dnsIsStatic;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public void setIpIsStatic(int ipIsStatic) {
            this.ipIsStatic = ipIsStatic;
        }

        public void setIpType(int ipType) {
            this.ipType = ipType;
        }

        public void setIpv6Address(String ipv6Address) {
            this.ipv6Address = ipv6Address;
        }

        public void setIsValid(int isValid) {
            this.isValid = isValid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPrimaryDns(String primaryDns) {
            this.primaryDns = primaryDns;
        }

        public void setPrimaryIpv6Dns(String primaryIpv6Dns) {
            this.primaryIpv6Dns = primaryIpv6Dns;
        }

        public void setReadOnly(int readOnly) {
            this.readOnly = readOnly;
        }

        public void setSecondaryDns(String secondaryDns) {
            this.secondaryDns = secondaryDns;
        }

        public void setSecondaryIpv6Dns(String secondaryIpv6Dns) {
            this.secondaryIpv6Dns = secondaryIpv6Dns;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
