/*
 * Models the JSON reply for offering knowledge. The response holds a ResponseData with the
 * knowledge list and a page count, and each OfferingKnowledge carries an ID, a title and a URL.
 * @JSONField names on the setters bind JSON keys to fields when fastjson deserializes the reply.
 * Every level implements Serializable with its own serialVersionUID, so the whole tree can go
 * through Java serialization.
 */
package com.huawei.smarthome.local.faq.model.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The FAQ response entity class for obtaining offering knowledge.
 */
public class FaqOfferingKnowledgeResponse extends FaqBaseResponse implements Serializable {
    // Serialized version IDs
    private final static long serialVersionUID = 8211599399697008928L;

    // Response data field
    private ResponseData mResponseData;

    public ResponseData getResponseData() {
        return mResponseData;
    }

    /**
     * Binds the top-level responseData key; the field stays null when this setter never runs.
     */
    @JSONField(name = "responseData")
    public void setResponseData(ResponseData responseData) {
        this.mResponseData = responseData;
    }

    public static class ResponseData implements Serializable {
        // The serial version ID
        private static final long serialVersionUID = 8211599399697008929L;

        // List of knowledge data
        private ArrayList<OfferingKnowledge> mOfferingKnowledge;
        // Total number of results
        private String mTotalCount;
        // Total pages of results
        private int mTotalPage;

        public ArrayList<OfferingKnowledge> getOfferingKnowledge() {
            return mOfferingKnowledge;
        }

        public int getTotalPage() {
            return mTotalPage;
        }

        /**
         * Binds the JSON key rList to the knowledge list, whose field and getter use a different
         * name.
         */
        @JSONField(name = "rList")
        public void setOfferingKnowledge(ArrayList<OfferingKnowledge> offeringKnowledge) {
            this.mOfferingKnowledge = offeringKnowledge;
        }

        /**
         * The page count is an int and stays 0 if this setter never runs.
         */
        @JSONField(name = "totalPage")
        public void setTotalPage(int totalPage) {
            this.mTotalPage = totalPage;
        }

        public static class OfferingKnowledge implements Serializable {
            private static final long serialVersionUID = 8211599399697008930L;

            // knowledge id
            private String mKnowledgeId;
            // Knowledge title
            private String mKnowledgeTitle;
            // Knowledge URL
            private String mKnowledgeUrl;

            public String getKnowledgeId() {
                return mKnowledgeId;
            }

            public String getKnowledgeTitle() {
                return mKnowledgeTitle;
            }

            public String getUrl() {
                return mKnowledgeUrl;
            }

            @JSONField(name = "knowledgeId")
            public void setKnowledgeId(String knowledgeId) {
                this.mKnowledgeId = knowledgeId;
            }

            /**
             * The method is named for a resource title, but it is bound to the knowledgeTitle key,
             * stores into mKnowledgeTitle and is read back by getKnowledgeTitle.
             */
            @JSONField(name = "knowledgeTitle")
            public void setResourceTitle(String knowledgeTitle) {
                this.mKnowledgeTitle = knowledgeTitle;
            }

            /**
             * The url key is stored in mKnowledgeUrl and returned by getUrl.
             */
            @JSONField(name = "url")
            public void setUrl(String url) {
                this.mKnowledgeUrl = url;
            }
        }
    }
}
