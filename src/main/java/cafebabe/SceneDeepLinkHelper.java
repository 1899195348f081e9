/*
 * Static helpers for deep links that open or add smart scenes for one device, accepting only the
 * keywords "gotosleep" and "wakeup". navigateToIfttt checks its inputs and reports -2 with a
 * localized message when they fail. Otherwise it calls openSceneOrAdd, which asks the scenario
 * service how many scenes use the device, then either jumps to them or starts the add-scene flow.
 * tryNavigateToIfttt goes straight to the add-scene flow and reports through its return value.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.callbacks.QueryScenarioCountWithDeviceIdResult;
import com.huawei.hiscenario.common.message.dto.JumpSource;
import com.huawei.hiscenario.common.message.dto.JumperInfo;
import com.huawei.hiscenario.service.bean.message.HiLinkDeviceInfo;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 场景跳转助手类
 */
public class SceneDeepLinkHelper {
    public static final String TAG = "fmb";

    /**
     * 为设备添加场景
     *
     * @param keyword  关键字
     * @param deviceId 设备等ID
     */
    public static void addSceneForDevice(String keyword, String deviceId) {
        addSceneFromDeviceInfo(keyword, deviceId);
    }

    /**
     * 唤醒智慧场景跳转
     *
     * @param keyword  关键字
     * @param entity   原生设备信息
     * @param callback 回调方法
     * @param deviceId 设备等ID
     */
    public static void openSceneOrAdd(String keyword, AiLifeDeviceEntity entity, ResultCallback14 callback,
        String deviceId) {
        List<String> deviceIdList = new ArrayList<>();
        deviceIdList.add(deviceId);
        HiScenario.INSTANCE.queryScenarioCountWithDeviceId(deviceIdList, new QueryScenarioCountWithDeviceIdResult() {
            @Override
            public void onSuccess(int count) {
                // A count of 1 or more jumps to the existing scenes; 0 or a negative count falls
                // back to adding one.
                if (count > 0) {
                    // 至少存在一个智慧场景
                    DeviceScenarioJumper.jumpToScenarioWithKeyword(AppGlobals.getAppContext(), entity, keyword);
                } else {
                    addSceneForDevice(keyword, deviceId);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // A failed query also falls back to the add-scene flow.
                addSceneForDevice(keyword, deviceId);
            }
        });
        // The callback gets 0 right after the query call returns, whatever the count and whichever
        // of onSuccess or onFailure runs.
        if (callback != null) {
            callback.onResult(0, "", null);
        }
    }

    /**
     * 拼接添加场景所需的设备信息结构体
     *
     * @param keyword  关键字
     * @param deviceId 设备Id
     */
    public static void addSceneFromDeviceInfo(String keyword, String deviceId) {
        HiLinkDeviceInfo info = new HiLinkDeviceInfo();
        DeviceInfoTable device = DataBaseApiBase.getSingleDevice(deviceId);
        // When the conversion yields null, the name is set to empty and no product id is set.
        HiLinkDeviceEntity entity = DeviceRepository2.toHiLinkDeviceEntity(device);
        if (entity != null) {
            info.setProductId(entity.getDeviceInfo().getProductId());
            info.setDeviceName(entity.getDeviceName());
            info.setEntity(entity);
        } else {
            info.setDeviceName("");
        }
        info.setDeviceId(deviceId);
        info.setKeyWord(keyword);
        // The icon URL uses whatever product id the info holds at this point; this method did not
        // set it when the entity was null.
        info.setIconUrl(IconUrlHelper.getDeviceIconUrl(info.getProductId(), deviceId));
        JumperInfo jumperInfo = new JumperInfo(JumpSource.DEEP_LINK, info);
        HiScenario.INSTANCE.addSceneWithDeviceInfo(AppGlobals.getAppContext(), jumperInfo);
    }

    public static void navigateToIfttt(String keyword, AiLifeDeviceEntity entity,
            ResultCallback14 callback) {
        // A blank keyword, a null entity or a blank device id gives code -2 with the same error
        // text as an unsupported keyword.
        if (TextUtils.isEmpty(keyword) || entity == null || TextUtils.isEmpty(entity.getDeviceId())) {
            LogUtil4.warnWithFile(true, TAG, "skipToIftttPage : parameter exception");
            if (callback != null) {
                String msg = AppGlobals.getAppContext().getString(R.string.sport_health_deeplink_load_device_data_error);
                callback.onResult(-2, msg, null);
            }
            return;
        }

        String deviceId = entity.getDeviceId();
        if ("gotosleep".equals(keyword) || "wakeup".equals(keyword)) {
            openSceneOrAdd(keyword, entity, callback, deviceId);
        } else {
            LogUtil4.warnWithFile(true, TAG, "skipToIftttPage : parameters do not conform to specifications");
            if (callback != null) {
                String msg = AppGlobals.getAppContext().getString(R.string.sport_health_deeplink_load_device_data_error);
                callback.onResult(-2, msg, null);
            }
        }
    }

    public static boolean tryNavigateToIfttt(String key, String deviceID) {
        // Unlike navigateToIfttt, the device id is only checked for null, so an empty id passes.
        if (TextUtils.isEmpty(key) || deviceID == null) {
            LogUtil4.warnWithFile(true, TAG, "skipToIftttPage : Abnormal parameter");
            return false;
        }

        if ("gotosleep".equals(key) || "wakeup".equals(key)) {
            // No scene-count query is made here; true means the add-scene request was issued for a
            // supported keyword.
            addSceneFromDeviceInfo(key, deviceID);
            return true;
        } else {
            return false;
        }
    }
}
