/*
 * Routes a card click to the startDeviceControl of whichever adapter the listener was built with;
 * each constructor sets only one adapter, leaving the other null.
 */
package cafebabe;

import android.view.View;

import com.huawei.ailife.service.kit.model.HiLinkDevice;
import com.huawei.smarthome.homeskill.freshair.adapter.DeviceAdapter;
import com.huawei.smarthome.homeskill.lightsys.adapter.LightDeviceAdapter;

/**
 * Click on a device card of the fresh-air or the light screen: opens the device's control.
 */
public class DeviceClickListener implements View.OnClickListener {
    private DeviceAdapter deviceAdapter;

    private LightDeviceAdapter lightDeviceAdapter;

    /**
     * The device handed to whichever startDeviceControl runs.
     */
    private final HiLinkDevice device;

    public DeviceClickListener(DeviceAdapter adapter, HiLinkDevice device) {
        this.deviceAdapter = adapter;
        this.device = device;
    }

    public DeviceClickListener(LightDeviceAdapter adapter, HiLinkDevice device) {
        this.lightDeviceAdapter = adapter;
        this.device = device;
    }

    @Override
    public void onClick(View view) {
        // The fresh-air adapter is checked first; if neither adapter is set, for example because a
        // null adapter was passed, the click does nothing.
        if (deviceAdapter != null) {
            DeviceAdapter.startDeviceControl(deviceAdapter, device);
        } else if (lightDeviceAdapter != null) {
            LightDeviceAdapter.startDeviceControl(lightDeviceAdapter, device);
        }
    }
}
