package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeWeatherEntity;

/**
 * Weather read straight from the cloud over REST; reachable whenever there is a network, so it
 * has no backup of its own.
 */
public class ServerWeatherSource extends WeatherSource {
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
        return true;
    }

    @Override
    public int getSource() {
        return 2;
    }
}
