/*
 * Request parameters for a complaint submission, adding an additionalContext object to the fields
 * the parent builds from the same report parameters. The nested ComplaintAccount carries the
 * reported content's id and title. The JSONField annotations fix the JSON key names on fields and
 * accessors alike, so serialization and parsing use additionalContext, complaintAccountId and
 * complaintAccountName.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Feedback complain submitter
 */
public class FeedbackComplainSubmitter extends SceneRequestParams {

    @JSONField(name = "additionalContext")
    private ComplaintAccount mAdditionalContext;

    public FeedbackComplainSubmitter(CommentReportParams pushMessage) {
        super(pushMessage);
        // A null report still reaches the parent constructor, but additionalContext then stays
        // null.
        if (pushMessage == null) {
            return;
        }
        // The content title becomes the account name and the content id becomes the account id.
        mAdditionalContext = new ComplaintAccount(pushMessage.getContentTitle(), pushMessage.getContentId());
    }

    /**
     * get additional context
     *
     * @return ComplaintAccount
     */
    @JSONField(name = "additionalContext")
    public ComplaintAccount getAdditionalContext() {
        return mAdditionalContext;
    }

    /**
     * set ComplaintAccount
     *
     * @param additionalContext ComplaintAccount
     */
    @JSONField(name = "additionalContext")
    public void setAdditionalContext(ComplaintAccount additionalContext) {
        mAdditionalContext = additionalContext;
    }

    /**
     * Complaint account
     */
    public static class ComplaintAccount {
        @JSONField(name = "complaintAccountId")
        private String mComplaintAccountId;
        @JSONField(name = "complaintAccountName")
        private String mComplaintAccountName;

        /**
         * Arguments come name first, then id, the reverse of the field order; swapping them at a
         * call site mixes up the values without any error.
         */
        public ComplaintAccount(String complaintAccountName, String complaintAccountId) {
            mComplaintAccountName = complaintAccountName;
            mComplaintAccountId = complaintAccountId;
        }

        /**
         * get complaint id
         *
         * @return String
         */
        @JSONField(name = "complaintAccountId")
        public String getComplaintAccountId() {
            return mComplaintAccountId;
        }

        /**
         * get complaint name
         *
         * @return String
         */
        @JSONField(name = "complaintAccountName")
        public String getComplaintAccountName() {
            return mComplaintAccountName;
        }

        /**
         * set complaint id
         *
         * @param id id
         */
        @JSONField(name = "complaintAccountId")
        public void setComplaintAccountId(String id) {
            mComplaintAccountId = id;
        }

        /**
         * set complaint name
         *
         * @param name name
         */
        @JSONField(name = "complaintAccountName")
        public void setComplaintAccountName(String name) {
            mComplaintAccountName = name;
        }
    }
}
