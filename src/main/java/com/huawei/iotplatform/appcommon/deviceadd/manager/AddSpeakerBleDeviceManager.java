/*
 * Wraps one BaseSpeakerRegister, created lazily by DeviceManagerFactory from the AddDeviceInfo
 * given to whichever of connect or registerSpeakerBleDevice runs first. That instance is then
 * reused for later calls until stopRegister drops it. The constructor's Context is only logged.
 * sendBleDeviceMsg chooses between sendSpeakerMessage and sendNotifySpeak by message type and
 * reports bad input through the callback with code -4.
 */
package com.huawei.iotplatform.appcommon.deviceadd.manager;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.BaseSpeakerRegister;
import cafebabe.ControlCallback;
import cafebabe.DeviceManagerFactory;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.BleMsgEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.SpeakPinEntity;

public class AddSpeakerBleDeviceManager {
    public static final String LOG_TAG = AddSpeakerBleDeviceManager.class.getSimpleName() + "-da-reg-ble";

    /**
     * Null before the first connect or register call and again after stopRegister;
     * sendBleDeviceMsg does nothing while it is null.
     */
    public BaseSpeakerRegister speakerManager;

    public AddSpeakerBleDeviceManager(Context context) {
        Log.debug(true, LOG_TAG, "AddSpeakerBleDeviceManager in, context = ", context);
    }

    public void connect(AddDeviceInfo addDeviceInfo, BaseCallback<String> callback) {
        if (this.speakerManager == null) {
            Log.info(true, LOG_TAG, "create speaker manager in connect.");
            // Only the first AddDeviceInfo decides which manager the factory builds; later calls
            // with different info reuse it.
            this.speakerManager = DeviceManagerFactory.createManager(addDeviceInfo);
        }
        this.speakerManager.connectDevice(addDeviceInfo, callback);
    }

    public void registerSpeakerBleDevice(
            AddDeviceInfo addDeviceInfo, BleConfigInfo bleConfigInfo, ControlCallback controlCallback) {
        // When any input is null the call only logs a warning and returns; the callback is not
        // invoked.
        if (addDeviceInfo == null || bleConfigInfo == null || controlCallback == null) {
            Log.warn(true, LOG_TAG, "inputs is null.");
            return;
        }
        Log.info(true, LOG_TAG,
                "add speaker ble device mgr, registerSpeakerBleDevice ", addDeviceInfo.getSourceType());
        if (this.speakerManager == null) {
            this.speakerManager = DeviceManagerFactory.createManager(addDeviceInfo);
            Log.info(true, "create new AddBleSpeakerManager for speaker ",
                    Integer.valueOf(addDeviceInfo.getDeviceIndexNum()));
        }
        this.speakerManager.setupRegister(addDeviceInfo, bleConfigInfo, controlCallback);
    }

    public void sendBleDeviceMsg(BleMsgEntity bleMsgEntity, BaseCallback<String> baseCallback) {
        // With no manager the call returns without invoking the callback, unlike the null-entity
        // case below.
        if (this.speakerManager == null) {
            return;
        }
        if (baseCallback == null) {
            Log.warn(true, LOG_TAG, "send ble device msg fail for callback is null");
        } else if (bleMsgEntity == null) {
            Log.warn(true, LOG_TAG, "send ble device msg fail for inputs is null");
            baseCallback.onResult(-4, "", "");
        } else {
            // Type 0 sends the data string as is, and empty or null data yields -4. Type 1 parses
            // the data as JSON into a SpeakPinEntity, and a failed parse yields -4. Any other type
            // is only logged, and the callback never fires.
            int type = bleMsgEntity.getType();
            if (type != 0) {
                if (type != 1) {
                    Log.warn(true, LOG_TAG, "unknown type.");
                    return;
                }
                SpeakPinEntity speakPinEntity = JsonUtil.parseObject(bleMsgEntity.getData(), SpeakPinEntity.class);
                if (speakPinEntity == null) {
                    Log.warn(true, LOG_TAG, "send ble device msg fail, trans entity is null.");
                    baseCallback.onResult(-4, "", "");
                    return;
                }
                this.speakerManager.sendNotifySpeak(speakPinEntity, baseCallback);
            } else if (TextUtils.isEmpty(bleMsgEntity.getData())) {
                Log.warn(true, LOG_TAG, "send ble device msg fail, get msg is null.");
                baseCallback.onResult(-4, "", "");
            } else {
                this.speakerManager.sendSpeakerMessage(bleMsgEntity.getData(), baseCallback);
            }
        }
    }

    /**
     * true calls scheduleStop, false calls stopRegisterDirectly; either way the reference is
     * cleared, so the next connect or register builds a new manager. With no manager the call only
     * logs.
     */
    public void stopRegister(boolean shouldScheduleStop) {
        Log.info(true, LOG_TAG, "stopSpeakerBleDeviceRegister");
        BaseSpeakerRegister baseSpeakerRegister = this.speakerManager;
        if (baseSpeakerRegister != null) {
            if (shouldScheduleStop) {
                baseSpeakerRegister.scheduleStop();
            } else {
                baseSpeakerRegister.stopRegisterDirectly();
            }
            this.speakerManager = null;
        }
    }
}
