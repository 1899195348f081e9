/*
 * Mutable record shared by the caller and the upload manager. The caller fills in the urls,
 * headers, file parts and handler. The manager sets the id and, from its worker thread, updates
 * the uploaded size and rate during the upload. The same object is passed to every handler
 * callback, so a handler reads progress from it.
 */
package com.huawei.hms.framework.network.upload;

import java.util.List;
import java.util.Map;

/**
 * What a caller asks to upload (urls, headers, file parts) and how far the upload has come.
 */
public class UploadTaskBean {
    /**
     * Stays -1 until createTask accepts the task and sets a generated id.
     */
    private long id = -1L;

    private String name;

    private String url;

    /**
     * PlainUploadManager sends to the first entry only.
     */
    private List<String> urls;

    private Map<String, String> requestHeaders;

    private List<FileBean> fileBean;

    /**
     * Bytes per second for the part being sent.
     */
    private int uploadRate;

    /**
     * Counts bytes over all parts of the task.
     */
    private long alreadyUploadSize;

    private int progress;

    private int status;

    private int taskRetryTime;

    private Map<String, String> logInfo;

    private UploadTaskHandler callback;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    public void setRequestHeaders(Map<String, String> requestHeaders) {
        this.requestHeaders = requestHeaders;
    }

    public List<FileBean> getFileBean() {
        return fileBean;
    }

    public void setFileBean(List<FileBean> fileBean) {
        this.fileBean = fileBean;
    }

    public int getUploadRate() {
        return uploadRate;
    }

    public void setUploadRate(int uploadRate) {
        this.uploadRate = uploadRate;
    }

    public long getAlreadyUploadSize() {
        return alreadyUploadSize;
    }

    public void setAlreadyUploadSize(long alreadyUploadSize) {
        this.alreadyUploadSize = alreadyUploadSize;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTaskRetryTime() {
        return taskRetryTime;
    }

    public Map<String, String> getLogInfo() {
        return logInfo;
    }

    public void setLogInfo(Map<String, String> logInfo) {
        this.logInfo = logInfo;
    }

    public UploadTaskHandler getCallback() {
        return callback;
    }

    public void setCallback(UploadTaskHandler callback) {
        this.callback = callback;
    }
}
