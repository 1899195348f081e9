/*
 * Plain holder of network settings that the download manager reads when it opens each connection.
 */
package com.huawei.hms.framework.network.download;

/**
 * Network settings of a download manager; timeouts in seconds.
 */
public class DownloadManagerBean {
    /**
     * Each timeout defaults to 30 seconds; PlainDownloadManager multiplies the connect and read
     * values by 1000 for milliseconds, so 30 becomes 30000.
     */
    private int connectionTimeOut = 30;

    private int readTimeOut = 30;

    private int writeTimeOut = 30;

    /**
     * Defaults to 0.
     */
    private long pingInterval;

    public int getConnectionTimeOut() {
        return connectionTimeOut;
    }

    public void setConnectionTimeOut(int connectionTimeOut) {
        this.connectionTimeOut = connectionTimeOut;
    }

    public int getReadTimeOut() {
        return readTimeOut;
    }

    public void setReadTimeOut(int readTimeOut) {
        this.readTimeOut = readTimeOut;
    }

    public int getWriteTimeOut() {
        return writeTimeOut;
    }

    public void setWriteTimeOut(int writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
    }

    public long getPingInterval() {
        return pingInterval;
    }

    public void setPingInterval(long pingInterval) {
        this.pingInterval = pingInterval;
    }
}
