/*
 * Holds one lazily created DeviceBridge for the process, created under a lock. Its setDeviceImpl
 * passes a StringCallback2 to DeviceHelper's static setter and returns itself so calls can be
 * chained.
 */
package cafebabe;

import androidx.annotation.NonNull;

public class DeviceBridge {
    public static final Object lock = new Object();
    public static volatile DeviceBridge instance;

    /**
     * 获取实例
     */
    @NonNull
    public static DeviceBridge getInstance() {
        // Double-checked locking: because instance is volatile, the check outside the lock skips
        // locking once the object exists.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DeviceBridge();
                }
            }
        }
        return instance;
    }

    public DeviceBridge setDeviceImpl(StringCallback2 deviceImpl) {
        DeviceHelper.setDeviceImpl(deviceImpl);
        return this;
    }
}
