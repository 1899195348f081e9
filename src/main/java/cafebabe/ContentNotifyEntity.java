/*
 * Extends the scene request parameters with an additionalContext object built from a comment
 * report's content fields, for JSON serialization by fastjson. The constructor hands the report to
 * the superclass, then copies its content CDN, title and id into a nested AdditionalContext. The
 * JSONField annotations on fields, getters and setters fix the JSON keys, so contentCdn is written
 * as contentCDN.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class ContentNotifyEntity extends SceneRequestParams {
    @JSONField(name = "additionalContext")
    private AdditionalContext additionalContext;

    public ContentNotifyEntity(CommentReportParams pushMessage) {
        super(pushMessage);
        // A null report leaves additionalContext null, but the superclass constructor has already
        // received the null.
        if (pushMessage == null) {
            return;
        }
        this.additionalContext = new AdditionalContext(pushMessage.getContentCdn(), pushMessage.getContentTitle(), pushMessage.getContentId());
    }

    @JSONField(name = "additionalContext")
    public void setAdditionalContext(AdditionalContext additionalContext) {
        this.additionalContext = additionalContext;
    }

    @JSONField(name = "additionalContext")
    public AdditionalContext getAdditionalContext() {
        return this.additionalContext;
    }

    public static class AdditionalContext {
        @JSONField(name = "contentId")
        private String contentId;
        @JSONField(name = "contentCDN")
        private String contentCdn;
        @JSONField(name = "contentTitle")
        private String contentTitle;

        /**
         * The argument order is CDN, title, id, which differs from the field order, so a swapped
         * argument would put a value under the wrong JSON key.
         */
        public AdditionalContext(String contentCdn, String contentTitle, String contentId) {
            this.contentCdn = contentCdn;
            this.contentTitle = contentTitle;
            this.contentId = contentId;
        }

        @JSONField(name = "contentCDN")
        public void setContentCdn(String contentCdn) {
            this.contentCdn = contentCdn;
        }

        @JSONField(name = "contentTitle")
        public void setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
        }

        @JSONField(name = "contentId")
        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        @JSONField(name = "contentCDN")
        public String getContentCdn() {
            return this.contentCdn;
        }

        @JSONField(name = "contentTitle")
        public String getContentTitle() {
            return this.contentTitle;
        }

        @JSONField(name = "contentId")
        public String getContentId() {
            return this.contentId;
        }
    }
}
