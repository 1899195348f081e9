/*
 * Plain holder for one parsed language element: its name attribute, a locale string and the list
 * of feature texts collected by LanguageListHandler.
 */
package com.huawei.perrier.ota.base.network;

import java.util.List;

/**
 * 解析出的语言信息.
 *
 */
public class LanguageInfo2 {
    private String name;
    private String locale;
    private List<String> features;

    public List<String> getFeatures() {
        return this.features;
    }

    public String getName() {
        return this.name;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFeatures(List<String> paramlist) {
        this.features = paramlist;
    }
}
