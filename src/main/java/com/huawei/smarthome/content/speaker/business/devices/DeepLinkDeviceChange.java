/*
 * Checks whether a deep link targets a device other than the current speaker and, if it does,
 * holds the link back until the device has changed. In that case it stores the link, registers a
 * listener for "changeCurrentDevice" and posts "speaker_plugin_main_jump" with the target device
 * id. When the change event arrives, the listener unregisters itself, parses the stored link and
 * clears it. mUrl and mEventCall live on the single shared instance, so a new switch replaces any
 * pending link and listener.
 */
package com.huawei.smarthome.content.speaker.business.devices;

import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.EventBus4;

import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeParsesUrlUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.json.Util;

/**
 * Switches the current device before handling a deep link that targets another device.
 */
public class DeepLinkDeviceChange {
    private static final String TAG = "DeepLinkDeviceChange";

    private static final DeepLinkDeviceChange INSTANCE = new DeepLinkDeviceChange();

    private EventBus4.Listener mEventCall;

    /**
     * Holds the link that waits for the device change; null once it has been parsed or before any
     * switch.
     */
    private String mUrl = null;

    private DeepLinkDeviceChange() {
    }

    public static DeepLinkDeviceChange getInstance() {
        return INSTANCE;
    }

    private void initEventCall() {
        // Ignores null events and empty actions. On "changeCurrentDevice" it unregisters and
        // clears itself first, so it fires only once. It skips parsing when no link is stored.
        mEventCall = event -> {
            if (event == null || ObjectUtils.isEmpty(event.getAction())) {
                Log.warn(TAG, "eventBus catch null action");
                return;
            }
            Log.info(TAG, "eventBus action:", event.getAction());
            if (TextUtils.equals(event.getAction(), "changeCurrentDevice")) {
                if (mEventCall != null) {
                    EventBus4.unregister(mEventCall);
                    mEventCall = null;
                }
                if (TextUtils.isEmpty(mUrl)) {
                    return;
                }
                ReactNativeParsesUrlUtil.smarthomeDeepLinkParses(mUrl);
                mUrl = null;
            }
        };
    }

    private void changeDevice(ContentAarJumpModel aarJumpModel) {
        Log.info(TAG, "changeDevice");
        // Replaces any earlier pending link that has not yet been parsed.
        mUrl = aarJumpModel.getOriginalLink();
        // Removes the previous listener, so at most one listener from this class stays registered.
        if (mEventCall != null) {
            EventBus4.unregister(mEventCall);
        }
        initEventCall();
        // The listener is registered before the jump is posted, so a change event raised in
        // response to that jump finds it in place.
        EventBus4.register(mEventCall,
                2, "changeCurrentDevice");
        Bundle bundle = new Bundle();
        bundle.putString("speakerDeviceId", aarJumpModel.getNeedDevId());

        EventBus4.post(new EventBus4.Event2("speaker_plugin_main_jump",
                bundle));
    }

    /**
     * Returns true only when the model, its target device id and the current speaker are all
     * present and the two ids differ. For example, current "A" and target "B" give true, while a
     * missing current speaker gives false.
     */
    private boolean isChangeDevice(ContentAarJumpModel aarJumpModel) {
        if (aarJumpModel == null) {
            Log.warn(TAG, "isChangeDevice aarJumpModel is null");
            return false;
        }
        if (ObjectUtils.isEmpty(aarJumpModel.getNeedDevId())) {
            Log.warn(TAG, "isChangeDevice needDevId is null");
            return false;
        }

        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker == null) {
            Log.warn(TAG, "isChangeDevice currentSpeaker is null");
            return false;
        }

        Log.info(TAG, "isChangeDevice devId:",
                Util.formatStringByStar(aarJumpModel.getNeedDevId()),
                ",", Util.formatStringByStar(currentSpeaker.getDeviceId()));
        return !ObjectUtils.isEquals(currentSpeaker.getDeviceId(), aarJumpModel.getNeedDevId());
    }

    /**
     * A true result means the link was stored and the device jump posted, and parsing waits for
     * the change event; a false result means nothing was stored or posted.
     */
    public boolean isHandleDeviceChange(ContentAarJumpModel aarJumpModel) {
        if (isChangeDevice(aarJumpModel)) {
            changeDevice(aarJumpModel);
            return true;
        } else {
            Log.info(TAG, "isChangeDevice false");
            return false;
        }
    }
}
