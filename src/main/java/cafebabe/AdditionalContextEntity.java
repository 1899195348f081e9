/*
 * Request parameters that extend the scene request with an additionalContext object holding the
 * report's other string, which fastjson reads and writes under the names in the annotations.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 额外参数实体
 */
public class AdditionalContextEntity extends SceneRequestParams {
    @JSONField(name = "additionalContext")
    private AdditionalContext mAdditionalContext;

    public AdditionalContextEntity(CommentReportParams commentReportParams) {
        super(commentReportParams);
        // A null report still reaches the parent constructor but leaves additionalContext null.
        if (commentReportParams == null) {
            return;
        }
        mAdditionalContext = new AdditionalContext(commentReportParams.getOther());
    }

    @JSONField(name = "additionalContext")
    public AdditionalContext getAdditionalContext() {
        return mAdditionalContext;
    }

    @JSONField(name = "additionalContext")
    public void setAdditionalContext(AdditionalContext context) {
        mAdditionalContext = context;
    }

    /**
     * 额外参数数据体
     */
    public static class AdditionalContext {
        @JSONField(name = "other")
        private String mOther;

        /**
         * Keeps the value as given, null included.
         */
        public AdditionalContext(String other) {
            mOther = other;
        }

        @JSONField(name = "other")
        public String getOther() {
            return mOther;
        }

        @JSONField(name = "other")
        public void setOther(String other) {
            mOther = other;
        }
    }
}
