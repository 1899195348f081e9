/*
 * Holds the nested part of a final result message: the result text under "result" and a file name
 * under "filename". Both are plain strings with no checks.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * result - status to expert data
 */
public class ResultContent {
    @JSONField(name = "result")
    private String mResult;

    @JSONField(name = "filename")
    private String mFilename;

    public String getFilename() {
        return mFilename;
    }

    public String getResult() {
        return mResult;
    }

    public void setFilename(String filename) {
        mFilename = filename;
    }

    public void setResult(String result) {
        mResult = result;
    }
}
