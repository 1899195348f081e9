/*
 * Carries the outcome of one file upload as a response code and a file size. The fastjson
 * JSONField annotations bind the fields and accessors to the JSON keys "responseCode" and
 * "fileSize".
 */
package com.huawei.smarthome.iotlogupload.openapi.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 文件上传结果实体类
 *
 */
public class FileUploadResult {
    @JSONField(name = "responseCode")
    private int mResponseCode;

    @JSONField(name = "fileSize")
    private long mFileSize;

    /**
     * 构造方法
     *
     * @param responseCde int
     * @param size        long
     */
    public FileUploadResult(int responseCde, long size) {
        // Both values are required at construction, because the class declares no other
        // constructor.
        this.mResponseCode = responseCde;
        this.mFileSize = size;
    }

    /**
     * 获取文件大小
     *
     * @return 文件大小
     */
    @JSONField(name = "fileSize")
    public long getFileSize() {
        return mFileSize;
    }

    /**
     * 获取上传文件结果
     *
     * @return 上传文件结果
     */
    @JSONField(name = "responseCode")
    public int getResponseCode() {
        return mResponseCode;
    }

    /**
     * 设置文件大小
     *
     * @param fileSize 文件大小
     */
    @JSONField(name = "fileSize")
    public void setFileSize(long fileSize) {
        this.mFileSize = fileSize;
    }

    /**
     * 设置最终上传结果
     *
     * @param resultCode 结果码
     */
    @JSONField(name = "responseCode")
    public void setResultCode(int resultCode) {
        // The setter is named setResultCode, but its annotation still binds it to the
        // "responseCode" key.
        this.mResponseCode = resultCode;
    }
}
