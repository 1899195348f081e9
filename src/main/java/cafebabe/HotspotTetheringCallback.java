/*
 * Adapts hotspot tethering events to a BaseCallback: failure reports -1 and success reports 0,
 * each with a fixed message and an empty response.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.deviceadd.utils.HotspotWifiUtil;

/**
 * 热点回调接口
 *
 */
public class HotspotTetheringCallback implements HotspotWifiUtil.HotspotCallback {
    public final DeviceAddImpl target;
    public final BaseCallback callback;

    public HotspotTetheringCallback(DeviceAddImpl deviceAdd, BaseCallback baseCallback) {
        target = deviceAdd;
        callback = baseCallback;
    }

    @Override
    public void onTetheringFailed() {
        callback.onResult(-1, "startHotSpotWifi failed", "");
    }

    @Override
    public void onTetheringStarted() {
        callback.onResult(0, "startHotSpotWifi success", "");
    }
}
