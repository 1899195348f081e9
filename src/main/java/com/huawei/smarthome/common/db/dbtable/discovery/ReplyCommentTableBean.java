package com.huawei.smarthome.common.db.dbtable.discovery;

/**
 * Used to store reply comment data
 */
public class ReplyCommentTableBean {
    /**
     * post id
     */
    private String mContentId;

    /**
     * comment id
     */
    private String mCommentId;

    /**
     * reply id
     */
    private String mReplyId;

    /**
     * reply
     */
    private String mReply;

    /**
     * mentioned community id
     */
    private String mMentionsCommunityId;

    /**
     * mentioned reply id
     */
    private String mMentionsReplyId;

    /**
     * mentioned reply name
     */
    private String mMentionsName;

    /**
     * reply location
     */
    private String mLocation;

    /**
     * reply liked count
     */
    private int mLikesCount;

    /**
     * reply like status
     */
    private int mLikeStatus;

    /**
     * post time
     */
    private long mCreateTime;

    /**
     * author Id
     */
    private String mAuthorId;

    /**
     * author icon
     */
    private String mIcon;

    /**
     * author name
     */
    private String mName;

    /**
     * reply status
     */
    private String mReplyStatus;

    /**
     * Needed by DiscoveryReplyCommentTableMgr, which creates an empty bean and fills it through
     * setters while reading rows.
     */
    public ReplyCommentTableBean() {

    }

    /**
     * ReplyCommentTableBean
     *
     * @param commentId           commentId
     * @param contentId           content id
     * @param replyId             reply id
     * @param reply               reply
     * @param mentionsCommunityId user's community id
     * @param mentionsReplyId     mention reply id
     * @param mentionsName        mention name
     * @param location            location
     * @param likesCount          liked count
     * @param likeStatus          like status
     * @param createTime          create time
     * @param authorId            author id
     * @param icon                author icon
     * @param name                author name
     * @param replyStatus         reply status
     */
    public ReplyCommentTableBean(String commentId, String contentId, String replyId, String reply,
        String mentionsCommunityId, String mentionsReplyId, String mentionsName, String location, int likesCount,
        int likeStatus, long createTime, String authorId, String icon, String name, String replyStatus) {
        this.mCommentId = commentId;
        this.mContentId = contentId;
        this.mReplyId = replyId;
        // When saved through DiscoveryReplyCommentTableMgr, the reply is encrypted in the database
        // but held as plain text in this bean.
        this.mReply = reply;
        this.mMentionsCommunityId = mentionsCommunityId;
        this.mMentionsReplyId = mentionsReplyId;
        this.mMentionsName = mentionsName;
        this.mLocation = location;
        this.mLikesCount = likesCount;
        this.mLikeStatus = likeStatus;
        // DiscoveryReplyCommentTableMgr sorts replies by this value, newest first, and keeps only
        // the newest ten per post.
        this.mCreateTime = createTime;
        this.mAuthorId = authorId;
        this.mIcon = icon;
        this.mName = name;
        this.mReplyStatus = replyStatus;
    }

    public String getContentId() {
        return mContentId;
    }

    public void setContentId(String contentId) {
        this.mContentId = contentId;
    }

    public String getCommentId() {
        return mCommentId;
    }

    public void setCommentId(String commentId) {
        this.mCommentId = commentId;
    }

    public String getReplyId() {
        return mReplyId;
    }

    public void setReplyId(String replyId) {
        this.mReplyId = replyId;
    }

    /**
     * Read back from the table, this is the decrypted text. It is null when the column was empty.
     */
    public String getReply() {
        return mReply;
    }

    public void setReply(String reply) {
        this.mReply = reply;
    }

    public String getMentionsCommunityId() {
        return mMentionsCommunityId;
    }

    public void setMentionsCommunityId(String mentionsCommunityId) {
        this.mMentionsCommunityId = mentionsCommunityId;
    }

    public String getMentionsReplyId() {
        return mMentionsReplyId;
    }

    public void setMentionsReplyId(String mentionsReplyId) {
        this.mMentionsReplyId = mentionsReplyId;
    }

    public String getMentionsName() {
        return mMentionsName;
    }

    public void setMentionsName(String mentionsName) {
        this.mMentionsName = mentionsName;
    }

    public String getLocation() {
        return mLocation;
    }

    public void setLocation(String location) {
        this.mLocation = location;
    }

    public int getLikesCount() {
        return mLikesCount;
    }

    public void setLikesCount(int likesCount) {
        this.mLikesCount = likesCount;
    }

    public int getLikeStatus() {
        return mLikeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.mLikeStatus = likeStatus;
    }

    /**
     * Zero when the row had no create time of type Long.
     */
    public long getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(long createTime) {
        this.mCreateTime = createTime;
    }

    public String getAuthorId() {
        return mAuthorId;
    }

    public void setAuthorId(String authorId) {
        this.mAuthorId = authorId;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        this.mIcon = icon;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getReplyStatus() {
        return mReplyStatus;
    }

    public void setReplyStatus(String replyStatus) {
        this.mReplyStatus = replyStatus;
    }
}
