package com.huawei.smarthome.common.entity.house.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * RecommendMemberInfo
 *
 */

public class RecommendMemberInfo extends BaseMemberInfoBean {
    /**
     * isTitle
     */
    private boolean mIsTitle;
    /**
     * account name
     */
    @JSONField(name = "name")
    private String mAccountName;

    /**
     * account image
     */
    @JSONField(name = "imageURL")
    private String mAccountImage;

    /**
     * user id
     */
    @JSONField(name = "userId")
    private String mUserId;

    /**
     * get Account Name
     *
     * @return String
     */
    @JSONField(name = "name")
    public String getAccountName() {
        // Returns the value bound to the JSON key "name", not a key called accountName.
        return mAccountName;
    }

    /**
     * get Account Image
     *
     * @return String
     */
    @JSONField(name = "imageURL")
    public String getAccountImage() {
        // Returns the value bound to the JSON key "imageURL", with that capitalisation.
        return mAccountImage;
    }

    /**
     * get User Id
     *
     * @return String
     */
    @JSONField(name = "userId")
    public String getUserId() {
        return mUserId;
    }

    /**
     * is Title
     *
     * @return boolean
     */
    public boolean isTitle() {
        // The title flag carries no JSON annotation; it is set only in code through setIsTitle and
        // is not filled from the server payload by key.
        return mIsTitle;
    }

    /**
     * set Account Name
     *
     * @param pAccountName String
     */
    @JSONField(name = "name")
    public void setAccountName(String pAccountName) {
        mAccountName = pAccountName;
    }

    /**
     * set Account Image
     *
     * @param pAccountImage String
     */
    @JSONField(name = "imageURL")
    public void setAccountImage(String pAccountImage) {
        mAccountImage = pAccountImage;
    }

    /**
     * set User Id
     *
     * @param pUserId String
     */
    @JSONField(name = "userId")
    public void setUserId(String pUserId) {
        mUserId = pUserId;
    }

    /**
     * set Is Title
     *
     * @param pIsTitle boolean
     */
    public void setIsTitle(boolean pIsTitle) {
        // Marks this entry as a title row rather than a member; it defaults to false.
        mIsTitle = pIsTitle;
    }

}
