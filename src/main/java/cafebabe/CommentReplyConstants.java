package cafebabe;

/**
 * 回复评论相关常量
 */
public final class CommentReplyConstants {
    /**
     * 回复内容
     */
    static final String REPLY = "reply";

    /**
     * 回复用户id
     */
    static final String MENTIONS_USER_ID = "mentionsUserId";

    /**
     * 回复用户昵称
     */
    static final String REPLY_USER_NAME = "replyUserName";

    /**
     * 回复id
     */
    static final String MENTIONS_REPLY_ID = "mentionReplyId";

    /**
     * 帖子id
     */
    static final String CONTENT_ID = "contentId";

    /**
     * 评论id
     */
    static final String COMMENT_ID = "commentId";

    /**
     * 回复id
     */
    static final String REPLY_ID = "replyId";

    /**
     * 待审核状态
     */
    static final String STATUS_PENDING = "3";

    /**
     * 毫秒转秒的转换值
     */
    static final int MILLI_SECOND_TRANSFER = 1000;
}
