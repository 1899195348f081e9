package com.huawei.hms.framework.network.upload;

import java.util.List;
import java.util.Map;

/**
 * What a caller asks to upload (urls, headers, file parts) and how far the upload has come.
 */
public class UploadTaskBean {
    private long id = -1L;

    private List<String> urls;

    private Map<String, String> requestHeaders;

    private List<FileBean> fileBean;

    private int uploadRate;

    private long alreadyUploadSize;

    private UploadTaskHandler callback;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public UploadTaskHandler getCallback() {
        return callback;
    }

    public void setCallback(UploadTaskHandler callback) {
        this.callback = callback;
    }
}
