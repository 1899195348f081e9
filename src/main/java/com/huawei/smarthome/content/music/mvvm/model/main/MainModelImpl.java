/*
 * Implements the main model by logging its lifecycle calls and starting two requests through
 * HomeModel. requestInitConfig clears the IoT config stored in AarApp and then calls
 * HomeModel.getConfigData. requestDeviceSkillCapability hands the shared callback field to
 * HomeModel, and that callback stores the result in AarApp. Both branches of the callback publish
 * notifyIsSupportTimerPlay with FALSE, so subscribers get the same value on success and on
 * failure. Only the stored capability differs between the two.
 */
package com.huawei.smarthome.content.music.mvvm.model.main;

import cafebabe.EventBusUtil;
import cafebabe.LogUtil;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.business.main.interfaces.MainContract;
import com.huawei.smarthome.content.speaker.common.base.model.HomeModel;

import org.json.JSONObject;

/**
 * MainModel中的功能实现类
 *
 */
public class MainModelImpl implements MainContract.MainModel {
    private static final String TAG = MainModelImpl.class.getSimpleName();
    /**
     * The callback is created once per model instance and reused by every
     * requestDeviceSkillCapability call.
     */
    private HomeModel.Callback<JSONObject> mDeviceSkillCapabilityCallback = new HomeModel.Callback<JSONObject>() {
        @Override
        public void onSuccess(JSONObject result) {
            // The whole JSON result is stored without being inspected here, and the timer-play
            // flag published below does not depend on it.
            AarApp.setDeviceSkillCapability(result);
            String logTag = " [ Music ] ".concat(String.valueOf(MainModelImpl.TAG));
            Object[] messages = {"is support timer play: false"};
            // Each message is written twice: printed as a single string joined with "|", and
            // recorded as the original array.
            LogUtil.printLog(logTag, LogUtil.joinArgs(messages, "|"));
            LogUtil.recordLog(logTag, messages);
            EventBusUtil.publish(new EventBusUtil.Event("notifyIsSupportTimerPlay", Boolean.FALSE));
        }

        @Override
        public void onFail(Exception exception) {
            Object[] messages = {"get is support timer play failed"};
            LogUtil.warn(true, " [ Music ] ".concat(String.valueOf(MainModelImpl.TAG)), messages);
            // Failure stores null, so a capability from an earlier successful request is not left
            // in place.
            AarApp.setDeviceSkillCapability(null);
            EventBusUtil.publish(new EventBusUtil.Event("notifyIsSupportTimerPlay", Boolean.FALSE));
        }
    };

    @Override
    public void onCreateModel() {
        String logTag = " [ Music ] ".concat(String.valueOf(TAG));
        Object[] messages = {"onCreateModel"};
        LogUtil.printLog(logTag, LogUtil.joinArgs(messages, "|"));
        LogUtil.recordLog(logTag, messages);
    }

    @Override
    public void cancelTasks() {
        String logTag = " [ Music ] ".concat(String.valueOf(TAG));
        Object[] messages = {"cancelTasks"};
        LogUtil.printLog(logTag, LogUtil.joinArgs(messages, "|"));
        LogUtil.recordLog(logTag, messages);
    }


    @Override
    public void requestInitConfig() {
        String logTag = " [ Music ] ".concat(String.valueOf(TAG));
        Object[] messages = {"request init config"};
        LogUtil.printLog(logTag, LogUtil.joinArgs(messages, "|"));
        LogUtil.recordLog(logTag, messages);
        // Any config stored by an earlier request is cleared before the new request is started.
        AarApp.setIotConfig(null);
        HomeModel.getConfigData();
    }

    @Override
    public void requestDeviceSkillCapability() {
        // Results come back asynchronously through the shared callback field, not as a return
        // value.
        HomeModel.getSkillCapability(mDeviceSkillCapabilityCallback);
    }
}
