/*
 * Wraps a caller's weather callback for one home and one WeatherSource, logging each result with
 * the source's tag and number before forwarding it or handing it to the source's failure handling.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeWeatherEntity;

public class WeatherCallbackWrapper implements BaseCallback<HomeWeatherEntity> {
    public final BaseCallback callback;
    public final String homeId;
    public final WeatherSource owner;

    public WeatherCallbackWrapper(WeatherSource owner2, BaseCallback baseCallback, String homeId) {
        this.owner = owner2;
        this.callback = baseCallback;
        this.homeId = homeId;
    }

    @Override
    public void onResult(int errCode, String msg, HomeWeatherEntity homeWeatherEntity) {
        Log.info(true, this.owner.getTag(), "errCode:", Integer.valueOf(errCode), ";msg:", msg, ";source:", Integer.valueOf(this.owner.getSource()));
        // This code is forwarded unchanged even though it is non-zero, skipping the failure
        // handling.
        if (errCode == 100310117) {
            this.callback.onResult(errCode, msg, homeWeatherEntity);
        } else if (errCode != 0 || homeWeatherEntity == null) {
            WeatherSource weatherSource = this.owner;
            WeatherSource.handleQueryFailure(weatherSource, this.homeId, this.callback, errCode, msg);
        } else {
            this.callback.onResult(errCode, msg, homeWeatherEntity);
        }
    }
}
