package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.deviceadd.standardapi.DeviceAddStandardApi;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientInfoEntity;

/**
 * 设备配网的 api
 */
public class DeviceAddApi2 {
    /**
     * Created eagerly when the class loads, which initializes the standard device-add API.
     */
    public static final DeviceAddApi2 instance = new DeviceAddApi2();

    public DeviceAddApi2() {
        // The standard API is initialized with an empty argument before any scan or bind call.
        DeviceAddStandardApi.init("");
    }

    /**
     * Returns the shared instance; scanning is the only instance method and the other calls are
     * static.
     */
    public static DeviceAddApi2 getInstance() {
        return instance;
    }

    /**
     * 开始扫描
     *
     * @param manufacturerId 制造商 id
     * @param info           用户信息
     * @param callback       回调
     */
    public void startDeviceScan(String manufacturerId, ClientInfoEntity info, BaseCallback<String> callback) {
        // Delegates directly; scan results come back through the callback.
        DeviceAddStandardApi.startDeviceScan(manufacturerId, info, callback);
    }

    /**
     * 开始绑定
     *
     * @param deviceId       设备 id
     * @param productId      产品 id
     * @param manufacturerId 制造商 id
     * @param info           用户信息
     * @param callback       回调
     */
    public static void startDeviceBind(String deviceId, String productId, String manufacturerId,
                                       ClientInfoEntity info, BaseCallback<String> callback) {
        // Bind is static and needs no instance.
        DeviceAddStandardApi.startDeviceBind(deviceId, productId, manufacturerId, info, callback);
    }

    /**
     * 设备注册
     *
     * @param deviceId       设备 id
     * @param productId      产品 id
     * @param manufacturerId 制造商 id
     * @param info           用户信息
     * @param callback       回调
     */
    public static void registerDeviceOneKey(String deviceId, String productId, String manufacturerId,
                                            ClientInfoEntity info, BaseCallback<Object> callback) {
        // One-step registration, delegated as it is; the result arrives through the callback.
        DeviceAddStandardApi.oneKeyRegisterDevice(deviceId, productId, manufacturerId, info, callback);
    }

    /**
     * 停止绑定
     *
     * @param info 用户信息
     */
    public static void stopDeviceBind(ClientInfoEntity info) {
        DeviceAddStandardApi.stopDeviceBind(info);
    }

    /**
     * 停止扫描
     *
     * @param manufacturerId 制造商 id
     */
    public static void stopDeviceScan(String manufacturerId) {
        DeviceAddStandardApi.stopDeviceScan(manufacturerId);
    }
}
