package cafebabe;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Holds the target weakly so a pending discovery does not keep it alive. Events after collection
 * are dropped.
 */
public abstract class DiscoveryCallbackAdapter<T> implements DeviceDiscoveryListener {
    public WeakReference<T> targetRef;

    public abstract void notifyDevicesDiscovered(T t, List<AddDeviceInfo> list);

    public abstract void notifyDiscoveryFinished(T t);

    public abstract void notifyFailure(T t, Object obj);

    public abstract void notifySessionCreated(T t, String str);

    public DiscoveryCallbackAdapter(T t) {
        this.targetRef = new WeakReference<>(t);
    }

    @Override
    public void onDeviceDiscovered(List<AddDeviceInfo> list) {
        // get() is called twice, so the target could be collected in between and null be passed
        // on.
        if (this.targetRef.get() != null) {
            notifyDevicesDiscovered(this.targetRef.get(), list);
        }
    }

    @Override
    public void onFailure(Object obj) {
        if (this.targetRef.get() != null) {
            notifyFailure(this.targetRef.get(), obj);
        }
    }

    @Override
    public void onSessionCreated(String str) {
        if (this.targetRef.get() != null) {
            notifySessionCreated(this.targetRef.get(), str);
        }
    }

    @Override
    public void onDeviceDiscoveryFinished() {
        if (this.targetRef.get() != null) {
            notifyDiscoveryFinished(this.targetRef.get());
        }
    }
}
