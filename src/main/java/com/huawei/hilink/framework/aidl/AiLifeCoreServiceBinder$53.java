/*
 * Turns each BLE connection event into one handleBleCallback call on the owning binder. Each call
 * carries val$tag, a fixed numeric code that differs per event, the event name and a string
 * payload. Events with several values are packed into a JSON object by JsonUtil, a lone status
 * becomes its decimal string, and characteristic data is passed on as received. handleBleCallback
 * is what finally reaches the ICommCallback held here.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleBaseCallback;

import java.util.HashMap;
import java.util.Map;

class AiLifeCoreServiceBinder$53 implements BleBaseCallback {
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$bleBaseCallback;
    /**
     * Passed unchanged with every event, alongside the event name.
     */
    final String val$tag;

    public AiLifeCoreServiceBinder$53(AiLifeCoreServiceBinder aILifeCoreServiceBinder, ICommCallback iCommCallback, String tag) {
        this.this$0 = aILifeCoreServiceBinder;
        this.val$bleBaseCallback = iCommCallback;
        this.val$tag = tag;
    }

    @Override // com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleBaseCallback
    public void onConnectionStateChange(String mac, int status, int newStatus) {
        // Example: mac "AA", status 0 and newStatus 2 give a JSON object with mac, status and
        // newStatus keys holding those values. HashMap order is not fixed, so the key order in the
        // text may vary.
        Map hashMap = new HashMap();
        hashMap.put("mac", mac);
        hashMap.put("status", Integer.valueOf(status));
        hashMap.put("newStatus", Integer.valueOf(newStatus));
        this.this$0.handleBleCallback(this.val$bleBaseCallback, this.val$tag, 648011, "onConnectionStateChange", JsonUtil.toJsonString(hashMap));
    }

    @Override // com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleBaseCallback
    public void onServicesDiscovered(int status) {
        // The int status is sent as plain text, so 0 becomes "0" rather than JSON.
        this.this$0.handleBleCallback(this.val$bleBaseCallback, this.val$tag, 648013, "onServicesDiscovered", String.valueOf(status));
    }

    @Override // com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleBaseCallback
    public void onCharacteristicRead(String data) {
        this.this$0.handleBleCallback(this.val$bleBaseCallback, this.val$tag, 648015, "onCharacteristicRead", data);
    }

    @Override // com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleBaseCallback
    public void onCharacteristicWrite(String data) {
        this.this$0.handleBleCallback(this.val$bleBaseCallback, this.val$tag, 648014, "onCharacteristicWrite", data);
    }

    @Override // com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleBaseCallback
    public void onCharacteristicChanged(String data) {
        this.this$0.handleBleCallback(this.val$bleBaseCallback, this.val$tag, 648016, "onCharacteristicChanged", data);
    }

    @Override // com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleBaseCallback
    public void onMtuChanged(int mtu, int status) {
        // Example: onMtuChanged(185, 0) sends a JSON object with mtu 185 and status 0 under the
        // event name onMtuChanged.
        Map hashMap = new HashMap();
        hashMap.put("mtu", Integer.valueOf(mtu));
        hashMap.put("status", Integer.valueOf(status));
        this.this$0.handleBleCallback(this.val$bleBaseCallback, this.val$tag, 648012, "onMtuChanged", JsonUtil.toJsonString(hashMap));
    }
}
