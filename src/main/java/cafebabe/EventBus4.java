/*
 * Static publish/subscribe keyed by action string. Each action maps to one EventBus4 in buses,
 * holding a list of ListenerHolders. register adds a listener to each named action's bus, post
 * hands an event to every holder on that action's bus, and unregister removes the listener from
 * every bus, dropping buses that become empty. register, post and unregister take the single
 * static lock. Delivery itself is asynchronous: each holder posts to a Looper's Handler or queues
 * on a shared single-thread executor.
 */
package cafebabe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class EventBus4 {
    /**
     * Created by getOrCreateBus and removed by removeAt once the bus's list empties, so a bus
     * exists only while it has at least one holder.
     */
    public static final ConcurrentHashMap<String, EventBus4> buses = new ConcurrentHashMap<>();
    /**
     * Created lazily by deliver and shut down and cleared by removeAt once no buses remain.
     */
    public static volatile ExecutorService executor = null;
    /**
     * The listener lists are plain ArrayLists, so every touch of them must go through register,
     * unregister or post. Calling addListener, dispatch or removeListener directly skips this
     * lock.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public ArrayList<ListenerHolder> listeners = new ArrayList<>();

    public interface Listener {
        void onEvent(Event2 event2);
    }

    /**
     * The action picks the bus. Each constructor fills only one of bundle, intent or object; the
     * single-argument form supplies an empty Bundle, so getBundle is non-null for it.
     */
    public static class Event2 {
        public String action;
        public Bundle bundle;
        public Intent intent;
        public Object object;

        public Event2(String action, Object object) {
            this.action = action;
            this.object = object;
        }

        public Event2(String action, Intent intent) {
            this.action = action;
            this.intent = intent;
        }

        public Event2(String action) {
            this(action, new Bundle());
        }

        public Event2(String action, Bundle bundle) {
            this.action = action;
            this.bundle = bundle;
        }

        public String getAction() {
            return this.action;
        }

        public Object getObject() {
            return this.object;
        }

        public Intent getIntent() {
            return this.intent;
        }

        public Bundle getBundle() {
            return this.bundle;
        }
    }

    public static class ListenerHolder {
        public Handler handler;
        public Listener listener;

        // 1: current thread's looper, 2: main looper, otherwise a shared background executor
        public ListenerHolder(Listener listener, int mode) {
            this.listener = listener;
            if (mode == 1) {
                // On a thread with no Looper this is null, the handler stays null, and deliver
                // falls back to the background executor.
                Looper myLooper = Looper.myLooper();
                if (myLooper != null) {
                    this.handler = new Handler(myLooper);
                }
            } else if (mode == 2) {
                this.handler = new Handler(Looper.getMainLooper());
            } else {
                this.handler = null;
            }
        }

        /**
         * Never calls the listener inline. The Runnable reads the listener field when it runs, and
         * the callback happens later on the handler's Looper or the executor thread, outside the
         * lock.
         */
        public void deliver(final Event2 event2) {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    Listener listener = ListenerHolder.this.listener;
                    if (listener != null) {
                        listener.onEvent(event2);
                    }
                }
            };
            Handler targetHandler = this.handler;
            if (targetHandler != null) {
                targetHandler.post(task);
                return;
            }
            // One core and one max thread with an unbounded deque, so background deliveries run
            // one at a time in the order they were queued.
            if (EventBus4.getExecutor() == null) {
                EventBus4.setExecutor(new ThreadPoolExecutor(1, 1, 0, TimeUnit.MICROSECONDS, new LinkedBlockingDeque()));
            }
            EventBus4.getExecutor().execute(task);
        }
    }

    public final ArrayList<ListenerHolder> getListeners() {
        return this.listeners;
    }

    /**
     * A null action yields null. putIfAbsent returns null only when this call inserted the new
     * bus, so the map is read again to return that instance; otherwise the bus that was already
     * there is returned.
     */
    public static EventBus4 getOrCreateBus(String action) {
        if (action == null) {
            return null;
        }
        EventBus4 bus = buses.get(action);
        if (bus == null && (bus = buses.putIfAbsent(action, new EventBus4())) == null) {
            return buses.get(action);
        }
        return bus;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static ExecutorService setExecutor(ExecutorService executorService) {
        executor = executorService;
        return executorService;
    }

    public static void register(Listener listener, int mode, String... actions) {
        // A null listener or null or empty actions is ignored without any error.
        if (!(listener == null || actions == null || actions.length == 0)) {
            lock.lock();
            try {
                addListener(listener, mode, actions);
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * For each action, the list is scanned for the same listener instance, compared by ==. If
     * found, that action is left untouched, so the earlier mode is kept; otherwise the listener is
     * appended. One holder is created on first need and shared by every action joined in this
     * call. For example, register(l, 2, "a", "b") with l already on "a" changes nothing on "a" and
     * adds a main-Looper holder to "b". Null action entries are skipped.
     */
    public static void addListener(Listener listener, int mode, String[] actions) {
        int length = actions.length;
        ListenerHolder listenerHolder = null;
        int actionIndex = 0;
        while (actionIndex < length) {
            EventBus4 bus = getOrCreateBus(actions[actionIndex]);
            if (bus != null) {
                ArrayList<ListenerHolder> busListeners = bus.getListeners();
                int size = busListeners.size();
                int index = 0;
                while (true) {
                    if (index < size) {
                        ListenerHolder existingHolder = busListeners.get(index);
                        if (existingHolder != null && existingHolder.listener == listener) {
                            break;
                        }
                        index++;
                    } else {
                        if (listenerHolder == null) {
                            listenerHolder = new ListenerHolder(listener, mode);
                        }
                        busListeners.add(listenerHolder);
                        break;
                    }
                }
            }
            actionIndex++;
        }
    }

    public static void unregister(Listener listener) {
        if (listener != null) {
            lock.lock();
            try {
                removeListener(listener);
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * A null event or a null action is dropped. Holders are visited in registration order.
     */
    public static void post(Event2 event2) {
        if (event2 != null) {
            String action = event2.getAction();
            if (action != null) {
                lock.lock();
                try {
                    dispatch(event2, action);
                } finally {
                    lock.unlock();
                }
            }
        }
    }

    /**
     * When no bus exists for the action, the event is silently lost.
     */
    public static void dispatch(Event2 event2, String action) {
        EventBus4 eventBus4 = buses.get(action);
        if (eventBus4 != null) {
            for (ListenerHolder next : eventBus4.getListeners()) {
                if (next != null) {
                    next.deliver(event2);
                }
            }
        }
    }

    /**
     * Visits every bus and removes at most one holder per bus, which is enough because addListener
     * never adds the same listener twice to one list. A position equal to size signals that the
     * listener was not found.
     */
    public static void removeListener(Listener listener) {
        int position;
        for (Map.Entry<String, EventBus4> entry : buses.entrySet()) {
            if (entry != null) {
                String key = entry.getKey();
                EventBus4 bus = entry.getValue();
                if (!(key == null || bus == null)) {
                    ArrayList<ListenerHolder> busListeners = bus.getListeners();
                    int size = busListeners.size();
                    int index = 0;
                    while (true) {
                        if (index >= size) {
                            position = size;
                            break;
                        }
                        ListenerHolder listenerHolder = busListeners.get(index);
                        if (listenerHolder != null && listenerHolder.listener == listener) {
                            position = index;
                            break;
                        }
                        index++;
                    }
                    removeAt(key, busListeners, position, size);
                }
            }
        }
    }

    /**
     * Index position equals size when the listener was not found, and then nothing changes.
     */
    public static void removeAt(String action, ArrayList<ListenerHolder> holders, int position, int size) {
        // Removing the last holder deletes the bus; if that was the last bus, the executor is shut
        // down and nulled. For example, a listener registered only on "a" and then unregistered
        // empties "a", then buses, and ends the executor. The next background delivery builds a
        // new one.
        if (position < size) {
            holders.remove(position);
            if (holders.isEmpty()) {
                buses.remove(action);
                if (buses.isEmpty() && executor != null) {
                    executor.shutdown();
                    executor = null;
                }
            }
        }
    }
}
