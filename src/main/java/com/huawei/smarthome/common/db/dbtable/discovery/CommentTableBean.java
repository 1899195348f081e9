/*
 * Holds one discovery comment in memory: its ids, text, author, location, type, status, counts and
 * creation time. It has two constructors. One sets every field. The empty one leaves every field
 * at its default so it can be filled through the setters, which is how DiscoveryCommentTableMgr
 * rebuilds a bean from a table row. The getters and setters read and write the fields directly,
 * with no checks or copying.
 */
package com.huawei.smarthome.common.db.dbtable.discovery;

import java.util.Arrays;

public class CommentTableBean {
    private String mCommentId;
    /**
     * mLikesCount, mLikeStatus, mImage, mRepliesCount and mReplies are never written to the
     * comment table by DiscoveryCommentTableMgr, so they are lost when a bean is stored and read
     * back.
     */
    private int mLikesCount;
    private int mLikeStatus;
    private String mImage;
    private String mName;
    private String mContentId;
    /**
     * DiscoveryCommentTableMgr sorts on this value, newest first, and deleteByCreateTime compares
     * it with a bound using <=.
     */
    private long mCreateTime;
    /**
     * Held here as plain text; the manager encrypts it before writing and decrypts it after
     * reading.
     */
    private String mComment;
    private String mAuthorId;
    private String mLocation;
    private String mIcon;
    private int mRepliesCount;
    private Arrays mReplies;
    /**
     * A primitive with default 0, so a bean read from a row whose type could not be parsed reports
     * 0.
     */
    private int mCommentType;
    /**
     * Boxed so that null can mean "not set"; the manager leaves the status column out when this is
     * null.
     */
    private Integer mCommentStatus;

    /**
     * The parameter order differs from the field order. likesCount, repliesCount and likeStatus
     * are three adjacent ints, so a caller that swaps them still compiles but stores the wrong
     * counts.
     */
    public CommentTableBean(int commentType, String contentId, String commentId, String comment, String location,
                            long createTime, Integer commentStatus, String authorId, String icon,
                            String name, int likesCount, int repliesCount, int likeStatus,
                            String image, Arrays replies) {
        mCommentType = commentType;
        mContentId = contentId;
        mCommentId = commentId;
        mComment = comment;
        mLocation = location;
        mCreateTime = createTime;
        mCommentStatus = commentStatus;
        mAuthorId = authorId;
        mIcon = icon;
        mName = name;
        mLikesCount = likesCount;
        mRepliesCount = repliesCount;
        mLikeStatus = likeStatus;
        mImage = image;
        mReplies = replies;
    }

    /**
     * Leaves the strings and mReplies null, the numbers 0 and mCommentStatus null until the
     * setters run.
     */
    public CommentTableBean() {
    }

    /**
     * 获取authorId
     *
     */
    public String getAuthorId() {
        return mAuthorId;
    }

    /**
     * 获取comment
     *
     */
    public String getComment() {
        return mComment;
    }

    /**
     * 获取CommentId
     *
     */
    public String getCommentId() {
        return mCommentId;
    }

    /**
     * 获取CommentStatus
     *
     */
    public Integer getCommentStatus() {
        return mCommentStatus;
    }

    /**
     * 获取CommentType
     *
     */
    public int getCommentType() {
        return mCommentType;
    }

    /**
     * 获取ContentId
     *
     */
    public String getContentId() {
        return mContentId;
    }

    /**
     * 获取CreateTime
     *
     */
    public long getCreateTime() {
        return mCreateTime;
    }

    /**
     * 获取Icon
     *
     */
    public String getIcon() {
        return mIcon;
    }

    /**
     * 获取Image
     *
     */
    public String getImage() {
        return mImage;
    }

    /**
     * 获取LikeStatus
     *
     */
    public int getLikeStatus() {
        return mLikeStatus;
    }

    /**
     * 获取LikesCount
     *
     */
    public int getLikesCount() {
        return mLikesCount;
    }

    /**
     * 获取Location
     *
     */
    public String getLocation() {
        return mLocation;
    }

    /**
     * 获取Name
     *
     */
    public String getName() {
        return mName;
    }

    /**
     * 获取Replies
     *
     */
    public Arrays getReplies() {
        return mReplies;
    }

    /**
     * 获取RepliesCount
     *
     */
    public int getRepliesCount() {
        return mRepliesCount;
    }

    /**
     * 设置AuthorId
     *
     */
    public void setAuthorId(String vl) {
        mAuthorId = vl;
    }

    /**
     * setComment
     *
     */
    public void setComment(String vl) {
        mComment = vl;
    }

    /**
     * setCommentId
     *
     */
    public void setCommentId(String vl) {
        mCommentId = vl;
    }

    /**
     * setCommentStatus
     *
     */
    public void setCommentStatus(Integer vl) {
        // Accepts null, which makes the manager skip the status column on the next insert.
        mCommentStatus = vl;
    }

    /**
     * setCommentType
     *
     */
    public void setCommentType(int vl) {
        mCommentType = vl;
    }

    /**
     * setContentId
     *
     */
    public void setContentId(String vl) {
        mContentId = vl;
    }

    /**
     * setCreateTime
     *
     */
    public void setCreateTime(long vl) {
        mCreateTime = vl;
    }

    /**
     * setIcon
     *
     */
    public void setIcon(String vl) {
        mIcon = vl;
    }

    /**
     * setImage
     *
     */
    public void setImage(String vl) {
        mImage = vl;
    }

    /**
     * setLikeStatus
     *
     */
    public void setLikeStatus(int vl) {
        mLikeStatus = vl;
    }

    /**
     * setLikesCount
     *
     */
    public void setLikesCount(int vl) {
        mLikesCount = vl;
    }

    /**
     * setLocation
     *
     */
    public void setLocation(String vl) {
        mLocation = vl;
    }

    /**
     * setName
     *
     */
    public void setName(String vl) {
        mName = vl;
    }

    /**
     * setReplies
     *
     */
    public void setReplies(Arrays vl) {
        mReplies = vl;
    }

    /**
     * setRepliesCount
     *
     */
    public void setRepliesCount(int vl) {
        mRepliesCount = vl;
    }
}
