/*
 * Carries subscription view values on top of BaseUIData: an activity number, a privacy statement
 * text and a subscription id, all stored exactly as given.
 */
package com.huawei.vmallsdk.data.bean.uikit;

public class SubscribeViewData extends BaseUIData {
    private String activityNo;

    private String privacyStatement;

    /**
     * A Long wrapper, so it is null when unset, and unboxing that into a long throws
     * NullPointerException.
     */
    private Long subscribeId;

    public String getActivityNo() {
        return activityNo;
    }

    public String getPrivacyStatement() {
        return privacyStatement;
    }

    public Long getSubscribeId() {
        return subscribeId;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setPrivacyStatement(String privacyStatement) {
        this.privacyStatement = privacyStatement;
    }

    public void setSubscribeId(Long subscribeId) {
        this.subscribeId = subscribeId;
    }
}
