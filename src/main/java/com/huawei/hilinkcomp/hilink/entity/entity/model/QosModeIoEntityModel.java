/*
 * Holds WMM and enable switches, the current and previous mode names, upload and download
 * bandwidths in three forms each (a test double, an input double and an int), and a speed-test
 * flag. The no-arg constructor sets the booleans to false, the mode strings to empty and the int
 * bandwidths to -1. Nothing here converts between the three bandwidth forms or keeps them in step.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class QosModeIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 2654510056054845536L;

    private boolean wmmEnable;

    private String currentMode;

    private boolean enable;

    /**
     * The constructor does not touch the _test and input doubles, so they start at 0.0 while the
     * int bandwidths start at -1, and a fresh instance holds both values.
     */
    private double upBandWidth_test;

    private double inputUpBandWidth;

    private int upBandWidth;

    private double downBandWidth_test;

    private double inputDownBandWidth;

    private int downBandWidth;

    private String beforeMode;

    /**
     * The constructor leaves this at the Java default of false; only setSpeedTestFlag changes it.
     */
    private boolean speedTestFlag;

    public String getBeforeMode() {
        return beforeMode;
    }

    public String getCurrentMode() {
        return currentMode;
    }

    public int getDownBandWidth() {
        return downBandWidth;
    }

    public double getDownBandWidthTest() {
        return downBandWidth_test;
    }

    public double getInputDownBandWidth() {
        return inputDownBandWidth;
    }

    public double getInputUpBandWidth() {
        return inputUpBandWidth;
    }

    public int getUpBandWidth() {
        return upBandWidth;
    }

    public double getUpBandWidthTest() {
        return upBandWidth_test;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isSpeedTestFlag() {
        return speedTestFlag;
    }

    public boolean isWmmEnable() {
        return wmmEnable;
    }

    public void setBeforeMode(String beforeMode) {
        this.beforeMode = beforeMode;
    }

    public void setCurrentMode(String currentMode) {
        this.currentMode = currentMode;
    }

    public void setDownBandWidth(int downBandWidth) {
        this.downBandWidth = downBandWidth;
    }

    public void setDownBandWidthTest(double downBandWidth_test) {
        this.downBandWidth_test = downBandWidth_test;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setInputDownBandWidth(double inputDownBandWidth) {
        this.inputDownBandWidth = inputDownBandWidth;
    }

    public void setInputUpBandWidth(double inputUpBandWidth) {
        this.inputUpBandWidth = inputUpBandWidth;
    }

    public void setSpeedTestFlag(boolean speedTestFlag) {
        this.speedTestFlag = speedTestFlag;
    }

    public void setUpBandWidth(int upBandWidth) {
        this.upBandWidth = upBandWidth;
    }

    public void setUpBandWidthTest(double upBandWidth_test) {
        this.upBandWidth_test = upBandWidth_test;
    }

    public void setWmmEnable(boolean wmmEnable) {
        this.wmmEnable = wmmEnable;
    }

    /**
     * super() runs first, then the explicit defaults. Setting wmmEnable and enable to false
     * matches what Java already gives, while upBandWidth and downBandWidth move from 0 to -1.
     */
    public QosModeIoEntityModel() {
        super();
        this.wmmEnable = false;
        this.currentMode = "";
        this.enable = false;
        this.upBandWidth = -1;
        this.downBandWidth = -1;
        this.beforeMode = "";
    }

}
