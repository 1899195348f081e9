/*
 * Models the nested JSON reply of an FAQ keyword search: response, then responseData, then data,
 * then hits, which holds a list of per-entry sub-hits. Each level is a bean whose setters are
 * bound to JSON keys through @JSONField, so deserialization walks down through those keys and
 * fills Shards, Field, HighLight and Source objects on the way. Readers go back down through the
 * getters, for example getResponseData().getData().getHits().getSubHits(). Any object field stays
 * null when its setter never runs, so callers check each step before going deeper.
 */
package com.huawei.smarthome.local.faq.model.response;

import android.text.SpannableString;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Response to a search for search terms.
 */
public class FaqSearchResponse extends FaqBaseResponse {
    // search results
    private ResponseData mResponseData;

    public ResponseData getResponseData() {
        return mResponseData;
    }

    /**
     * Binds the top-level responseData key; without it, every lookup below starts from null.
     */
    @JSONField(name = "responseData")
    public void setResponseData(ResponseData responseData) {
        this.mResponseData = responseData;
    }

    /**
     * A wrapper whose only content is the data object, bound from the data key.
     */
    public static class ResponseData {
        // response data
        private Data mData;

        public Data getData() {
            return mData;
        }

        @JSONField(name = "data")
        public void setData(Data data) {
            this.mData = data;
        }

        /**
         * Response data.
         */
        public static class Data {
            // Entity class of search results.
            private Hits mHits;
            // Shard information.
            private Shards mShards;
            // Whether the search timed out: `true` for timeout; otherwise, false.
            private boolean mIsTimeOut;
            // Query time
            private String mTook;

            public Hits getHits() {
                return mHits;
            }

            public Shards getShards() {
                return mShards;
            }

            /**
             * The getter is getTimeOut and the setter is setTimeout, bound to the key timed_out;
             * the value is false unless that setter runs.
             */
            public boolean getTimeOut() {
                return mIsTimeOut;
            }

            public String getTook() {
                return mTook;
            }

            @JSONField(name = "hits")
            public void setHits(Hits hits) {
                this.mHits = hits;
            }

            /**
             * The key carries a leading underscore, _shards, in the same style as the _id, _index
             * and _score keys further down.
             */
            @JSONField(name = "_shards")
            public void setShards(Shards shards) {
                this.mShards = shards;
            }

            @JSONField(name = "timed_out")
            public void setTimeout(boolean timeOut) {
                this.mIsTimeOut = timeOut;
            }

            /**
             * Query time is kept as a String, as bound from the took key; this class applies no
             * unit or number conversion.
             */
            @JSONField(name = "took")
            public void setTook(String took) {
                this.mTook = took;
            }

            /**
             * Shard information.
             */
            public static class Shards {
                // Number of failed shard queries.
                private int mFailed;
                // number of skipped shards
                private int mSkipped;
                // Number of successful shard queries.
                private int mSuccessful;
                // total number of shards
                private int mTotal;

                /**
                 * The counts are plain ints that default to 0; nothing here checks that
                 * successful, failed and skipped add up to total.
                 */
                public int getFailed() {
                    return mFailed;
                }

                public int getSkipped() {
                    return mSkipped;
                }

                public int getSuccessful() {
                    return mSuccessful;
                }

                public int getTotal() {
                    return mTotal;
                }

                /**
                 * Each shard count has its own key: failed, skipped, successful and total.
                 */
                @JSONField(name = "failed")
                public void setFailed(int failed) {
                    this.mFailed = failed;
                }

                @JSONField(name = "skipped")
                public void setSkipped(int skipped) {
                    this.mSkipped = skipped;
                }

                @JSONField(name = "successful")
                public void setSuccessful(int successful) {
                    this.mSuccessful = successful;
                }

                @JSONField(name = "total")
                public void setTotal(int total) {
                    this.mTotal = total;
                }
            }

            /**
             * Entity class of search results.
             */
            public static class Hits {
                // highest score
                private float mMaxScore;
                // Knowledge entry entity class
                private List<SubHits> mSubHits;
                // Total search results
                private int mTotal;

                /**
                 * The highest score among the matches, bound from max_score; compare it with
                 * SubHits.getScore for a single entry.
                 */
                public float getMaxScore() {
                    return mMaxScore;
                }

                /**
                 * The entries bound from the inner hits array. getTotal is a separate number from
                 * the JSON and is not derived from the size of this list, so the two can differ.
                 */
                public List<SubHits> getSubHits() {
                    return mSubHits;
                }

                public int getTotal() {
                    return mTotal;
                }

                @JSONField(name = "max_score")
                public void setMaxScore(float maxScore) {
                    this.mMaxScore = maxScore;
                }

