/*
 * Holds a device's SNTP settings and state as a mutable bean: a time zone index and name, a
 * primary and a spare time server, the current local time, an enable switch, a connection status
 * string and a sync flag. Each field has a plain getter and setter with no checks. toString gives
 * a short summary.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Model class about obtaining Internet Time.
 */
public class SntpEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 6357834779591628779L;

    /**
     * The index of time zone.
     */
    private int timeZoneIdx = 0;

    /**
     * Address of the time server.
     */
    private String ntpServer1 = "";

    /**
     * Address of the spare time server.
     */
    private String ntpServer2 = "";

    /**
     * Current local time.
     */
    private String currentLocalTime = "";

    /**
     * Enable switch of SNTP.
     */
    private boolean enable = false;

    /**
     * Connect status.
     */
    private String status = "";

    /**
     * The status of time synchronization updates.
     */
    private boolean sntpIsSynchronizedStatus = false;

    /**
     * The time name of time zone.
     */
    private String localTimeZoneName = "";

    /**
     * Returns the empty string, not null, until setCurrentLocalTime runs; the setter stores
     * whatever it is given, null included.
     */
    public String getCurrentLocalTime() {
        return currentLocalTime;
    }

    public String getLocalTimeZoneName() {
        return localTimeZoneName;
    }

    public String getNtpServer1() {
        return ntpServer1;
    }

    public String getNtpServer2() {
        return ntpServer2;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Starts at 0, so an unset model and one set to index 0 read alike.
     */
    public int getTimeZoneIdx() {
        return timeZoneIdx;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * The getter puts "is" in front of a field name that already contains "Is", giving
     * isSntpIsSynchronizedStatus; the matching setter is setSntpIsSynchronizedStatus.
     */
    public boolean isSntpIsSynchronizedStatus() {
        return sntpIsSynchronizedStatus;
    }

    public void setCurrentLocalTime(String currentLocalTime) {
        this.currentLocalTime = currentLocalTime;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setLocalTimeZoneName(String localTimeZoneName) {
        this.localTimeZoneName = localTimeZoneName;
    }

    public void setNtpServer1(String ntpServer1) {
        this.ntpServer1 = ntpServer1;
    }

    public void setNtpServer2(String ntpServer2) {
        this.ntpServer2 = ntpServer2;
    }

    public void setSntpIsSynchronizedStatus(boolean sntpIsSynchronizedStatus) {
        this.sntpIsSynchronizedStatus = sntpIsSynchronizedStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeZoneIdx(int timeZoneIdx) {
        this.timeZoneIdx = timeZoneIdx;
    }

    /**
     * Prints only timeZoneIdx, currentLocalTime and localTimeZoneName; the two server addresses,
     * enable, status and the sync flag never appear. For index 3, time "12:00" and zone "UTC" the
     * result is SntpEntityModel { timeZoneIdx = 3, currentLocalTime = 12:00, localTimeZoneName =
     * UTC }. The 256 is only the builder's starting capacity, and longer output still fits.
     */
    @Override
    public String toString() {
        return new StringBuilder(256).append("SntpEntityModel { ").append("timeZoneIdx = ").
            append(timeZoneIdx).append(", currentLocalTime = ").append(currentLocalTime).
            append(", localTimeZoneName = ").append(localTimeZoneName).append(" }").toString();
    }
}
