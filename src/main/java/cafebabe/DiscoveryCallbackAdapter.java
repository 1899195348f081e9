/*
 * Forwards device discovery events to a target held only through a WeakReference, so this listener
 * does not keep the target from being garbage collected. Each of the four events is dropped once
 * the target has been collected. Subclasses implement the notify methods and receive the live
 * target as their first argument.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class DiscoveryCallbackAdapter<T> implements DeviceDiscoveryListener {
    /**
     * Once the target is collected, every later event is dropped silently.
     */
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
        // get() is called once, so the target that was checked is the one passed
        // on.
        T target = this.targetRef.get();
        if (target != null) {
            notifyDevicesDiscovered(target, list);
        }
    }

    @Override
    public void onFailure(Object result) {
        T target = this.targetRef.get();
        if (target != null) {
            notifyFailure(target, result);
        }
    }

    @Override
    public void onSessionCreated(String str) {
        T target = this.targetRef.get();
        if (target != null) {
            notifySessionCreated(target, str);
        }
    }

    @Override
    public void onDeviceDiscoveryFinished() {
        T target = this.targetRef.get();
        if (target != null) {
            notifyDiscoveryFinished(target);
        }
    }
}
