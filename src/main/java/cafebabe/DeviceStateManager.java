/*
 * Holds the application context, the current device model and two query-success flags for the
 * whole process. init must run with a non-null context before getContext returns anything, and
 * resetState puts every field back to its starting value.
 */
package cafebabe;

import android.content.Context;

public class DeviceStateManager {

    public Context context;

    public int state = 0;

    public String deviceModel = "";

    public volatile boolean queryInfoSuccess = false;

    public volatile boolean queryBatterySuccess = false;

    /**
     * The nested holder class is loaded on the first getInstance call, so the single instance is
     * created lazily, and class initialization makes that creation thread-safe.
     */
    public static final class InstanceHolder {
        public static final DeviceStateManager INSTANCE = new DeviceStateManager();
    }

    public static DeviceStateManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init(Context context) {
        init(context, false);
    }

    public void init(Context context, boolean z) {
        // A null context only logs and returns, leaving any earlier context, debug flag and
        // receiver registration as they were.
        if (context == null) {
            LogUtils.logDebug("mContext", "mContext is Null");
            return;
        }
        // The application context is stored rather than the caller's context, so the singleton
        // does not keep a shorter-lived context.
        this.context = context.getApplicationContext();
        LogUtils.setIsDebug(z);
        BluetoothConnectManager.getInstance().registerBondReceiver(context.getApplicationContext());
    }

    public synchronized boolean isQueryInfoSuccess() {
        return this.queryInfoSuccess;
    }

    public synchronized boolean isQueryBatterySuccess() {
        return this.queryBatterySuccess;
    }

    public Context getContext() {
        return this.context;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public synchronized void setQueryInfoSuccess(boolean queryInfoSuccess) {
        this.queryInfoSuccess = queryInfoSuccess;
    }

    public synchronized void setQuerybatterySuccess(boolean queryBatterySuccess) {
        this.queryBatterySuccess = queryBatterySuccess;
    }

    /**
     * Back to the state before any device query: no model, nothing queried yet.
     */
    public synchronized void resetState() {
        this.state = 0;
        this.deviceModel = "";
        this.queryInfoSuccess = false;
        this.queryBatterySuccess = false;
    }
}
