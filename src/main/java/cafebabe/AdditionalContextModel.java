/*
 * Builds a request body that adds an additionalContext object, holding the message's other text,
 * to the fields inherited from SceneRequestParams. The fastjson annotations on each field, getter
 * and setter pin the names, so the JSON nests other inside additionalContext.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * AdditionalContext附加字段内容
 */
public class AdditionalContextModel extends SceneRequestParams {
    @JSONField(name = "additionalContext")
    private OtherContext mAdditionalContext;

    public AdditionalContextModel(CommentReportParams message) {
        super(message);
        // A null message leaves additionalContext null, and the superclass constructor has already
        // received that null.
        if (message == null) {
            return;
        }
        this.mAdditionalContext = new OtherContext(message.getOther());
    }

    @JSONField(name = "additionalContext")
    public OtherContext getAdditionalContext() {
        return mAdditionalContext;
    }

    @JSONField(name = "additionalContext")
    public void setAdditionalContext(OtherContext additionalContext) {
        this.mAdditionalContext = additionalContext;
    }

    /**
     * OtherContext
     *
     */
    public static class OtherContext {
        @JSONField(name = "other")
        private String mOther;

        public OtherContext(String other) {
            this.mOther = other;
        }

        @JSONField(name = "other")
        public String getOther() {
            return mOther;
        }

        @JSONField(name = "other")
        public void setOther(String other) {
            this.mOther = other;
        }
    }
}
