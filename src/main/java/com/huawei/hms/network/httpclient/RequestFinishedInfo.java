/*
 * Records a request's url with its start and end times; the total time is end minus start, in
 * whatever unit the caller used for both.
 */
package com.huawei.hms.network.httpclient;

/**
 * Timing of a finished request.
 */
public class RequestFinishedInfo {
    private final String url;
    private final long startTime;
    private final long endTime;

    public RequestFinishedInfo(String url, long startTime, long endTime) {
        this.url = url;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getUrl() {
        return url;
    }

    public long getTotalTime() {
        return endTime - startTime;
    }
}
