/*
 * Presenter for a React-hosted device screen: it connects the activity to device events from
 * ReactProcessBinder and opens the settings and delay screens. onResume registers a bind callback
 * under the device id. Once the service is bound, onServiceBound asks the binder to register an
 * event callback. That callback, EventCallback2, parses each event into an AiLifeDeviceEntity and
 * routes it to the inherited change handlers. onPause unregisters and drops the activity;
 * onServiceBound and the two open methods return early while it is null. Device property maps come
 * from ReactDeviceEntityHolder.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.activity.time.DeviceDelayDialogActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.react.devicecontrol.activity.BaseReactDeviceActivity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.react.manager.ReactActivityManager;

import java.io.Serializable;
import java.util.Map;

public class ReactDevicePresenter extends DevicePresenter {
    public static final String TAG = "ar2";

    /**
     * Owns the current and previous service property maps and publishes commands; it is built once
     * in the constructor.
     */
    @NonNull
    public final ReactDeviceEntityHolder deviceEntityHolder;

    /**
     * Cleared in onPause; while it is null, the activity-dependent methods return without acting.
     */
    public BaseReactDeviceActivity activity;

    public ReactDevicePresenter(
            @NonNull BaseReactDeviceActivity activity, AiLifeDeviceEntity device, ReactActivityManager manager) {
        super(activity, device);

        deviceEntityHolder = new ReactDeviceEntityHolder(activity, manager);
        this.activity = activity;
    }

    public static String getTag2() {
        return TAG;
    }

    @Override
    public void onResume() {
        // The binder calls back with the bind result. The registration key is the device id, or an
        // empty string when no device info is available.
        ReactProcessBinder.getInstance().registerCallback(getDeviceIdOrEmpty(), isBound -> this.onServiceBound(isBound));
    }

    /**
     * On a successful bind, sends {"function_name":"registerEventCallback","deviceId":id}
     * asynchronously, with EventCallback2 receiving later events, then tells the activity the
     * callback is registered. An unbound result does nothing.
     */
    public final void onServiceBound(boolean isBound) {
        if (isBound) {
            if (activity == null) {
                LogUtil4.errorWithFile(true, TAG, "onBindServiceSuccess");
                return;
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("function_name", "registerEventCallback");
            jsonObject.put("deviceId", getDeviceIdOrEmpty());
            ReactProcessBinder.getInstance().invokeAsync(jsonObject.toJSONString(), new EventCallback2());
            activity.onEventCallbackRegistered();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters under the same key used in onResume; clearing activity afterwards makes a
        // late onServiceBound log an error and return.
        ReactProcessBinder.getInstance().unregisterCallback(getDeviceIdOrEmpty());
        activity = null;
    }

    public void openDeviceSettings() {
        if (this.activity == null) {
            return;
        }

        final Map<String, BaseServiceTypeEntity> propertyMap = getDeviceEntityMap();
        // The map travels as an Intent extra, which needs Serializable; a non-serializable or null
        // map logs a warning and opens nothing.
        if (!(propertyMap instanceof Serializable)) {
            LogUtil4.warnWithFile(true, TAG, "mCurrentDevicePropertyMap is not Serializable");
            return;
        }

        final Intent intent = new Intent();
        intent.putExtra("current_device_property_map", (Serializable) propertyMap);
        intent.putExtra("otherDevice", getDeviceInfo());
        intent.putExtra("user_experience_flag", false);
        intent.putExtra("isrouter", false);
        // The activity may add its own extras before the target class is set.
        activity.fillSettingIntent(intent);
        Class targetClass = activity.getDeviceSettingClass();
        // An activity without its own settings class falls back to the generic device settings
        // screen.
        if (targetClass == null) {
            targetClass = DeviceSettingActivity.class;
        }
        intent.setClassName(activity.getPackageName(), targetClass.getName());
        try {
            // The instrumentation hook runs before the start; a missing target activity is only
            // logged.
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "activity not found error");
        }
    }

    /**
     * 更新当前设备信息
     *
     * @param device 设备
     */
    public void setDeviceEntity(AiLifeDeviceEntity device) {
        // Replaces the inherited device entity field directly.
        deviceEntity = device;
    }

    public void applyCommand(String command) {
        deviceEntityHolder.publishDeviceEvent(command);
    }

    public void openDelayDialog() {
        if (activity == null) {
            return;
        }

        final Intent intent = new Intent();
        intent.putExtra("transfer_device_info_flag", getDeviceInfo());
        intent.putExtra("user_experience_flag", false);
        intent.putExtra("transfer_device_time_params_info", activity.getTimeTaskParamInfo());
        intent.putExtra("transfer_device_current_state", activity.getCurrentState());
        final String delayServiceType = "delay";
        if (!TextUtils.isEmpty(delayServiceType)) {
            // The delay extra is added only when the map's "delay" entry exists and is a
            // DelayEntity; otherwise the dialog opens without it.
            BaseServiceTypeEntity serviceTypeEntity = getDeviceEntityMap().get(delayServiceType);
            if (serviceTypeEntity instanceof DelayEntity) {
                intent.putExtra("transfer_device_delay_info", serviceTypeEntity);
            }
        }

        intent.setClassName(activity.getPackageName(), DeviceDelayDialogActivity.class.getName());
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "activity not found error");
        }
        // Applies a fade transition after the start attempt, including when the start failed and
        // was logged.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 获取从设备活动
     *
     * @return Activity
     */
    public BaseReactDeviceActivity getActivity() {
        return activity;
    }

    public Map<String, BaseServiceTypeEntity> getDeviceEntityMap() {
        return deviceEntityHolder.getDeviceEntityMap();
    }

    public Map<String, BaseServiceTypeEntity> getDeviceOldEntityMap() {
        return deviceEntityHolder.getDeviceOldEntityMap();
    }

    /**
     * Returns an empty string rather than null when no device info exists, so the result can be
     * used directly as a registration key and a JSON value.
     */
    public final String getDeviceIdOrEmpty() {
        HiLinkDeviceEntity deviceEntity = getDeviceInfo();
        if (deviceEntity == null) {
            return "";
        }
        return deviceEntity.getDeviceId();
    }

    public class EventCallback2 extends CallbackHub.ResponseListener {
        public EventCallback2() {
        }

        @Override
        public void onSuccess(int errorCode, String eventName, String response) throws RemoteException {
            // Events with a non-zero error code or no name are dropped before parsing.
            if (errorCode != 0 || TextUtils.isEmpty(eventName)) {
                return;
            }

            // Every handled event, including onNetworkChanged, needs a response that parses as an
            // AiLifeDeviceEntity; a failed parse logs and stops.
            AiLifeDeviceEntity aiLifeDeviceEntity = FastJsonUtils2.parseObjectOfClass(response, AiLifeDeviceEntity.class);
            if (aiLifeDeviceEntity == null) {
                LogUtil4.infoWithFile(true, getTag2(), "react device event callback parse response error.");
                return;
            }

            switch (eventName) {
                case "onDeviceChanged":
                    onDeviceDataChanged(aiLifeDeviceEntity);
                    break;
                case "onDeviceAddStatusChanged":
                    onDeviceEntityChanged(aiLifeDeviceEntity);
                    break;
                case "onDeviceStateChanged":
                    // A state change for a device marked deleted is ignored.
                    if (!aiLifeDeviceEntity.isDeleted()) {
                        onDeviceStatusChanged(aiLifeDeviceEntity);
                    }
                    break;
                case "onNetworkChanged":
                    refreshDeviceView();
                    break;
                // Unknown event names are ignored.
                default:
                    break;
            }
        }

        @Override
        public void onFailure(int errorCode, String eventName, String response) throws RemoteException {
        }
    }
}
