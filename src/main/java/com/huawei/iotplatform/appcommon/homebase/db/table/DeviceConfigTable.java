/*
 * Holds one product's cached configuration for one language: the version, profile, IFTTT and chat
 * menu content, each kept as an unparsed string, with plain getters and setters that check
 * nothing.
 */
package com.huawei.iotplatform.appcommon.homebase.db.table;

/**
 * 设备配置缓存：产品 ID、语言与版本、profile、IFTTT、聊天菜单内容
 */
public class DeviceConfigTable {
    private String mProductId;

    private String mLanguage;

    /**
     * Kept exactly as given; nothing here parses it or compares versions.
     */
    private String mVersionContent;

    private String mProfileContent;

    private String mIftttContent;

    /**
     * Like the other content fields, it stays null until set, so readers must handle a missing
     * section.
     */
    private String mChatMenuContent;

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    public String getVersionContent() {
        return mVersionContent;
    }

    public void setVersionContent(String versionContent) {
        mVersionContent = versionContent;
    }

    public String getProfileContent() {
        return mProfileContent;
    }

    public void setProfileContent(String profileContent) {
        mProfileContent = profileContent;
    }

    public String getIftttContent() {
        return mIftttContent;
    }

    public void setIftttContent(String iftttContent) {
        mIftttContent = iftttContent;
    }

    public String getChatMenuContent() {
        return mChatMenuContent;
    }

    public void setChatMenuContent(String chatMenuContent) {
        mChatMenuContent = chatMenuContent;
    }
}
