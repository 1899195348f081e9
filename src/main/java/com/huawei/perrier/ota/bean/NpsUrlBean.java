/*
 * Holds a result code, a reason of any type and a list of per-country entries, each with area and
 * country codes and names and a server address. Both classes only store and return what was set,
 * so each field is null until its setter runs.
 */
package com.huawei.perrier.ota.bean;

import java.io.Serializable;
import java.util.List;

/**
 * NPS调研国家服务地址查询返回类
 */
public class NpsUrlBean implements Serializable {

    private List<CountryInfoBean> countryInfo;

    /**
     * Declared as Object, so callers must check its runtime type before using it as text.
     */
    private Object reason;

    private String resCode;

    /**
     * Returns the live list; changes made through it show up in this bean.
     */
    public List<CountryInfoBean> getCountryInfo() {
        return countryInfo;
    }

    public Object getReason() {
        return reason;
    }

    public String getResCode() {
        return resCode;
    }

    public void setCountryInfo(List<CountryInfoBean> countryInfo) {
        this.countryInfo = countryInfo;
    }

    public void setReason(Object reason) {
        this.reason = reason;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    /**
     * Static nested type, so entries need no outer NpsUrlBean instance.
     */
    public static class CountryInfoBean implements Serializable {
        private String areaCode;

        private String areaName;

        private String countryCode;

        private String countryName;

        /**
         * Stored as given, with no format check.
         */
        private String serverAddress;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getServerAddress() {
            return serverAddress;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setServerAddress(String serverAddress) {
            this.serverAddress = serverAddress;
        }
    }
}
