/*
 * Turns an incoming Intent into the current device context. It reads a JSON device entity from the
 * extras, or on the feed path a device id that is looked up, and parses it into a
 * HilinkDeviceEntity. It then pushes that entity into the shared singletons
 * DeviceParameterProvider, MCCache and CurrentConnectDeviceParameters. The main-page path also
 * stores the room list in DeviceManagerApi. Both public entry points end in initDeviceParameters,
 * so every path applies the entity, the availability flag and the update in the same order.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.hilink.entity.api.DeviceManagerApi;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.device.CurrentConnectDeviceParameters;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;

import java.util.ArrayList;

public class HilinkIntentParser {
    /**
     * Public extra key under which senders put the device entity as a JSON string; both parse
     * methods read it first.
     */
    public static final String OTHER_DEVICE_INFO_FLAG = "transfer_device_info_flag";
    private static final String EXTRA_DEVICE_ID = "deviceId";
    private static final String EXTRA_ROOM_LIST = "roomList";
    private static final String TAG = "HilinkIntentParser";

    /**
     * Holds only static methods, so no instances are created.
     */
    private HilinkIntentParser() {
    }

    /**
     * 初始化
     *
     * @param entity 设备实体
     */
    private static void initDeviceParameters(HilinkDeviceEntity entity) {
        // The entity is passed on even when null; only the availability flag below is guarded by
        // the null check.
        DeviceParameterProvider.getInstance().setDeviceEntity(entity);
        // isLocalDevice is asked only after the new entity has been handed to the provider.
        if (entity != null && DeviceParameterProvider.getInstance().isLocalDevice()) {
            // This class only ever sets the flag to TRUE and never resets it.
            MCCache.setStringData("is_device_available", "TRUE");
        }
        // Runs last, after the provider has received the entity.
        CurrentConnectDeviceParameters.getInstance().update();
    }

    /**
     * 主页进入的意图
     *
     * @param intent 意图
     */
    public static void parseMainPageIntent(Intent intent) {
        // A null intent leaves all shared state untouched.
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // The room list is forwarded as read, including null when the extra is absent.
        ArrayList<String> roomList = safeIntent.getStringArrayListExtra(EXTRA_ROOM_LIST);
        DeviceManagerApi.getInstance().setRoomList(roomList);
        String deviceEntityStr = safeIntent.getStringExtra(OTHER_DEVICE_INFO_FLAG);
        HilinkDeviceEntity entity = FastJsonUtils.parseObject(deviceEntityStr, HilinkDeviceEntity.class);
        initDeviceParameters(entity);
    }

    /**
     * 详情页或者编辑页的意图
     *
     * @param intent 意图
     */
    public static void parseFeedPageIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String deviceEntityStr = safeIntent.getStringExtra(OTHER_DEVICE_INFO_FLAG);
        // The embedded entity takes precedence; the device id is consulted only when the JSON
        // extra is null or empty.
        if (!TextUtils.isEmpty(deviceEntityStr)) {
            LogUtil.i(TAG, "deviceEntityStr is not empty");
            HilinkDeviceEntity entity = FastJsonUtils.parseObject(deviceEntityStr, HilinkDeviceEntity.class);
            initDeviceParameters(entity);
            return;
        }
        String deviceId = safeIntent.getStringExtra(EXTRA_DEVICE_ID);
        // With no id, initDeviceParameters is not called, so the previously set device stays in
        // place.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.i(TAG, "deviceId is empty");
            return;
        }
        // The proxy lookup returns a JSON string, which is parsed the same way as the embedded
        // entity.
        String device = ProxyCommonUtil.getHiLinkDevice(deviceId);
        HilinkDeviceEntity deviceEntity = FastJsonUtils.parseObject(device, HilinkDeviceEntity.class);
        initDeviceParameters(deviceEntity);
    }
}
