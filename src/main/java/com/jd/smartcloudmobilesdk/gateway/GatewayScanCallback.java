package com.jd.smartcloudmobilesdk.gateway;

import java.util.List;

/**
 * 扫描网关子设备的回调
 */
public abstract class GatewayScanCallback {
    /**
     * 扫描计时器回调
     */
    public void onTimerTick(long total, long millisUntilFinished) {
    }

    /**
     * 扫描结果回调
     */
    public abstract void onScanResult(List<GatewayScanDevice> devices);

    /**
     * 扫描结果失败回调
     */
    public void onError(int code, String message) {
    }
}
