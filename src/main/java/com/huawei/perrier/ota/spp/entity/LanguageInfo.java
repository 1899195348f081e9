/*
 * Collects a device's supported language names without case-insensitive duplicates, along with the
 * current language and a unit value.
 */
package com.huawei.perrier.ota.spp.entity;

import java.util.ArrayList;

public class LanguageInfo extends BaseModel {
    ArrayList<String> languageList = new ArrayList<>();

    String currentLanguage;

    int unit;

    /**
     * Linear scan with equalsIgnoreCase, so "EN" and "en" count as the same item; an empty list
     * returns false at once.
     */
    private boolean isLanguageItemInTheList(String language) {
        if (languageList.size() == 0) {
            return false;
        }
        for (String item : languageList) {
            if (item.equalsIgnoreCase(language)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the first spelling added: after "en" is stored, a later "EN" is dropped.
     */
    public void addLanguageItem(String language) {
        if (!isLanguageItemInTheList(language)) {
            languageList.add(language);
        }
    }

    public String getCurrentLanguage() {
        return currentLanguage;
    }

    /**
     * Returns the field itself, so callers' changes alter this object.
     */
    public ArrayList<String> getLanguageList() {
        return languageList;
    }

    public void setCurrentLanguage(String currentLanguage) {
        this.currentLanguage = currentLanguage;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

}
