/*
 * Parses a dial-up profile query result. setProfileListData takes the decoded map, reads its
 * "Profile" entry, which may hold one profile map or a list of them, and builds one new instance
 * per profile through setProfile, collected in profileList. The outer object serves as the
 * container; its own profile fields and currentProfile are not filled by that call and only change
 * through setters.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DialupProfileResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -7881581386659262764L;

    /**
     * currentProfile is only set through setCurrentProfile; the parsing code never reads it from
     * the map.
     */
    private int currentProfile = -1;

    private int index = -1;

    private int isValid = -1;

    private String name = "";

    private int apnIsStatic = -1;

    private String apnName = "";

    private String dialupNum = "";

    private String username = "";

    private int authMode = -1;

    private int ipIsStatic = -1;

    private String ipAddress = "";

    private String ipv6Address = "";

    /**
     * dnsIsStatic defaults to 0, not -1 like the other ints, and setProfile keeps that 0 when the
     * DnsIsStatic key is missing or null.
     */
    private int dnsIsStatic = 0;

    private String primaryDns = "";

    private String primaryIpv6Dns = "";

    private String secondaryDns = "";

    private String secondaryIpv6Dns = "";

    private int readOnly = -1;

    /**
     * password has no default and stays null unless a non-null Password entry or setPassword
     * supplies one.
     */
    private String password;

    /**
     * Null until setProfileListData runs with a non-null map; after that it holds a new list,
     * possibly empty.
     */
    private List<DialupProfileResponseEntityModel> profileList;

    /**
     * Builds a new instance from one profile map; each string field is overwritten only when its
     * key maps to a non-null value, so missing text stays "" (or null for password), and any
     * present value is turned into text with toString.
     */
    private DialupProfileResponseEntityModel setProfile(Map<?, ?> map) {
        DialupProfileResponseEntityModel profile = new DialupProfileResponseEntityModel();
        // Index, IsValid, ApnIsStatic, AuthMode, IpIsStatic and ReadOnly are always passed to
        // NumberParser.parseObjectNum, even when absent, so their result for a missing key is
        // whatever that method returns for null.
        profile.index = NumberParser.parseObjectNum(map.get("Index"));
        profile.isValid = NumberParser.parseObjectNum(map.get("IsValid"));
        if (map.get("Name") != null) {
            profile.name = map.get("Name").toString();
        }
        profile.apnIsStatic = NumberParser.parseObjectNum(map.get("ApnIsStatic"));
        if (map.get("ApnName") != null) {
            profile.apnName = map.get("ApnName").toString();
        }
        if (map.get("DialupNum") != null) {
            profile.dialupNum = map.get("DialupNum").toString();
        }
        if (map.get("Username") != null) {
            profile.username = map.get("Username").toString();
        }
        if (map.get("Password") != null) {
            profile.password = map.get("Password").toString();
        }
        profile.authMode = NumberParser.parseObjectNum(map.get("AuthMode"));
        profile.ipIsStatic = NumberParser.parseObjectNum(map.get("IpIsStatic"));
        if (map.get("IpAddress") != null) {
            profile.ipAddress = map.get("IpAddress").toString();
        }
        if (map.get("Ipv6Address") != null) {
            profile.ipv6Address = map.get("Ipv6Address").toString();
        }
        if (map.get("DnsIsStatic") != null) {
            // DnsIsStatic alone goes through parseObjectPropertyNum, and only when present, unlike
            // the other numeric fields.
            profile.dnsIsStatic = NumberParser.parseObjectPropertyNum(map.get("DnsIsStatic"));
        }
        if (map.get("PrimaryDns") != null) {
            profile.primaryDns = map.get("PrimaryDns").toString();
        }
        if (map.get("PrimaryIpv6Dns") != null) {
            profile.primaryIpv6Dns = map.get("PrimaryIpv6Dns").toString();
        }
        if (map.get("SecondaryDns") != null) {
            profile.secondaryDns = map.get("SecondaryDns").toString();
        }
        if (map.get("SecondaryIpv6Dns") != null) {
            profile.secondaryIpv6Dns = map.get("SecondaryIpv6Dns").toString();
        }
        profile.readOnly = NumberParser.parseObjectNum(map.get("ReadOnly"));
        return profile;
    }

    public int getApnIsStatic() {
        return apnIsStatic;
    }

    public String getApnName() {
        return apnName;
    }

    public int getAuthMode() {
        return authMode;
    }

    public int getCurrentProfile() {
        return currentProfile;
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

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<DialupProfileResponseEntityModel> getProfileList() {
        return profileList;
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

    public void setCurrentProfile(int currentProfile) {
        this.currentProfile = currentProfile;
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

    /**
     * Stores the given list as is; a later setProfileListData call with a non-null map replaces
     * it.
     */
    public void setProfileList(List<DialupProfileResponseEntityModel> profileList) {
        this.profileList = profileList;
    }

    /**
     * 设置profile数据
     */
    public void setProfileListData(Map<?, ?> map) {
        // A null map returns early and leaves any earlier profileList in place.
        if (map == null) {
            return;
        }
        // Otherwise the list is replaced on every call, dropping entries from a previous parse.
        profileList = new ArrayList<>();
        Object profile = map.get("Profile");
        // A single profile arrives as a Map and yields a one-element list; a List is walked in
        // order. Example: a list of two maps and one string gives two entries, since non-map
        // elements are skipped. Any other type, or a missing Profile key, leaves the list empty.
        if (profile instanceof Map) {
            profileList.add(setProfile((Map) profile));
        }
        if (profile instanceof List) {
            for (Object profileElement : ((List) profile)) {
                if (profileElement instanceof Map) {
                    profileList.add(setProfile((Map) profileElement));
                }
            }
        }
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
