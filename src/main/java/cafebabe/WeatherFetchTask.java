/*
 * Fetches weather from the hub in the background and delivers the outcome to a callback.
 * doInBackground returns code -1 for an empty or failed fetch, the hub's errcode when it is
 * nonzero, -1 again when parsing fails, and 0 with the parsed entity otherwise. onPostExecute
 * passes that result to deliverResult, which does nothing when the callback or the result is null.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeWeatherEntity;
import com.huawei.smarthome.homehub.kit.entity.CentralException;

public class WeatherFetchTask extends BaseTask {
    public static final String TAG = "d1e";

    public String city;
    public BaseCallback<HomeWeatherEntity> callback;

    public WeatherFetchTask(String city, BaseCallback<HomeWeatherEntity> callback) {
        this.city = city;
        this.callback = callback;
    }

    public void deliverResult(SyncResult<HomeWeatherEntity> syncResult) {
        if (callback == null || syncResult == null) {
            return;
        }
        callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
    }

    @Override
    public SyncResult<HomeWeatherEntity> doInBackground() {
        Log.info(true, TAG, "GetWeatherFromHubTask");
        String weather = "";
        try {
            weather = HomeHubApi.getWeather();
        } catch (CentralException exception) {
            Log.error(true, TAG, "centralException");
        }
        if (TextUtils.isEmpty(weather)) {
            Log.warn(true, TAG, "GetWeatherFromHubTask result is empty");
            return new SyncResult<HomeWeatherEntity>(-1, "result is empty", null);
        }
        // A reply without errcode defaults to 0 and counts as success.
        int errCode = JsonUtil.getInt(weather, "errcode", 0);
        if (errCode != 0) {
            Log.warn(true, TAG, "GetWeatherFromHubTask hub error:", errCode);
            return new SyncResult<HomeWeatherEntity>(errCode, "hub error", null);
        }
        HomeWeatherEntity homeWeatherEntity = JsonUtil.parseObject(weather, HomeWeatherEntity.class);
        if (homeWeatherEntity == null) {
            Log.warn(true, TAG, "GetWeatherFromHubTask homeWeatherEntity is null");
            // Uses the two-argument constructor, so no data is attached.
            return new SyncResult<HomeWeatherEntity>(-1, "invalid response data format");
        }
        return new SyncResult<HomeWeatherEntity>(0, " GetWeatherFromHubTask success", homeWeatherEntity);
    }

    @Override
    public void onPostExecute(Object result) {
        // Unchecked cast, which relies on the result coming from doInBackground.
        deliverResult((SyncResult) result);
    }
}
