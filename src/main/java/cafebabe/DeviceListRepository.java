/*
 * Serves device entities built from the local device-info table, and answers statistic queries by
 * reporting failure asynchronously. One instance is created lazily and shared. queryStatData hands
 * work to the worker executor, which then posts onStatFailed onto the serial executor, so that
 * callback always runs on the serial executor and never receives data.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceListRepository implements AiLifeDeviceRepository {
    public static final Object LOCK = new Object();
    /**
     * Being volatile, together with LOCK, lets the double-checked creation in getInstance publish
     * a fully built object to other threads.
     */
    public static volatile DeviceListRepository instance;
    public ExecutorHolder2 executorProvider;

    public DeviceListRepository(@NonNull ExecutorHolder2 executorHolder2) {
        this.executorProvider = executorHolder2;
    }

    /**
     * The executor holder from the first call is kept; holders passed in later calls are ignored.
     */
    public static DeviceListRepository getInstance(@NonNull ExecutorHolder2 executorHolder2) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeviceListRepository(executorHolder2);
                }
            }
        }
        return instance;
    }

    public static void notifyStatFailed(AiLifeDeviceRepository.DeviceStatCallback deviceStatCallback, String deviceId, String statKey, int code) {
        deviceStatCallback.onStatFailed(deviceId, statKey, code);
    }

    @Override // cafebabe.AiLifeDeviceRepository
    public AiLifeDeviceEntity getDeviceById(String sn) {
        return findDeviceBySn(sn);
    }

    @Override // cafebabe.AiLifeDeviceRepository
    public void registerStatCallback(String deviceId, AiLifeDeviceRepository.DeviceStatCallback deviceStatCallback) {
    }

    @Override // cafebabe.AiLifeDeviceRepository
    public void queryStatData(@NonNull String deviceId, String statKey, int code, @NonNull AiLifeDeviceRepository.DeviceStatCallback deviceStatCallback) {
        // Hop to the worker executor first, then deliver the result on the serial executor
        Runnable runnable = () -> dispatchCallback(deviceStatCallback, deviceId, statKey, code);
        // Returns at once; nothing is queried, and the only outcome is onStatFailed carrying the
        // caller's own deviceId, statKey and code.
        this.executorProvider.getWorkerExecutor().execute(runnable);
    }

    @Nullable
    public final AiLifeDeviceEntity findDeviceBySn(String sn) {
        List<AiLifeDeviceEntity> deviceListFromDb = getDeviceListFromDb();
        if (deviceListFromDb != null) {
            for (AiLifeDeviceEntity aiLifeDeviceEntity : deviceListFromDb) {
                if (aiLifeDeviceEntity != null) {
                    DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
                    if (deviceInfo != null && TextUtils.equals(deviceInfo.getSn(), sn)) {
                        StringUtils3.maskText(aiLifeDeviceEntity.getDeviceId());
                        return aiLifeDeviceEntity;
                    }
                }
            }
        }
        return null;
    }

    @Override // cafebabe.AiLifeDeviceRepository
    public List<AiLifeDeviceEntity> getDeviceListFromDb() {
        // A null table read becomes an empty list; otherwise the rows are converted to entities
        // and then passed through DeviceUtil2.fillDeviceNames.
        ArrayList<DeviceInfoTable> deviceInfo = DataBaseApiBase.getDeviceInfo();
        if (deviceInfo == null) {
            return Collections.emptyList();
        }
        return DeviceUtil2.fillDeviceNames(DeviceEntityUtils.toDeviceEntities(deviceInfo));
    }

    /**
     * Runs on the worker executor and moves delivery to the serial executor, so callbacks arrive
     * in submission order there.
     */
    public final void dispatchCallback(AiLifeDeviceRepository.DeviceStatCallback deviceStatCallback, String deviceId, String statKey, int code) {
        this.executorProvider.getSerialExecutor().execute(() -> notifyStatFailed(deviceStatCallback, deviceId, statKey, code));
    }

    @Override // cafebabe.AiLifeDeviceRepository
    public void setCallback(AiLifeDeviceRepository.DeviceStatCallback deviceStatCallback) {
    }
}
