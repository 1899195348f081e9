/*
 * Loads the user's smart-home devices for the voice-assistant host through the AI Life service
 * kit. queryAllDevice moves the work to a background task. That task connects to the service, gets
 * a DeviceManager with four scopes, and asks it for devices. The asynchronous result becomes a
 * list of DeviceBriefInfo objects, each wrapping a HiLinkDeviceEntity copied from the kit's
 * HiLinkDevice, and is passed to the QueryDeviceCallback with code 0. After a successful connect,
 * the shown outcomes (missing manager, empty list, success, failure) all disconnect; a failed
 * connect clears the cached scene device data.
 */
package com.huawei.hiscenario.util;

import android.text.TextUtils;

import com.huawei.ailife.service.kit.AiLifeServiceHelper;
import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.ailife.service.kit.manager.DeviceManager;
import com.huawei.ailife.service.kit.model.AiLifeServiceParamBuilder;
import com.huawei.ailife.service.kit.model.HiLinkDevice;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.devices.bean.ScenarioWearDevice;
import com.huawei.hiscenario.devices.interfaces.QueryDevice;
import com.huawei.hiscenario.devices.interfaces.QueryDeviceCallback;
import com.huawei.hiscenario.service.bean.DeviceBriefInfo;

import java.util.ArrayList;
import java.util.List;

public class VaQueryDeviceImpl implements QueryDevice {
    /**
     * Message sent with every non-success callback result.
     */
    private static final String FAIL_MESSAGE = "query device failed";
    private static final String SUCCESS_MESSAGE = "query device success";

    @Override // com.huawei.hiscenario.devices.interfaces.QueryDevice
    public List<ScenarioWearDevice> queryWearDevices() {
        return null;
    }

    @Override // com.huawei.hiscenario.devices.interfaces.QueryDevice
    public String getCurrentHomeInfo() {
        return null;
    }

    @Override // com.huawei.hiscenario.devices.interfaces.QueryDevice
    public String queryFullHouseInfo(String str) {
        return null;
    }

