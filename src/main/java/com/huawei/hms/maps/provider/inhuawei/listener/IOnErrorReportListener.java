package com.huawei.hms.maps.provider.inhuawei.listener;

/**
 * error report listener
 *
 */
public interface IOnErrorReportListener {
    /**
     *
     * on error report listener
     *
     * @param errorCode error code
     * @param errorDescription error msg
     */
    void onErrorReport(int errorCode , String errorDescription);
}
