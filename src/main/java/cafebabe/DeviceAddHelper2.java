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
    private static final Object LOCK = new Object();

    private static final List<AddDeviceInfo> COAP_DEVICE_LIST = new ArrayList<>(10);

    private static HandlerThread sCommonHandlerThread;

    private static volatile boolean sIsSendWifiDisconnectBroadcast;

    /**
     * The shared background thread, started on first use.
     */
    public static HandlerThread getCommonHandlerThread() {
        synchronized (LOCK) {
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
        BaseEntityModel model = EntityModelRouter.getEntityModel("module-switch");
        return model instanceof GlobalModuleSwitchEntityModel ? (GlobalModuleSwitchEntityModel) model : null;
    }

    public static void setCoapDeviceList(List<AddDeviceInfo> deviceList) {
        synchronized (COAP_DEVICE_LIST) {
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
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
            && !TextUtils.isEmpty(uri.getHost());
    }
}
