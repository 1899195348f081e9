/*
 * Describes a user or author profile mapped from JSON, including counters for likes, reads and
 * stars plus nested location and store details. Setters and the full constructor store values
 * unchanged, while the three counter getters clamp negative stored values to zero, so the raw
 * field and what callers read can differ. The annotations on those getters and on the nested-bean
 * accessors repeat the field keys, so output written through the getters also carries the clamped
 * counts.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 用户信息实体类
 *
 */
public class UserInfoBean {
    @JSONField(name = "icon")
    private String mIcon;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "userId")
    private String mUserId;

    @JSONField(name = "type")
    private int mType;

    @JSONField(name = "description")
    private String mDescription;

    /**
     * Stored as received, possibly negative; read it through getLike, which returns zero in place
     * of any negative value.
     */
    @JSONField(name = "like")
    private long mLike;

    @JSONField(name = "read")
    private long mRead;

    @JSONField(name = "star")
    private long mStar;

    @JSONField(name = "location")
    private LocationBean mLocationBean;

    @JSONField(name = "storeInfo")
    private StoreInfoBean mStoreInfoBean;

    @JSONField(name = "authorId")
    private String mAuthorId;

    @JSONField(name = "status")
    private String mStatus;

    @JSONField(name = "allTagName")
    private String mAllTagName;

    /**
     * Counter arguments are kept as given, with no clamping here; for example, like = -5 is stored
     * as -5 and later reads back as 0.
     */
    public UserInfoBean(String icon, String name, String userId, int type, String description,
        long like, long read, long star, LocationBean locationBean, StoreInfoBean storeInfoBean,
        String authorId, String status, String allTagName) {
        mIcon = icon;
        mName = name;
        mUserId = userId;
        mType = type;
        mDescription = description;
        mLike = like;
        mRead = read;
        mStar = star;
        mLocationBean = locationBean;
        mStoreInfoBean = storeInfoBean;
        mAuthorId = authorId;
        mStatus = status;
        mAllTagName = allTagName;
    }

    public UserInfoBean() {}

    public String getAllTagName() {
        return mAllTagName;
    }

    public String getAuthorId() {
        return mAuthorId;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getIcon() {
        return mIcon;
    }

    @JSONField(name = "like")
    public long getLike() {
        // Clamps below zero: a stored -1 yields 0, while 0 and 17 are returned unchanged. getRead
        // and getStar apply the same rule to their counters.
        return mLike < 0L ? 0L : mLike;
    }

    @JSONField(name = "location")
    public LocationBean getLocationBean() {
        return mLocationBean;
    }

    public String getName() {
        return mName;
    }

    @JSONField(name = "read")
    public long getRead() {
        return mRead < 0L ? 0L : mRead;
    }

    @JSONField(name = "star")
    public long getStar() {
        return mStar < 0L ? 0L : mStar;
    }

    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "storeInfo")
    public StoreInfoBean getStoreInfoBean() {
        return mStoreInfoBean;
    }

    public int getType() {
        return mType;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setAllTagName(String allTagName) {
        mAllTagName = allTagName;
    }

    public void setAuthorId(String authorId) {
        mAuthorId = authorId;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    /**
     * Accepts any value, including negatives; clamping happens only when the value is read.
     */
    public void setLike(long like) {
        mLike = like;
    }

    @JSONField(name = "location")
    public void setLocationBean(LocationBean locationBean) {
        mLocationBean = locationBean;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setRead(long read) {
        mRead = read;
    }

    public void setStar(long star) {
        mStar = star;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    @JSONField(name = "storeInfo")
    public void setStoreInfoBean(StoreInfoBean storeInfoBean) {
        mStoreInfoBean = storeInfoBean;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }
}
