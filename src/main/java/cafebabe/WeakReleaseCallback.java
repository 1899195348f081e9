/*
 * On connection release, shows the listener held through a weak reference. It does nothing if the
 * listener has been collected, and only logs when no reference was given.
 */
package cafebabe;

import java.lang.ref.WeakReference;

public class WeakReleaseCallback<T extends ShowEventListener> implements ScheduledTaskHandler.ReleaseCallback {
    /**
     * The weak reference lets the listener be collected while this callback is still registered.
     */
    public WeakReference<T> weakRef;

    public WeakReleaseCallback(WeakReference<T> weakReference) {
        this.weakRef = weakReference;
    }

    @Override
    public void onReleaseConnection() {
        WeakReference<T> weakReference = this.weakRef;
        if (weakReference == null) {
            ExtendJsonUtil.printLog("WearEngineReleaseConnectCallback", "onReleaseConnection mWeakReference is null");
            return;
        }
        T t = weakReference.get();
        if (t != null) {
            t.onShow();
        }
    }
}
