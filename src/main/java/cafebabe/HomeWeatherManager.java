/*
 * Answers weather queries through a singleton held in a nested holder class. getWeather drops
 * calls that have no callback. queryWeather refreshes the network topology type, then either fails
 * at once or hands the home id and callback to DeviceChannelPolicy's hub weather query.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeWeatherEntity;

/**
 * 查询天气上报接口
 *
 */
public class HomeWeatherManager {
    public static final String TAG = "iof";

    public static class SingletonHolder {
        public static final HomeWeatherManager INSTANCE = new HomeWeatherManager();

        public static HomeWeatherManager getInstance() {
            return INSTANCE;
        }
    }

    public static HomeWeatherManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public HomeWeatherManager() {
    }

    /**
     * 查询天气
     *
     * @param homeId   homeId
     * @param language language
     * @param callback callback
     */
    public void getWeather(String homeId, String language, BaseCallback<HomeWeatherEntity> callback) {
        if (callback == null) {
            return;
        }
        queryWeather(homeId, language, callback);

    }

    public final void queryWeather(String homeId, String language, BaseCallback<HomeWeatherEntity> callback) {
        // 判断网络类型是否有效，-1说明无网络
        int topoType = TopoManager.getInstance().updateTopoType();
        // A type of -1 is reported through the callback as result code -3 with a null entity. Any
        // other type, including 0, goes on to the hub query.
        if (topoType == -1) {
            Log.warn(true, TAG, "topoType invalid");
            callback.onResult(-3, "no network or no hub device", null);
            return;
        }

        // The result reaches the same callback from DeviceChannelPolicy, not from this class.
        DeviceChannelPolicy.getInstance().getHubWeatherInfo(homeId, callback);

    }
}
