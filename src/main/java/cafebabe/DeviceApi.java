package cafebabe;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.List;

/**
 * 设备数据接口：实现在DeviceEntityUtils，这里补充调用方使用的名称。
 */
public class DeviceApi extends DeviceEntityUtils {
    public static AiLifeDeviceEntity toDeviceEntity(DeviceInfoTable table) {
        return toAiLifeDevice(table);
    }

    public static List<AiLifeDeviceEntity> convertToEntities(List<DeviceInfoTable> tables) {
        return toDeviceEntities(tables);
    }

    public static List<AiLifeDeviceEntity> toAiLifeDeviceList(List<DeviceInfoTable> tables) {
        return toDeviceEntities(tables);
    }

    public static void getDeviceList(ApiConstants.Source source, List<String> homeIds,
        BaseCallback<List<AiLifeDeviceEntity>> callback) {
        directGetDevices(source, homeIds, callback);
    }

    public static void getVoiceControlConfig(String productId, ResultCallback14 callback) {
        downloadVoiceControlFile(productId, callback);
    }

    public static void queryPersonalDevice(String productId, BaseCallback<Boolean> callback) {
        isPersonalDevice(productId, callback);
    }
}
