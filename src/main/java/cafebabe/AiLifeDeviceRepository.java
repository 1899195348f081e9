/*
 * Contract for looking up device entities by id or from the database, and for requesting
 * per-device statistics for a time range and a stat type. Results come back through a callback
 * that reports either the data set or an error code.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatDataSet;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.List;

public interface AiLifeDeviceRepository {
    void setCallback(DeviceStatCallback callback);
    void registerStatCallback(String deviceId, DeviceStatCallback callback);
    AiLifeDeviceEntity getDeviceById(String deviceId);
    List<AiLifeDeviceEntity> getDeviceListFromDb();
    void queryStatData(@NonNull String deviceId, String timeRange, int statType, DeviceStatCallback callback);

    /**
     * The callback echoes the device id and time range, so one listener can serve several
     * outstanding queries.
     */
    interface DeviceStatCallback {
        void onStatReceived(String deviceId, String timeRange, int statType, StatDataSet statData);
        void onStatFailed(String deviceId, String timeRange, int errorCode);
    }
}
