/*
 * Community user profile parsed by fastjson: id, nickname, avatar, location, account type, read,
 * like and favorite counts, and a tag string. getLabelDesc turns the account type code into a
 * localized author label. It is excluded from serialization, so it never appears as a JSON key.
 * Only the type codes "1", "3" and "0" produce text; all other codes give an empty string.
 */
package com.huawei.smarthome.discovery.bean;

import android.text.TextUtils;

import cafebabe.AppGlobals;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.operation.R;

/**
 * 用户身份信息
 *
 */
public class BaseUserProfile {
    /**
     * 官方
     */
    private static final String ACCOUNT_LABEL_OFFICIAL = "1";

    /**
     * 专家
     */
    private static final String ACCOUNT_LABEL_EXPERT = "3";

    /**
     * 门店
     */
    private static final String ACCOUNT_LABEL_STORE = "0";

    /**
     * 伪官方
     */
    private static final String ACCOUNT_LABEL_MASQUERADING_OFFICIAL = "2";

    /**
     * 普通用户
     */
    private static final String ACCOUNT_LABEL_NORMAL = "4";

    /**
     * 用户id
     */
    @JSONField(name = "communityId")
    private String mCommunityId;

    /**
     * 用户名
     */
    @JSONField(name = "nickName")
    private String mNickName;

    /**
     * 用户头像
     */
    @JSONField(name = "headIcon")
    private String mHeadIcon;

    /**
     * 用户位置
     */
    @JSONField(name = "location")
    private String mLocation;

    /**
     * 用户类型
     */
    @JSONField(name = "type")
    private String mType;

    /**
     * 阅读数
     */
    @JSONField(name = "readCount")
    private long mReadCount;

    /**
     * 点赞数
     */
    @JSONField(name = "likeCount")
    private long mLikeCount;

    /**
     * 收藏数
     */
    @JSONField(name = "favoriteCount")
    private long mFavoriteCount;

    /**
     * 标签信息
     */
    @JSONField(name = "allTagName")
    private String mAllTagName;

    /**
     * Leaves strings null and counts at 0 until fastjson or the setters fill them.
     */
    public BaseUserProfile() {
    }

    /**
     * Arguments follow the field order: id, nickname, icon, location, type, then the three counts
     * and the tag string.
     */
    public BaseUserProfile(String communityId, String nickName, String headIcon, String location, String type,
        long readCount, long likeCount, long favoriteCount, String allTagName) {
        this.mCommunityId = communityId;
        this.mNickName = nickName;
        this.mHeadIcon = headIcon;
        this.mLocation = location;
        this.mType = type;
        this.mReadCount = readCount;
        this.mLikeCount = likeCount;
        this.mFavoriteCount = favoriteCount;
        this.mAllTagName = allTagName;
    }

    public String getAllTagName() {
        return mAllTagName;
    }

    public String getCommunityId() {
        return mCommunityId;
    }

    /**
     * Counts are primitive longs, so a missing JSON value reads as 0.
     */
    public long getFavoriteCount() {
        return mFavoriteCount;
    }

    public String getHeadIcon() {
        return mHeadIcon;
    }

    /**
     * 根据用户类型获取标签描述
     *
     * @return 标签描述
     */
    @JSONField(serialize = false)
    public String getLabelDesc() {
        // The empty check comes first because switching on a null String throws
        // NullPointerException. Null or "" returns "".
        if (TextUtils.isEmpty(mType)) {
            return "";
        }
        // "1" gives the official label, "3" the expert label and "0" the store label. "2", "4" and
        // any unknown code return "", so those accounts show no label.
        switch (mType) {
            case ACCOUNT_LABEL_OFFICIAL:
                return AppGlobals.getString(R.string.discovery_author_official);
            case ACCOUNT_LABEL_EXPERT:
                return AppGlobals.getString(R.string.discovery_author_expert);
            case ACCOUNT_LABEL_STORE:
                return AppGlobals.getString(R.string.discovery_author_store);
            case ACCOUNT_LABEL_MASQUERADING_OFFICIAL:
            case ACCOUNT_LABEL_NORMAL:
            default:
                return "";
        }
    }

    public long getLikeCount() {
        return mLikeCount;
    }

    public String getLocation() {
        return mLocation;
    }

    public String getNickName() {
        return mNickName;
    }

    public long getReadCount() {
        return mReadCount;
    }

    public String getType() {
        return mType;
    }

    public void setAllTagName(String allTagName) {
        mAllTagName = allTagName;
    }

    public void setCommunityId(String communityId) {
        mCommunityId = communityId;
    }

    public void setFavoriteCount(long favoriteCount) {
        mFavoriteCount = favoriteCount;
    }

    public void setHeadIcon(String headIcon) {
        mHeadIcon = headIcon;
    }

    public void setLikeCount(long likeCount) {
        mLikeCount = likeCount;
    }

    public void setLocation(String location) {
        mLocation = location;
    }

    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    public void setReadCount(long readCount) {
        mReadCount = readCount;
    }

    public void setType(String type) {
        mType = type;
    }
}
