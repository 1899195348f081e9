/*
 * Fans out BLE scan events to registered listeners and can also record results. Recording is off
 * until `enableAddScanResults` creates the list, and `clearScanResults` turns it off again. While
 * duplicates are disallowed, which is the default, and recording is on, `onScanResult` passes on
 * only results whose device address is not yet recorded. It then stores the newest result for each
 * address. With recording off, every single result is passed on. Batch results are passed on and
 * appended without any address check.
 */
package com.huawei.smarthome.ble.jscallback;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 定义蓝牙扫描到nearby广播数据的监听事件
 */
public class JsBleScanCallback implements IJsBleScanCallback {
    private static final String TAG = "JsBleScanCallback";
    /**
     * 可重复性
     */
    private boolean mIsAllowDuplicatesKey;
    /**
     * A copy-on-write list, so listeners can be added or cleared while a callback loop iterates
     * over a snapshot.
     */
    private volatile List<IJsBleScanCallback> mJsScanDataListeners = new CopyOnWriteArrayList<>();

    /**
     * Null means recording is off. Both `getScanResults` and the filtering in `onScanResult`
     * depend on that.
     */
    private volatile List<ScanResult> mScanResults;

    /**
     * 添加监听扫描到nearby广播数据的监听接口
     *
     * @param adapterStateListener 观察接口
     */
    public void addJsScanListener(IJsBleScanCallback adapterStateListener) {
        if (adapterStateListener != null) {
            mJsScanDataListeners.add(adapterStateListener);
        }
    }

    /**
     * 清空扫描结果
     */
    public void clearScanResults() {
        if (mScanResults != null) {
            mScanResults.clear();
            mScanResults = null;
        }
    }

    /**
     * 允许添加扫描结果
     */
    public void enableAddScanResults() {
        if (mScanResults == null) {
            mScanResults = new CopyOnWriteArrayList<>();
        }
    }

    /**
     * Returns the live list, or null while recording is off, so callers must check for null.
     */
    public List<ScanResult> getScanResults() {
        return mScanResults;
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        for (IJsBleScanCallback js : mJsScanDataListeners) {
            js.onBatchScanResults(results);
        }
        // Batch results are appended even when duplicates are disallowed, so the list can then
        // hold several entries for one address.
        if (mScanResults != null) {
            mScanResults.addAll(results);
        }
    }

    /**
     * 当扫描失败时触发
     */
    @Override
    public void onScanFailed(int errorCode) {
        for (IJsBleScanCallback js : mJsScanDataListeners) {
            js.onScanFailed(errorCode);
        }
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        for (IJsBleScanCallback js : mJsScanDataListeners) {
            // The check is repeated for each listener against the same recorded list, so all
            // listeners get the same decision. For example, if address A is recorded and a new A
            // result arrives, no listener receives it. `updateScanResults` then still replaces the
            // stored A entry.
            if (!mIsAllowDuplicatesKey && mScanResults != null) {
                if (checkResults(mScanResults, result)) {
                    js.onScanResult(callbackType, result);
                }
                continue;
            }
            js.onScanResult(callbackType, result);
        }
        // Recording happens after dispatch, so the filter above compares only against earlier
        // results.
        updateScanResults(result);
    }

    /**
     * 移除所有的扫描监听
     */
    public void removeAllJsScanListener() {
        mJsScanDataListeners.clear();
    }

    /**
     * 设置是否允许重复
     *
     * @param allowDuplicatesKey 是否允许
     */
    public void setAllowDuplicatesKey(boolean allowDuplicatesKey) {
        mIsAllowDuplicatesKey = allowDuplicatesKey;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private boolean checkResults(List<ScanResult> scanResults, ScanResult result) {
        if (scanResults != null && !scanResults.isEmpty() && result != null) {
            for (ScanResult res : scanResults) {
                if (res != null
                    && res.getDevice() != null && result.getDevice() != null
                    && TextUtils.equals(res.getDevice().getAddress(), result.getDevice().getAddress())) {
                    return false;
                }
            }
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void filterResult(List<ScanResult> scanResults, ScanResult newScanResult) {
        if (scanResults != null && newScanResult != null) {
            ScanResult oldScanResult = null;
            synchronized (JsBleScanCallback.class) {
                for (ScanResult res : scanResults) {
                    if (res != null
                        && res.getDevice() != null && newScanResult.getDevice() != null
                        && TextUtils.equals(res.getDevice().getAddress(), newScanResult.getDevice().getAddress())) {
                        oldScanResult = res;
                        break;
                    }
                }
                if (oldScanResult != null) {
                    scanResults.remove(oldScanResult);
                }
                scanResults.add(newScanResult);
            }
        }
    }

    /**
     * Does nothing while recording is off. With duplicates allowed, the result is appended as is.
     */
    private void updateScanResults(ScanResult result) {
        if (mScanResults != null) {
            if (!mIsAllowDuplicatesKey) {
                filterResult(mScanResults, result);
            } else {
                mScanResults.add(result);
            }
        }
    }
}
