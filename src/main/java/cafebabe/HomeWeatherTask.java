/*
 * Fetches the weather for one home from a REST endpoint and hands it to a callback. doInBackground
 * validates homeId, issues a synchronous GET through requestWeather, and parses the JSON body into
 * a HomeWeatherEntity wrapped in a SyncResult with code 0. Bad input or an unparsable body gives
 * code -1, while a failed request keeps its own code and message. onPostExecute passes the result
 * it receives to deliverResult, which forwards code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeWeatherEntity;

public class HomeWeatherTask extends BaseTask {
    public static final String TAG = "gzd";
    public String homeId;

    public BaseCallback<HomeWeatherEntity> callback;

    public HomeWeatherTask(String homeId, BaseCallback<HomeWeatherEntity> callback) {
        this.homeId = homeId;
        this.callback = callback;
    }

    /**
     * Rejects an empty homeId itself, so it can be called on its own; the GET is sent with an
     * empty body.
     */
    private static SyncResult<String> requestWeather(String homeId) {
        Log.info(true, TAG, "getHomeWeather");
        if (TextUtils.isEmpty(homeId)) {
            Log.warn(true, TAG, "getHomeWeather param is null");
            return new SyncResult<>(-1, "invalid parameter data");
        }

        return RestfulUtil.syncRequest(Method.GET, buildWeatherUrl(homeId), "");
    }

    /**
     * Example: for homeId "h1", the URL is the configured domain followed by
     * "/smart-life/v3/home/h1/weather"; homeId is concatenated as is, without encoding.
     */
    public static String buildWeatherUrl(String homeId) {
        return SdkConfigHolder.getDomain()
                + "/smart-life/v3/home/"
                + homeId
                + "/weather";
    }

    /**
     * Drops the result when either callback or result is null, so no callback fires in that case.
     */
    public void deliverResult(SyncResult<HomeWeatherEntity> result) {
        if (callback == null || result == null) {
            return;
        }
        callback.onResult(result.getCode(), result.getMsg(), result.getData());
    }

    @Override
    public SyncResult<HomeWeatherEntity> doInBackground() {
        Log.info(true, TAG, "getHomeWeatherTask");
        if (TextUtils.isEmpty(homeId)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }

        SyncResult<String> result = requestWeather(homeId);
        Log.info(true, TAG, result.getMsg());
        if (!result.isSuccess()) {
            Log.warn(true, TAG, "getHomeWeather fail code = ", result.getCode(), " msg = ",
                    result.getMsg());
            // Copies only code and message, because the String-typed request result cannot be
            // returned as the entity-typed result.
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        HomeWeatherEntity homeWeatherEntity =
                JsonUtil
                        .parseObject((String) result.getData(), HomeWeatherEntity.class);
        if (homeWeatherEntity == null) {
            Log.warn(true, TAG, "homeWeatherEntity is null");
            return new SyncResult<>(-1, "invalid response data format");
        }

        return new SyncResult<>(0, " GetHomeWeatherTask success", homeWeatherEntity);
    }

    @Override
    public void onPostExecute(Object result) {
        deliverResult((SyncResult) result);
    }
}