    /**
     * Fills a null or empty device name with the localized unknown-device string, changing the
     * HiLinkDevice objects in place. It then copies every entry, null ones included, into a new
     * list. A null or empty input gives an empty list.
     */
    private ArrayList<HiLinkDevice> filterNameForDeviceList(List<HiLinkDevice> list) {
        ArrayList<HiLinkDevice> arrayList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (HiLinkDevice hiLinkDevice : list) {
                if (hiLinkDevice != null) {
                    String deviceName = hiLinkDevice.getDeviceName();
                    if (TextUtils.isEmpty(deviceName)) {
                        deviceName = AppContext.getContext().getString(R.string.hiscenario_unknown_device);
                    }
                    hiLinkDevice.setDeviceName(deviceName);
                }
            }
            arrayList.addAll(list);
        }
        return arrayList;
    }

    /**
     * Calls connect on the caller's thread. queryAllDevice is the entry point that runs it in the
     * background.
     */
    public void handleDeviceEvent(QueryDeviceCallback queryDeviceCallback) {
        int connect = AiLifeServiceHelper.connect(AppContext.getContext());
        // A negative code means the connect failed. -2 is logged as a missing whitelist. -4 and -5
        // are published on the "va_query_device" bus topic, the same two codes for which
        // VaQueryDeviceUtil.onShowPrivacyPage opens the privacy page. queryDeviceCallback is not
        // invoked on this path.
        if (connect < 0) {
            FastLogger.error("AiLifeServiceHelper connect failed , result = {}", Integer.valueOf(connect));
            if (connect == -2) {
                FastLogger.error("AiLifeServiceHelper white list is not configured");
            } else if (connect == -4 || connect == -5) {
                LifeCycleBus.getInstance().publish("va_query_device", connect);
            }
            // Clears the cached device info and the scene fragment's device list after a failed
            // connect.
            DataStore.getInstance().removeString("CREATE_SCENE_DEVICE_INFO_KEY_");
            SceneFragmentHelper.setDataDeviceList(new ArrayList());
            AiLifeServiceHelper.disconnect();
            return;
        }
        FastLogger.info("AiLifeServiceHelper connect successfully , result = {}", Integer.valueOf(connect));
        getDeviceData(queryDeviceCallback);
        FastLogger.info("handleDeviceEvent.getDeviceData");
    }

    /**
     * If no DeviceManager is available, it only disconnects and does not invoke the callback.
     */
    private void getDeviceData(QueryDeviceCallback queryDeviceCallback) {
        DeviceManager deviceManager = getDeviceManager();
        if (deviceManager == null) {
            FastLogger.error("deviceManager is null");
            AiLifeServiceHelper.disconnect();
            return;
        }
        FastLogger.info("AiLifeServiceHelper get device manager successfully");
        getDevice(deviceManager, queryDeviceCallback);
    }

    /**
     * The scopes cover cloud requests, cloud and local control, and device adding. Any service
     * object that is not a DeviceManager is reported as null.
     */
    private DeviceManager getDeviceManager() {
        AiLifeServiceParamBuilder aiLifeServiceParamBuilder = new AiLifeServiceParamBuilder();
        aiLifeServiceParamBuilder.addScope("com.huawei.ailife.RequestCloud").addScope("com.huawei.ailife.CloudControl").addScope("com.huawei.ailife.LocalControl").addScope("com.huawei.ailife.DeviceAdd");
        Object service = AiLifeServiceHelper.getService("device_manager", aiLifeServiceParamBuilder.createParameters());
        if (service instanceof DeviceManager) {
            return (DeviceManager) service;
        }
        FastLogger.error("service is not instance of DeviceManager");
        return null;
    }

    private void getDevice(DeviceManager deviceManager, QueryDeviceCallback callback) {
        // The first argument, 1, is passed to the kit unchanged. Results arrive later in this
        // DataCallback.
        deviceManager.getDevices(1, new DataCallback<List<HiLinkDevice>>() {
            public void onSuccess(List<HiLinkDevice> list) {
                // An empty or null result is reported as failure code -1. This path also
                // disconnects, like the success and onFailure paths.
                if (CollectionUtils.isEmpty(list)) {
                    FastLogger.info("AiLifeServiceHelper query device is not ok, count is null");
                    callback.onResult(-1, VaQueryDeviceImpl.FAIL_MESSAGE, new ArrayList());
                    AiLifeServiceHelper.disconnect();
                    FastLogger.info("AiLifeServiceHelper disconnect");
                    return;
                }
                FastLogger.info("AiLifeServiceHelper devices original size = {}", Integer.valueOf(list.size()));
                // Names are filled before conversion, so every entity gets a non-empty device
                // name.
                List<HiLinkDevice> filterNameForDeviceList = VaQueryDeviceImpl.this.filterNameForDeviceList(list);
                // Null entries are skipped. For example, 5 devices with one null give 4
                // DeviceBriefInfo entries, matching the filtered-size log.
                ArrayList arrayList = new ArrayList();
                for (HiLinkDevice hiLinkDevice : filterNameForDeviceList) {
                    if (hiLinkDevice != null) {
                        DeviceBriefInfo deviceBriefInfo = new DeviceBriefInfo();
                        deviceBriefInfo.setDeviceEntity(VaQueryDeviceImpl.this.generateHiLinkDeviceEntity(hiLinkDevice));
                        deviceBriefInfo.setDeviceUri(hiLinkDevice.getDeviceIconUrl());
                        arrayList.add(deviceBriefInfo);
                    }
                }
                FastLogger.info("AiLifeServiceHelper devices filtered size = {}", Integer.valueOf(arrayList.size()));
                // The callback runs before disconnect, while the service is still connected.
                callback.onResult(0, VaQueryDeviceImpl.SUCCESS_MESSAGE, arrayList);
                FastLogger.info("AiLifeServiceHelper query devices successfully");
                AiLifeServiceHelper.disconnect();
                FastLogger.info("AiLifeServiceHelper disconnect");
            }

            public void onFailure(int errorCode, String str) {
                FastLogger.info("AiLifeServiceHelper query device is not ok , onFailure()");
                // Forwards the kit's error code unchanged with an empty list; the kit's message
                // text is not passed on.
                callback.onResult(errorCode, VaQueryDeviceImpl.FAIL_MESSAGE, new ArrayList());
                AiLifeServiceHelper.disconnect();
                FastLogger.info("AiLifeServiceHelper disconnect");
            }
        });
    }

    /**
     * Copies home, identity, room, status and role fields, and puts serial number, type, product
     * ID and BLE MAC into a DeviceInfoEntity. Home type and protocol type come from the extend
     * data and stay unset when it is null. Operations start as an empty list.
     */
    private HiLinkDeviceEntity generateHiLinkDeviceEntity(HiLinkDevice hiLinkDevice) {
        HiLinkDeviceEntity hiLinkDeviceEntity = new HiLinkDeviceEntity();
        hiLinkDeviceEntity.setHomeId(hiLinkDevice.getHomeId());
        if (hiLinkDevice.getExtendData() != null) {
            hiLinkDeviceEntity.setHomeType(hiLinkDevice.getExtendData().getHomeType());
        }
        hiLinkDeviceEntity.setDeviceName(hiLinkDevice.getDeviceName());
        hiLinkDeviceEntity.setDeviceId(hiLinkDevice.getDeviceId());
        hiLinkDeviceEntity.setRoomName(hiLinkDevice.getRoomName());
        hiLinkDeviceEntity.setStatus(hiLinkDevice.getStatus());
        hiLinkDeviceEntity.setRole(hiLinkDevice.getRole());
        hiLinkDeviceEntity.setOperations(new ArrayList());
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setSn(hiLinkDevice.getSn());
        deviceInfoEntity.setDeviceType(hiLinkDevice.getDeviceType());
        deviceInfoEntity.setProductId(hiLinkDevice.getProductId());
        deviceInfoEntity.setMac(hiLinkDevice.getBleMac());
        if (hiLinkDevice.getExtendData() != null) {
            deviceInfoEntity.setProtType(hiLinkDevice.getExtendData().getProtType());
        }
        hiLinkDeviceEntity.setDeviceInfo(deviceInfoEntity);
        return hiLinkDeviceEntity;
    }

    @Override // com.huawei.hiscenario.devices.interfaces.QueryDevice
    public void queryAllDevice(QueryDeviceCallback queryDeviceCallback) {
        AsyncTask.execute(() -> {
            handleDeviceEvent(queryDeviceCallback);
            FastLogger.info("queryAllDevice.handleDeviceEvent");
        });
    }
}
