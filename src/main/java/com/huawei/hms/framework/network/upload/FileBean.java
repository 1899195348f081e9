package com.huawei.hms.framework.network.upload;

/**
 * One part of a file to upload: its path, where the part starts and how long it is.
 */
public class FileBean {
    private String filePath;

    private long starPosition;

    private long uploadLength;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getStarPosition() {
        return starPosition;
    }

    public void setStarPosition(long starPosition) {
        this.starPosition = starPosition;
    }

    public long getUploadLength() {
        return uploadLength;
    }

    public void setUploadLength(long uploadLength) {
        this.uploadLength = uploadLength;
    }
}
