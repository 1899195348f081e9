/*
 * Forwards plug-in requests about alarm push state to the DeviceAbilityManager instance, adapting
 * the plug-in's PluginCallback to the ArkCallback that manager takes, so results reach the plug-in
 * through that adapter.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.HashMap;

/**
 * Alarm push rules asked for by plug-ins: hands the work to DeviceAbilityManager, passing the
 * plug-in's callback through as an ArkCallback.
 */
public class AlarmPushRuleManager {
    private static final AlarmPushRuleManager INSTANCE = new AlarmPushRuleManager();

    public static AlarmPushRuleManager getInstance() {
        return INSTANCE;
    }

    public void setPushStatus(String deviceId, String enable, PluginCallback callback) {
        DeviceAbilityManager.getInstance().enablePushByDeviceId(deviceId, enable, toArkCallback(callback));
    }

    public void handlePushStatus(PluginCallback callback, AiLifeDeviceEntity deviceEntity, HashMap<String, Object> data) {
        DeviceAbilityManager.getInstance().handlePushStatus(toArkCallback(callback), deviceEntity, data);
    }

    public static ArkCallback toArkCallback(final PluginCallback callback) {
        // Null passes through as null and a callback that already is an ArkCallback is returned as
        // it is, so wrapping never stacks; any other callback gets a new adapter.
        if (callback == null || callback instanceof ArkCallback) {
            return (ArkCallback) callback;
        }
        // The adapter forwards success and failure with code, message and payload unchanged, and
        // lets a RemoteException from the plug-in propagate to whoever reported the result.
        return new ArkCallback.RemoteResultListener() {
            @Override
            public void onSuccess(int code, String msg, String object) throws RemoteException {
                callback.onSuccess(code, msg, object);
            }

            @Override
            public void onFailure(int code, String msg, String object) throws RemoteException {
                callback.onFailure(code, msg, object);
            }
        };
    }
}
