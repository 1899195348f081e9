package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleBaseCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns every BLE event into one handleBleCallback call carrying the same tag, an event-specific
 * code, the event name as message and a string payload.
 */
class AiLifeCoreServiceBinder$53 implements BleBaseCallback {
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$bleBaseCallback;
    final String val$tag;

    public AiLifeCoreServiceBinder$53(AiLifeCoreServiceBinder aILifeCoreServiceBinder, ICommCallback iCommCallback, String str) {
        this.this$0 = aILifeCoreServiceBinder;
        this.val$bleBaseCallback = iCommCallback;
        this.val$tag = str;
    }

    @Override // com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleBaseCallback
    public void onConnectionStateChange(String str, int i, int i2) {
        // Several values are packed into one JSON object because handleBleCallback carries a
        // single string payload, e.g. mac, status and newStatus.
        Map hashMap = new HashMap();
        hashMap.put("mac", str);
        hashMap.put("status", Integer.valueOf(i));
        hashMap.put("newStatus", Integer.valueOf(i2));
        // Each event has its own code from 648011 to 648016; changing one breaks callers that
        // dispatch on it.
        this.this$0.handleBleCallback(this.val$bleBaseCallback, this.val$tag, 648011, "onConnectionStateChange", JsonUtil.toJsonString(hashMap));
    }

    @Override // com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleBaseCallback
    public void onServicesDiscovered(int i) {
        // A bare integer status is sent as its decimal string instead of JSON.
        this.this$0.handleBleCallback(this.val$bleBaseCallback, this.val$tag, 648013, "onServicesDiscovered", String.valueOf(i));
    }

    @Override // com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleBaseCallback
    public void onCharacteristicRead(String str) {
        this.this$0.handleBleCallback(this.val$bleBaseCallback, this.val$tag, 648015, "onCharacteristicRead", str);
    }

    @Override // com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleBaseCallback
    public void onCharacteristicWrite(String str) {
        this.this$0.handleBleCallback(this.val$bleBaseCallback, this.val$tag, 648014, "onCharacteristicWrite", str);
    }

    @Override // com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleBaseCallback
    public void onCharacteristicChanged(String str) {
        this.this$0.handleBleCallback(this.val$bleBaseCallback, this.val$tag, 648016, "onCharacteristicChanged", str);
    }

    @Override // com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleBaseCallback
    public void onMtuChanged(int i, int i2) {
        // mtu and status travel together as one JSON object in the single payload string.
        Map hashMap = new HashMap();
        hashMap.put("mtu", Integer.valueOf(i));
        hashMap.put("status", Integer.valueOf(i2));
        this.this$0.handleBleCallback(this.val$bleBaseCallback, this.val$tag, 648012, "onMtuChanged", JsonUtil.toJsonString(hashMap));
    }
}
