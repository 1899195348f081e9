package cafebabe;

import android.content.Context;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.TrustCircleUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全守护: the phone's trust circle (through TrustCircleUtil) and the devices it guards. The
 * guard service that adds, lists and deletes guarded devices is a device-side service that is not
 * reachable in this build, so it answers as such: no guarded devices, and every add or delete
 * request fails with ERROR_NO_SERVICE.
 */
public final class SecurityGuardManager {
    /**
     * Result code of a guard request when no guard service answers.
     */
    public static final int ERROR_NO_SERVICE = -1;

    private static final String TAG = "SecurityGuardManager";

    private SecurityGuardManager() {
    }

    public static boolean isTrustCircleSupported() {
        return TrustCircleUtil.isTrustCircleSupported();
    }

    public static boolean isTrustCircleOpened() {
        return TrustCircleUtil.isTrustCircleOpened(false);
    }

    /**
     * Opens the trust circle; the callback gets TrustCircleUtil's result code (1 is opened).
     */
    public static void openTrustCircle(Context context, ResultCallback<Object> callback) {
        TrustCircleUtil.openTrustCircle(context, resultCode -> {
            if (callback != null) {
                callback.onResult(resultCode, "", null);
            }
        });
    }

    /**
     * Opens the trust circle; the callback gets TrustCircleUtil's result code (1 is opened).
     */
    public static void openTrustCircle(Context context, BaseCallback<Object> callback) {
        TrustCircleUtil.openTrustCircle(context, resultCode -> {
            if (callback != null) {
                callback.onResult(resultCode, "", null);
            }
        });
    }

    /**
     * @return whether the device's security guard switch (its e2e security control service) is
     *     off, so that it has to be turned on before the device is guarded
     */
    public static boolean needsTurnOnSecurityService(AiLifeDeviceEntity deviceEntity) {
        return deviceEntity != null
            && !com.huawei.hilink.framework.kit.utils.DeviceUtil.isOpenSecurityGuard(deviceEntity);
    }

    /**
     * @return whether the device reports a security hub (a home center that can guard devices)
     */
    public static boolean isSupportCenterDevice(AiLifeDeviceEntity deviceEntity) {
        return SecurityDeviceChecker.hasSecurityCenterDevice(deviceEntity);
    }

    /**
     * @return ids of the guarded devices; none without a guard service
     */
    public static List<String> getAddedDeviceIds() {
        return new ArrayList<>(0);
    }

    /**
     * Adds a device to the guard with its PIN; fails with ERROR_NO_SERVICE without a guard service.
     */
    public static void addDevice(String deviceId, String pinCode, ResultCallback<String> callback) {
        LogUtil.warn(true, TAG, "addDevice no guard service");
        if (callback != null) {
            callback.onResult(ERROR_NO_SERVICE, "no guard service", null);
        }
    }

    /**
     * Removes a device from the guard; fails with ERROR_NO_SERVICE without a guard service.
     */
    public static void deleteDevice(String deviceId, ResultCallback<String> callback) {
        LogUtil.warn(true, TAG, "deleteDevice no guard service");
        if (callback != null) {
            callback.onResult(ERROR_NO_SERVICE, "no guard service", null);
        }
    }

    /**
     * Adds a device to the guard with its PIN; fails with ERROR_NO_SERVICE without a guard service.
     */
    public static void addDevice(String deviceId, String pinCode, BaseCallback<String> callback) {
        LogUtil.warn(true, TAG, "addDevice no guard service");
        if (callback != null) {
            callback.onResult(ERROR_NO_SERVICE, "no guard service", null);
        }
    }

    /**
     * @return whether the device's product joins the guard without a PIN
     */
    public static boolean isPinFreeDevice(String deviceId) {
        AiLifeDeviceEntity device = DeviceTableHelper.toAiLifeDeviceEntity(DataBaseApi.getSingleDevice(deviceId));
        return device != null && !ProductUtils.isNeedInputPinCode(device.getProdId());
    }

    /**
     * @return whether an authorisation request was already sent to the device; never without a
     *     guard service
     */
    public static boolean isRequestSent(String deviceId) {
        return false;
    }

    /**
     * @return whether the home center's security guard switch is on
     */
    public static boolean isSecurityCenterOpen(AiLifeDeviceEntity deviceEntity) {
        return deviceEntity != null
            && com.huawei.hilink.framework.kit.utils.DeviceUtil.isOpenSecurityGuard(deviceEntity);
    }

    /**
     * @return whether the home center protects its sub-devices; the same switch as the guard
     */
    public static boolean isSecurityCenterProtected(AiLifeDeviceEntity deviceEntity) {
        return isSecurityCenterOpen(deviceEntity);
    }

    /**
     * @return whether the stored home center reports a security hub
     */
    public static boolean isSupportProtected(String centerDeviceId) {
        return isSupportCenterDevice(DeviceTableHelper.toAiLifeDeviceEntity(DataBaseApi.getSingleDevice(centerDeviceId)));
    }

    /**
     * @return whether this phone can clone its HiLink id to a home center; not without a guard
     *     service
     */
    public static boolean isSupportCloneHiLinkId() {
        return false;
    }

    /**
     * @return whether the home center collects HLC reports of its sub-devices; not without a guard
     *     service
     */
    public static boolean isSupportHlc(AiLifeDeviceEntity deviceEntity) {
        return false;
    }

    /**
     * @return whether the home center already authorised this phone; never without a guard service
     */
    public static boolean isCenterAuthorized(String centerDeviceId) {
        return false;
    }

    /**
     * @return whether the stored device can be listed as a sub-device of a home center
     */
    public static boolean isValidSubDevice(String deviceId) {
        return DataBaseApi.getSingleDevice(deviceId) != null;
    }

    /**
     * Takes the home center off the protected list; fails with ERROR_NO_SERVICE without a guard
     * service.
     */
    public static void removeCenterFromProtected(String centerDeviceId, DeviceResultCallback callback) {
        LogUtil.warn(true, TAG, "removeCenterFromProtected no guard service");
        if (callback != null) {
            callback.onResult(ERROR_NO_SERVICE, "no guard service", null);
        }
    }

    /**
     * Asks the home center which sub-devices support HLC reports; fails with ERROR_NO_SERVICE
     * without a guard service.
     */
    public static void getSubDeviceHlcStatus(String centerDeviceId, boolean isHlcEnable, ResultCallback<Object> callback) {
        LogUtil.warn(true, TAG, "getSubDeviceHlcStatus no guard service");
        if (callback != null) {
            callback.onResult(ERROR_NO_SERVICE, "no guard service", null);
        }
    }

    /**
     * @return whether the device already authorised this phone; never without a guard service
     */
    public static boolean isDeviceAuthorized(String deviceId) {
        return false;
    }
}
