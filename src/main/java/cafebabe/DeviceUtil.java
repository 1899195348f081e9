package cafebabe;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.QuickMenuInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.SwitchInfo;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 设备工具：设备实体相关的判断在DeviceUtil2，这里补充调用方使用的名称与本机信息。
 */
public class DeviceUtil extends DeviceUtil2 {
    public static AiLifeDeviceEntity getDeviceEntity(String deviceId) {
        return DeviceRepository2.getDeviceById(deviceId);
    }

    public static String getDeviceName(MainHelpEntity mainHelpEntity) {
        return mainHelpEntity == null || mainHelpEntity.getDeviceName() == null ? "" : mainHelpEntity.getDeviceName();
    }

    public static boolean isOnlineState(HiLinkDeviceEntity entity) {
        return entity != null && "online".equalsIgnoreCase(entity.getStatus());
    }

    public static boolean isOnlineState(com.huawei.ailife.service.kit.model.HiLinkDeviceInfo entity) {
        return entity != null && "online".equalsIgnoreCase(entity.getStatus());
    }

    /**
     * The main control of a profile is the switch of its first quick-menu entry; null when the
     * profile has none.
     */
    public static SwitchInfo getMainControl(DeviceProfileConfig deviceProfileConfig) {
        if (deviceProfileConfig == null || CommonUtils2.isListEmpty(deviceProfileConfig.getQuickmenu())) {
            return null;
        }
        QuickMenuInfo quickMenuInfo = CommonUtils2.firstOrNull(deviceProfileConfig.getQuickmenu());
        return quickMenuInfo == null ? null : quickMenuInfo.getSwitchInfo();
    }

    /**
     * The device is on when the main control's "serviceId/characteristic" value in the services
     * equals the switch's on value.
     */
    public static boolean isDeviceOn(com.huawei.ailife.service.kit.model.HiLinkDeviceInfo entity,
            DeviceProfileConfig deviceProfileConfig, List serviceEntities) {
        SwitchInfo switchInfo = getMainControl(deviceProfileConfig);
        if (entity == null || !hasValidSwitchPath(switchInfo) || serviceEntities == null) {
            return false;
        }
        String[] path = switchInfo.getPath().split("/");
        for (Object item : serviceEntities) {
            if (!(item instanceof com.huawei.ailife.service.kit.model.ServiceEntity)) {
                continue;
            }
            com.huawei.ailife.service.kit.model.ServiceEntity service =
                    (com.huawei.ailife.service.kit.model.ServiceEntity) item;
            if (!path[0].equals(service.getServiceId())) {
                continue;
            }
            JSONObject data = FastJsonUtils2.parseJsonObject(service.getData());
            if (data != null && data.containsKey(path[1])) {
                return String.valueOf(switchInfo.getOn()).equals(data.getString(path[1]));
            }
        }
        return false;
    }

    public static boolean isFoldScreenDevice() {
        return DeviceUtil3.isFoldScreenDevice();
    }

    public static boolean isFloatingWindowSupported() {
        return DeviceUtil3.isSupportFloatingWindow();
    }

    public static boolean isPadDevice() {
        return DensityUtils2.isPadDevice();
    }

    public static boolean isTablet() {
        return DensityUtils2.isPadDevice();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * @return the current local time as a zip file time stamp, e.g. "20261216141500"
     */
    public static String getZipTime() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date());
    }

    /**
     * Upload interface of the log server. No log upload server is configured in this build, so it
     * is empty.
     *
     * @return the interface address, empty when none is configured
     */
    public static String getInterfaceUrl() {
        return "";
    }

    /**
     * Host of the log server. No log upload server is configured in this build, so it is empty.
     *
     * @return the host, empty when none is configured
     */
    public static String getHost() {
        return "";
    }

    /**
     * @return the mobile country code of the registered network, empty without one
     */
    public static String getMcc() {
        Context context = AppGlobals.getAppContext();
        Object service = context == null ? null : context.getSystemService(Context.TELEPHONY_SERVICE);
        if (!(service instanceof TelephonyManager)) {
            return "";
        }
        String operator = ((TelephonyManager) service).getNetworkOperator();
        return operator == null || operator.length() < 3 ? "" : operator.substring(0, 3);
    }

    /**
     * @return the serial number of this phone, empty when it may not be read
     */
    public static String getSn() {
        try {
            String serial = Build.getSerial();
            return serial == null || Build.UNKNOWN.equals(serial) ? "" : serial;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static Display getDisplay(Context context) {
        if (context == null) {
            return null;
        }
        Object service = context.getSystemService(Context.WINDOW_SERVICE);
        return service instanceof WindowManager ? ((WindowManager) service).getDefaultDisplay() : null;
    }

    /** A tablet running the global lite build on HarmonyOS. */
    public static boolean isTabletGlobalLiteHmos() {
        return isTablet() && com.huawei.smarthome.cust.CustCommUtil.isGlobalRegion()
            && com.huawei.smarthome.cust.CustCommUtil.isLiteVersion() && OsVersionUtils.isHarmonyOs();
    }
}
