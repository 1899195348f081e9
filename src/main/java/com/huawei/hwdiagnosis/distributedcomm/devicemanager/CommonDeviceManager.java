/*
 * Links this app to other devices through one of four transport adapters, chosen by the connect
 * type each device reports. Each connect type gets one adapter, made on first use and kept in a
 * shared map. Per-device calls look the adapter up from the device and pass the call on, returning
 * its code, or ERROR_INVALID_PARAMS when no adapter fits. Calls without a device (session server,
 * data listener, sendData) always use the soft bus adapter. release() drops every cached adapter,
 * so a later call builds a fresh one.
 */
package com.huawei.hwdiagnosis.distributedcomm.devicemanager;

import android.content.Context;

import cafebabe.AppInfo2;
import cafebabe.DeviceMessageListener;
import cafebabe.IntListener;
import cafebabe.LogWrapper;
import cafebabe.MessageEntity;
import cafebabe.NumericCallback;
import cafebabe.PlanListListener;
import cafebabe.PlaybackEventHandler;
import cafebabe.ResultCallback25;
import cafebabe.WatchDeviceInfo;

import com.huawei.hwdiagnosis.distributedcomm.hilink.HiLinkAdapter;
import com.huawei.hwdiagnosis.distributedcomm.hilink.LocalHiLinkAdapter;
import com.huawei.hwdiagnosis.distributedcomm.softbus.SoftBusAdapter;
import com.huawei.hwdiagnosis.distributedcomm.wearengine.WearEngineAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Cross-device link: picks the adapter by the device's connect type (1 soft bus, 2 wear engine,
 * 3 HiLink cloud, 4 local HiLink) and forwards each call to it. Calls that name no device work on
 * the soft bus session of the given app.
 */
public class CommonDeviceManager {
    private static final String TAG = "CommonDeviceManager";

    /**
     * Connect type codes, compared with WatchDeviceInfo.getConnectType() and used as keys of
     * mAdapters.
     */
    private static final int CONNECT_TYPE_SOFT_BUS = 1;

    private static final int CONNECT_TYPE_WEAR_ENGINE = 2;

    private static final int CONNECT_TYPE_HILINK = 3;

    private static final int CONNECT_TYPE_LOCAL_HILINK = 4;

    /**
     * Returned by the public methods when the device is null, its connect type is unknown, or a
     * required callback is null.
     */
    private static final int ERROR_INVALID_PARAMS = 3;

    private final Context mContext;

    /**
     * At most one adapter per connect type; it is read and written only inside the synchronized
     * getAdapter(int) and release(), so two threads never build two adapters for the same type.
     */
    private final Map<Integer, PlaybackEventHandler> mAdapters = new HashMap<>();

    public CommonDeviceManager(Context context) {
        mContext = context;
    }

    /**
     * Returns the cached adapter, or builds one on first use; for example, the first call with 2
     * makes a WearEngineAdapter, and later calls with 2 get that same object back.
     */
    private synchronized PlaybackEventHandler getAdapter(int connectType) {
        PlaybackEventHandler adapter = mAdapters.get(connectType);
        if (adapter != null) {
            return adapter;
        }
        switch (connectType) {
            case CONNECT_TYPE_SOFT_BUS:
                adapter = new SoftBusAdapter(mContext);
                break;
            case CONNECT_TYPE_WEAR_ENGINE:
                adapter = new WearEngineAdapter(mContext);
                break;
            case CONNECT_TYPE_HILINK:
                adapter = new HiLinkAdapter(mContext);
                break;
            case CONNECT_TYPE_LOCAL_HILINK:
                adapter = new LocalHiLinkAdapter(mContext);
                break;
            default:
                LogWrapper.error(TAG, "unknown connect type " + connectType);
                // An unknown type is not cached, so each call with it logs the error again and
                // returns null.
                return null;
        }
        mAdapters.put(connectType, adapter);
        return adapter;
    }

    /**
     * A null device gives null, which every caller turns into ERROR_INVALID_PARAMS.
     */
    private PlaybackEventHandler getAdapter(WatchDeviceInfo device) {
        return device == null ? null : getAdapter(device.getConnectType());
    }

