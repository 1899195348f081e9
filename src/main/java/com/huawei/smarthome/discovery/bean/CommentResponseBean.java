/*
 * Models the response to a query for comments on one post, filled by fastjson: the post id, a
 * total, a cursor, a page of top-level comments, a single top comment, a separate under-review
 * list, a single current comment and a reply total. Each top-level CommentBean can carry its own
 * list of RepliesBean. RepliesBean is also the element type of CommentReplyBatchResponseBean, so
 * any change to its fields affects both responses. Only the fields bear @JSONField here, and the
 * accessors keep plain names.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 页面查询评论的返回
 */
public class CommentResponseBean {
    /**
     * 帖子id
     */
    @JSONField(name = "contentId")
    private String mContentId;

    /**
     * 总条数
     */
    @JSONField(name = "total")
    private int mTotal;

    /**
     * 游标
     */
    @JSONField(name = "cursor")
    private String mCursor;

    /**
     * The page of top-level comments; it stays null rather than empty when the JSON has no data
     * key, so callers that iterate it must check for null first.
     */
    @JSONField(name = "data")
    private List<CommentBean> mData;

    /**
     * A single CommentBean held apart from the data list; null when the response has no topData
     * key.
     */
    @JSONField(name = "topData")
    private CommentBean mTopData;

    /**
     * Reply count for the response as a whole, separate from each CommentBean's own repliesCount.
     * It stays 0 when the key is missing, so a missing key cannot be told apart from a real zero.
     */
    @JSONField(name = "commentReplyTotal")
    private int mCommentReplyTotal;

    /**
     * A second list of CommentBean with its own key, parallel to data; like data it is null, not
     * empty, when the key is absent.
     */
    @JSONField(name = "underReviewData")
    private List<CommentBean> mUnderReviewData;

    /**
     * Another single CommentBean outside both lists, null when absent.
     */
    @JSONField(name = "currentData")
    private CommentBean mCurrentData;

    /**
     * The parameter order matches the field order, and both lists are stored by reference, not
     * copied.
     */
    public CommentResponseBean(String contentId, int total, String cursor,
            List<CommentBean> data, CommentBean topData, int commentReplyTotal,
            List<CommentBean> underReviewData, CommentBean currentData) {
        mContentId = contentId;
        mTotal = total;
        mCursor = cursor;
        mData = data;
        mTopData = topData;
        mCommentReplyTotal = commentReplyTotal;
        mUnderReviewData = underReviewData;
        mCurrentData = currentData;
    }

    /**
     * Leaves every reference null and both counts at 0 until the setters or the field mapping fill
     * them.
     */
    public CommentResponseBean() {
    }

    public int getCommentReplyTotal() {
        return mCommentReplyTotal;
    }

    public String getContentId() {
        return mContentId;
    }

    public CommentBean getCurrentData() {
        return mCurrentData;
    }

