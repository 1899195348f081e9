/*
 * Turns an incoming Bundle into a typed result through the subclass's parseBundle, then forwards
 * it to the listener, and forwards disconnects as well; parsing runs even when no listener is set.
 */
package cafebabe;

import android.os.Bundle;

public abstract class AbstractBundleHandler<T extends ErrorResult> {
    public CarEventListener<T> callback;

    public AbstractBundleHandler(CarEventListener<T> callback) {
        this.callback = callback;
    }

    public void onBundleReceived(Bundle bundle) {
        T result = parseBundle(bundle);
        if (callback != null) {
            callback.onData(result);
        }
    }

    public void notifyDisconnected() {
        if (callback != null) {
            callback.onDisconnect();
        }
    }

    public abstract T parseBundle(Bundle bundle);
}
