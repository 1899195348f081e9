package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeWeatherEntity;

/**
 * A place weather can be read from. A source that is not ready, or whose query fails, hands the
 * request to its backup source when one is set; otherwise the failure goes to the callback.
 */
public abstract class WeatherSource {
    public static final String TAG = "WeatherSource";

    public WeatherSource mBackupSource;

    public abstract BaseTask<HomeWeatherEntity> createTask(String requestParam, BaseCallback<HomeWeatherEntity> callback);

    public abstract int getApiVersion();

    public abstract String getServiceId();

    public abstract boolean isServiceReady();

    public void setBackupSource(WeatherSource backupSource) {
        mBackupSource = backupSource;
    }

    public String getTag() {
        return TAG;
    }

    /**
     * Same numbering as the source parameter of WeatherManager: 1 local, 2 server.
     */
    public int getSource() {
        return 1;
    }

    public String getSourceType() {
        return getServiceId() + " v" + getApiVersion();
    }

    public void getWeather(String homeId, BaseCallback<HomeWeatherEntity> callback) {
        if (!isServiceReady()) {
            Log.warn(true, getTag(), "service not ready:", getServiceId());
            handleQueryFailure(this, homeId, callback, -1, "service not ready");
            return;
        }
        createTask(homeId, new WeatherCallbackWrapper(this, callback, homeId)).executeParallel();
    }

    public static void handleQueryFailure(WeatherSource source, String homeId, BaseCallback<HomeWeatherEntity> callback,
        int errCode, String msg) {
        if (source.mBackupSource != null) {
            Log.info(true, source.getTag(), "query failed, try backup source");
            source.mBackupSource.getWeather(homeId, callback);
            return;
        }
        callback.onResult(errCode, msg, null);
    }
}
