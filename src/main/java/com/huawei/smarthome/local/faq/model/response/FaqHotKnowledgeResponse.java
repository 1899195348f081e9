/*
 * Models a paged hot-knowledge response: fastjson maps "responseData" into ResponseData, whose
 * curPage, pageSize, totalCount and totalPage values and whose "rList" array of HotKnowledge
 * entries are set through annotated setters. Every scalar value, counts and scores included, is
 * kept as the raw String from the JSON. Callers therefore parse numbers themselves and must handle
 * null whenever a key is absent. Only the setters carry JSONField annotations, so they decide
 * which JSON keys are read.
 */
package com.huawei.smarthome.local.faq.model.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 热门信息响应
 *
 */
public class FaqHotKnowledgeResponse extends FaqBaseResponse implements Serializable {
    private static final long serialVersionUID = 8211599399697008928L;

    /**
     * Null when the JSON lacks "responseData", so check it before reading page data or the list.
     */
    private ResponseData mResponseData;

    public ResponseData getResponseData() {
        return mResponseData;
    }

    @JSONField(name = "responseData")
    public void setResponseData(ResponseData responseData) {
        this.mResponseData = responseData;
    }

    /**
     * 响应数据类
     */
    public static class ResponseData implements Serializable {
        private static final long serialVersionUID = 8211599399697008929L;

        /**
         * Page values stay as text; for example, curPage "2" must be passed through
         * Integer.parseInt before it can be compared with totalPage.
         */
        private String mCurrentPage;

        private ArrayList<HotKnowledge> mHotKnowledges;

        private String mPageSize;

        private String mTotalCount;

        private String mTotalPage;

        public String getCurrentPage() {
            return mCurrentPage;
        }

        /**
         * Returns the same list object the setter stored, not a copy, so a caller that changes it
         * also changes this response; it is null when "rList" is missing.
         */
        public ArrayList<HotKnowledge> getHotKnowledge() {
            return mHotKnowledges;
        }

        public String getPageSize() {
            return mPageSize;
        }

        public String getTotalCount() {
            return mTotalCount;
        }

        public String getTotalPage() {
            return mTotalPage;
        }

        @JSONField(name = "curPage")
        public void setCurrentPage(String currentPage) {
            this.mCurrentPage = currentPage;
        }

        @JSONField(name = "rList")
        public void setHotKnowledge(ArrayList<HotKnowledge> hotKnowledge) {
            this.mHotKnowledges = hotKnowledge;
        }

        @JSONField(name = "pageSize")
        public void setPageSize(String pageSize) {
            this.mPageSize = pageSize;
        }

        @JSONField(name = "totalCount")
        public void setTotalCount(String totalCount) {
            this.mTotalCount = totalCount;
        }

        @JSONField(name = "totalPage")
        public void setTotalPage(String totalPage) {
            this.mTotalPage = totalPage;
        }

        /**
         * 热门知识类
         */
        public static class HotKnowledge implements Serializable {
            private static final long serialVersionUID = 8211599399697008930L;

            private String mDescription;

            /**
             * Kept as the raw "isTop" string; this class does not turn it into a boolean.
             */
            private String mIsTop;

            private String mKnowledgeId;

            private String mKnowledgeTitle;

            private String mLastUpdateDate;

            private String mScore;

            private String mScoreNumN;

            private String mScoreNumY;

            /**
             * Stored as given; it is not parsed or checked as a URI here.
             */
            private String mUrl;

            private String mViewNum;

            public String getDescription() {
                return mDescription;
            }

            public String getIsTop() {
                return mIsTop;
            }

            public String getKnowledgeId() {
                return mKnowledgeId;
            }

            public String getKnowledgeTitle() {
                return mKnowledgeTitle;
            }

            public String getLastUpdateDate() {
                return mLastUpdateDate;
            }

            public String getScore() {
                return mScore;
            }

            public String getScoreNumN() {
                return mScoreNumN;
            }

            public String getScoreNumY() {
                return mScoreNumY;
            }

            public String getUrl() {
                return mUrl;
            }

            public String getViewNum() {
                return mViewNum;
            }

            @JSONField(name = "description")
            public void setDescription(String description) {
                this.mDescription = description;
            }

            @JSONField(name = "isTop")
            public void setIsTop(String isTop) {
                this.mIsTop = isTop;
            }

            @JSONField(name = "knowledgeId")
            public void setKnowledgeId(String knowledgeId) {
                this.mKnowledgeId = knowledgeId;
            }

            @JSONField(name = "knowledgeTitle")
            public void setKnowledgeTitle(String knowledgeTitle) {
                this.mKnowledgeTitle = knowledgeTitle;
            }

            @JSONField(name = "lastUpdateDate")
            public void setLastUpdateDate(String lastUpdateDate) {
                this.mLastUpdateDate = lastUpdateDate;
            }

            @JSONField(name = "score")
            public void setScore(String score) {
                this.mScore = score;
            }

            /**
             * This key is written in lowercase ("scorenumn"), as are "scorenumy" and "viewnum",
             * unlike camelCase keys such as "knowledgeId", so keep that casing when editing these
             * annotations.
             */
            @JSONField(name = "scorenumn")
            public void setScoreNumN(String scoreNumN) {
                this.mScoreNumN = scoreNumN;
            }

            @JSONField(name = "scorenumy")
            public void setScoreNumY(String scoreNumY) {
                this.mScoreNumY = scoreNumY;
            }

            @JSONField(name = "url")
            public void setUrl(String url) {
                this.mUrl = url;
            }

            @JSONField(name = "viewnum")
            public void setViewNum(String viewNum) {
                this.mViewNum = viewNum;
            }
        }
    }
}
