package cafebabe;

import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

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
