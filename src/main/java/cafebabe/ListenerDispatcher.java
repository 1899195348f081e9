/*
 * Fans a KeyValuePair event out to registered DeviceStatusListener2 instances. dispatchEvent runs
 * onPrepared, then notifyListeners, then onFinish, and subclasses may override the two hooks. All
 * list access goes through one lock.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息分发器基类
 */
public class ListenerDispatcher extends CounterBase {
    public static final String TAG = "q3f";
    public final Object lock = new Object();
    public List<DeviceStatusListener2> listeners;

    public ListenerDispatcher(int notifyType) {
        // The notify type is kept in the count field inherited from CounterBase.
        this.count = notifyType;
        listeners = new ArrayList<>();
    }

    public final void addListener(DeviceStatusListener2 listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    public final void addAllListeners(List<DeviceStatusListener2> list) {
        synchronized (lock) {
            listeners.addAll(list);
        }
    }

    public final void removeListener(DeviceStatusListener2 listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    public void dispatchEvent(KeyValuePair str) {
        onPrepared(str);
        notifyListeners(str);
        onFinish(str);
    }

    public void onPrepared(KeyValuePair str) {
        Log.debug(TAG, new Object[] {"onNotifyPrepared"});
    }

    public void onFinish(KeyValuePair str) {
        Log.debug(TAG, new Object[] {"onNotifyFinish"});
    }

    public final void notifyListeners(KeyValuePair str) {
        synchronized (lock) {
            // The lock is held for the whole loop, so add and remove calls from other threads wait
            // until every listener has handled the event. Null entries are skipped.
            for (DeviceStatusListener2 listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.handlerEvent(str);
            }
        }
    }
}
