/*
 * Abstract base for a bridge between a discovery H5 activity and a DiscoveryCommonH5Presenter.
 * Subclasses implement the data, error, event, message, permission, state and lifecycle callbacks,
 * while the base keeps the activity and the presenter.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.activity.BaseDiscoveryH5Activity;

public abstract class DiscoveryH5BridgeBase {
    /**
     * Can be reassigned later, unlike bridge, which is fixed at construction.
     */
    public BaseDiscoveryH5Activity activity;
    public final DiscoveryCommonH5Presenter bridge;

    public abstract void onDataReceived(String data);

    public abstract void onErrorReceived(String error);

    public abstract void onEventReceived(String event);

    public abstract void onFinish();

    public abstract void onMessageReceived(String message);

    public abstract void onPause();

    public abstract void onPermissionResult(boolean granted);

    public abstract void onResume();

    public abstract void onDestroy();

    public abstract void onStateChanged(boolean enabled);

    public DiscoveryH5BridgeBase(BaseDiscoveryH5Activity activity, @NonNull DiscoveryCommonH5Presenter presenter) {
        this.activity = activity;
        this.bridge = presenter;
    }

    /**
     * Returns the same constant name on every call; subclasses may override it to use another
     * name.
     */
    public String getJsBridgeName() {
        return "SmartHomeJavaScriptInterface";
    }
}
