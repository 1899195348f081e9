/*
 * Chooses which BLE manager to build for a device-binding flow from the bind entity's config type,
 * and for two of those types narrows the choice further by product id. createBleManager switches
 * on the config type and builds most managers directly. Types 3 and 0 go to
 * createOpenProtocolManager and createHmsAuthManager, which ask the BluetoothUtil singleton
 * whether the product qualifies for the specialised manager and otherwise build a fallback one.
 * Unknown config types give null, so callers must handle a null manager.
 */
package cafebabe;

import android.content.Context;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;
import com.huawei.iotplatform.appcommon.deviceadd.utils.BluetoothUtil;

public class BleProcessFactory {
    public static final String TAG = "smf";

    /**
     * BLE处理类工厂,用以区分不同类型ble流程
     *
     *
     * @param context 上下文
     * @param deviceBindEntity 绑定实体类
     * @return ble管理类
     */
    public static BleManager createBleManager(Context context, DeviceBindEntity deviceBindEntity) {
        int configType = deviceBindEntity.getConfigType();
        Log.info(true, TAG, "create-advBle manager, config type: ", configType);
        switch (configType) {
            case 14:
                return new BleManagerType14(context, deviceBindEntity);
            case 15:
                return new BleManagerType15(context, deviceBindEntity);
            case 16:
                return new BleManagerType16(context, deviceBindEntity);
            case 1:
                return new BleManagerType1(context, deviceBindEntity);
            case 2:
                return new AdvBleRegisterTask(context, deviceBindEntity);
            case 3:
                return createOpenProtocolManager(context, deviceBindEntity);
            case 0:
                return createHmsAuthManager(context, deviceBindEntity);
            case 4:
                return new BleManagerType4(context, deviceBindEntity);
            case 5:
                return new BleAdvRegisterTask(context, deviceBindEntity);
            // Any config type other than 0–5 or 14–16 lands here; for example, config type 7 logs
            // a warning and returns null.
            default:
                Log.warn(true, TAG, "create-advBle manager fail, error config type: ", configType);
                return null;
        }
    }

    public static BleManager createHmsAuthManager(Context context, DeviceBindEntity deviceBindEntity) {
        String productId;
        // With no add-device info, the product id becomes the empty string, and BluetoothUtil
        // decides from that which manager applies.
        if (deviceBindEntity.getAddDeviceInfo() != null) {
            productId = deviceBindEntity.getAddDeviceInfo().getProductId();
        } else {
            productId = "";
        }
        BleManager bleManager;
        // The HMS-auth manager is chosen only when BluetoothUtil recognises the product; every
        // other product gets BasicBleManager.
        if (BluetoothUtil.getInstance().isHiLinkBleHmsAuthDevice(productId)) {
            bleManager = new HmsAuthBleManager(context, deviceBindEntity);
        } else {
            bleManager = new BasicBleManager(context, deviceBindEntity);
        }

        return bleManager;
    }

    public static BleManager createOpenProtocolManager(Context context, DeviceBindEntity deviceBindEntity) {
        String productId;
        if (deviceBindEntity.getAddDeviceInfo() != null) {
            productId = deviceBindEntity.getAddDeviceInfo().getProductId();
        } else {
            productId = "";
        }
        BleManager bleManager;
        // The open-protocol manager is chosen only when BluetoothUtil recognises the product;
        // every other product gets DefaultBleManager.
        if (BluetoothUtil.getInstance().isHiLinkBleOpenProtocolDevice(productId)) {
            bleManager = new OpenProtocolBleManager(context, deviceBindEntity);
        } else {
            bleManager = new DefaultBleManager(context, deviceBindEntity);
        }
        return bleManager;
    }
}
