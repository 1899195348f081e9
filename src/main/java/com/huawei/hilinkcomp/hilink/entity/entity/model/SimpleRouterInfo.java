/*
 * Describes a router by name, icon type, MAC, brands and a pkgType number, plus type, menu, vendor
 * class, main-router and link fields. Instances sort by pkgType. The constructors chain down to
 * the full name-based form and fill unspecified values with null or 0, while a separate
 * five-string constructor sets the icon, MAC, brands, actual type and actual menu. equals and
 * hashCode stay identity-based.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

public class SimpleRouterInfo implements Comparable<SimpleRouterInfo> {
    private String name;

    private String iconType;

    private String mac;

    private String brands;

    private int pkgType;

    /**
     * proId, actualType, actualMenu and vendorClassId start empty rather than null. Only the
     * five-string constructor sets actualType and actualMenu; proId and vendorClassId change only
     * through their setters.
     */
    private String proId = "";

    private String actualType = "";

    private String actualMenu = "";

    private String vendorClassId = "";

    private boolean isMainRouter = false;

    private boolean isLowerQuality;

    private int linkStatus;

    private int linkQuality;

    public SimpleRouterInfo() {
    }

    /**
     * Delegates to Object.equals, so two instances are equal only when they are the same object,
     * even if every field matches.
     */
    @Override
    public boolean equals(Object object) {
        return super.equals(object);
    }

    public String getActualMenu() {
        return actualMenu;
    }

    public String getActualType() {
        return actualType;
    }

    public String getBrands() {
        return brands;
    }

    public String getIconType() {
        return iconType;
    }

    public int getLinkQuality() {
        return linkQuality;
    }

    public int getLinkStatus() {
        return linkStatus;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public int getPkgType() {
        return pkgType;
    }

    public String getProId() {
        return proId;
    }

    /**
     * Alias of getPkgType; both read the same field, so the two always return the same number.
     */
    public int getSuit() {
        return pkgType;
    }

    public String getVendorClassId() {
        return vendorClassId;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public boolean isLowerLinkQuality() {
        return isLowerQuality;
    }

    public boolean isMainRouter() {
        return isMainRouter;
    }

    public void setActualMenu(String actualMenu) {
        this.actualMenu = actualMenu;
    }

    public void setActualType(String actualType) {
        this.actualType = actualType;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public void setIsMainRouter(boolean isMainRouter) {
        this.isMainRouter = isMainRouter;
    }

    public void setLinkQuality(int linkQuality) {
        this.linkQuality = linkQuality;
    }

    public void setLinkStatus(int linkStatus) {
        this.linkStatus = linkStatus;
    }

    public void setLowerQuality(boolean isLowerQuality) {
        this.isLowerQuality = isLowerQuality;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPkgType(int pkgType) {
        this.pkgType = pkgType;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    /**
     * Alias of setPkgType; it writes the same field, which also changes the order compareTo gives.
     */
    public void setSuit(int suit) {
        this.pkgType = suit;
    }

    public void setVendorClassId(String vendorClassId) {
        this.vendorClassId = vendorClassId;
    }

    /**
     * Prints only name, iconType and pkgType, with pkgType labeled isSuit; the 256 is an initial
     * builder capacity, not a length limit.
     */
    @Override
    public String toString() {
        StringBuilder hiLinkRouterInfoBuilder = new StringBuilder(256);
        hiLinkRouterInfoBuilder.append("SimpleRouterInfo{");
        hiLinkRouterInfoBuilder.append("name='");
        hiLinkRouterInfoBuilder.append(name);
        hiLinkRouterInfoBuilder.append('\'');
        hiLinkRouterInfoBuilder.append(", iconType='");
        hiLinkRouterInfoBuilder.append(iconType);
        hiLinkRouterInfoBuilder.append('\'');
        hiLinkRouterInfoBuilder.append(", isSuit=");
        hiLinkRouterInfoBuilder.append(pkgType);
        hiLinkRouterInfoBuilder.append('}');
        return hiLinkRouterInfoBuilder.toString();
    }

    public SimpleRouterInfo(String name, String iconType) {
        this(name, iconType, 0);
    }

    /**
     * Sorts by pkgType in descending order by comparing the other value first. With this.pkgType 2
     * and routerInfo.pkgType 1, Integer.compare(1, 2) returns -1, so this sorts first. A null
     * argument returns 0. Because equals is identity-based, two distinct routers with the same
     * pkgType compare as 0 yet are not equal, so a TreeSet keeps only one of them.
     */
    @Override
    public int compareTo(SimpleRouterInfo routerInfo) {
        if (routerInfo != null) {
            return Integer.compare(routerInfo.pkgType, pkgType);
        }
        return 0;
    }

    public SimpleRouterInfo(String name, String iconType, int pkgType) {
        this(name, iconType, null, pkgType);
    }

    public SimpleRouterInfo(String name, String iconType, String brands, int pkgType) {
        this(name, iconType, null, brands, pkgType);
    }

    public SimpleRouterInfo(String name, String iconType, String mac, String brands, int pkgType) {
        this.name = name;
        this.iconType = iconType;
        this.mac = mac;
        this.brands = brands;
        this.pkgType = pkgType;
    }

    /**
     * Differs from the other five-argument constructor in its last parameter type, String instead
     * of int; this one leaves name null and pkgType at 0.
     */
    public SimpleRouterInfo(String iconType, String mac, String brands,  String actualType,
            String actualMenu) {
        this.iconType = iconType;
        this.mac = mac;
        this.brands = brands;
        this.actualType = actualType;
        this.actualMenu = actualMenu;
    }
}
