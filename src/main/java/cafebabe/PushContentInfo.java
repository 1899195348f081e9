/*
 * Extends the scene request with an additionalContext object that holds a content title and id,
 * copied from the CommentReportParams given to the constructor. fastjson maps it under the
 * @JSONField names, and ContentRef is a plain title and id pair.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 业务拓展信息.
 *
 */
public class PushContentInfo extends SceneRequestParams {
    /**
     * 附加信息.
     */
    @JSONField(name = "additionalContext")
    private ContentRef mAdditionalContext;

    /**
     * 构造函数
     *
     * @param sceneRequestParams CommentReportParams
     */
    public PushContentInfo(CommentReportParams sceneRequestParams) {
        // The params go to SceneRequestParams before any check, because the super call must come
        // first; null is passed on as it is.
        super(sceneRequestParams);
        if (sceneRequestParams == null) {
            // With null params, additionalContext stays null until setAdditionalContext is called.
            return;
        }

        // The title goes first and the id second, matching the ContentRef constructor order; both
        // are Strings, so swapping them would not be caught by the compiler.
        mAdditionalContext = new ContentRef(sceneRequestParams.getContentTitle(),
                sceneRequestParams.getContentId());
    }

    @JSONField(name = "additionalContext")
    public ContentRef getAdditionalContext() {
        return mAdditionalContext;
    }

    @JSONField(name = "additionalContext")
    public void setAdditionalContext(ContentRef additionalContext) {
        mAdditionalContext = additionalContext;
    }

    /**
     * 业务拓展信息中的内容引用类.
     */
    public static class ContentRef {
        /**
         * 内容标题.
         */
        @JSONField(name = "contentTitle")
        private String mContentTitle;

        /**
         * 内容ID.
         */
        @JSONField(name = "contentId")
        private String mContentId;

        /**
         * 构造函数.
         *
         * @param contentTitle String
         * @param contentId    String
         */
        public ContentRef(String contentTitle, String contentId) {
            // Both values are stored as given, null included, with no checks.
            mContentTitle = contentTitle;
            mContentId = contentId;
        }

        @JSONField(name = "contentId")
        public String getContentId() {
            return mContentId;
        }

        @JSONField(name = "contentTitle")
        public String getContentTitle() {
            return mContentTitle;
        }

        @JSONField(name = "contentId")
        public void setContentId(String contentId) {
            mContentId = contentId;
        }

        @JSONField(name = "contentTitle")
        public void setContentTitle(String contentTitle) {
            mContentTitle = contentTitle;
        }
    }
}
