/*
 * Holds monthly traffic statistics behind plain getters and setters: download and upload totals,
 * the month's duration, the last clear time, the current day's usage and a current_month_hsa
 * value.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MonitoringMonthStatisticsEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 4638211698523338595L;

    /**
     * 当日已使用流量
     */
    private long currentDayUsed;

    /**
     * 本月下载
     */
    private long currentMonthDownload;

    /**
     * Read and written through getCurrentMonthHsa and setCurrentMonthHsa, and it starts at -1 like
     * the other counters.
     */
    private long current_month_hsa;

    /**
     * 本月上传
     */
    private long currentMonthUpload;

    /**
     * 本月统计时长
     */
    private long monthDuration;

    /**
     * 上次流量清除时间
     */
    private String monthLastClearTime;

    /**
     * Every long counter starts at -1 and the clear time at the empty string. A counter still at
     * -1 has not been assigned, since -1 differs from a reported 0.
     */
    public MonitoringMonthStatisticsEntityModel() {
        currentMonthDownload = -1;
        currentMonthUpload = -1;
        monthDuration = -1;
        monthLastClearTime = "";
        currentDayUsed = -1;
        current_month_hsa = -1;
    }

    public long getCurrentDayUsed() {
        return this.currentDayUsed;
    }

    public long getCurrentMonthDownload() {
        return this.currentMonthDownload;
    }

    public long getCurrentMonthHsa() {
        return this.current_month_hsa;
    }

    public long getCurrentMonthUpload() {
        return this.currentMonthUpload;
    }

    public long getMonthDuration() {
        return this.monthDuration;
    }

    public String getMonthLastClearTime() {
        return this.monthLastClearTime;
    }

    public void setCurrentDayUsed(long currentDayUsed) {
        this.currentDayUsed = currentDayUsed;
    }

    public void setCurrentMonthDownload(long currentMonthDownload) {
        this.currentMonthDownload = currentMonthDownload;
    }

    public void setCurrentMonthHsa(long currentMonthHSA) {
        this.current_month_hsa = currentMonthHSA;
    }

    public void setCurrentMonthUpload(long currentMonthUpload) {
        this.currentMonthUpload = currentMonthUpload;
    }

    public void setMonthDuration(long monthDuration) {
        this.monthDuration = monthDuration;
    }

    public void setMonthLastClearTime(String monthLastClearTime) {
        this.monthLastClearTime = monthLastClearTime;
    }

}