    public String getCursor() {
        return mCursor;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this response.
     */
    public List<CommentBean> getData() {
        return mData;
    }

    public CommentBean getTopData() {
        return mTopData;
    }

    public int getTotal() {
        return mTotal;
    }

    public List<CommentBean> getUnderReviewData() {
        return mUnderReviewData;
    }

    public void setCommentReplyTotal(int commentReplyTotal) {
        mCommentReplyTotal = commentReplyTotal;
    }

    public void setContentId(String contentId) {
        mContentId = contentId;
    }

    public void setCurrentData(CommentBean currentData) {
        mCurrentData = currentData;
    }

    public void setCursor(String cursor) {
        mCursor = cursor;
    }

    public void setData(List<CommentBean> data) {
        mData = data;
    }

    public void setTopData(CommentBean topData) {
        mTopData = topData;
    }

    public void setTotal(int total) {
        mTotal = total;
    }

    public void setUnderReviewData(List<CommentBean> underReviewData) {
        mUnderReviewData = underReviewData;
    }

    /**
     * One top-level comment with its author, counts, statuses and an inline list of replies. Its
     * createTime is a String, while CommentHistoryBean keeps createTime as a long, so values
     * cannot pass between the two without conversion.
     */
    public static class CommentBean {
        /**
         * 帖子id
         */
        @JSONField(name = "contentId")
        private String mContentId;

        /**
         * 评论id
         */
        @JSONField(name = "commentId")
        private String mCommentId;

        /**
         * 评论内容
         */
        @JSONField(name = "comment")
        private String mComment;

        /**
         * 位置
         */
        @JSONField(name = "location")
        private String mLocation;

        /**
         * 时间
         */
        @JSONField(name = "createTime")
        private String mCreateTime;

        /**
         * 图片地址
         */
        @JSONField(name = "image")
        private String mImage;

        /**
         * 点赞数
         */
        @JSONField(name = "likesCount")
        private int mLikesCount;

        /**
         * 评论数
         */
        @JSONField(name = "repliesCount")
        private int mRepliesCount;

        /**
         * 点赞状态
         */
        @JSONField(name = "likeStatus")
        private int mLikeStatus;

        /**
         * 评论类型
         */
        @JSONField(name = "commentType")
        private int mCommentType;

        /**
         * 用户信息
         */
        @JSONField(name = "userInfo")
        private UserInfoBean mUserInfo;

        /**
         * 评论状态
         */
        @JSONField(name = "commentStatus")
        private Integer mCommentStatus;

        /**
         * 插楼数据状态
         */
        @JSONField(name = "insertStatus")
        private Integer mInsertStatus;

        /**
         * Replies embedded with this comment; repliesCount is a separate int, and nothing in this
         * class keeps it equal to this list's size.
         */
        @JSONField(name = "replies")
        private List<RepliesBean> mReplies;

        /**
         * commentType comes first here, ahead of contentId, which differs from the field order.
         * Several neighbouring parameters share the type String or int, so two swapped arguments
         * still compile without any error.
         */
        public CommentBean(int commentType, String contentId, String commentId,
                String comment, String location, String createTime, String image,
                int likesCount, int repliesCount, int likeStatus,
                UserInfoBean userInfo, Integer commentStatus, Integer insertStatus,
                List<RepliesBean> replies) {
            mCommentType = commentType;
            mContentId = contentId;
            mCommentId = commentId;
            mComment = comment;
            mLocation = location;
            mCreateTime = createTime;
            mImage = image;
            mLikesCount = likesCount;
            mRepliesCount = repliesCount;
            mLikeStatus = likeStatus;
            mUserInfo = userInfo;
            // commentStatus and insertStatus are boxed Integer, so null is a legal value when the
            // key is absent, and unboxing either into an int without a null check throws
            // NullPointerException.
            mCommentStatus = commentStatus;
            mInsertStatus = insertStatus;
            mReplies = replies;
        }

        /**
         * Leaves the int counts and likeStatus at 0 but commentStatus and insertStatus at null, so
         * a missing numeric key reads as 0 for the first group and null for the second.
         */
        public CommentBean() {
        }

        public String getComment() {
            return mComment;
        }

        public String getCommentId() {
            return mCommentId;
        }

        public Integer getCommentStatus() {
            return mCommentStatus;
        }

        public int getCommentType() {
            return mCommentType;
        }

        public String getContentId() {
            return mContentId;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public String getImage() {
            return mImage;
        }

        public Integer getInsertStatus() {
            return mInsertStatus;
        }

        public int getLikeStatus() {
            return mLikeStatus;
        }

        public int getLikesCount() {
            return mLikesCount;
        }

        public String getLocation() {
            return mLocation;
        }

        /**
         * Returns the stored list, not a copy, so adding to it changes this comment's replies.
         */
        public List<RepliesBean> getReplies() {
            return mReplies;
        }

        public int getRepliesCount() {
            return mRepliesCount;
        }

        public UserInfoBean getUserInfo() {
            return mUserInfo;
        }

        public void setComment(String comment) {
            mComment = comment;
        }

        public void setCommentId(String commentId) {
            mCommentId = commentId;
        }

        public void setCommentStatus(Integer commentStatus) {
            mCommentStatus = commentStatus;
        }

        public void setCommentType(int commentType) {
            mCommentType = commentType;
        }

        public void setContentId(String contentId) {
            mContentId = contentId;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }

        public void setImage(String image) {
            mImage = image;
        }

        public void setInsertStatus(Integer insertStatus) {
            mInsertStatus = insertStatus;
        }

        public void setLikeStatus(int likeStatus) {
            mLikeStatus = likeStatus;
        }

        /**
         * setLikesCount and setLikeStatus are independent, so a caller that toggles a like has to
         * update both itself; neither setter adjusts the other.
         */
        public void setLikesCount(int likesCount) {
            mLikesCount = likesCount;
        }

        public void setLocation(String location) {
            mLocation = location;
        }

        public void setReplies(List<RepliesBean> replies) {
            mReplies = replies;
        }

        public void setRepliesCount(int repliesCount) {
            mRepliesCount = repliesCount;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            mUserInfo = userInfo;
        }
    }

    /**
     * One reply under a comment, linked to its post by contentId and to its parent comment by
     * commentId, with its own replyId and text. It also carries three mention strings,
     * mentionsCommunityId, mentionsReplyId and mentionsName, which stay null when their keys are
     * absent. Its author uses the same UserInfoBean type as CommentBean.
     */
    public static class RepliesBean {
        /**
         * 帖子id
         */
        @JSONField(name = "contentId")
        private String mContentId;

        /**
         * 评论id
         */
        @JSONField(name = "commentId")
        private String mCommentId;

        /**
         * 回复的id
         */
        @JSONField(name = "replyId")
        private String mReplyId;

        /**
         * 回复内容
         */
        @JSONField(name = "reply")
        private String mReply;
        /**
         * 提及id
         */
        @JSONField(name = "mentionsCommunityId")
        private String mMentionsCommunityId;

        /**
         * 提及reply_id
         */
        @JSONField(name = "mentionsReplyId")
        private String mMentionsReplyId;

        /**
         * 提及name
         */
        @JSONField(name = "mentionsName")
        private String mMentionsName;

        /**
         * 位置
         */
        @JSONField(name = "location")
        private String mLocation;

        /**
         * 回复数
         */
        @JSONField(name = "repliesCount")
        private int mRepliesCount;

        /**
         * 点赞数
         */
        @JSONField(name = "likesCount")
        private int mLikesCount;

        /**
         * 点赞状态
         */
        @JSONField(name = "likeStatus")
        private int mLikeStatus;

        /**
         * 时间
         */
        @JSONField(name = "createTime")
        private String mCreateTime;

        /**
         * 评论状态
         */
        @JSONField(name = "commentStatus")
        private Integer mCommentStatus;

        /**
         * 楼中楼状态
         */
        @JSONField(name = "replyStatus")
        private String mReplyStatus;

        /**
         * 用户信息
         */
        @JSONField(name = "userInfo")
        private UserInfoBean mUserInfo;

        /**
         * The parameter order follows the field order exactly, but eight String parameters in a
         * row, from contentId to location, and three ints after them make swapped arguments easy
         * to miss.
         */
        public RepliesBean(String contentId,
                String commentId, String replyId, String reply, String mentionsCommunityId,
                String mentionsReplyId, String mentionsName, String location, int repliesCount,
                int likesCount, int likeStatus, String createTime, Integer commentStatus, String replyStatus,
                UserInfoBean userInfo) {
            mContentId = contentId;
            mCommentId = commentId;
            mReplyId = replyId;
            mReply = reply;
            mMentionsCommunityId = mentionsCommunityId;
            mMentionsReplyId = mentionsReplyId;
            mMentionsName = mentionsName;
            mLocation = location;
            mRepliesCount = repliesCount;
            mLikesCount = likesCount;
            mLikeStatus = likeStatus;
            mCreateTime = createTime;
            // commentStatus is a nullable Integer while replyStatus is a String, so one needs a
            // null check before unboxing and the other is compared with equals.
            mCommentStatus = commentStatus;
            mReplyStatus = replyStatus;
            mUserInfo = userInfo;
        }

        /**
         * Leaves the counts and likeStatus at 0 and every String, commentStatus and userInfo at
         * null until filled.
         */
        public RepliesBean() {
        }

        public String getCommentId() {
            return mCommentId;
        }

        public Integer getCommentStatus() {
            return mCommentStatus;
        }

        public String getContentId() {
            return mContentId;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public int getLikeStatus() {
            return mLikeStatus;
        }

        public int getLikesCount() {
            return mLikesCount;
        }

        public String getLocation() {
            return mLocation;
        }

        public String getMentionsCommunityId() {
            return mMentionsCommunityId;
        }

        public String getMentionsName() {
            return mMentionsName;
        }

        public String getMentionsReplyId() {
            return mMentionsReplyId;
        }

        /**
         * A reply keeps its own repliesCount, separate from its parent comment's count, and
         * neither value is derived from a list in this class.
         */
        public int getRepliesCount() {
            return mRepliesCount;
        }

        public String getReply() {
            return mReply;
        }

        public String getReplyId() {
            return mReplyId;
        }

        public String getReplyStatus() {
            return mReplyStatus;
        }

        public UserInfoBean getUserInfo() {
            return mUserInfo;
        }

        public void setCommentId(String commentId) {
            mCommentId = commentId;
        }

        public void setCommentStatus(Integer commentStatus) {
            mCommentStatus = commentStatus;
        }

        public void setContentId(String contentId) {
            mContentId = contentId;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }

        public void setLikeStatus(int likeStatus) {
            mLikeStatus = likeStatus;
        }

        public void setLikesCount(int likesCount) {
            mLikesCount = likesCount;
        }

        public void setLocation(String location) {
            mLocation = location;
        }

        public void setMentionsCommunityId(String mentionsCommunityId) {
            mMentionsCommunityId = mentionsCommunityId;
        }

        public void setMentionsName(String mentionsName) {
            mMentionsName = mentionsName;
        }

        public void setMentionsReplyId(String mentionsReplyId) {
            mMentionsReplyId = mentionsReplyId;
        }

        public void setRepliesCount(int repliesCount) {
            mRepliesCount = repliesCount;
        }

        public void setReply(String reply) {
            mReply = reply;
        }

        public void setReplyId(String replyId) {
            mReplyId = replyId;
        }

        public void setReplyStatus(String replyStatus) {
            mReplyStatus = replyStatus;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            mUserInfo = userInfo;
        }
    }
}
