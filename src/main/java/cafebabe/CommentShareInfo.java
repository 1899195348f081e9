/*
 * Wraps comment report parameters into a scene request whose extra "additionalContext" object
 * carries the comment's text, ID, title and owning post. The constructor hands the same parameters
 * to SceneRequestParams and then copies five fields into a nested AdditionalContext. Fastjson uses
 * the @JSONField names on each field and accessor to fix the JSON keys, so the Java names can
 * change without changing the payload.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class CommentShareInfo extends SceneRequestParams {

    @JSONField(name = "additionalContext")
    private AdditionalContext mAdditionalContext;

    public CommentShareInfo(CommentReportParams commentParams) {
        super(commentParams);
        // With null parameters the superclass still receives null, and mAdditionalContext stays
        // null.
        if (commentParams == null) {
            return;
        }
        // The argument order matters: contentId becomes postId and contentUrl becomes postUrl, so
        // they are sent under the keys "postId" and "postURL".
        mAdditionalContext = new AdditionalContext(commentParams.getCommentContent(), commentParams.getCommentId(),
            commentParams.getContentId(), commentParams.getContentTitle(), commentParams.getContentUrl());

    }

    @JSONField(name = "additionalContext")
    public AdditionalContext getAdditionalContext() {
        return mAdditionalContext;
    }

    @JSONField(name = "additionalContext")
    public void setAdditionalContext(AdditionalContext additionalContext) {
        mAdditionalContext = additionalContext;
    }

    /**
     * Plain holder for the five strings. Each field and its getter and setter use one matching
     * JSON name, so serialized and parsed keys stay the same.
     */
    public static class AdditionalContext {

        @JSONField(name = "commentContent")
        private String mCommentContent;

        @JSONField(name = "commentId")
        private String mCommentId;

        @JSONField(name = "postId")
        private String mPostId;

        @JSONField(name = "contentTitle")
        private String mContentTitle;

        @JSONField(name = "postURL")
        private String mPostUrl;

        public AdditionalContext(String commentContent, String commentId, String postId, String contentTitle,
            String postUrl) {
            mCommentContent = commentContent;
            mCommentId = commentId;
            mPostId = postId;
            mContentTitle = contentTitle;
            mPostUrl = postUrl;
        }

        @JSONField(name = "commentContent")
        public String getCommentContent() {
            return mCommentContent;
        }

        @JSONField(name = "commentId")
        public String getCommentId() {
            return mCommentId;
        }

        @JSONField(name = "contentTitle")
        public String getContentTitle() {
            return mContentTitle;
        }

        @JSONField(name = "postId")
        public String getPostId() {
            return mPostId;
        }

        @JSONField(name = "postURL")
        public String getPostUrl() {
            return mPostUrl;
        }

        @JSONField(name = "commentContent")
        public void setCommentContent(String commentContent) {
            mCommentContent = commentContent;
        }

        @JSONField(name = "commentId")
        public void setCommentId(String commentId) {
            mCommentId = commentId;
        }

        @JSONField(name = "contentTitle")
        public void setContentTitle(String contentTitle) {
            mContentTitle = contentTitle;
        }

        @JSONField(name = "postId")
        public void setPostId(String postId) {
            mPostId = postId;
        }

        @JSONField(name = "postURL")
        public void setPostUrl(String postUrl) {
            mPostUrl = postUrl;
        }
    }
}
