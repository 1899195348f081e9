/*
 * Turns launcher requests into app actions. openDevice looks up a device by id through
 * CloudDataManager and, on success, stores a launcher payload in the device's jump-from field
 * before handing the device to DeviceCardController as a card click. openVideoCall registers a
 * progress listener for the "meetimePlugin" download and starts that plugin with a fixed intent.
 * reportEvent and reportEventWithParams only adapt their arguments to these two methods.
 */
package cafebabe;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Launcher plugin implementation
 */
public class LauncherPluginImpl implements LauncherPlugin {
    /**
     * Uses the interface's simple name, not this class's.
     */
    public static final String TAG = LauncherPlugin.class.getSimpleName();

    @Override
    public void openDevice(String devId, Map<String, String> extras) {
        if (TextUtils.isEmpty(devId)) {
            Logger4.warnWithFile(true, TAG, "launcher, devId is null");
            return;
        }

        CloudDataManager.getInstance().getDeviceById(devId, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String errMsg, @Nullable Object errData) {
                Logger4.infoWithFile(true, getTag(), "getSingleHilinkDeviceEntityById errorCode = ", errCode);
                // Codes 10002, 10004 and 10007 end quietly, and any other non-zero code shows the
                // device-not-exist toast. With a zero code, data that is not an AiLifeDeviceEntity
                // is dropped.
                if (errCode == 10002
                    || errCode == 10004
                    || errCode == 10007) {
                    return;
                } else if (errCode != 0) {
                    ToastUtil.showShortToastById(R.string.smarthome_smarthome_devices_device_not_exist);
                    return;
                }

                if (!(errData instanceof AiLifeDeviceEntity)) {
                    return;
                }

                AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) errData;
                dispatchEntity(LauncherPluginImpl.this, deviceEntity, extras);
            }
        });
    }

    @Override
    public void openVideoCall(Map<String, String> extras, EnvironmentViewCallback callback) {
        if (callback == null) {
            return;
        }
        PluginDownloadManager5.getInstance().addCallback("meetimePlugin", new ResultCallback14() {
            // Kept per listener instance, so repeated percentages are suppressed only within this
            // registration.
            private String mLastPercent = "";

            @Override
            public void onResult(int errCode, String errMsg, @Nullable Object errData) {
                if (!(errData instanceof DownloadData)) {
                    return;
                }
                DownloadData downloadData = (DownloadData) errData;
                float percent = downloadData.getPercent();
                // The percent instance multiplies by 100 and rounds, so 0.501 and 0.503 both
                // format as "50%" in common locales.
                String percentFormat = NumberFormat.getPercentInstance().format(percent);
                boolean isEqual = TextUtils.equals(percentFormat, mLastPercent);
                // Only code 1007 is de-duplicated: a 1007 update with the same formatted text as
                // the last one is dropped. Updates with any other code are always forwarded and
                // update the last value.
                if (errCode == 1007 && isEqual) {
                    return;
                }
                mLastPercent = percentFormat;
                callback.onResult(errCode, errMsg, percentFormat);
            }
        });
        Intent intent = new Intent();
        intent.putExtra("jumpFrom", "smarthome");
        intent.putExtra("routerType", "videoCall");
        MeetimePluginLauncher.getInstance().startMeetimePlugin(intent);
    }

    @Override
    public void reportEvent(String action, Map<String, String> params) {
        // The action names the device whose plugin is opened.
        openDevice(action, params);
    }

    @Override
    public void reportEventWithParams(Map<String, String> params, ResultCallback17 callback) {
        // A null callback becomes a null listener, which openVideoCall treats as a request to do
        // nothing.
        openVideoCall(params, callback == null ? null : callback::onResult);
    }

    public static String getTag() {
        return TAG;
    }

    public static void dispatchEntity(LauncherPluginImpl launcherPlugin, AiLifeDeviceEntity deviceEntity,
        Map<String, String> extras) {
        launcherPlugin.sendLauncherEntity(deviceEntity, extras);
    }

    public final void sendLauncherEntity(AiLifeDeviceEntity deviceEntity, Map<String, String> extras) {
        LauncherDataEntity launcherDataEntity = new LauncherDataEntity();
        launcherDataEntity.setAction("skillCardClick");
        Map<String, String> bundleMap = new HashMap<>();
        // "from" is put before the extras, so an extras entry with that key replaces "push".
        bundleMap.put("from", "push");
        if (extras != null) {
            bundleMap.putAll(extras);
        }
        launcherDataEntity.setBundleMap(bundleMap);
        // The launcher payload reaches the card click as JSON in the device's jump-from field.
        deviceEntity.setJumpFrom(JsonUtil.toJsonString(launcherDataEntity));
        DeviceCardController.getInstance().onShortCardClick(deviceEntity);
    }
}
