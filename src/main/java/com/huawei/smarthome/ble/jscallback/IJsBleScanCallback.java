package com.huawei.smarthome.ble.jscallback;

import android.bluetooth.le.ScanResult;

import java.util.List;

/**
 * 接口定义蓝牙扫描到nearby广播数据的监听事件
 */
public interface IJsBleScanCallback {
    /**
     * 当批量扫描结果时触发
     */
    void onBatchScanResults(List<ScanResult> results);

    /**
     * 当扫描失败时触发
     */
    void onScanFailed(int errorCode);

    /**
     * 当扫描结果时触发
     */
    void onScanResult(int callbackType, ScanResult result);
}
