package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

/**
 * 设备规则判断；主体在DeviceIftttHelper，这里补充调用方使用的名称。
 */
public class DeviceRules extends DeviceIftttHelper {
    public static void addSubUpgradeItem(DeviceUpgradeItem subItem, DeviceUpgradeItem parentItem) {
        addPlcWifiSubItem(parentItem, subItem);
    }

    public static String getDeviceName(DeviceUpgradeItem item) {
        return getUpgradeDeviceName(item);
    }

    public static boolean isPlcWifiOtaProduct(String productId) {
        return isPlcWifiOta(productId);
    }

    public static boolean isPlcWifiDevice(String productId) {
        return isPlcWifiOta(productId);
    }

    /**
     * Bluetooth and mesh gateways are the "bleOrMesh" gateway type of the upgrade list.
     */
    public static boolean isBleOrMeshGateway(AiLifeDeviceEntity entity) {
        return isBluetoothGateway(entity);
    }

    public static boolean isBleMeshGateway(AiLifeDeviceEntity entity) {
        return isBluetoothGateway(entity);
    }

    public static boolean isPlcGateway(AiLifeDeviceEntity entity) {
        return entity != null && GatewayIdUtils.isPlcGateway(entity.getProdId());
    }

    public static boolean isNotShareableProduct(String productId) {
        return isP2pShareDisabled(productId);
    }

    /**
     * A device received through a point-to-point share may not be shared on.
     */
    public static boolean isRestrictedDevice(String deviceId) {
        return isPointToPointShareDevice(deviceId);
    }

    /**
     * A device that is not tied to one home: a personal or gateway device, or a personal device
     * shared in, as isSameHomeOrMergedDevice counts them in every home.
     */
    public static boolean isCrossHomeDevice(String deviceId) {
        AiLifeDeviceEntity entity = DeviceEntityManager.getDeviceById(deviceId);
        return entity != null && (DeviceUtil2.isPersonalOrGatewayDevice(entity) || isPersonalDevice(entity));
    }

    public static boolean isCurrentUserOwner() {
        return HomeDataBaseApi.isOwnerHome(DataBaseApi.getCurrentHomeId());
    }

    public static boolean isValidDevice(String deviceId) {
        return DeviceUtil2.isValidDevice(DeviceRepository2.getDeviceById(deviceId));
    }

    /**
     * The product's device option list ("|"-separated, items trimmed) holds "supportDirectCtrl".
     */
    public static boolean isSupportDirectCtrl(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null || TextUtils.isEmpty(mainHelpEntity.getDeviceOption())) {
            return false;
        }
        for (String item : mainHelpEntity.getDeviceOption().split("\\|")) {
            if (item != null && TextUtils.equals(item.trim(), "supportDirectCtrl")) {
                return true;
            }
        }
        return false;
    }
}
