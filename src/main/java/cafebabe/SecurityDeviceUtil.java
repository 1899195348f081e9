package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.ailife.service.kit.model.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.homeskill.security.entity.HiLinkDeviceEntity;

import java.util.List;

/**
 * 安全设备工具: switch and alarm checks for the security skill's devices, on the device types,
 * service ids and alert values SwitchPropertyHelper holds.
 */
public class SecurityDeviceUtil {
    private static final String TAG = "SecurityDeviceUtil";

    /**
     * 告警状态回调
     */
    public interface AlarmStateCallback {
        /**
         * 告警状态结果
         *
         * @param entity 设备
         * @param isAlarm 是否告警
         */
        void onAlarmState(HiLinkDeviceEntity entity, boolean isAlarm);
    }

    /**
     * Only a "switch" service whose "on" is the integer 0 counts as off; missing or other data
     * counts as on.
     */
    public static boolean isSwitchOn(List serviceEntities) {
        if (serviceEntities == null || serviceEntities.isEmpty()) {
            return true;
        }
        for (Object item : serviceEntities) {
            if (!(item instanceof ServiceEntity) || !"switch".equals(((ServiceEntity) item).getServiceId())) {
                continue;
            }
            JSONObject data = FastJsonUtils2.parseJsonObject(((ServiceEntity) item).getData());
            if (data == null) {
                return true;
            }
            Object value = data.get("on");
            if (value instanceof Integer) {
                return ((Integer) value).intValue() != 0;
            }
        }
        return true;
    }

    public static boolean isAlarmDeviceType(String deviceType) {
        return !TextUtils.isEmpty(deviceType) && SwitchPropertyHelper.alarmDeviceTypes.contains(deviceType);
    }

    public static List<String> getAlarmServiceIds(String deviceType) {
        return SwitchPropertyHelper.getAlarmServiceIds(deviceType, null);
    }

    /**
     * The alarm characteristic of the service is read from the product profile; a value other
     * than the type's normal value is an alarm.
     */
    public static void checkAlarmState(HiLinkDeviceEntity entity, String serviceId, String data,
            AlarmStateCallback callback) {
        if (callback == null) {
            return;
        }
        JSONObject json = FastJsonUtils2.parseJsonObject(data);
        DeviceProfileConfig profile = DeviceProfileManager.getDeviceProfile(entity.getProductId());
        if (json == null || profile == null) {
            LogUtil.warn(true, TAG, "no data or profile for alarm check");
            callback.onAlarmState(entity, false);
            return;
        }
        String characteristic = SwitchPropertyHelper.getCharacteristicName(serviceId, profile);
        if (TextUtils.isEmpty(characteristic) || !(json.get(characteristic) instanceof Integer)) {
            callback.onAlarmState(entity, false);
            return;
        }
        int value = json.getIntValue(characteristic);
        callback.onAlarmState(entity, value != SwitchPropertyHelper.getAlertPriority(entity.getDeviceType()));
    }
}
