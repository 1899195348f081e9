/*
 * Keeps a set of observers and, once started, calls update on each of them every second from an
 * Android Handler. Observers are weak keys in a WeakHashMap with null values, so an observer
 * nothing else references can drop out of the set. The handler reaches the map only through a
 * WeakReference. Message 0 drives the loop: clearObservers posts it, each handled 0 notifies
 * everyone and posts another 0 one second later, and cancelNotifications or destroy remove pending
 * messages to stop it.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Observer;
import java.util.WeakHashMap;

public class ObserverNotifier implements ObserverRegistry {
    public WeakHashMap<Observer, Object> observers;
    public ObserverNotifyHandler notifyHandler;

    public static final String TAG = "ws1";

    public ObserverNotifier() {
        this.observers = new WeakHashMap();
        // Handler's no-argument constructor binds the handler to the calling thread's Looper, so
        // this object must be built on a thread that has one, and notifications run on that
        // thread.
        this.notifyHandler = new ObserverNotifyHandler(this.observers);
    }

    public static class ObserverNotifyHandler extends Handler {
        /**
         * Held weakly so the handler does not keep the map alive; while the notifier exists, its
         * own field holds the map strongly.
         */
        public WeakReference<WeakHashMap<Observer, Object>> observersRef;

        public ObserverNotifyHandler(WeakHashMap<Observer, Object> observers) {
            this.observersRef = new WeakReference<>(observers);
        }

        public final void notifyAllObservers() {
            WeakHashMap<Observer, Object> observers;
            WeakReference<WeakHashMap<Observer, Object>> weakReference = this.observersRef;
            // Returns quietly if the map has been collected.
            if (weakReference == null ||
                    (observers = weakReference.get()) == null) {
                return;
            }
            // A change to the map during iteration, for example an observer adding another
            // observer from update, ends this pass early. The loop still continues, because
            // handleMessage reposts afterwards.
            try {
                for (Map.Entry<Observer, Object> entry : observers.entrySet()) {
                    if (!(entry == null || entry.getKey() == null)) {
                        Observer observer = entry.getKey();
                        if (observer != null) {
                            // Each observer receives a null Observable and itself as the argument.
                            observer.update(null, observer);
                        }
                    }
                }
            } catch (ConcurrentModificationException e) {
                LogUtil4.errorWithFile(true, TAG, "notifyObservers() modification fail");
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                LogUtil4.errorWithFile(true, TAG, "msg == null");
            } else if (msg.what == 0) {
                notifyAllObservers();
                // Reposts itself, giving one pass every 1000 ms until pending messages are
                // removed.
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    }

    @Override
    public boolean removeObserver(Observer observer) {
        return this.observers.containsKey(observer);
    }

    @Override
    public void addObserver(Observer observer) {
        this.observers.put(observer, null);
    }

    @Override
    public void clearObservers() {
        // Posts message 0, which starts the once-a-second notify loop.
        this.notifyHandler.sendEmptyMessage(0);
    }

    public void destroy() {
        cancelNotifications();
        this.observers.clear();
        this.notifyHandler.removeCallbacksAndMessages(null);
    }

    public boolean hasObservers() {
        return !this.observers.isEmpty();
    }

    /**
     * True while the once-a-second notify loop is not running.
     */
    public boolean isStopped() {
        return !this.notifyHandler.hasMessages(0);
    }

    public void cancelNotifications() {
        this.notifyHandler.removeCallbacksAndMessages(null);
    }
}
