/*
 * Relays weather results from an ICommCallback stub: logs the error code under TopoManager's tag
 * and fires a homeWeatherInfoChange event.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.smarthome.homehub.ICommCallback;

/**
 * 天气信息回调
 *
 */
public class WeatherInfoCallback extends ICommCallback.CommCallbackStub {
    public final TopoManager controller;

    public WeatherInfoCallback(TopoManager controller) {
        this.controller = controller;
    }

    @Override
    public void onResult(String requestId, int errcode, String reason, String weather) {
        Log.info(true, TopoManager.getTag(), "onWeatherInfoChange errcode:", errcode);

        // Fired whatever errcode is, with weather as both event arguments.
        HomeEventNotifier.getInstance().notifyEvent("homeWeatherInfoChange", weather, weather);
    }
}
