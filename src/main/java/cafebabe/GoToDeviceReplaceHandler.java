/*
 * Handles a plugin call by opening the faulty-device replacement screen for the device id found in
 * the call's JSON argument. goToReplaceDevice finds that device among all device entities, looks
 * up its help entity by product id, and fills an Intent with the device id, name, product id, help
 * text and two icons. Any missing input (empty id, unknown device, empty product id, no context,
 * or no help entity) logs a warning and returns without opening anything.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;

import java.util.List;

public class GoToDeviceReplaceHandler implements PluginCallHandler2 {
    public static final String TAG;

    static {
        TAG = "f15";
    }

    @Override
    public void handleCall(String str, String str2, PluginCallback arkCallback) {
        Logger4.infoWithFile(true, TAG, "GoToDeviceReplaceHandler");
        goToReplaceDevice(CallbackResponder.getJsonString(str2, "deviceId"));
    }

    /**
     * A linear scan that returns the first non-null entity whose id equals str. TextUtils.equals
     * treats two nulls as equal, but the caller rejects an empty id before calling.
     */
    public final AiLifeDeviceEntity findDeviceById(List<AiLifeDeviceEntity> list, String str) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        for (AiLifeDeviceEntity aiLifeDeviceEntity : list) {
            if (aiLifeDeviceEntity != null && TextUtils.equals(aiLifeDeviceEntity.getDeviceId(), str)) {
                return aiLifeDeviceEntity;
            }
        }
        return null;
    }

    public final void goToReplaceDevice(String str) {
        if (TextUtils.isEmpty(str)) {
            Logger4.warnWithFile(true, TAG, "deviceId is null");
            return;
        }
        HiLinkDeviceEntity findDeviceById = findDeviceById(DeviceInfoUtils.getAllHilinkDeviceEntity(), str);
        if (findDeviceById == null || TextUtils.isEmpty(findDeviceById.getProdId())) {
            Logger4.warnWithFile(true, TAG, "targetEntity is null");
            return;
        }
        // Prefers the foreground activity and falls back to the application context.
        Context currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        if (currentActivity == null) {
            currentActivity = AppGlobals.getAppContext();
        }
        if (currentActivity == null) {
            Logger4.warnWithFile(true, TAG, "context is null");
            return;
        }
        MainHelpEntity deviceEntity = CloudDeviceService.getDeviceEntity(findDeviceById.getProdId());
        if (deviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "mainHelpEntity is null");
            return;
        }
        Intent intent = new Intent();
        // A non-Activity context cannot start an activity outside a new task, so the flag is added
        // only in that case.
        if (!(currentActivity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The target is named by a class string within the context's own package, so a missing
        // screen shows up only as the ActivityNotFoundException caught below.
        intent.setClassName(currentActivity.getPackageName(), "com.huawei.smarthome.deviceadd.ui.activity.FaultyDeviceReplaceActivity");
        intent.putExtra("deviceId", findDeviceById.getDeviceId());
        intent.putExtra("name", DeviceInfoUtils.getDeviceNameSpreading(deviceEntity));
        // proId takes the help entity's device id, not the product id used for the lookup.
        intent.putExtra("proId", deviceEntity.getDeviceId());
        intent.putExtra("helpDesc", deviceEntity.getHelpDesc());
        intent.putExtra("deviceIcon", deviceEntity.getDeviceIcon());
        intent.putExtra("deviceIcon1", deviceEntity.getDeviceIcon1());
        try {
            currentActivity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Logger4.errorWithFile(true, TAG, " activity not found!");
        }
    }
}
