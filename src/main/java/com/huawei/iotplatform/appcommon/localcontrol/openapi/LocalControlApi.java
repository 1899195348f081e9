/*
 * Gives callers local-network device control: scans, command sending, local-device checks, auth
 * refresh and report listener registration. Each call hands off to a singleton manager or to a
 * task started on JsonHolder.jsonInstance. In the main path, startScan asks LocalDeviceScanManager
 * for a scanner by type and reports the scan id through the callback. It then feeds the scanner
 * the IPs of stored devices through setIpList, and starts the scanner, stopping it again if start
 * fails. The class keeps no state of its own apart from the singleton reference.
 */
package com.huawei.iotplatform.appcommon.localcontrol.openapi;

import android.text.TextUtils;

import cafebabe.DeviceAuthManager;
import cafebabe.LocalDeviceScanManager;
import cafebabe.GetUserDeviceTask;
import cafebabe.JsonHolder;
import cafebabe.DeviceScanner;
import cafebabe.CoapCommander;
import cafebabe.DeviceServiceReader;
import cafebabe.LocalControlDbManager;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.localcontrol.openapi.entity.HiLinkDevice;
import com.huawei.iotplatform.appcommon.localcontrol.openapi.listener.LocalDeviceDataReportListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>局域网控制core api</p>
 */
public class LocalControlApi {
    private static final String TAG = "LocalControlApi";
    public static final Object LOCK = new Object();
    /**
     * Created eagerly when the class loads; getInstance builds a new one under LOCK only if this
     * field has become null.
     */
    public static volatile LocalControlApi sInstance = new LocalControlApi();

    public LocalControlApi() {
        init();
    }

    /**
     * 获取LocalControlApi实例
     *
     * @return LocalControlApi
     */
    public static LocalControlApi getInstance() {
        // Double-checked locking: the volatile field is read once into a local on the fast path,
        // and the re-read inside the lock keeps two threads from each creating an instance.
        LocalControlApi api = sInstance;
        if (api == null) {
            synchronized (LOCK) {
                api = sInstance;
                if (api == null) {
                    api = new LocalControlApi();
                    sInstance = api;
                }
            }
        }
        return api;
    }

    public final void init() {
        Log.debug(true, TAG, "initApi");
    }

    /**
     * Collects IPs from the stored device list and hands them to the scanner in one reportIpList
     * call; nothing is reported when the list ends up empty. params must be non-null, which
     * startScan checks before calling this.
     */
    public final void setIpList(Map<String, Object> params, DeviceScanner scanner) {
        // Unicast is on by default. A missing key or a non-Boolean value, for example the string
        // "false", leaves it on; only a Boolean false turns it off.
        boolean isNeedSupportUnicast = true;
        if (params.containsKey("is_need_support_unicast")) {
            Object value = params.get("is_need_support_unicast");
            if (value instanceof Boolean) {
                isNeedSupportUnicast = (boolean) value;
            }
        }
        if (!isNeedSupportUnicast) {
            Log.warn(true, TAG, "setIpList, not support unicast");
            return;
        }
        String ip;
        List<HiLinkDeviceEntity> localDevices = DeviceManager.getInstance().get();
        List<String> soundIps = new ArrayList<String>();
        for (HiLinkDeviceEntity entity : localDevices) {
            if (entity == null) {
                Log.info(true, TAG, "setIpList, entity is null");
                continue;
            }
            // only the 00A and A15 device types contribute their IP to the scanner
            if (!TextUtils.equals(entity.getDeviceType(), "00A") && !TextUtils.equals(entity.getDeviceType(), "A15")) {
                continue;
            }
            // The IP comes from the device's netInfo service data; a device without one is skipped
            // rather than failing the whole list.
            ip = DeviceServiceReader.getServiceDataValue(entity, "netInfo", "IP");
            if (TextUtils.isEmpty(ip)) {
                Log.warn(true, TAG, "setIpList, no IP");
                continue;
            }
            Log.info(true, TAG, "setIpList, add: ", FuzzLogUtil.fuzzyIp(ip));
            soundIps.add(ip);
        }
        if (!soundIps.isEmpty()) {
            scanner.reportIpList(soundIps);
        } else {
            Log.warn(true, TAG, "setIpList, soundIps is empty");
        }
    }

