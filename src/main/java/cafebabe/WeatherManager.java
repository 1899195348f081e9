/*
 * Picks a weather data source and forwards the request and callback to it. The local source is
 * given the server source as its backup when the manager is built. Source code 0 picks local or
 * server from the current network topology type, 1 forces local and 2 forces server. Any other
 * code, or a failed selection, answers the callback with -1 and a null entity. One shared instance
 * is reached through getInstance.
 */
package cafebabe;

import android.os.Bundle;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeBundle;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeWeatherEntity;

public class WeatherManager {
    public static final String TAG = "pod";

    public WeatherSource mLocalSource = new WeatherTaskProvider();

    public WeatherSource mServerSource;

    /**
     * Registers the server source as the local source's backup; this instance is the one stored in
     * mServerSource.
     */
    public WeatherManager() {
        ServerWeatherSource serverSource = new ServerWeatherSource();
        mServerSource = serverSource;
        mLocalSource.setBackupSource(serverSource);
    }

    /**
     * 获取wetmanger实例
     *
     * @return wetManager
     */
    public static WeatherManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 根据source获取天气信息
     * <p>
     * 若source为0，则会根据当前组网类型自动选择数据源 <p>
     * 可通过{@link #getWeatherFromBundle(Bundle, String, BaseCallback)}传入请求参数source
     *
     * @param source   请求天气数据来源
     * @param mac      mac
     * @param callback 回调
     */
    public void getWeather(int source, String mac, BaseCallback<HomeWeatherEntity> callback) {
        Log.info(true, TAG, "getWeather source:", source);
        // Without a callback there is nowhere to deliver a result, so the request is dropped
        // before any source is chosen.
        if (callback == null) {
            return;
        }
        WeatherSource weatherSource;
        switch (source) {
            case 0:
                weatherSource = selectSource();
                if (weatherSource == null) {
                    Log.warn(true, TAG, "get source failed");
                    callback.onResult(-1, "no valid source", null);
                    return;
                }
                Log.info(true, TAG, "get source:", weatherSource.getSourceType());
                break;
            case 1:
                weatherSource = mLocalSource;
                break;
            case 2:
                weatherSource = mServerSource;
                break;
            default:
                callback.onResult(-1, "source param error", null);
                return;
        }
        // 从对应数据源获取
        weatherSource.getWeather(mac, callback);
    }

    /**
     * 从bundle参数获取天气信息
     * <p>
     * bundle传入请求参数source，若没有，则默认为0
     *
     * @param bundle   bundle参数列表，用于配置source参数
     * @param mac      mac
     * @param callback 回调
     */
    public void getWeatherFromBundle(Bundle bundle, String mac,
                                     BaseCallback<HomeWeatherEntity> callback) {
        int defaultSource = 0;
        if (bundle != null) {
            SafeBundle safeBundle = new SafeBundle(bundle);
            // A missing weatherSource key falls back to 0, which makes getWeather choose the
            // source from the topology.
            defaultSource = safeBundle.getInt("weatherSource", 0);
        }
        getWeather(defaultSource, mac, callback);
    }

    /**
     * 根据当前组网类型选择数据源
     *
     * @return 选择结果
     */
    public final WeatherSource selectSource() {
        // Topology type 2 selects the server source; 0, 1 and any other value select the local
        // source.
        int type = TopoManager.getInstance().updateTopoType();
        switch (type) {
            case 0:
            case 1:
                return mLocalSource;
            case 2:
                return mServerSource;
            default:
                return mLocalSource;
        }
    }

    /**
     * The instance is created when this holder class is first initialized, which happens on the
     * first getInstance call or the first direct access to INSTANCE.
     */
    public static class SingletonHolder {
        public static final WeatherManager INSTANCE = new WeatherManager();

        public static WeatherManager getInstance() {
            return INSTANCE;
        }
    }
}
