/*
 * Pairs a rule description with a header title, both plain strings that are stored and returned
 * unchanged.
 */
package com.huawei.smarthome.score.bean;

public class ScoreRuleBean {
    private String mDescription;

    private String mHeaderTitle;

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setHeaderTitle(String headerTitle) {
        this.mHeaderTitle = headerTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getHeaderTitle() {
        return mHeaderTitle;
    }
}