                /**
                 * This hits key is the array inside the outer hits object; the outer object is
                 * bound in Data.setHits, so the same key name appears at two levels.
                 */
                @JSONField(name = "hits")
                public void setSubHits(List<SubHits> subHits) {
                    this.mSubHits = subHits;
                }

                /**
                 * The total key is read as an int here, separate from the Shards total.
                 */
                @JSONField(name = "total")
                public void setTotal(int total) {
                    this.mTotal = total;
                }

                /**
                 * Knowledge entry entity class.
                 */
                public static class SubHits {
                    // Fields object
                    private Field mField;
                    // Highlight object
                    private HighLight mHighLight;
                    // Knowledge id
                    private String mId;
                    // Index name
                    private String mIndex;
                    // interventions
                    private String mInterventions;
                    // Knowledge Score
                    private float mScore;
                    // source object
                    private Source mSource;
                    // knowledge type
                    private String mType;

                    /**
                     * Returns the Field bound from the fields key, which holds the IDs of
                     * duplicate entries; it is null when that key is absent.
                     */
                    public Field getField() {
                        return mField;
                    }

                    /**
                     * Returns the highlight data, whose string lists come from JSON and whose
                     * styled text is set separately through setters.
                     */
                    public HighLight getHighLight() {
                        return mHighLight;
                    }

                    public String getId() {
                        return mId;
                    }

                    public String getIndex() {
                        return mIndex;
                    }

                    public String getInterventions() {
                        return mInterventions;
                    }

                    /**
                     * The per-entry score, a float bound from _score.
                     */
                    public float getScore() {
                        return mScore;
                    }

                    public Source getSource() {
                        return mSource;
                    }

                    public String getType() {
                        return mType;
                    }

                    /**
                     * Binds the plural key fields to a single Field object, not to a list.
                     */
                    @JSONField(name = "fields")
                    public void setField(Field field) {
                        this.mField = field;
                    }

                    @JSONField(name = "highlight")
                    public void setHighLight(HighLight highLight) {
                        this.mHighLight = highLight;
                    }

                    /**
                     * The underscore-prefixed keys _id, _index, _score, _source and _type fill the
                     * entry's metadata; the unprefixed keys highlight, fields and interventions
                     * fill the rest.
                     */
                    @JSONField(name = "_id")
                    public void setId(String id) {
                        this.mId = id;
                    }

                    @JSONField(name = "_index")
                    public void setIndex(String index) {
                        this.mIndex = index;
                    }

                    /**
                     * Interventions are kept as one raw string from the interventions key, with no
                     * parsing here.
                     */
                    @JSONField(name = "interventions")
                    public void setInterventions(String interventions) {
                        this.mInterventions = interventions;
                    }

                    @JSONField(name = "_score")
                    public void setScore(float score) {
                        this.mScore = score;
                    }

                    @JSONField(name = "_source")
                    public void setSource(Source source) {
                        this.mSource = source;
                    }

                    @JSONField(name = "_type")
                    public void setType(String type) {
                        this.mType = type;
                    }

                    /**
                     * Knowledge entity class (duplicate knowledge of original knowledge).
                     */
                    public static class Field {
                        // The ids of the duplicate knowledge.
                        private List<String> mDuplicateIds;

                        /**
                         * The getter and setter names are singular, while the field and the
                         * duplicate_id key hold a list of IDs.
                         */
                        public List<String> getDuplicateId() {
                            return mDuplicateIds;
                        }

                        @JSONField(name = "duplicate_id")
                        public void setDuplicateId(List<String> duplicateId) {
                            this.mDuplicateIds = duplicateId;
                        }
                    }

                    /**
                     * Highlight keyword entity class.
                     */
                    public static class HighLight {
                        // matching content
                        private List<String> mContents;
                        // highlighted content
                        private SpannableString mHighLightContent;
                        // highlighted title
                        private SpannableString mHighLightTitle;
                        // matching title
                        private List<String> mTitles;

                        /**
                         * The matched content fragments, read as a list of strings from the
                         * content key.
                         */
                        public List<String> getContents() {
                            return mContents;
                        }

                        public SpannableString getHighLightContent() {
                            return mHighLightContent;
                        }

                        public SpannableString getHighLightTitle() {
                            return mHighLightTitle;
                        }

                        public List<String> getTitles() {
                            return mTitles;
                        }

                        @JSONField(name = "content")
                        public void setContents(List<String> contents) {
                            this.mContents = contents;
                        }

                        /**
                         * Takes an android.text.SpannableString, which ties this model class to
                         * the Android framework.
                         */
                        public void setHighLightContent(SpannableString highLightContent) {
                            this.mHighLightContent = highLightContent;
                        }

