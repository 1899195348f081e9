/*
 * Holds one subsystem profile, identified by type and language, with its content and version as
 * strings. SubsystemProfileDbManager fills it from a row and writes it back.
 */
package com.huawei.iotplatform.appcommon.homebase.db.table;

/**
 * 子系统 profile 缓存：子系统类型、语言、profile 内容与版本
 */
public class SubsystemProfileTable {
    private String mType;

    private String mLanguage;

    private String mProfileContent;

    /**
     * SubsystemProfileDbManager returns "" in place of a null version, so null here means the
     * stored row had none.
     */
    private String mVersion;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    public String getProfileContent() {
        return mProfileContent;
    }

    public void setProfileContent(String profileContent) {
        mProfileContent = profileContent;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String version) {
        mVersion = version;
    }
}
