package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.Collections;
import java.util.List;

/**
 * Loads the devices of one home from the home hub (the topology type 2 path), as the core
 * service's getDevices does for type 2.
 */
public final class HomeDeviceFetcher {
    private static final HomeDeviceFetcher INSTANCE = new HomeDeviceFetcher();

    private HomeDeviceFetcher() {
    }

    public static HomeDeviceFetcher getInstance() {
        return INSTANCE;
    }

    public void fetchDevices(String homeId, BaseCallback<List<HiLinkDeviceEntity>> callback) {
        DeviceChannelPolicy.getInstance().getHubDeviceList(Collections.singletonList(homeId), callback);
    }
}
