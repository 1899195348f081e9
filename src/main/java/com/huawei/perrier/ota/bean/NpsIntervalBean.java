/*
 * Holds a response made of a code, a description and a nested data object whose five fields are
 * all kept as strings. Both classes only store and return values, so nothing is parsed or checked
 * and a field stays null until set.
 */
package com.huawei.perrier.ota.bean;

import java.io.Serializable;

/**
 * 根据国家地区查询时间间隔返回类
 */
public class NpsIntervalBean implements Serializable {

    private String responseCode;

    private String responseDesc;

    /**
     * Nested payload; null when never set, so callers should check it before reading its fields.
     */
    private ResponseDataBean responseData;

    /**
     * 构造函数
     */
    public NpsIntervalBean() {
    }

    public String getResponseCode() {
        return responseCode;
    }

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseData(ResponseDataBean responseData) {
        this.responseData = responseData;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

    /**
     * Static nested type, so it can be built and serialized without an outer NpsIntervalBean.
     */
    public static class ResponseDataBean implements Serializable {
        private String batch;

        /**
         * Held as text even if it carries a number; converting it, and handling null or bad input,
         * is up to the caller.
         */
        private String intervals;

        private String npsId;

        private String npsTitle;

        private String qty;

        public String getBatch() {
            return batch;
        }

        public String getIntervals() {
            return intervals;
        }

        public String getNpsId() {
            return npsId;
        }

        public String getNpsTitle() {
            return npsTitle;
        }

        public String getQty() {
            return qty;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }

        public void setIntervals(String intervals) {
            this.intervals = intervals;
        }

        public void setNpsId(String npsId) {
            this.npsId = npsId;
        }

        public void setNpsTitle(String npsTitle) {
            this.npsTitle = npsTitle;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }
    }
}
