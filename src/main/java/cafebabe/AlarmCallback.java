/*
 * Receives device data reports through the framework callback and relays them to one remote alarm
 * listener. Each report first checks that listener's binder; if it is gone, the listener is
 * unregistered from its EventListenerRegistry and the report dropped. Otherwise only non-empty
 * payloads naming a subscribed device reach onEvent.
 */
package cafebabe;

import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.ailife.service.aidl.IDeviceAlarmEventListener;
import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.List;

/**
 * Passes the device data changes of the subscribed devices to a remote alarm event listener, and
 * removes that listener once its process is gone.
 */
public class AlarmCallback extends ICommCallback.Stub {
    public final EventListenerRegistry owner;
    public final IDeviceAlarmEventListener listener;
    public final String type;
    public final List<String> deviceIds;
    public final List<String> packageNames;

    public AlarmCallback(EventListenerRegistry owner, IDeviceAlarmEventListener listener, String type,
        List<String> deviceIds, List<String> packageNames) {
        this.owner = owner;
        this.listener = listener;
        this.type = type;
        this.deviceIds = deviceIds;
        this.packageNames = packageNames;
    }

    @Override // com.huawei.hilink.framework.aidl.ICommCallback
    public void onResult(String requestId, int code, String message, String payload) {
        IBinder asBinder = this.listener.asBinder();
        // isBinderAlive catches a binder already known dead, and pingBinder makes a round trip to
        // catch a process that died since; either failure removes the listener so later reports
        // stop at this check.
        if (!asBinder.isBinderAlive() || !asBinder.pingBinder()) {
            this.owner.unregisterAlarmEventListener(this.listener);
            Log.info(true, EventListenerRegistry.getLogTag(), Integer.valueOf(this.listener.hashCode()), ", alarm listener binder is dead");
            return;
        }
        // Only changes that name one of the subscribed devices are passed on.
        if (TextUtils.isEmpty(payload) || !isSubscribedDevice(payload)) {
            return;
        }
        try {
            this.listener.onEvent(payload);
        } catch (RemoteException e) {
            Log.warn(true, EventListenerRegistry.getLogTag(), "alarm onEvent RemoteException");
        }
    }

    private boolean isSubscribedDevice(String payload) {
        if (this.deviceIds == null) {
            return false;
        }
        for (String deviceId : this.deviceIds) {
            // Matching is a substring test on the raw payload text, so the ID need not be a
            // separate field; empty IDs are skipped because every string contains the empty
            // string.
            if (!TextUtils.isEmpty(deviceId) && payload.contains(deviceId)) {
                return true;
            }
        }
        return false;
    }
}
