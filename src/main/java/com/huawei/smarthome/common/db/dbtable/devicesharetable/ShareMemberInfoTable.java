/*
 * Plain holder for one share-member row: an id, member info text and shared device info text, with
 * a toString that masks both text fields before they are printed.
 */
package com.huawei.smarthome.common.db.dbtable.devicesharetable;

import cafebabe.SecurityUtils2;

/**
 * share member table
*/
public class ShareMemberInfoTable {
    /**
     * Prefix and labels that toString joins in order; they do not name database columns.
     */
    private static final String TO_STRING_TABLE = "ShareMemberInfoTable{";

    private static final String TO_STRING_ID = "mId=";

    private static final String TO_STRING_MEMBER_INFO = ", memberInfo='";

    private static final String TO_STRING_DEVICE_INFO = ", devInfo='";

    private static final String TO_STRING_QUOTATION = "'";

    private static final String TO_STRING_END = "}";

    /**
     * Keeps its default of 0 unless setId is called; the manager's read path does not fill it.
     */
    private int mId;

    private String mMemberInfo;

    private String mShareDeviceInfo;

    /**
     * getId
     *
     * @return int
     */
    public int getId() {
        return mId;
    }

    /**
     * get member info
     *
     * @return member info
     */
    public String getMemberInfo() {
        return mMemberInfo;
    }

    /**
     * get shared device info
     *
     * @return shared device info
     */
    public String getShareDeviceInfo() {
        return mShareDeviceInfo;
    }

    /**
     * setId
     *
     * @param id id
     */
    public void setId(int id) {
        this.mId = id;
    }

    /**
     * setMemberInfo
     *
     * @param memberInfo memberInfo
     */
    public void setMemberInfo(String memberInfo) {
        this.mMemberInfo = memberInfo;
    }

    /**
     * setShareDeviceInfo
     *
     * @param shareDeviceInfo shareDeviceInfo
     */
    public void setShareDeviceInfo(String shareDeviceInfo) {
        this.mShareDeviceInfo = shareDeviceInfo;
    }

    @Override
    public String toString() {
        // Text fields go through SecurityUtils2.maskText. With mId 7 the output has the form
        // ShareMemberInfoTable{mId=7, memberInfo='…', devInfo='…'}, with masked text inside the
        // quotes.
        return new StringBuilder(10).append(TO_STRING_TABLE)
            .append(TO_STRING_ID)
            .append(mId)
            .append(TO_STRING_MEMBER_INFO)
            .append(SecurityUtils2.maskText(this.mMemberInfo))
            .append(TO_STRING_QUOTATION)
            .append(TO_STRING_DEVICE_INFO)
            .append(SecurityUtils2.maskText(this.mShareDeviceInfo))
            .append(TO_STRING_QUOTATION)
            .append(TO_STRING_END)
            .toString();
    }
}
