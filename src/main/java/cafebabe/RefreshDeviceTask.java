/*
 * Wraps one device event (event type, extra text and device entity) so that listener.refreshDevice
 * runs later on whichever thread executes the task. The values are fixed at construction and
 * passed through unchanged.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

/**
 * Fetches the full properties of a newly added device on the thread pool.
 */
public class RefreshDeviceTask implements Runnable {
    public final DeviceListener2 listener;
    public final String eventType;
    public final String extra;
    public final HiLinkDeviceEntity entity;

    public RefreshDeviceTask(DeviceListener2 listener, String eventType, String extra, HiLinkDeviceEntity entity) {
        this.listener = listener;
        this.eventType = eventType;
        this.extra = extra;
        this.entity = entity;
    }

    @Override
    public void run() {
        listener.refreshDevice(eventType, extra, entity);
    }
}
