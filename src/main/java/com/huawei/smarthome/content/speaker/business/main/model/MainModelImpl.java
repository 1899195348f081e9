/*
 * Loads main-screen startup data for the presenter. requestInitConfig clears the stored IoT config
 * and fetches config, active device and notify settings on a pool thread.
 * requestDeviceSkillCapability stores the returned capability JSON in AarApp and posts whether
 * timer play is supported.
 */
package com.huawei.smarthome.content.speaker.business.main.model;

import cafebabe.EventBus4;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.business.devices.activedevice.ActiveDeviceModel;
import com.huawei.smarthome.content.speaker.business.main.interfaces.MainContract;
import com.huawei.smarthome.content.speaker.business.notify.model.NotifyModel;
import com.huawei.smarthome.content.speaker.common.base.model.HomeModel;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.thread.ThreadPoolUtilsForContent;

import org.json.JSONObject;

/**
 * 主界面模型实现类
 *
 */
public class MainModelImpl implements MainContract.MainModel {
    private static final String TAG = "MainModelImpl";

    /**
     * One callback serves every capability request. On failure it clears the stored capability and
     * posts false, so listeners on notifyIsSupportTimerPlay get a value on both outcomes.
     */
    private HomeModel.Callback<JSONObject> mDeviceSkillCapabilityCallback = new HomeModel.Callback<JSONObject>() {
        @Override
        public void onFail(Exception exception) {
            Log.warn(TAG, "get is support timer play failed");
            AarApp.setDeviceSkillCapability(null);
            EventBus4.post(new EventBus4.Event2("notifyIsSupportTimerPlay", false));
        }

        @Override
        public void onSuccess(JSONObject object) {
            AarApp.setDeviceSkillCapability(object);
            boolean isSupportTimerPlay = Utils.isSupportTimerPlay(object);
            Log.info(TAG, "is support timer play: " + isSupportTimerPlay);
            EventBus4.post(new EventBus4.Event2("notifyIsSupportTimerPlay", isSupportTimerPlay));
        }
    };

    @Override
    public void requestDeviceSkillCapability() {
        HomeModel.getSkillCapability(mDeviceSkillCapabilityCallback);
    }

    @Override
    public void cancelTasks() {
        Log.info(TAG, "cancelTasks");
    }

    @Override
    public void onCreateModel() {
        Log.info(TAG, "onCreateModel");
    }

    @Override
    public void requestInitConfig() {
        Log.info(TAG, "request init config");
        // Cleared on the calling thread, before any of the three fetches below starts on the pool.
        AarApp.setIotConfig(null);
        // The three calls run in sequence within one pool task, so this method returns before any
        // of them finishes.
        ThreadPoolUtilsForContent.execute(() -> {
            HomeModel.getConfigData();
            ActiveDeviceModel.getActiveDeviceInfo();
            NotifyModel.getNotifyConfig();
        });
    }
}
