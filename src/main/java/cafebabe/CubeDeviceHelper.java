package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * The air detector cube that sits in a dock device: found through the dock's "cube/devID" value
 * and deleted together with the dock.
 */
public class CubeDeviceHelper {
    public static final String TAG = CubeDeviceHelper.class.getSimpleName();

    public static AiLifeDeviceEntity findCubeDevice(AiLifeDeviceEntity dock) {
        return DeviceUtil2.getCubeDeviceEntity(dock);
    }

    /**
     * Sends the cloud delete for the dock's cube; without a stored cube nothing is sent and the
     * callback is not called.
     */
    public static void deleteCube(AiLifeDeviceEntity dock, ResultCallback14 callback) {
        AiLifeDeviceEntity cube = findCubeDevice(dock);
        if (cube == null) {
            Logger4.warnWithFile(true, TAG, "deleteCube no cube in dock");
            return;
        }
        CloudDeviceService.getInstance().deleteDevice(cube.getDeviceId(), callback);
    }
}
