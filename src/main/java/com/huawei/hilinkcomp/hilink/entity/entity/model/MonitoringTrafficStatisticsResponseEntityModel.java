/*
 * Carries a traffic statistics snapshot: connect time and upload and download amounts for the
 * current connection and in total, current upload and download rates, and a showTraffic mode. Each
 * value is a plain field with a getter and setter and no logic across fields. Every field starts
 * at -1, so a value that was never set stays apart from a reported zero.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * ClassName: MonitoringTrafficStatisticsResponseEntityModel
 */

public class MonitoringTrafficStatisticsResponseEntityModel extends BaseEntityModel {
    /**
     * Show traffic null
     */
    public static final int SHOW_TRAFFIC_NULL = 0;

    /**
     * Show traffic Month
     */
    public static final int SHOW_TRAFFIC_MONTH = 1;

    /**
     * Show traffic daily
     */
    public static final int SHOW_TRAFFIC_DAILY = 2;

    private static final long serialVersionUID = -455190475566580322L;

    /**
     * Starts at -1 so a connect time that was never set can be told apart from a real zero.
     */
    private long currentConnectTime = -1;

    private long currentUpload = -1;

    private long currentDownload = -1;

    /**
     * Rates default to -1 like the other counters, so a negative result from
     * getCurrentDownloadRate or getCurrentUploadRate means no rate was stored.
     */
    private long currentDownloadRate = -1;

    private long currentUploadRate = -1;

    /**
     * Totals are kept apart from the current counters; no code here adds current values into them,
     * so each one is set on its own.
     */
    private long totalUpload = -1;

    private long totalDownload = -1;

    private long totalConnectTime = -1;

    /**
     * Starts at -1, which matches none of SHOW_TRAFFIC_NULL (0), SHOW_TRAFFIC_MONTH (1) or
     * SHOW_TRAFFIC_DAILY (2), so an unset mode differs from the NULL mode.
     */
    private int showTraffic = -1;

    /**
     * GetCurrentConnectTime
     *
     * @return CurrentConnectTime
     */
    public long getCurrentConnectTime() {
        return currentConnectTime;
    }

    /**
     * GetCurrentDownload
     *
     * @return CurrentDownload
     */
    public long getCurrentDownload() {
        return currentDownload;
    }

    /**
     * GetCurrentDownloadRate
     *
     * @return CurrentDownloadRate
     */
    public long getCurrentDownloadRate() {
        return currentDownloadRate;
    }

    /**
     * GetCurrentUpload
     *
     * @return CurrentUpload
     */
    public long getCurrentUpload() {
        return currentUpload;
    }

    /**
     * GetCurrentUploadRate
     *
     * @return CurrentUploadRate
     */
    public long getCurrentUploadRate() {
        return currentUploadRate;
    }

    /**
     * getShowTraffic
     *
     * @return ShowTraffic
     */
    public int getShowTraffic() {
        // Returns the raw stored int, which may be -1 or any value passed to setShowTraffic, not
        // only one of the three SHOW_TRAFFIC constants.
        return showTraffic;
    }

    /**
     * GetTotalConnectTime
     *
     * @return TotalConnectTime
     */
    public long getTotalConnectTime() {
        return totalConnectTime;
    }

    /**
     * GetTotalDownload
     *
     * @return TotalDownload
     */
    public long getTotalDownload() {
        return totalDownload;
    }

    /**
     * GetTotalUpload
     *
     * @return TotalUpload
     */
    public long getTotalUpload() {
        return totalUpload;
    }

    /**
     * SetCurrentConnectTime
     *
     * @param currentConnectTime CurrentConnectTime
     */
    public void setCurrentConnectTime(long currentConnectTime) {
        // Accepts any long, including negatives, so passing -1 puts the field back in its unset
        // state.
        this.currentConnectTime = currentConnectTime;
    }

    /**
     * SetCurrentDownload
     *
     * @param currentDownload CurrentDownload
     */
    public void setCurrentDownload(long currentDownload) {
        this.currentDownload = currentDownload;
    }

    /**
     * SetCurrentDownloadRate
     *
     * @param currentDownloadRate CurrentDownloadRate
     */
    public void setCurrentDownloadRate(long currentDownloadRate) {
        this.currentDownloadRate = currentDownloadRate;
    }

    /**
     * SetCurrentUpload
     *
     * @param currentUpload CurrentUpload
     */
    public void setCurrentUpload(long currentUpload) {
        this.currentUpload = currentUpload;
    }

    /**
     * SetCurrentUploadRate
     *
     * @param currentUploadRate CurrentUploadRate
     */
    public void setCurrentUploadRate(long currentUploadRate) {
        this.currentUploadRate = currentUploadRate;
    }

    /**
     * SetShowTraffic
     *
     * @param showTraffic ShowTraffic
     */
    public void setShowTraffic(int showTraffic) {
        // Stores the value as given; nothing here limits it to the SHOW_TRAFFIC constants.
        this.showTraffic = showTraffic;
    }

    /**
     * SetTotalConnectTime
     *
     * @param totalConnectTime TotalConnectTime
     */
    public void setTotalConnectTime(long totalConnectTime) {
        this.totalConnectTime = totalConnectTime;
    }

    /**
     * SetTotalDownload
     *
     * @param totalDownload TotalDownload
     */
    public void setTotalDownload(long totalDownload) {
        this.totalDownload = totalDownload;
    }

    /**
     * SetTotalUpload
     *
     * @param totalUpload TotalUpload
     */
    public void setTotalUpload(long totalUpload) {
        this.totalUpload = totalUpload;
    }
}