                        public void setHighLightTitle(SpannableString highLightTitle) {
                            this.mHighLightTitle = highLightTitle;
                        }

                        /**
                         * The title key is read as a list of strings, not as a single title.
                         */
                        @JSONField(name = "title")
                        public void setTitles(List<String> titles) {
                            this.mTitles = titles;
                        }
                    }

                    /**
                     * Knowledge source object.
                     */
                    public static class Source {
                        // Average knowledge score
                        private float mAvgScore;
                        // Creation date
                        private String mCreateDate;
                        // Number of downloads
                        private int mDownloadNum;
                        // knowledge type id
                        private String mKnowledgeTypeId;
                        // knowledge type list
                        private List<Integer> mKnowledgeTypes;
                        // language type
                        private String mLanguage;
                        // last update date
                        private String mLastUpdatedDate;
                        // knowledge ID
                        private String mNewKnowledgeId;
                        // number of "no" ratings
                        private int mNoScoreNum;
                        // knowledge status flag
                        private int mStatusFlag;
                        // style
                        private String mStyle;
                        // number of "yes" ratings
                        private int mYesScoreNum;

                        public float getAvgScore() {
                            return mAvgScore;
                        }

                        public String getCreateDate() {
                            return mCreateDate;
                        }

                        public int getDownloadNum() {
                            return mDownloadNum;
                        }

                        /**
                         * Returns the list bound from knowledge_type; the single knowledge_type_id
                         * string is a separate field with its own getter.
                         */
                        public List<Integer> getKnowledgeType() {
                            return mKnowledgeTypes;
                        }

                        public String getKnowledgeTypeId() {
                            return mKnowledgeTypeId;
                        }

                        public String getLanguage() {
                            return mLanguage;
                        }

                        public String getLastUpdatedDate() {
                            return mLastUpdatedDate;
                        }

                        public String getNewKnowledgeId() {
                            return mNewKnowledgeId;
                        }

                        public int getNoScoreNum() {
                            return mNoScoreNum;
                        }

                        public int getStatusFlag() {
                            return mStatusFlag;
                        }

                        public String getStyle() {
                            return mStyle;
                        }

                        public int getYesScoreNum() {
                            return mYesScoreNum;
                        }

                        public void setAvgScore(float avgScore) {
                            this.mAvgScore = avgScore;
                        }

                        /**
                         * Dates are kept as the raw strings from create_date and
                         * last_updated_date; nothing here parses them.
                         */
                        @JSONField(name = "create_date")
                        public void setCreateDate(String createDate) {
                            this.mCreateDate = createDate;
                        }

                        /**
                         * The download count comes from the all-lowercase key downloadnum.
                         */
                        @JSONField(name = "downloadnum")
                        public void setDownloadNum(int downloadNum) {
                            this.mDownloadNum = downloadNum;
                        }

                        @JSONField(name = "knowledge_type")
                        public void setKnowledgeType(List<Integer> knowledgeType) {
                            this.mKnowledgeTypes = knowledgeType;
                        }

                        @JSONField(name = "knowledge_type_id")
                        public void setKnowledgeTypeId(String knowledgeTypeId) {
                            this.mKnowledgeTypeId = knowledgeTypeId;
                        }

                        @JSONField(name = "language")
                        public void setLanguage(String language) {
                            this.mLanguage = language;
                        }

                        @JSONField(name = "last_updated_date")
                        public void setLastUpdatedDate(String lastUpdatedDate) {
                            this.mLastUpdatedDate = lastUpdatedDate;
                        }

                        /**
                         * The knowledge ID is bound from new_knowledge_id and is separate from the
                         * _id held on the SubHits entry.
                         */
                        @JSONField(name = "new_knowledge_id")
                        public void setNewKnowledgeId(String newKnowledgeId) {
                            this.mNewKnowledgeId = newKnowledgeId;
                        }

                        /**
                         * The rating counts come from the short keys nscorenum for "no" and
                         * yscorenum for "yes"; both default to 0.
                         */
                        @JSONField(name = "nscorenum")
                        public void setNoScoreNum(int noScoreNum) {
                            this.mNoScoreNum = noScoreNum;
                        }

                        /**
                         * The status flag is kept as an int, and this class gives its values no
                         * meaning.
                         */
                        @JSONField(name = "status_flag")
                        public void setStatusFlag(int statusFlag) {
                            this.mStatusFlag = statusFlag;
                        }

                        @JSONField(name = "style")
                        public void setStyle(String style) {
                            this.mStyle = style;
                        }

                        @JSONField(name = "yscorenum")
                        public void setYesScoreNum(int yesScoreNum) {
                            this.mYesScoreNum = yesScoreNum;
                        }
                    }
                }
            }
        }
    }
}
