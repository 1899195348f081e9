package cafebabe;

import com.huawei.smarthome.homeservice.utils.DeviceGroupCommUtils;

/**
 * Which laboratory functions the mine page's laboratory lists: the smart group when the user's
 * devices can form a device group; sleep health and fusion perception (which need the matching
 * sensing hub) when their laboratory switch is set, which is off by default.
 */
public class LaboratoryFeatureUtil {
    public static final String SLEEP_HEALTH_KEY = "laboratory_sleep_health_enabled";
    public static final String FUSION_PERCEPTION_KEY = "laboratory_fusion_perception_enabled";

    private LaboratoryFeatureUtil() {
    }

    public static boolean isSupportSmartGroup() {
        return DeviceGroupCommUtils.isSupportCreateDeviceGroup();
    }

    public static boolean isSupportSleepHealth() {
        return PreferenceUtils.getBooleanOrDefault(AppGlobals.getAppContext(), SLEEP_HEALTH_KEY, false);
    }

    public static boolean isSupportFusionPerception() {
        return PreferenceUtils.getBooleanOrDefault(AppGlobals.getAppContext(), FUSION_PERCEPTION_KEY, false);
    }
}
