/*
 * Fans out adapter state changes. It is itself an `IJsBleAdapterChangeCallback` and passes each
 * change to every registered listener in the order they were added. `removeAllListener` empties
 * the list.
 */
package com.huawei.smarthome.ble.jscallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 定义蓝牙适配器状态变化监听事件
 */
public class JsBleAdapterChangeCallback implements IJsBleAdapterChangeCallback {
    /**
     * The tag uses the interface's simple name, not this class's.
     */
    private static final String TAG = IJsBleAdapterChangeCallback.class.getSimpleName();
    private static final int CALLBACK_LIST_SIZE = 1;

    /**
     * A plain `ArrayList` with initial capacity 1 that grows as needed. It does not reject
     * duplicates, so the same listener added twice is called twice.
     */
    private List<IJsBleAdapterChangeCallback> mJsAdapterStateListeners = new ArrayList<>(CALLBACK_LIST_SIZE);

    /**
     * 添加蓝牙适配器状态变化的监听接口
     *
     * @param adapterStateListener 观察接口
     */
    public void addJsAdapterStateListener(IJsBleAdapterChangeCallback adapterStateListener) {
        // Null listeners are ignored, so the loop in `onStateChanged` never sees null.
        if (adapterStateListener != null) {
            mJsAdapterStateListeners.add(adapterStateListener);
        }
    }

    @Override
    public void onStateChanged(boolean available, boolean discovering, int adapterState) {
        for (IJsBleAdapterChangeCallback adapterStateListener : mJsAdapterStateListeners) {
            adapterStateListener.onStateChanged(available, discovering, adapterState);
        }
    }

    /**
     * 移除所有监听
     */
    public void removeAllListener() {
        mJsAdapterStateListeners.clear();
    }
}
