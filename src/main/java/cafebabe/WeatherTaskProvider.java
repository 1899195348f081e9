/*
 * Weather source for the "weather-cloud" service at API version 1. It creates a new
 * HomeWeatherTask for each request parameter and callback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeWeatherEntity;

public class WeatherTaskProvider extends WeatherSource {
    @Override
    public BaseTask<HomeWeatherEntity> createTask(String requestParam, BaseCallback<HomeWeatherEntity> callback) {
        return new HomeWeatherTask(requestParam, callback);
    }

    @Override
    public int getApiVersion() {
        return 1;
    }

    @Override
    public String getServiceId() {
        return "weather-cloud";
    }

    @Override
    public boolean isServiceReady() {
        // Ready only when TopoManager reports topology type 0 or 1; any other value makes the
        // service report not ready.
        int updateTopoType = TopoManager.getInstance().updateTopoType();
        return updateTopoType == 0 || updateTopoType == 1;
    }
}
