/*
 * Mutable record of one download shared by the caller and the manager: the caller fills urls,
 * path, checks, headers and callback, and the manager sets the id and updates the downloaded size
 * while the task runs.
 */
package com.huawei.hms.framework.network.download;

import java.util.List;
import java.util.Map;

/**
 * What a caller asks to download (urls, failover urls, target path, expected size and sha256) and
 * how far the download has come.
 */
public class DownloadTaskBean {
    /**
     * Stays -1 until createTask assigns a fresh id, which then keys the manager's maps.
     */
    private long id = -1L;

    private String name;

    /**
     * Tried in list order; an entry not starting with "http" in any case fails at once and the
     * next one is tried.
     */
    private List<String> urls;

    private List<String> failoverUrls;

    /**
     * Must be non-blank; bytes go to this path plus ".tmp" and are renamed here only after the
     * checks pass.
     */
    private String filePath;

    /**
     * Zero or less skips the size check; otherwise the downloaded length must equal it exactly.
     */
    private long fileSize;

    /**
     * Compared ignoring case with the lowercase hex digest of the file; null or empty skips the
     * check.
     */
    private String sha256;

    private long startPostition;

    /**
     * Reset to 0 at the start of each url attempt and grown by every chunk written, so after a
     * failover it counts only the current attempt.
     */
    private long alreadyDownloadSize;

    private int downloadRate;

    private int progress;

    private int status;

    private Map<String, String> logInfo;

    /**
     * Each entry becomes a request property on every attempt's connection.
     */
    private Map<String, String> requestHeaders;

    /**
     * Called on the manager's worker thread; when null, no events are sent.
     */
    private DownloadTaskHandler callback;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public List<String> getFailoverUrls() {
        return failoverUrls;
    }

    public void setFailoverUrls(List<String> failoverUrls) {
        this.failoverUrls = failoverUrls;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getSha256() {
        return sha256;
    }

    public void setSha256(String sha256) {
        this.sha256 = sha256;
    }

    public long getStartPostition() {
        return startPostition;
    }

    public void setStartPostition(long startPostition) {
        this.startPostition = startPostition;
    }

    public long getAlreadyDownloadSize() {
        return alreadyDownloadSize;
    }

    public void setAlreadyDownloadSize(long alreadyDownloadSize) {
        this.alreadyDownloadSize = alreadyDownloadSize;
    }

    public void setDownloadRate(int downloadRate) {
        this.downloadRate = downloadRate;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Map<String, String> getLogInfo() {
        return logInfo;
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    public void setRequestHeaders(Map<String, String> requestHeaders) {
        this.requestHeaders = requestHeaders;
    }

    public DownloadTaskHandler getCallback() {
        return callback;
    }

    public void setCallback(DownloadTaskHandler callback) {
        this.callback = callback;
    }
}
