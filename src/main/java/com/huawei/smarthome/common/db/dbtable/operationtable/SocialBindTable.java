/*
 * Carries one social-binding row between SocialBindManager and its callers. The values held here
 * are plain, since the manager decrypts on read and encrypts on write. Only toString does more
 * than get or set, printing every field with the three personal fields passed through
 * SecurityUtils2.maskText.
 */
package com.huawei.smarthome.common.db.dbtable.operationtable;

import cafebabe.SecurityUtils2;

public class SocialBindTable {
    private String mHeadImageUrl;
    /**
     * Not filled by SocialBindManager when it reads rows, so objects from getTable keep the int
     * default here.
     */
    private int mId;
    private String mNickName;
    private String mSocialOpenId;
    private String mSocialType;
    private String mSubscribeList;

    public String getHeadImageUrl() {
        return this.mHeadImageUrl;
    }

    public int getId() {
        return this.mId;
    }

    public String getNickName() {
        return this.mNickName;
    }

    public String getSocialOpenId() {
        return this.mSocialOpenId;
    }

    /**
     * The manager uses this value as the lookup key for update and for getTable.
     */
    public String getSocialType() {
        return this.mSocialType;
    }

    public String getSubscribeList() {
        return this.mSubscribeList;
    }

    public void setHeadImageUrl(String mHeadImageUrl) {
        this.mHeadImageUrl = mHeadImageUrl;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public void setNickName(String mNickName) {
        this.mNickName = mNickName;
    }

    public void setSocialOpenId(String mSocialOpenId) {
        this.mSocialOpenId = mSocialOpenId;
    }

    public void setSocialType(String mSocialType) {
        this.mSocialType = mSocialType;
    }

    public void setSubscribeList(String mSubscribeList) {
        this.mSubscribeList = mSubscribeList;
    }

    @Override
    public String toString() {
        // Id, social type and subscribe list are printed raw, and open id, nick name and head
        // image url go through maskText. Every value, including the int id, is wrapped in single
        // quotes, as in " mId='0'".
        StringBuilder sb = new StringBuilder("SocialBindTable{");
        sb.append(" mId='");
        sb.append(this.mId);
        sb.append('\'');
        sb.append(", mSocialType='");
        sb.append(this.mSocialType);
        sb.append('\'');
        sb.append(", mSocialOpenId='");
        sb.append(SecurityUtils2.maskText(this.mSocialOpenId));
        sb.append('\'');
        sb.append(", mNickName='");
        sb.append(SecurityUtils2.maskText(this.mNickName));
        sb.append('\'');
        sb.append(", mHeadImageUrl='");
        sb.append(SecurityUtils2.maskText(this.mHeadImageUrl));
        sb.append('\'');
        sb.append(", mSubscribeList='");
        sb.append(this.mSubscribeList);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
