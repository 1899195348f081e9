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

/**
 * Keeps one bus per action string. All listener lists are changed and read under the one global
 * lock.
 */
public class EventBus4 {
    public static final ConcurrentHashMap<String, EventBus4> buses = new ConcurrentHashMap<>();
    /**
     * Created lazily on first background delivery, and shut down and cleared when the last bus is
     * removed.
     */
    public static volatile ExecutorService executor = null;
    public static final ReentrantLock lock = new ReentrantLock();
    public ArrayList<ListenerHolder> listeners = new ArrayList<>();

    public interface Listener {
        void onEvent(Event2 event2);
    }

    public static class Event2 {
        public String action;
        public Bundle bundle;
        public Intent intent;
        public Object object;

        public Event2(String str, Object obj) {
            this.action = str;
            this.object = obj;
        }

        public Event2(String str, Intent intent2) {
            this.action = str;
            this.intent = intent2;
        }

        public Event2(String str) {
            this(str, new Bundle());
        }

        public Event2(String str, Bundle bundle2) {
            this.action = str;
            this.bundle = bundle2;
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
        public ListenerHolder(Listener listener2, int i) {
            this.listener = listener2;
            // With mode 1 on a thread that has no looper, the handler stays null and events go to
            // the background executor instead.
            if (i == 1) {
                Looper myLooper = Looper.myLooper();
                if (myLooper != null) {
                    this.handler = new Handler(myLooper);
                }
            } else if (i == 2) {
                this.handler = new Handler(Looper.getMainLooper());
            } else {
                this.handler = null;
            }
        }

        public void deliver(final Event2 event2) {
            Runnable r0 = new Runnable() {
                @Override
                public void run() {
                    Listener listener = ListenerHolder.this.listener;
                    if (listener != null) {
                        listener.onEvent(event2);
                    }
                }
            };
            Handler handler2 = this.handler;
            if (handler2 != null) {
                handler2.post(r0);
                return;
            }
            // This check-then-set runs under the post lock, because deliver is only reached from
            // dispatch.
            if (EventBus4.getExecutor() == null) {
                // A single worker with an unbounded queue, so background events run one at a time,
                // in posting order.
                EventBus4.setExecutor(new ThreadPoolExecutor(1, 1, 0, TimeUnit.MICROSECONDS, new LinkedBlockingDeque()));
            }
            EventBus4.getExecutor().execute(r0);
        }
    }

    public final ArrayList<ListenerHolder> getListeners() {
        return this.listeners;
    }

    /**
     * Returns null for a null key. putIfAbsent makes sure racing callers all end up with the same
     * bus.
     */
    public static EventBus4 getOrCreateBus(String str) {
        if (str == null) {
            return null;
        }
        EventBus4 eventBus4 = buses.get(str);
        if (eventBus4 == null && (eventBus4 = buses.putIfAbsent(str, new EventBus4())) == null) {
            return buses.get(str);
        }
        return eventBus4;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static ExecutorService setExecutor(ExecutorService executorService) {
        executor = executorService;
        return executorService;
    }

    public static void register(Listener listener, int i, String... strArr) {
        if (!(listener == null || strArr == null || strArr.length == 0)) {
            lock.lock();
            try {
                addListener(listener, i, strArr);
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * One holder is shared across every action this call registers. A listener already on a bus,
     * compared by identity, is not added to it again and keeps its first delivery mode.
     */
    public static void addListener(Listener listener, int i, String[] strArr) {
        int length = strArr.length;
        ListenerHolder listenerHolder = null;
        int i2 = 0;
        while (i2 < length) {
            EventBus4 orCreateBus = getOrCreateBus(strArr[i2]);
            if (orCreateBus != null) {
                ArrayList<ListenerHolder> listeners2 = orCreateBus.getListeners();
                int size = listeners2.size();
                int i3 = 0;
                while (true) {
                    if (i3 < size) {
                        ListenerHolder listenerHolder2 = listeners2.get(i3);
                        if (listenerHolder2 != null && listenerHolder2.listener == listener) {
                            break;
                        }
                        i3++;
                    } else {
                        if (listenerHolder == null) {
                            listenerHolder = new ListenerHolder(listener, i);
                        }
                        listeners2.add(listenerHolder);
                        break;
                    }
                }
            }
            i2++;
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
     * Delivery only schedules work, so listeners never run inside the lock.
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
     * Takes this listener out of every bus, at most once per bus. A bus whose list becomes empty
     * is dropped.
     */
    public static void removeListener(Listener listener) {
        int i;
        for (Map.Entry<String, EventBus4> entry : buses.entrySet()) {
            if (entry != null) {
                String key = entry.getKey();
                EventBus4 value = entry.getValue();
                if (!(key == null || value == null)) {
                    ArrayList<ListenerHolder> listeners2 = value.getListeners();
                    int size = listeners2.size();
                    int i2 = 0;
                    while (true) {
                        if (i2 >= size) {
                            i = size;
                            break;
                        }
                        ListenerHolder listenerHolder = listeners2.get(i2);
                        if (listenerHolder != null && listenerHolder.listener == listener) {
                            i = i2;
                            break;
                        }
                        i2++;
                    }
                    removeAt(key, listeners2, i, size);
                }
            }
        }
    }

    /**
     * Index i equals size when the listener was not found, and then nothing changes.
     */
    public static void removeAt(String str, ArrayList<ListenerHolder> arrayList, int i, int i2) {
        if (i < i2) {
            arrayList.remove(i);
            if (arrayList.isEmpty()) {
                buses.remove(str);
                if (buses.isEmpty() && executor != null) {
                    executor.shutdown();
                    executor = null;
                }
            }
        }
    }
}
