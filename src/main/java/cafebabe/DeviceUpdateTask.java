/*
 * Runnable that captures a listener, device id, service name and device entity at construction.
 * When run, it passes them unchanged to DeviceListener2.requestDeviceRefresh, so the refresh uses
 * the values from creation time rather than any later ones.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

public class DeviceUpdateTask implements Runnable {

    public final DeviceListener2 owner;

    public final String deviceId;

    public final String serviceName;

    public final HiLinkDeviceEntity device;

    /**
     * Constructor for task {@link DeviceUpdateTask}
     */
    public DeviceUpdateTask(DeviceListener2 owner, String deviceId, String serviceName,
        HiLinkDeviceEntity device) {
        this.owner = owner;
        this.deviceId = deviceId;
        this.serviceName = serviceName;
        this.device = device;
    }

    @Override
    public void run() {
        DeviceListener2.requestDeviceRefresh(this.owner, this.deviceId, this.serviceName, this.device);
    }
}
