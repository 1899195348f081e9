/*
 * Describes one device-discovery request as a fastjson bean: which media to scan, how many times,
 * at what interval and for how long, an overall timeout, a session id, the request source and an
 * optional list of target MACs. The SCAN_ constants are distinct single bits (SCAN_WIFI 0x1,
 * SCAN_BLUETOOTH 0x2, SCAN_COAP 0x4, SCAN_NAN 0x8, SCAN_USB 0x10, SCAN_SLE 0x20). An OR such as
 * SCAN_WIFI | SCAN_BLUETOOTH therefore gives 0x3, and each medium can be tested back with &.
 * SCAN_ALL is 0xFF, the low eight bits, which covers all six flags plus two bits that no constant
 * uses.
 */
package com.huawei.hilink.framework.kit.entity.deviceadd;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Scan Device Entity.
 */
public class DeviceScanEntity {
    /**
     * SCAN_ALL.
     */
    public static final int SCAN_ALL = 0xFF;

    /**
     * SCAN_BLUETOOTH.
     */
    public static final int SCAN_BLUETOOTH = 0x2;

    /**
     * SCAN_COAP.
     */

    public static final int SCAN_COAP = 0x4;

    /**
     * SCAN_NAN.
     */

    public static final int SCAN_NAN = 0x8;

    /**
     * SCAN_SLE.
     */

    public static final int SCAN_SLE = 0x20;

    /**
     * SCAN_USB.
     */

    public static final int SCAN_USB = 0x10;

    /**
     * SCAN_WIFI.
     */

    public static final int SCAN_WIFI = 0x1;

    /**
     * SOURCE_TYPE_FA.
     */
    public static final int SOURCE_TYPE_FA = 0;

    /**
     * SOURCE_TYPE_NFC.
     */
    public static final int SOURCE_TYPE_NFC = 1;

    @JSONField(name = "isScanCentralRouter")
    private boolean mIsScanCentralRouter;

    @JSONField(name = "scanCount")
    private int mScanCount;

    @JSONField(name = "scanInterval")
    private int mScanInterval;

    @JSONField(name = "scanTime")
    private int mScanTime;

    /**
     * Defaults to 0, which matches no SCAN_ bit, so an unset request carries no medium; the setter
     * stores any int unchecked.
     */
    @JSONField(name = "scanType")
    private int mScanType;

    @JSONField(name = "sessionId")
    private String mSessionId;

    /**
     * Defaults to 0, the value of SOURCE_TYPE_FA.
     */
    @JSONField(name = "sourceType")
    private int mSourceType;

    @JSONField(name = "targetMacList")
    private List<String> mTargetMacList;

    /**
     * Starts at 90, the only non-zero default in this class, and parsing JSON without "timeout"
     * keeps that value.
     */
    @JSONField(name = "timeout")
    private int mTimeout = 90;

    @JSONField(name = "scanCount")
    public int getScanCount() {
        return mScanCount;
    }

    @JSONField(name = "scanInterval")
    public int getScanInterval() {
        return mScanInterval;
    }

    @JSONField(name = "scanTime")
    public int getScanTime() {
        return mScanTime;
    }

    @JSONField(name = "scanType")
    public int getScanType() {
        return mScanType;
    }

    @JSONField(name = "sessionId")
    public String getSessionId() {
        return mSessionId;
    }

    @JSONField(name = "sourceType")
    public int getSourceType() {
        return mSourceType;
    }

    @JSONField(name = "targetMacList")
    public List<String> getTargetMacList() {
        return mTargetMacList;
    }

    @JSONField(name = "timeout")
    public int getTimeout() {
        return mTimeout;
    }

    @JSONField(name = "isScanCentralRouter")
    public boolean isScanCentralRouter() {
        return mIsScanCentralRouter;
    }

    @JSONField(name = "isScanCentralRouter")
    public void setIsScanCentralRouter(boolean isScanCentralRouter) {
        mIsScanCentralRouter = isScanCentralRouter;
    }

    @JSONField(name = "scanCount")
    public void setScanCount(int scanCount) {
        mScanCount = scanCount;
    }

    @JSONField(name = "scanInterval")
    public void setScanInterval(int scanInterval) {
        mScanInterval = scanInterval;
    }

    @JSONField(name = "scanTime")
    public void setScanTime(int scanTime) {
        mScanTime = scanTime;
    }

    @JSONField(name = "scanType")
    public void setScanType(int scanType) {
        mScanType = scanType;
    }

    @JSONField(name = "sessionId")
    public void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }

    @JSONField(name = "sourceType")
    public void setSourceType(int sourceType) {
        mSourceType = sourceType;
    }

    /**
     * The list reference is stored here and returned by the getter without a copy, so later
     * changes by the caller show through this object.
     */
    @JSONField(name = "targetMacList")
    public void setTargetMacList(List<String> targetMacList) {
        mTargetMacList = targetMacList;
    }

    @JSONField(name = "timeout")
    public void setTimeout(int timeout) {
        mTimeout = timeout;
    }
}
