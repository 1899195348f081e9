/*
 * Singleton entry point for requesting a home's location. requestLocation drops a request that has
 * no callback and then calls fetchLocation. fetchLocation refreshes the topology type through
 * TopoManager. It fails the callback at once with code -3 and null data when that type is -1.
 * Otherwise it hands homeId and the same callback to DeviceChannelPolicy.getHubLocationInfo, which
 * delivers the result.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;

/**
 * 获取位置信息的入口类
 *
 */
public class HomeLocationManager {
    public static final String TAG = "kdf";

    public HomeLocationManager() {
    }

    /**
     * 静态内部类单例模式
     */
    public static class InstanceHolder {
        public static final HomeLocationManager INSTANCE = new HomeLocationManager();

        public static HomeLocationManager get() {
            return INSTANCE;
        }
    }

    public static HomeLocationManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * 获取位置信息的入口函数
     *
     * @param homeId 家庭ID
     * @param requestId 请求ID
     * @param callback 回调函数
     */
    public void requestLocation(String homeId, String requestId, BaseCallback<HomeLocationEntity> callback) {
        // Without a callback there is nowhere to report, so the request ends silently.
        if (callback == null) {
            return;
        }
        fetchLocation(homeId, requestId, callback);
    }

    public final void fetchLocation(String homeId, String requestId, BaseCallback<HomeLocationEntity> callback) {
        // updateTopoType is called on every request, so each call re-evaluates the topology before
        // deciding.
        int topoType = TopoManager.getInstance().updateTopoType();
        if (topoType == -1) {
            Log.warn(true, TAG, "topoType invalid");
            callback.onResult(-3,
                    "no network or no hub device", null);
            return;
        }
        DeviceChannelPolicy.getInstance().getHubLocationInfo(homeId, callback);
    }
}
