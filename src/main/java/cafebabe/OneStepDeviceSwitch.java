/*
 * Runs a one-touch on/off action for a device. executeBusiness checks the network first. If the
 * proxy is available it queries the device property at once; otherwise it registers syncListener
 * and waits for the app-common sync-success event. queryDeviceProperty fetches the device's
 * current entity by home and device id and, on code 0 with a non-null entity, passes it to
 * quickControlDevice. Every failure path ends in the same failure toast. finishOneStep runs right
 * after dispatch, so the asynchronous query and control finish after the one-step flow has ended.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

/**
 * 一碰开关业务类
 */
public class OneStepDeviceSwitch extends OneStepBusiness {
    public static final String TAG = OneStepDeviceSwitch.class.getSimpleName();

    /**
     * 注册aiLifeProxy后等待回调，回调时间为同步完成
     */
    public EventBus4.Listener syncListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 msg) {
            if (msg == null) {
                return;
            }

            if (TextUtils.equals(msg.getAction(), "hms_get_sign_in_result_synchronize_app_common_success")) {
                Logger4.infoWithFile(true, TAG, "app common is synchronized");
                queryDeviceProperty();
                EventBus4.unregister(syncListener);
            }
        }
    };

    public OneStepDeviceSwitch(Activity activity, BundleMap bundleParams, HiLinkDeviceEntity deviceEntity) {
        super(activity, bundleParams, deviceEntity);
    }

    @Override
    public void executeBusiness() {
        Logger4.infoWithFile(true, TAG, "handleSpecificBusiness: OneStepDeviceSwitch");
        // Without a network the action stops here with a toast; no query is made and no listener
        // is registered.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtil.showShortToastById(R.string.network_unusual);
            finishOneStep();
            return;
        }

        if (AppGlobals.getAiLifeProxy() == null) {
            Logger4.warnWithFile(true, TAG, "aiLifeProxy is null");
            // The query is deferred until syncListener sees the synchronize-success action.
            SmartHomeHelper.waitForAiLifeProxy(syncListener);
        } else {
            queryDeviceProperty();
        }
        // Called on both branches without waiting for the callbacks, so the result toast or
        // notification can appear after the one-step flow has finished.
        finishOneStep();
    }

    public final void showSwitchFailure() {
        Logger4.warnWithFile(true, TAG, "handleDeviceSwitchFailure");
        ToastUtil.showShortToastById(R.string.device_control_fail);
    }

    /**
     * 查询设备属性，成功后执行开关控制
     */
    public void queryDeviceProperty() {
        Logger4.infoWithFile(true, TAG, "oneStepSwitch");
        // deviceEntity comes from the constructor; when it is null no request is sent and the user
        // only sees the failure toast.
        if (deviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "oneStepSwitch: hiLinkDeviceEntity is null");
            showSwitchFailure();
            return;
        }
        DeviceMgrOpenApi.getDeviceProperty(deviceEntity.getHomeId(), deviceEntity.getDeviceId(),
            new BaseCallback<com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity>() {
                @Override
                public void onResult(int resultCode, String msg,
                        com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity hiLinkDeviceEntity) {
                    Logger4.infoWithFile(true, TAG, "processOneStepSwitch: getDeviceProperty code ", resultCode);
                    // Both conditions must hold: a non-null entity with a non-zero code, or code 0
                    // with a null entity, both count as failure.
                    if (hiLinkDeviceEntity != null && resultCode == 0) {
                        switchOnOff(hiLinkDeviceEntity);
                    } else {
                        Logger4.warnWithFile(true, TAG, "processOneStepSwitch: getDeviceProperty msg ", msg);
                        showSwitchFailure();
                    }
                }
            });
    }

    public final void switchOnOff(
            com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity hiLinkDeviceEntity) {
        Logger4.infoWithFile(true, TAG, "switchOnOff");
        DeviceMgrOpenApi.quickControlDevice(hiLinkDeviceEntity, new BaseCallback<Object>() {
            @Override
            public void onResult(int resultCode, String msg, Object object) {
                Logger4.infoWithFile(true, TAG, "switchOnOff: quickControlDevice code ", resultCode);
                // Any non-zero code is a failure. On success, a notification is sent only when the
                // inherited fromCustomNfc flag is set; otherwise success shows nothing.
                if (resultCode != 0) {
                    Logger4.warnWithFile(true, TAG, "switchOnOff: quickControlDevice msg ", msg);
                    showSwitchFailure();
                } else if (fromCustomNfc) {
                    String message = activity.getResources().getString(R.string.ifttt_status_executed);
                    // Sends notification type 2 with the inherited customNfcName as title and the
                    // localized executed-status text as body.
                    SmartHomeHelper.sendNotificationMessage(2, customNfcName, message);
                }
            }
        });
    }
}