    /**
     * A null or empty id returns false without asking CoapCommander.
     */
    public boolean checkLocalDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Log.warn(true, TAG, "params error");
            return false;
        }
        return CoapCommander.getInstance().isLocalDevice(deviceId);
    }

    public void cleanCurrentEnvLocalDevice() {
        LocalControlDbManager.getInstance().clearEnvLocalDeviceInfo();
    }

    public Set<String> getCurrentEnvLocalDevice(String name) {
        return LocalControlDbManager.getInstance().getEnvLocalDeviceInfo(name);
    }

    public void getUserDevice(BaseCallback<List<HiLinkDevice>> cb) {
        Log.info(true, TAG, "getUserDevice");
        new GetUserDeviceTask(cb).executeOnExecutor(JsonHolder.jsonInstance);
    }

    /**
     * An empty id is answered at once with 9200 when a callback is given. Otherwise the refresh
     * runs as a DeviceAuthManager task on JsonHolder.jsonInstance and reports through cb.
     */
    public void refreshDeviceAuthInfo(String deviceId, BaseCallback<Object> cb) {
        if (TextUtils.isEmpty(deviceId)) {
            Log.warn(true, TAG, "params error");
            if (cb != null) {
                cb.onResult(9200, null, null);
            }
            return;
        }
        Log.info(true, TAG, "refreshDeviceAuthInfo begin", CommonLibUtil.fuzzyData(deviceId));
        new DeviceAuthManager(deviceId, false, cb).executeOnExecutor(JsonHolder.jsonInstance);
    }

    /**
     * A null listener is ignored, so it never replaces one already set.
     */
    public void registerReportDataListener(LocalDeviceDataReportListener listener) {
        if (listener == null) {
            return;
        }
        LocalControlDbManager.getInstance().setDeviceDataReportListener(listener);
    }

    public void sendCommand(Map<String, ? extends Object> param, BaseCallback<Object> cb) {
        CoapCommander.getInstance().sendCommand(param, cb);
    }

    /**
     * Without a callback the scan is not started at all, since neither a result nor a scan id
     * could be delivered.
     */
    public void startScan(Map<String, Object> params, BaseCallback<List<String>> callback) {
        Log.info(true, TAG, "startScan");
        if (callback == null) {
            return;
        }
        if (params == null) {
            callback.onResult(9103, "scan params error", null);
            return;
        }
        // Falls back to "type_HiLink" when params has no type or a non-String one.
        String type = "type_HiLink";
        Object value = params.get("type");
        if (value instanceof String) {
            type = (String) value;
        }
        Log.info(true, TAG, "startScan", type);
        DeviceScanner scanner = LocalDeviceScanManager.getInstance().startScan(type, params, callback);
        if (scanner == null) {
            callback.onResult(9103, "get scanner failed", null);
            return;
        }
        // The callback receives 9104 with a one-element list holding the scan id before the IP
        // list is set and start is called. A caller can therefore get 9104 and then 9103 for the
        // same scan if start fails.
        List<String> data = new ArrayList<>();
        data.add(scanner.getScanId());
        callback.onResult(9104, "startScan", data);
        setIpList(params, scanner);
        // On failure the scanner is removed by id without its own callback, so 9103 here is the
        // only failure report.
        if (!scanner.start()) {
            LocalDeviceScanManager.getInstance().stopScanWithoutCallback(scanner.getScanId());
            callback.onResult(9103, "start failed", null);
        }
    }

    public void stopScan(String scanId, BaseCallback<Object> callback) {
        Log.info(true, TAG, "stopScan", scanId);
        LocalDeviceScanManager.getInstance().stopScan(scanId, callback);
    }
}
