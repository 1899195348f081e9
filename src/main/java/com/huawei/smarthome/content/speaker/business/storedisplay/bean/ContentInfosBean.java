/*
 * A content item that Gson fills from a server JSON object; fields with @SerializedName are read
 * from the JSON key named there, not from the field name. Getters and setters expose the fields
 * without any checks. Identity rests only on the provider content id, so lists and hash sets treat
 * two beans with the same id as the same item.
 */
package com.huawei.smarthome.content.speaker.business.storedisplay.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 音乐内容信息bean
 */
public class ContentInfosBean {
    /**
     * The JSON key "performer" fills the author field, so renaming the Java field does not change
     * parsing.
     */
    @SerializedName("performer")
    private String mAuthor; // 演唱者，作者

    /**
     * Kept as an int flag rather than a boolean, so callers compare it against numeric values.
     */
    @SerializedName("charter")
    private int mCharter; // 是否需要VIP

    @SerializedName("contentName")
    private String mContentName; // 内容名称

    @SerializedName("cpContentId")
    private String mCpContentId; // 提供方内容Id

    /**
     * Left at 0 when the key is absent, as Gson leaves missing int fields at the Java default.
     */
    @SerializedName("currentPlayOffset")
    private int mCurrentPlayOffset;

    private String mDownLoadUrl;

    @SerializedName("duration")
    private String mDuration; // 时长

    private int mImgLogo;

    private String mImgUrl;

    @SerializedName("relatedAlbum")
    private String mRelatedAlbum; // 相关专辑，其中包含专辑名称

    @SerializedName("startedBuyProgramId")
    private int mStartedBuyProgramId;

    @SerializedName("token")
    private String mToken;

    @SerializedName("type")
    private int mType; // 内容类型

    @SerializedName("url")
    private String mUrl; // 内容url

    // 当前本地音乐的播放状态
    private int mLocalPlayStatus = 2;

    // 本地音乐的总时长
    private String mTotalSeconds = "0";

    /**
     * Starts at 0 and has no JSON key, so it changes only through setLength.
     */
    private int mLength = 0;

    public String getAuthor() {
        return mAuthor;
    }

    public int getCharter() {
        return mCharter;
    }

    public String getContentName() {
        return mContentName;
    }

    public String getCpContentId() {
        return mCpContentId;
    }

    public int getCurrentPlayOffset() {
        return mCurrentPlayOffset;
    }

    public String getDownLoadUrl() {
        return mDownLoadUrl;
    }

    public String getDuration() {
        return mDuration;
    }

    public int getImgLogo() {
        return mImgLogo;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public int getLength() {
        return mLength;
    }

    public int getLocalPlayStatus() {
        return mLocalPlayStatus;
    }

    public String getRelatedAlbum() {
        return mRelatedAlbum;
    }

    public int getStartedBuyProgramId() {
        return mStartedBuyProgramId;
    }

    public String getToken() {
        return mToken;
    }

    public String getTotalSeconds() {
        return mTotalSeconds;
    }

    public int getType() {
        return mType;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setAuthor(String author) {
        mAuthor = author;
    }

    public void setCharter(int charter) {
        mCharter = charter;
    }

    public void setContentName(String contentName) {
        mContentName = contentName;
    }

    public void setCpContentId(String cpContentId) {
        mCpContentId = cpContentId;
    }

    public void setCurrentPlayOffset(int currentPlayOffset) {
        mCurrentPlayOffset = currentPlayOffset;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        mDownLoadUrl = downLoadUrl;
    }

    public void setDuration(String duration) {
        mDuration = duration;
    }

    public void setImgLogo(int imgLogo) {
        mImgLogo = imgLogo;
    }

    public void setImgUrl(String imgUrl) {
        mImgUrl = imgUrl;
    }

    public void setLength(int length) {
        mLength = length;
    }

    public void setLocalPlayStatus(int localPlayStatus) {
        mLocalPlayStatus = localPlayStatus;
    }

    public void setRelatedAlbum(String relatedAlbum) {
        mRelatedAlbum = relatedAlbum;
    }

    public void setStartedBuyProgramId(int startedBuyProgramId) {
        mStartedBuyProgramId = startedBuyProgramId;
    }

    public void setToken(String token) {
        mToken = token;
    }

    public void setTotalSeconds(String totalSeconds) {
        mTotalSeconds = totalSeconds;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * Equality uses only mCpContentId; every other field is ignored.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The exact runtime class must match, so a subclass instance is never equal to a
        // ContentInfosBean.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        if (!(object instanceof ContentInfosBean)) {
            return false;
        }
        ContentInfosBean that = (ContentInfosBean) object;
        // A bean with a null id equals only itself. Two separate beans that both have null ids are
        // therefore unequal, though both hash to Objects.hash(null), which is 31.
        if (this.mCpContentId == null) {
            return false;
        }
        return this.mCpContentId.equals(that.mCpContentId);
    }

    /**
     * Hashes the same single field that equals compares, so equal beans always get equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mCpContentId);
    }
}
