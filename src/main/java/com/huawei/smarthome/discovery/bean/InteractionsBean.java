/*
 * Carries a post's interaction counters and flags (reads, likes, stars, forwards and comments)
 * plus a recommendation type and list, mapped to JSON keys by fastjson. Only the read, like and
 * star getters clamp negative stored values to 0. Forward, comment, commentCount and showLikeCount
 * come back exactly as stored. Setters and the full constructor store raw values without checks,
 * so the clamp applies only when a value is read. toString goes through the getters and therefore
 * shows the clamped numbers.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 代理后台产品帖子列表相关操作数据处理类
 *
 */
public class InteractionsBean {
    @JSONField(name = "read")
    private long mRead;

    @JSONField(name = "like")
    private long mLike;

    /**
     * The key stays "isLiked" because the annotations override bean naming, which would otherwise
     * turn the isLiked() getter into a property named "liked".
     */
    @JSONField(name = "isLiked")
    private boolean mIsLiked;

    /**
     * Not clamped: a negative value stored here is returned as is by getShowLikeCount.
     */
    @JSONField(name = "showLikeCount")
    private long mShowLikeCount;

    @JSONField(name = "showLikedStatus")
    private boolean mShowLikedStatus;

    @JSONField(name = "star")
    private long mStar;

    /**
     * The key is "isStar" while the accessors are isStared and setStared; the matching annotations
     * on both bind them to that one key.
     */
    @JSONField(name = "isStar")
    private boolean mIsStared;

    @JSONField(name = "forward")
    private long mForward;

    @JSONField(name = "comment")
    private long mComment;

    @JSONField(name = "commentCount")
    private long mCommentCount;

    @JSONField(name = "recommendType")
    private int mRecommendType;

    @JSONField(name = "recommend")
    private List<RecommendedBean> mRecommend;

    /**
     * Sets the show-like values to 0 and false, the same as the Java defaults, and leaves every
     * other field at 0, false or null.
     */
    public InteractionsBean() {
        mShowLikeCount = 0;
        mShowLikedStatus = false;
    }

    /**
     * Stores every argument as given with no clamping, and keeps the recommended list by
     * reference. Negative read, like or star values are hidden only later by their getters.
     */
    public InteractionsBean(long read, long like, boolean isLiked, long showLikeCount, boolean showLikedStatus,
            long star, boolean isStared, long forward, long comment, long commentCount, int recommendType,
            List<RecommendedBean> recommended) {
        mRead = read;
        mLike = like;
        mIsLiked = isLiked;
        mShowLikeCount = showLikeCount;
        mShowLikedStatus = showLikedStatus;
        mStar = star;
        mIsStared = isStared;
        mForward = forward;
        mComment = comment;
        mCommentCount = commentCount;
        mRecommendType = recommendType;
        mRecommend = recommended;
    }

    public long getComment() {
        return mComment;
    }

    public long getCommentCount() {
        return mCommentCount;
    }

    public long getForward() {
        return mForward;
    }

    /**
     * 获取用户点赞的数量
     *
     * @return 点赞的数量
     */
    @JSONField(name = "like")
    public long getLike() {
        // For example, a stored like count of -3 is returned as 0, while 12 is returned as 12.
        return mLike < 0 ? 0 : mLike;
    }

    /**
     * 获取用户阅读次数
     *
     * @return 用户阅读次数
     */
    @JSONField(name = "read")
    public long getRead() {
        // A negative read count such as -1 is returned as 0; zero and positive values pass through
        // unchanged.
        return mRead < 0 ? 0 : mRead;
    }

    /**
     * 获取推荐列表信息
     *
     * @return 推荐列表信息
     */
    @JSONField(name = "recommend")
    public List<RecommendedBean> getRecommend() {
        return mRecommend;
    }

    /**
     * 获取推荐类型
     *
     * @return 推荐类型
     */
    @JSONField(name = "recommendType")
    public int getRecommendType() {
        return mRecommendType;
    }

    /**
     * 获取展示点赞数量
     *
     * @return 展示点赞数量
     */
    public long getShowLikeCount() {
        return mShowLikeCount;
    }

    /**
     * 获取收藏数量，负数按0处理
     *
     * @return 收藏数量
     */
    @JSONField(name = "star")
    public long getStar() {
        return mStar < 0 ? 0 : mStar;
    }

    /**
     * 判断点赞状态
     *
     * @return 点赞状态
     */
    @JSONField(name = "isLiked")
    public boolean isLiked() {
        return mIsLiked;
    }

    /**
     * 展示点赞状态
     *
     * @return true表示是展示点赞状态，false表示非展示点赞状态
     */
    @JSONField(name = "showLikedStatus")
    public boolean isShowLikedStatus() {
        return mShowLikedStatus;
    }

    /**
     * 判断收藏状态
     *
     * @return 收藏状态
     */
    @JSONField(name = "isStar")
    public boolean isStared() {
        return mIsStared;
    }

    public void setComment(long comment) {
        mComment = comment;
    }

    public void setCommentCount(long commentCount) {
        mCommentCount = commentCount;
    }

    public void setForward(long forward) {
        mForward = forward;
    }

    /**
     * Accepts negatives, which getLike later reports as 0.
     */
    public void setLike(long like) {
        mLike = like;
    }

    /**
     * 设置点赞状态
     *
     * @param isLiked 点赞状态
     */
    @JSONField(name = "isLiked")
    public void setLiked(boolean isLiked) {
        mIsLiked = isLiked;
    }

    public void setRead(long read) {
        mRead = read;
    }

    /**
     * 设置推荐数据列表
     *
     * @param recommended 推荐数据列表
     */
    @JSONField(name = "recommend")
    public void setRecommend(List<RecommendedBean> recommended) {
        mRecommend = recommended;
    }

    /**
     * 设置推荐类型
     *
     * @param recommendType 推荐类型
     */
    @JSONField(name = "recommendType")
    public void setRecommendType(int recommendType) {
        mRecommendType = recommendType;
    }

    public void setShowLikeCount(long showLikeCount) {
        mShowLikeCount = showLikeCount;
    }

    /**
     * 设置展示点赞状态
     *
     * @param showLikedStatus 展示点赞状态
     */
    @JSONField(name = "showLikedStatus")
    public void setShowLikedStatus(boolean showLikedStatus) {
        mShowLikedStatus = showLikedStatus;
    }

    public void setStar(long star) {
        mStar = star;
    }

    /**
     * 设置收藏状态
     *
     * @param isStared 收藏状态
     */
    @JSONField(name = "isStar")
    public void setStared(boolean isStared) {
        mIsStared = isStared;
    }

    @Override
    public String toString() {
        // Built from the getters, so with mLike holding -5 the string shows mLike=0.
        return "InteractionsBean(mRead=" + getRead() + ", mLike=" + getLike() + ", mIsLiked=" + isLiked() + ", mShowLikeCount=" + getShowLikeCount() + ", mShowLikedStatus=" + isShowLikedStatus() + ", mStar=" + getStar() + ", mIsStared=" + isStared() + ", mForward=" + getForward() + ", mComment=" + getComment() + ", mCommentCount=" + getCommentCount() + ", mRecommendType=" + getRecommendType() + ", mRecommend=" + getRecommend() + ")";
    }
}
