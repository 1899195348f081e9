/*
 * Static front for GenericStore that maps string keys to entity model classes for reads. Writes,
 * raw strings and clearing pass straight through. getEntityModel picks the class for the key, asks
 * the store for that class, and returns the result only if it is a BaseEntityModel.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.PinStatusEntityModel;

/**
 *  根据key获取实体模型类
 */
public class EntityModelRouter {
    /**
     * 获取实体模型
     *
     * @param key 数据标识
     * @return 实体模型
     */
    public static BaseEntityModel getEntityModel(String key) {
        // A null key returns null before the store is touched.
        if (key == null) {
            return null;
        }
        Class<?> modelClass;
        switch (key) {
            case "monitoring-status":
                modelClass = MonitoringStatusEntityModel.class;
                break;
            case "pin-status":
                modelClass = PinStatusEntityModel.class;
                break;
            // These three keys share one class, so "device-info" and "home_local_deviceinfo" are
            // both looked up as DeviceInfoResponseEntityModel.
            case "device-info":
            case "current_device_information":
            case "home_local_deviceinfo":
                modelClass = DeviceInfoResponseEntityModel.class;
                break;
            case "simlock-status":
                modelClass = PinSimLockEntityModel.class;
                break;
            // Any key not listed, including an empty string, uses GlobalModuleSwitchEntityModel.
            default:
                modelClass = GlobalModuleSwitchEntityModel.class;
                break;
        }
        Object model = GenericStore.get(key, modelClass);
        // Anything else the store returns, including null, comes back as null.
        if (model instanceof BaseEntityModel) {
            return (BaseEntityModel) model;
        }
        return null;
    }

    /**
     * 保存实体模型
     *
     * @param key 数据标识
     * @param value 实体模型
     */
    public static void saveEntityModel(String key, BaseEntityModel value) {
        // The key-to-class mapping is not consulted when saving.
        GenericStore.put(key, value);
    }

    /**
     * 保存序列化状态
     *
     * @param key 数据标识
     * @param value 序列化数据实体
     */
    public static void saveRawData(String key, String value) {
        GenericStore.putString(key, value);
    }

    /**
     * 获取序列化状态
     *
     * @param key 数据标识
     * @return value 序列化数据实体
     */
    public static String getRawData(String key) {
        return GenericStore.getString(key);
    }

    /**
     * 清除GenericStore中的缓存数据
     *
     */
    public static void clearModelCache() {
        GenericStore.reset();
    }
}
