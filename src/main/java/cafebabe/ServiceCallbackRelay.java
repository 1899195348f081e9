/*
 * Relays results from a remote service callback to a registered event listener. On each result it
 * checks that the listener's binder is alive and answers a ping. If so, the message and payload
 * are dispatched with the stored event list and map. Otherwise the listener is unregistered from
 * its registry and the failure is logged.
 */
package cafebabe;

import android.os.IBinder;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.List;
import java.util.Map;

public class ServiceCallbackRelay extends ICommCallback.Stub {
    public final IEventListener listener;
    public final List eventList;
    public final Map eventMap;
    public final EventListenerRegistry owner;

    public ServiceCallbackRelay(EventListenerRegistry eventListenerRegistry, IEventListener iEventListener, List list, Map map) {
        this.owner = eventListenerRegistry;
        this.listener = iEventListener;
        this.eventList = list;
        this.eventMap = map;
    }

    @Override // com.huawei.hilink.framework.aidl.ICommCallback
    public void onResult(String requestId, int code, String message, String payload) {
        IBinder asBinder = this.listener.asBinder();
        // A dead client is removed here so later events are not sent to it.
        if (asBinder.isBinderAlive() && asBinder.pingBinder()) {
            EventUtil.dispatchEvent(message, payload, this.listener, this.eventList, this.eventMap);
            return;
        }
        this.owner.unregisterEventListener(this.listener);
        Log.info(true, EventListenerRegistry.getLogTag(), Integer.valueOf(this.listener.hashCode()), ", isBinderAlive or pingBinder failed");
    }
}
