/*
 * Plain mutable bean that Java serialization can write and restore; setters store values as given,
 * with no validation, copying or null checks.
 */
package com.huawei.vmallsdk.data.bean;

import java.io.Serializable;

/**
 * The signed-in store user: ids, names, avatar and the site the account belongs to.
 */
public class UserInfo implements Serializable {
    /**
     * Fixed version id, so serialized forms stay readable after compatible changes; changing it
     * makes previously stored objects fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String userId;

    private String loginUserName;

    private String nickName;

    private String headPictureUrl;

    /**
     * Reads 0 until setSiteId is called, so 0 cannot be told apart from an unset site.
     */
    private int siteId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginUserName() {
        return loginUserName;
    }

    public void setLoginUserName(String loginUserName) {
        this.loginUserName = loginUserName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPictureUrl() {
        return headPictureUrl;
    }

    public void setHeadPictureUrl(String headPictureUrl) {
        this.headPictureUrl = headPictureUrl;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }
}
