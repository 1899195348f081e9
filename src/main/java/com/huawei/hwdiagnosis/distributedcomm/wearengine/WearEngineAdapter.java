/*
 * Serves PlaybackEventHandler callbacks through a shared WearEngineDeviceManager2 and a map of
 * WearEngineDevice objects keyed by the caller's device id. onStart and onResume save the app info
 * in the manager, after copying a fingerprint from its extra JSON. getWearEngineDevice asks the
 * manager for devices and blocks for up to ten seconds. cacheDevice then picks one device and
 * stores it in deviceCache. onPlayCommand and onPrepared use only what is already cached and
 * return 2 on a miss, while onPause and onComplete run a fresh discovery first.
 */
package com.huawei.hwdiagnosis.distributedcomm.wearengine;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.AppInfo2;
import cafebabe.DeviceListCallback;
import cafebabe.DeviceMessageListener;
import cafebabe.IntListener;
import cafebabe.LogWrapper;
import cafebabe.MessageEntity;
import cafebabe.NumericCallback;
import cafebabe.PlanListListener;
import cafebabe.PlaybackEventHandler;
import cafebabe.ValidationUtil;
import cafebabe.WatchDeviceInfo;
import cafebabe.WearEngineDevice;
import cafebabe.WearEngineDeviceManager2;

import com.huawei.wearengine.device.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * wear engine Adapter
 *
 */
public class WearEngineAdapter implements PlaybackEventHandler {
    private static final String TAG = "WearEngineAdapter";

    /**
     * Upper bound on how long getWearEngineDevice blocks for discovery: 10_000 ms is ten seconds.
     */
    private static final int DISCOVERY_TIMEOUT_MILLIS = 10_000;

    public Context context;

    /**
     * cacheDevice writes here from the discovery callback while other callbacks read. Entries use
     * the requested device id as key, even when a fallback device with a different uuid was
     * chosen.
     */
    public Map<String, WearEngineDevice> deviceCache = new ConcurrentHashMap<>(16);

    public WearEngineDeviceManager2 wearEngineManager;

    /**
     * The WEarEngineAdapter constructor
     *
     * @param context The context
     */
    public WearEngineAdapter(Context context) {
        this.context = context;
        wearEngineManager = WearEngineDeviceManager2.getInstance(context);
    }

    @Override
    public int onStart(AppInfo2 mSellerInfo) {
        // The fingerprint stays empty if the extra info is not valid JSON or has no fp_key. In
        // that case the existing fingerprint is left unchanged, while extra info {"fp_key":"abc"}
        // sets it to "abc".
        String fingerPrint = "";
        try {
            fingerPrint = new JSONObject(mSellerInfo.getExtraInfo()).optString("fp_key", "");
        } catch (JSONException e) {
            LogWrapper.error(TAG, "parse fp err");
        }
        if (!TextUtils.isEmpty(fingerPrint)) {
            mSellerInfo.setFingerPrint(fingerPrint);
        }
        // The info is saved and 0 returned even when parsing failed.
        wearEngineManager.saveAppInfo(mSellerInfo);
        return 0;
    }

    @Override
    public int onStop(AppInfo2 mSellerInfo) {
        return 0;
    }

    @Override
    public int onPlayCommand(WatchDeviceInfo watchDevice, AppInfo2 mSellerInfo,
                             MessageEntity message, NumericCallback callback) {
        // No discovery happens here; if the device id is not yet in deviceCache, this returns 2
        // without sending. The cache is filled by an earlier onPause or onComplete.
        return Optional.ofNullable(deviceCache.get(watchDevice.getDeviceId()))
                .map(device -> sendMessage(mSellerInfo, message, callback, device))
                .orElse(2);
    }

    @Override
    public int onError(PlanListListener listener) {
        // Returns 0 right after asking the manager. The filtering happens only when the manager
        // invokes this inner callback, and a null outer listener just drops the result.
        wearEngineManager.getDevices(new PlanListListener() {
            @Override
            public void onPlanListLoaded(List<WatchDeviceInfo> planList) {
                if (listener == null) {
                    return;
                }

                // A null or empty list is passed on unchanged, so the listener may receive null.
                if (planList == null || planList.isEmpty()) {
                    listener.onPlanListLoaded(planList);
                    return;
                }
                List<WatchDeviceInfo> connectedList = planList.stream()
                        .filter(device -> isConnected(device))
                        .collect(Collectors.toList());
                listener.onPlanListLoaded(connectedList);
            }

            private boolean isConnected(WatchDeviceInfo device) {
                return device.isConnected();
            }
        });
        return 0;
    }

    @Override
    public int onSeek(AppInfo2 mSellerInfo, MessageEntity message, NumericCallback callback) {
        return 0;
    }

