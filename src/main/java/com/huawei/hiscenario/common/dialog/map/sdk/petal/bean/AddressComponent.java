/*
 * Mutable holder for the location description returned by a reverse lookup: five admin strings, a
 * country code and name, and nested city and street-number objects. Each field has a plain
 * hand-written getter and setter with no checks, so any value, including null, is stored as given,
 * and a field stays null until its setter is called.
 */
package com.huawei.hiscenario.common.dialog.map.sdk.petal.bean;

/**
 * 反查完成后，位置描述
 *
 */
public class AddressComponent {
    /**
     * The admin code and the four admin levels are independent strings; nothing here keeps them
     * consistent with one another.
     */
    private String adminCode;
    private String adminLevel1;
    private String adminLevel2;
    private String adminLevel3;
    private String adminLevel4;

    private PetalCityEntity city;
    private String countryCode;
    private String countryName;

    /**
     * The setter stores the nested object by reference without copying it, so later changes to
     * that object show through the getter.
     */
    private PetalStreetNumber streetNumber;

    public String getAdminCode() {
        return adminCode;
    }

    public String getAdminLevel1() {
        return adminLevel1;
    }

    public String getAdminLevel2() {
        return adminLevel2;
    }

    public String getAdminLevel3() {
        return adminLevel3;
    }

    public String getAdminLevel4() {
        return adminLevel4;
    }

    public PetalCityEntity getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public PetalStreetNumber getStreetNumber() {
        return streetNumber;
    }

    public void setAdminCode(String adminCode) {
        this.adminCode = adminCode;
    }

    public void setAdminLevel1(String adminLevel1) {
        this.adminLevel1 = adminLevel1;
    }

    public void setAdminLevel2(String adminLevel2) {
        this.adminLevel2 = adminLevel2;
    }

    public void setAdminLevel3(String adminLevel3) {
        this.adminLevel3 = adminLevel3;
    }

    public void setAdminLevel4(String adminLevel4) {
        this.adminLevel4 = adminLevel4;
    }

    public void setCity(PetalCityEntity city) {
        this.city = city;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setStreetNumber(PetalStreetNumber streetNumber) {
        this.streetNumber = streetNumber;
    }
}
