package cafebabe;

import android.widget.ImageView;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerCommonUtils;

/**
 * 音箱控制命令：服务属性命令串、本地缓存的服务数据、设备图片。
 */
public class DirectionCommandUtil {
    /**
     * {"service":{"attr":value}}, "" when an argument is missing.
     */
    public static <T> String getDirectionString(String service, String attr, T value) {
        return SpeakerCommonUtils.getDirectionString(service, attr, value);
    }

    public static String getLocalSidData(AiLifeDeviceEntity deviceEntity, String serviceId) {
        return DeviceUtil2.getServiceData(deviceEntity, serviceId);
    }

    public static void loadDeviceImage(AiLifeDeviceEntity deviceEntity, ImageView imageView) {
        if (deviceEntity != null) {
            DeviceHistoryUtils.loadDeviceImage(imageView, deviceEntity.getProdId());
        }
    }
}
