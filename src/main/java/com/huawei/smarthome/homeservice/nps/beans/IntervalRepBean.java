/*
 * Holds the reply to an NPS interval query: a response code, a description and a nested data
 * object. fastjson maps them through the annotated accessors. @Keep stops code shrinking from
 * renaming or removing these accessors, which the reflective mapping needs.
 */
package com.huawei.smarthome.homeservice.nps.beans;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class IntervalRepBean {
    /**
     * Stays 0 when the reply has no "responseCode", because the setter is then never called.
     */
    private int mResponseCode;
    private IntervalResponseDataBean mResponseData;
    private String mResponseDesc;

    /**
     * Payload of the reply: batch and intervals as plain strings, a count, a survey id and a
     * title.
     */
    @Keep
    public static class IntervalResponseDataBean {
        private String mBatch;
        private String mIntervals;
        private int mQuantity;
        private String mNpsId;
        private String mNpsTitle;

        /**
         * The no-argument constructor lets fastjson create the object before calling the setters.
         */
        public IntervalResponseDataBean() {
        }

        @JSONField(name = "batch")
        public void setBatch(String batch) {
            this.mBatch = batch;
        }

        @JSONField(name = "batch")
        public String getBatch() {
            return mBatch;
        }

        @JSONField(name = "intervals")
        public void setIntervals(String intervals) {
            this.mIntervals = intervals;
        }

        @JSONField(name = "intervals")
        public String getIntervals() {
            return mIntervals;
        }

        /**
         * Parsing fills the count from the key "quantity", while getQty is bound to "qty", so
         * serializing writes the same value under "qty".
         */
        @JSONField(name = "quantity")
        public void setQty(int quantity) {
            this.mQuantity = quantity;
        }

        @JSONField(name = "qty")
        public int getQty() {
            return mQuantity;
        }

        @JSONField(name = "npsId")
        public void setNpsId(String npsId) {
            this.mNpsId = npsId;
        }

        @JSONField(name = "npsId")
        public String getNpsId() {
            return mNpsId;
        }

        @JSONField(name = "npsTitle")
        public void setNpsTitle(String npsTitle) {
            this.mNpsTitle = npsTitle;
        }

        @JSONField(name = "npsTitle")
        public String getNpsTitle() {
            return mNpsTitle;
        }
    }

    @JSONField(name = "responseCode")
    public void setResponseCode(int responseCode) {
        this.mResponseCode = responseCode;
    }

    @JSONField(name = "responseCode")
    public int getResponseCode() {
        return mResponseCode;
    }

    @JSONField(name = "responseData")
    public void setResponseData(IntervalResponseDataBean responseData) {
        this.mResponseData = responseData;
    }

    @JSONField(name = "responseData")
    public IntervalResponseDataBean getResponseData() {
        return mResponseData;
    }

    @JSONField(name = "responseDesc")
    public void setResponseDesc(String responseDesc) {
        this.mResponseDesc = responseDesc;
    }

    @JSONField(name = "responseDesc")
    public String getResponseDesc() {
        return mResponseDesc;
    }
}
