package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * Told by a live media player when its view surface is ready, changed or destroyed.
 */
public interface SurfaceCallback {
    void onSurfaceReady(AiLifeDeviceEntity deviceEntity, SurfaceData surfaceData, DeviceCallback2 callback);

    void onSurfaceChanged(AiLifeDeviceEntity deviceEntity, SurfaceData surfaceData, DeviceCallback2 callback);

    void onSurfaceDestroyed(AiLifeDeviceEntity deviceEntity, SurfaceData surfaceData, DeviceCallback2 callback);
}
