package com.huawei.smarthome.common.db.dbtable.operationtable;

/**
 * Holds one switch row, a social type and its subscribe switch list, passed unchanged between
 * SocialSwitchManager and callers.
 */
public class SocialSwitchTable {
    private int mId;
    private String mSocialType;
    private String mSubscribeSwitchList;

    public int getId() {
        return this.mId;
    }

    public String getSocialType() {
        return this.mSocialType;
    }

    public String getSubscribeSwitchList() {
        return this.mSubscribeSwitchList;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public void setSocialType(String mSocialType) {
        this.mSocialType = mSocialType;
    }

    public void setSubscribeSwitchList(String mSubscribeSwitchList) {
        this.mSubscribeSwitchList = mSubscribeSwitchList;
    }

    @Override
    public String toString() {
        // Prints all three fields unmasked, each in single quotes, as in "SocialSwitchTable{
        // mId='0', mSocialType='null', …}" for an empty object.
        StringBuilder sb = new StringBuilder("SocialSwitchTable{");
        sb.append(" mId='");
        sb.append(this.mId);
        sb.append('\'');
        sb.append(", mSocialType='");
        sb.append(this.mSocialType);
        sb.append('\'');
        sb.append(", mSubscribeSwitchList='");
        sb.append(this.mSubscribeSwitchList);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
