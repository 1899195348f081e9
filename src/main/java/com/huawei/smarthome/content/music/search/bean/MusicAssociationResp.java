/*
 * Maps the response for suggested words in JSON using fastjson: a keywords array plus a result
 * object carrying a status code and message. The JSONField annotations on fields, getters and
 * setters all name the same keys, so a field is bound by its key and not by its m-prefixed Java
 * name.
 */
package com.huawei.smarthome.content.music.search.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * MusicAssociationResp
 */
public class MusicAssociationResp {
    // 联想词列表
    @JSONField(name = "keywords")
    private String[] mKeywords;

    // 请求响应结果
    @JSONField(name = "result")
    private Result mResult;

    @JSONField(name = "keywords")
    public String[] getKeywords() {
        return mKeywords;
    }

    @JSONField(name = "keywords")
    public void setKeywords(String[] keywords) {
        this.mKeywords = keywords;
    }

    @JSONField(name = "result")
    public Result getResult() {
        return mResult;
    }

    @JSONField(name = "result")
    public void setResult(Result result) {
        this.mResult = result;
    }

    /**
     * Result
     */
    public static final class Result {
        // 响应状态码
        @JSONField(name = "resultCode")
        private String mResultCode;

        // 响应结果详情
        @JSONField(name = "resultMessage")
        private String mResultMessage;

        /**
         * Private, so outside code cannot create a Result with new; only this outer class or
         * reflection can construct one.
         */
        private Result() {
        }

        @JSONField(name = "resultCode")
        public String getResultCode() {
            return mResultCode;
        }

        @JSONField(name = "resultMessage")
        public String getResultMessage() {
            return mResultMessage;
        }

        @JSONField(name = "resultCode")
        public void setResultCode(String resultCode) {
            this.mResultCode = resultCode;
        }

        @JSONField(name = "resultMessage")
        public void setResultMessage(String resultMessage) {
            this.mResultMessage = resultMessage;
        }
    }
}
