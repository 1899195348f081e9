/*
 * Holds static state that the add-device flows share: one lazily started background thread, the
 * last scanned CoAP device list and a Wi-Fi disconnect broadcast flag. It also has stateless
 * helpers. These read the module-switch model, check that a url is http or https with a host, and
 * copy a BLE registration into a BLE add entity. Each piece of state has its own guard: a lock,
 * the list's own monitor, or volatile.
 */
package cafebabe;

import android.net.Uri;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加设备流程的公共状态：共用的后台线程、扫描到的CoAP设备、Wi-Fi断开广播标记。
 */
public class DeviceAddHelper2 {
    /**
     * Guards only the creation of sCommonHandlerThread. The CoAP list is guarded by its own
     * monitor.
     */
    private static final Object LOCK = new Object();

    /**
     * Replaced as a whole by setCoapDeviceList and emptied by clearCoapDeviceList, always under
     * its own monitor.
     */
    private static final List<AddDeviceInfo> COAP_DEVICE_LIST = new ArrayList<>(10);

    private static HandlerThread sCommonHandlerThread;

    /**
     * Volatile, so a flag written on one thread is seen by readers on others without a lock.
     */
    private static volatile boolean sIsSendWifiDisconnectBroadcast;

    /**
     * The shared background thread, started on first use.
     */
    public static HandlerThread getCommonHandlerThread() {
        synchronized (LOCK) {
            // A thread that has quit or died is replaced by a newly started one with the same
            // name, so callers get a live looper thread.
            if (sCommonHandlerThread == null || !sCommonHandlerThread.isAlive()) {
                sCommonHandlerThread = new HandlerThread("common_handler_thread");
                sCommonHandlerThread.start();
            }
            return sCommonHandlerThread;
        }
    }

    /**
     * The module switches of the bound device ("module-switch" model).
     */
    public static GlobalModuleSwitchEntityModel getBindDeviceCapability() {
        // Returns null when no model is stored under that key or when it has another type.
        BaseEntityModel model = EntityModelRouter.getEntityModel("module-switch");
        return model instanceof GlobalModuleSwitchEntityModel ? (GlobalModuleSwitchEntityModel) model : null;
    }

    public static void setCoapDeviceList(List<AddDeviceInfo> deviceList) {
        synchronized (COAP_DEVICE_LIST) {
            // Clearing first means a null list leaves the stored list empty rather than unchanged.
            COAP_DEVICE_LIST.clear();
            if (deviceList != null) {
                COAP_DEVICE_LIST.addAll(deviceList);
            }
        }
    }

    public static void clearCoapDeviceList() {
        synchronized (COAP_DEVICE_LIST) {
            COAP_DEVICE_LIST.clear();
        }
    }

    public static boolean isSendWifiDisconnectBroadcast() {
        return sIsSendWifiDisconnectBroadcast;
    }

    public static void setIsSendWifiDisconnectBroadcast(boolean isSend) {
        sIsSendWifiDisconnectBroadcast = isSend;
    }

    /**
     * An http or https url with a host.
     */
    public static boolean isValidUri(String url) {
        // Null and empty strings fail before parsing.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // The scheme check ignores case, so HTTPS passes, while an ftp scheme fails. So does an
        // http string with no host part.
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
            && !TextUtils.isEmpty(uri.getHost());
    }

    /**
     * 由蓝牙注册信息构造一键注册实体；context 为调用方的附加信息，实体中没有对应字段。
     */
    public static com.huawei.hilink.framework.kit.entity.deviceadd.DeviceAddBleEntity buildBleAddInfo(
            com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister register, String homeId, String context) {
        com.huawei.hilink.framework.kit.entity.deviceadd.DeviceAddBleEntity entity =
                new com.huawei.hilink.framework.kit.entity.deviceadd.DeviceAddBleEntity();
        entity.setHomeId(homeId);
        entity.setDeviceName(register.getDeviceName());
        // The register must not be null. A null device info leaves every product and network field
        // of the entity unset, and only home id and name are filled.
        com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister.DeviceInfo info = register.getDeviceInfo();
        if (info != null) {
            entity.setProductId(info.getProductId());
            entity.setSubProductId(info.getSubProductId());
            entity.setDeviceType(info.getDeviceType());
            entity.setDeviceModel(info.getModel());
            entity.setManufacturer(info.getManufacturer());
            entity.setSn(info.getSn());
            entity.setMac(info.getMac());
            // The same mac value fills both the mac and the BLE mac fields.
            entity.setBleMac(info.getMac());
            entity.setSoftwareVersion(info.getSoftwareVersion());
            entity.setHardwareVersion(info.getHardwareVersion());
            entity.setFirmwareVersion(info.getFirmwareVersion());
            entity.setProtocolType(info.getProtType());
        }
        return entity;
    }
}
