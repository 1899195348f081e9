package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.List;

/**
 * Matches a device id against a device list fetched from the cloud.
 */
public class CloudDeviceInfoMatchUtil {
    private CloudDeviceInfoMatchUtil() {
    }

    /**
     * Position of the device with the given id in the list, or -1 when the id is empty or the list
     * holds no such device.
     */
    public static int indexOfDevice(String deviceId, List<AiLifeDeviceEntity> deviceList) {
        if (TextUtils.isEmpty(deviceId) || deviceList == null) {
            return -1;
        }
        for (int i = 0; i < deviceList.size(); i++) {
            AiLifeDeviceEntity entity = deviceList.get(i);
            if (entity != null && TextUtils.equals(deviceId, entity.getDeviceId())) {
                return i;
            }
        }
        return -1;
    }
}