    private static DeviceMessageListener toListener(ResultCallback25 callback) {
        // Adapts the app callback to the adapter's listener; the sender's device id is dropped and
        // only the message is passed on.
        return (deviceId, message) -> callback.onResult(message);
    }

    /**
     * The devices linked through the given connect type, delivered to the listener.
     */
    public int getConnectedDevices(int connectType, AppInfo2 appInfo, PlanListListener listener) {
        PlaybackEventHandler adapter = getAdapter(connectType);
        return adapter == null ? ERROR_INVALID_PARAMS : adapter.onError(listener);
    }

    public int registerSession(WatchDeviceInfo device, AppInfo2 appInfo) {
        PlaybackEventHandler adapter = getAdapter(device);
        return adapter == null ? ERROR_INVALID_PARAMS : adapter.onResume(device, appInfo);
    }

    public int unregisterSession(WatchDeviceInfo device, AppInfo2 appInfo) {
        PlaybackEventHandler adapter = getAdapter(device);
        return adapter == null ? ERROR_INVALID_PARAMS : adapter.onComplete(device, appInfo);
    }

    /**
     * Links to the device; the result code comes later through the listener.
     */
    public int startConnection(WatchDeviceInfo device, AppInfo2 appInfo, IntListener listener) {
        PlaybackEventHandler adapter = getAdapter(device);
        return adapter == null ? ERROR_INVALID_PARAMS : adapter.onPause(device, appInfo, listener);
    }

    public int stopConnection(WatchDeviceInfo device, AppInfo2 appInfo) {
        PlaybackEventHandler adapter = getAdapter(device);
        return adapter == null ? ERROR_INVALID_PARAMS : adapter.onComplete(device, appInfo);
    }

    /**
     * Sends a message to the device; the device's replies go to the callback.
     */
    public int sendMessageToSecondary(WatchDeviceInfo device, AppInfo2 appInfo, MessageEntity message,
        ResultCallback25 callback) {
        PlaybackEventHandler adapter = getAdapter(device);
        if (adapter == null || callback == null) {
            return ERROR_INVALID_PARAMS;
        }
        // The receiver is registered before the send, so the callback is in place when the device
        // replies; if registration fails, nothing is sent and its code is returned.
        int result = adapter.onPrepared(device, appInfo, toListener(callback));
        if (result != 0) {
            LogWrapper.error(TAG, "sendMessageToSecondary: register receiver err " + result);
            return result;
        }
        // Only the immediate code of onPlayCommand is returned; the later send result and progress
        // values are only logged.
        return adapter.onPlayCommand(device, appInfo, message, new NumericCallback() {
            @Override
            public void onIntValue(int code) {
                LogWrapper.info(TAG, "sendMessageToSecondary: send result " + code);
            }

            @Override
            public void onLongValue(long value) {
                LogWrapper.info(TAG, "sendMessageToSecondary: send progress " + value);
            }
        });
    }

    public int createSessionServer(AppInfo2 appInfo) {
        // Connect type 1 is a known case, so getAdapter never returns null here and these soft bus
        // calls need no null check.
        return getAdapter(CONNECT_TYPE_SOFT_BUS).onStart(appInfo);
    }

    public int removeSessionServer(AppInfo2 appInfo) {
        return getAdapter(CONNECT_TYPE_SOFT_BUS).onComplete(null, appInfo);
    }

    public int registerDataListener(AppInfo2 appInfo, ResultCallback25 callback) {
        if (callback == null) {
            return ERROR_INVALID_PARAMS;
        }
        return getAdapter(CONNECT_TYPE_SOFT_BUS).onBuffer(appInfo, toListener(callback));
    }

    public int unregisterDataListener(AppInfo2 appInfo) {
        return getAdapter(CONNECT_TYPE_SOFT_BUS).onStop(appInfo);
    }

    public int sendData(AppInfo2 appInfo, MessageEntity message, NumericCallback callback) {
        return getAdapter(CONNECT_TYPE_SOFT_BUS).onSeek(appInfo, message, callback);
    }

    /**
     * Releases every adapter made so far.
     */
    public synchronized void release() {
        // Holds the same lock as getAdapter(int), so no adapter can be added while the cache is
        // released and cleared.
        for (PlaybackEventHandler adapter : mAdapters.values()) {
            adapter.release();
        }
        mAdapters.clear();
    }
}