    @Override
    public int onPause(WatchDeviceInfo watchDevice, AppInfo2 mSellerInfo,
                       IntListener listener) {
        // Runs a blocking discovery of up to ten seconds before pinging, and returns 2 when no
        // device ended up cached for this id.
        return Optional.ofNullable(getWearEngineDevice(watchDevice).orElse(null))
                .map(device -> pingDevice(listener, device))
                .orElse(2);
    }

    private static Integer pingDevice(IntListener listener, WearEngineDevice device) {
        return device.pingDevice(listener);
    }

    @Override
    public int onResume(WatchDeviceInfo watchDevice, AppInfo2 mSellerInfo) {
        return onStart(mSellerInfo);
    }

    @Override
    public int onBuffer(AppInfo2 mSellerInfo, DeviceMessageListener listener) {
        return 0;
    }

    @Override
    public int onPrepared(WatchDeviceInfo watchDevice, AppInfo2 mSellerInfo,
                          DeviceMessageListener listener) {
        // Like onPlayCommand, this reads only the cache and returns 2 on a miss.
        return Optional.ofNullable(deviceCache.get(watchDevice.getDeviceId()))
                .map(device -> registerDeviceReceiver(watchDevice, listener, device))
                .orElse(2);
    }

    @Override
    public int onComplete(WatchDeviceInfo watchDevice, AppInfo2 mSellerInfo) {
        // Discovery runs even here just to find the device. Its connection is released, but the
        // entry stays in deviceCache.
        WearEngineDevice device = getWearEngineDevice(watchDevice).orElse(null);
        if (device != null) {
            device.releaseConnection();
        }
        return 0;
    }

    private static Integer sendMessage(AppInfo2 mSellerInfo, MessageEntity message,
                                       NumericCallback callback, WearEngineDevice device) {
        return device.sendToDevice(mSellerInfo, message, callback);
    }

    private static Integer registerDeviceReceiver(WatchDeviceInfo watchDevice,
                                                  DeviceMessageListener listener,
                                                  WearEngineDevice device) {
        return device.registerReceiver(watchDevice.getDeviceId(), listener);
    }

    public final Optional<WearEngineDevice> getWearEngineDevice(WatchDeviceInfo watchDevice) {
        // A count of one means the first call to cacheDevice or onDiscoveryFinished ends the wait;
        // any later countDown has no effect.
        CountDownLatch latch = new CountDownLatch(1);
        wearEngineManager.getAuthAndDevice(new DeviceListCallback() {
            @Override
            public void onDevicesFound(List<Device> deviceList) {
                cacheDevice(deviceList, watchDevice, latch);
            }

            @Override
            public void onDiscoveryFinished() {
                latch.countDown();
            }
        });
        try {
            // The await result is ignored, so after a timeout or interrupt the method still
            // returns whatever the cache holds, possibly an entry from an earlier discovery.
            latch.await(DISCOVERY_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            LogWrapper.error(TAG, "getWearEngineDevice: sleep err");
        }
        return Optional.ofNullable(deviceCache.get(watchDevice.getDeviceId()));
    }

    public final void cacheDevice(List<Device> deviceList, WatchDeviceInfo watchDevice,
                             CountDownLatch latch) {
        List<Device> allDevices = new ArrayList<>();
        Device myWatchDevice = null;
        // Devices for which e() returns false are skipped. The first remaining device whose name
        // matches and whose uuid equals the requested device id ends the loop.
        for (Device device : deviceList) {
            if (!device.e()) {
                continue;
            }
            allDevices.add(device);
            if (device.getName().equals(watchDevice.getName())
                    && device.getUuid().equals(watchDevice.getDeviceId())) {
                myWatchDevice = device;
                LogWrapper.info(TAG, "find device by device info, break");
                break;
            }
        }
        // With no exact match, the first device that passed the e() check is used. For example,
        // with A and B both passing and neither matching, A is cached under the requested id.
        if (ValidationUtil.isNull(myWatchDevice) && !allDevices.isEmpty()) {
            LogWrapper.info(TAG, "It's the old connect device APP");
            myWatchDevice = allDevices.get(0);
        }

        // When no device passed, nothing is cached, but the latch is still counted down so the
        // waiting caller returns.
        if (!ValidationUtil.isNull(myWatchDevice)) {
            WearEngineDevice wearEngineDevice = new WearEngineDevice(context, myWatchDevice);
            deviceCache.put(watchDevice.getDeviceId(), wearEngineDevice);
        }
        latch.countDown();
    }

    @Override
    public void release() {
        // Each cached device stops receiving and drops its connection before the map is emptied;
        // wearEngineManager itself is not released.
        for (WearEngineDevice device : deviceCache.values()) {
            device.cancelReceiveMessageOrFiles();
            device.releaseConnection();
        }
        deviceCache.clear();
    }
}
