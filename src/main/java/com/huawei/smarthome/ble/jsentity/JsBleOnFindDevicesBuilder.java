/*
 * Reports each BLE scan hit to the page as it arrives. onScanResult copies the device name,
 * address, RSSI, advertised service UUIDs and hex scan record into a JsBleDevice, serializes a
 * one-element list into mCallbackData and loads the page function. Batch results and scan failures
 * are ignored. The function name must be set beforehand, or no URL is built.
 */
package com.huawei.smarthome.ble.jsentity;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.os.ParcelUuid;
import android.webkit.WebView;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * 对接手机底座蓝牙扫描到外设回调数据实体
 *
 */
public class JsBleOnFindDevicesBuilder extends BaseJsScanDataEntity<String> {
    private static final String TAG = JsBleOnFindDevicesBuilder.class.getSimpleName();

    private static final int SCAN_RESULT_LIST_SIZE = 1;

    /**
     * Last serialized scan hit; it is null until the first result and replaced by each later one.
     */
    private String mCallbackData;

    public JsBleOnFindDevicesBuilder(WebView webView) {
        super(webView);
    }

    @Override
    public String getJsFuncDataUrl() {
        // An empty string makes loadJsFunc return without loading anything.
        if (mFuncName == null || mCallbackData == null) {
            return "";
        }
        // 转义单引号，避免外设名称等数据跳出js字符串
        return "javascript:" + mFuncName + "('" + escapeJsString(mCallbackData) + "')";
    }

    private static String escapeJsString(String value) {
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("%", "\\u0025")
            .replace("\n", "\\n").replace("\r", "\\r")
            .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        // 不区分批量或道扫描，只上报单次扫描结果
    }

    @Override
    public void onScanFailed(int errorCode) {
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onScanResult(int callbackType, ScanResult result) {
        if (result == null || result.getDevice() == null) {
            return;
        }
        JsBleDevice bleDevice = new JsBleDevice();
        bleDevice.setLocalName(result.getDevice().getName());
        bleDevice.setDeviceId(result.getDevice().getAddress());
        bleDevice.setRssi(result.getRssi());
        ScanRecord record = result.getScanRecord();
        // Uses the service UUIDs parsed from the scan record.
        List<ParcelUuid> serviceUuids = record == null ? null : record.getServiceUuids();
        bleDevice.setAdvertiseServiceUuids(serviceUuids == null ? null : serviceUuids.toArray(new ParcelUuid[0]));
        // Without a scan record, advertisData stays null, and fastjson leaves null fields out by
        // default.
        if (record != null) {
            bleDevice.setAdvertiseData(SecurityUtils2.bytesToHexUpper(record.getBytes()));
        }
        // A single device is still wrapped in a list, so the page receives a JSON array of one
        // object for every hit.
        List<JsBleDevice> devices = new ArrayList<>(SCAN_RESULT_LIST_SIZE);
        devices.add(bleDevice);
        mCallbackData = JSON.toJSONString(devices);
        loadJsFunc(getJsFuncDataUrl());
    }
}
