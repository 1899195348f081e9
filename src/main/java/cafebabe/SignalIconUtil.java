/*
 * Picks Wi-Fi signal icons and the internet label text, and tells whether repeater mode is
 * supported from cached device data. Each method is static and works only from its arguments or
 * from MCCache and CommonUtil lookups.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;

/**
 * Mbb common utils
 *
 */
public class SignalIconUtil {
    /**
     * 根据WiFi信号强度等级，获取不同wifi图标
     *
     * @param isLookColor 是否使用look样式图标，true表示使用
     * @param level       信号强度
     * @return 对应信号强度的wifi图标
     */
    public static int getSignalIconRes(boolean isLookColor, int level) {
        // Levels map to five icons per style: 4 and above share the top icon, 1 to 3 match
        // exactly, and 0 or any negative gets the lowest; for example, level 7 gives signal_4 and
        // -2 gives signal_0.
        if (isLookColor) {
            if (level >= 4) {
                return R.drawable.ic_mbb_wifi_look_signal_4;
            } else if (level == 3) {
                return R.drawable.ic_mbb_wifi_look_signal_3;
            } else if (level == 2) {
                return R.drawable.ic_mbb_wifi_look_signal_2;
            } else if (level == 1) {
                return R.drawable.ic_mbb_wifi_look_signal_1;
            } else {
                return R.drawable.ic_mbb_wifi_look_signal_0;
            }
        } else {
            if (level >= 4) {
                return R.drawable.ic_mbb_wifi_signal_4;
            } else if (level == 3) {
                return R.drawable.ic_mbb_wifi_signal_3;
            } else if (level == 2) {
                return R.drawable.ic_mbb_wifi_signal_2;
            } else if (level == 1) {
                return R.drawable.ic_mbb_wifi_signal_1;
            } else {
                return R.drawable.ic_mbb_wifi_signal_0;
            }
        }
    }

    /**
     * 获取上网标签文本
     *
     * @param context context对象
     * @return 标签文本
     */
    public static String getInternetLabel(@NonNull Context context,GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel) {
        // 支持中继配置或为Huawei WiFi Ex Tender时使用home文本
        if ((globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.isSupportRepeaterConfig())
                || Utils.isHuaweiWiFiExTender()) {
            // The home label is used when the given model supports repeater config or the Utils
            // extender check is true; a null model falls through to the Utils check.
            return context.getString(R.string.IDS_plugin_offload_lable_interntet_wlan_home);
        } else {
            // The default label goes through CommonUtil.getMbbAdaptChineseString before it is
            // returned.
            return CommonUtil.getMbbAdaptChineseString(context.getString(R.string.IDS_plugin_offload_lable_interntet_wlan));
        }
    }

    /**
     * 判断设备是否支持中继
     *
     * @return true:表示支持中继，false:表示不支持
     */
    public static boolean isRepeaterSupported() {
        // The cached flag must be exactly "True"; TextUtils.equals is case-sensitive and
        // null-safe, so "true" or a missing value moves on to the capability checks.
        if (TextUtils.equals("True", MCCache.getStringData("support_repeater"))) {
            return true;
        }
        DeviceInfoEntityModel deviceInfoEntityModel = CommonUtil.getCacheDeviceInfoModel();
        GlobalModuleSwitchIoEntityModel capability = null;
        if (deviceInfoEntityModel != null) {
            capability = deviceInfoEntityModel.getCapFromDevice();
        }
        // The bound-device capability is the fallback when cached device info is missing or has no
        // capability; with neither, the answer is false.
        if (capability == null) {
            capability = CommonUtil.getBindDeviceCapability();
        }
        return capability != null && capability.isSupportRepeaterByModelCap();
    }
}
