/*
 * Carries one speed test's data as a mutable bean: upload and download bandwidth, the test status
 * and result codes, and the tested line. All five are ints that start at -1, and each has a getter
 * and setter with no checks.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Model class for speed test.
 */
public class SpeedTestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -4789848776474082335L;
    /**
     * Upload Bandwidth.
     */
    private int upBandwidth = -1;

    /**
     * Download Bandwidth.
     */
    private int downBandwidth = -1;

    /**
     * Current speed test status.
     */
    private int speedTestStatus = -1;

    /**
     * Current speed test result.
     */
    private int speedTestResult = -1;

    /**
     * The line that is tested.
     */
    private int line = -1;

    /**
     * Returns -1 until setDownBandwidth runs. The setter accepts any int, so -1 can also be stored
     * on purpose and then reads the same as unset.
     */
    public int getDownBandwidth() {
        return downBandwidth;
    }

    public int getLine() {
        return line;
    }

    public int getSpeedTestResult() {
        return speedTestResult;
    }

    public int getSpeedTestStatus() {
        return speedTestStatus;
    }

    public int getUpBandwidth() {
        return upBandwidth;
    }

    public void setDownBandwidth(int downBandwidth) {
        this.downBandwidth = downBandwidth;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public void setSpeedTestResult(int speedTestResult) {
        this.speedTestResult = speedTestResult;
    }

    public void setSpeedTestStatus(int speedTestStatus) {
        this.speedTestStatus = speedTestStatus;
    }

    public void setUpBandwidth(int upBandwidth) {
        this.upBandwidth = upBandwidth;
    }

    /**
     * Lists all five fields in declaration order. A fresh instance prints
     * SpeedTestEntityModel{upBandwidth=-1, downBandwidth=-1, speedTestStatus=-1,
     * speedTestResult=-1, line=-1}.
     */
    @Override
    public String toString() {
        return new StringBuilder(256).append("SpeedTestEntityModel{").append("upBandwidth=").append(upBandwidth).
                append(", downBandwidth=").append(downBandwidth).append(", speedTestStatus=").
                append(speedTestStatus).append(", speedTestResult=").append(speedTestResult).
                append(", line=").append(line).append('}').toString();
    }
}
