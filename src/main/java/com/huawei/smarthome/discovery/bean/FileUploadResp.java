/*
 * Holds the upload instructions for one file as a fastjson bean: its name, file ID, target upload
 * URL, HTTP method and a map of request headers. @JSONField binds each value to a fixed JSON key,
 * so the "m"-prefixed Java fields are written and read as "fileName", "fileID", "uploadURL",
 * "method" and "headers". Values are only stored and returned and are never checked, so any of
 * them may be null.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

/**
 * 文件上传时的上传信息响应类
 *
 */
public class FileUploadResp {
    @JSONField(name = "fileName")
    private String mFileName;

    /**
     * The key is "fileID" with a capital ID, and getFileId and setFileId repeat the same name so
     * reading and writing use one key.
     */
    @JSONField(name = "fileID")
    private String mFileId;

    @JSONField(name = "uploadURL")
    private String mUploadUrl;

    @JSONField(name = "method")
    private String mMethod;

    @JSONField(name = "headers")
    private Map<String, String> mHeaders;

    /**
     * Stores each argument as given; the headers map is kept by reference, so later changes to the
     * caller's map show through getHeaders.
     */
    public FileUploadResp(String fileName, String fileId, String uploadUrl, String method,
            Map<String, String> headers) {
        mFileName = fileName;
        mFileId = fileId;
        mUploadUrl = uploadUrl;
        mMethod = method;
        mHeaders = headers;
    }

    /**
     * 文件ID
     *
     * @return String 文件ID
     */
    @JSONField(name = "fileID")
    public String getFileId() {
        return mFileId;
    }

    /**
     * 文件名
     *
     * @return String 文件名
     */
    public String getFileName() {
        return mFileName;
    }

    /**
     * 请求头
     *
     * @return Map
     */
    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    /**
     * 请求方式
     *
     * @return String 请求方式
     */
    public String getMethod() {
        return mMethod;
    }

    /**
     * 上传地址URL
     *
     * @return String 上传地址URL
     */
    @JSONField(name = "uploadURL")
    public String getUploadUrl() {
        return mUploadUrl;
    }

    /**
     * 设置文件ID
     *
     * @param fileId 文件ID
     */
    @JSONField(name = "fileID")
    public void setFileId(String fileId) {
        mFileId = fileId;
    }

    /**
     * 设置文件名
     *
     * @param fileName 文件名
     */
    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    /**
     * 设置请求头
     *
     * @param headers Map类型数据
     */
    public void setHeaders(Map<String, String> headers) {
        mHeaders = headers;
    }

    /**
     * 设置请求方式
     *
     * @param method 请求方式
     */
    public void setMethod(String method) {
        mMethod = method;
    }

    /**
     * 设置上传url链接
     *
     * @param uploadUrl url链接
     */
    @JSONField(name = "uploadURL")
    public void setUploadUrl(String uploadUrl) {
        mUploadUrl = uploadUrl;
    }

    /**
     * Empty instance that fastjson can create and then fill through the setters or fields.
     */
    public FileUploadResp() {}
}
