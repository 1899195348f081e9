/*
 * Lets the listener interfaces declared here register on EventBus4, which keeps the per-action
 * buses and does the dispatch. register wraps a listener in an EventBus4.Listener adapter, caches
 * it in ADAPTERS and passes it to EventBus4. When an event comes, the adapter calls deliver, which
 * converts the event to the type that the listener declares. Both unregister methods find the
 * adapter through the same map, so a listener must be unregistered with the same, or an equal,
 * object.
 */
package cafebabe;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 进程内事件总线：按action注册监听、发布事件；分发由EventBus4完成。
 * 各监听接口只是参数类型不同，注册时包装成EventBus4.Listener，收到事件时转换成监听方声明的事件类型。
 * mode: 1 当前线程Looper，2 主线程，其他 后台单线程。
 */
public class EventBus extends EventBus4 {
    /**
     * Keyed by the caller's listener, so registering one listener twice reuses one adapter. Only
     * unregister removes entries. ConcurrentHashMap rejects null keys, which is why the callers
     * check for null first.
     */
    private static final Map<Object, EventBus4.Listener> ADAPTERS = new ConcurrentHashMap<>();

    /**
     * 事件：action加上一个对象、Intent或Bundle。
     */
    public static class Event extends EventBus4.Event2 {
        public Event(String action) {
            super(action);
        }

        public Event(String action, Object object) {
            super(action, object);
        }

        public Event(String action, Intent intent) {
            super(action, intent);
        }

        public Event(String action, Bundle bundle) {
            super(action, bundle);
        }

        /**
         * Copy of another event with the same action and payload.
         */
        public Event(EventBus4.Event2 event) {
            // The object goes through the super constructor, and intent and bundle are copied
            // separately so that a converted event keeps them.
            super(event.getAction(), event.getObject());
            this.intent = event.getIntent();
            this.bundle = event.getBundle();
        }
    }

    public static class EventMessage extends Event {
        public EventMessage(String action) {
            super(action);
        }

        public EventMessage(String action, Object object) {
            super(action, object);
        }

        public EventMessage(String action, Intent intent) {
            super(action, intent);
        }

        public EventMessage(String action, Bundle bundle) {
            super(action, bundle);
        }

        public EventMessage(EventBus4.Event2 event) {
            super(event);
        }
    }

    public static class BusEvent extends Event {
        public BusEvent(String action) {
            super(action);
        }

        public BusEvent(String action, Object object) {
            super(action, object);
        }

        public BusEvent(String action, Intent intent) {
            super(action, intent);
        }

        public BusEvent(String action, Bundle bundle) {
            super(action, bundle);
        }

        public BusEvent(EventBus4.Event2 event) {
            super(event);
        }
    }

    public static class Action extends Event {
        public Action(String action) {
            super(action);
        }

        public Action(EventBus4.Event2 event) {
            super(event);
        }
    }

    public interface Listener {
        void onEvent(Event event);
    }

    public interface EventBusCallback {
        void onEvent(Event event);
    }

    public interface EventCallback {
        void onEvent(Event event);
    }

    public interface Callback {
        void onEvent(Event event);
    }

    public interface IEventListener {
        void onEvent(Event event);
    }

    public interface ArkEventListener {
        void onEvent(EventMessage event);
    }

    public interface EventListener {
        void onEvent(BusEvent event);
    }

    private static EventBus4.Listener adapter(Object listener) {
        // A listener that is already an EventBus4.Listener is used as it is and gets no map entry.
        // Any other listener gets one adapter, created atomically, that forwards to deliver.
        if (listener instanceof EventBus4.Listener) {
            return (EventBus4.Listener) listener;
        }
        return ADAPTERS.computeIfAbsent(listener, key -> event -> deliver(key, event));
    }

    private static void deliver(Object listener, EventBus4.Event2 event) {
        // The first matching branch wins, so a listener that implements several of these
        // interfaces gets each event once. An event of the declared type is passed as it is, and
        // any other event is copied into that type. A listener of none of these types receives
        // nothing.
        if (listener instanceof Listener) {
            ((Listener) listener).onEvent(event instanceof Event ? (Event) event : new Event(event));
        } else if (listener instanceof EventBusCallback) {
            ((EventBusCallback) listener).onEvent(event instanceof Event ? (Event) event : new Event(event));
        } else if (listener instanceof EventCallback) {
            ((EventCallback) listener).onEvent(event instanceof Event ? (Event) event : new Event(event));
        } else if (listener instanceof Callback) {
            ((Callback) listener).onEvent(event instanceof Event ? (Event) event : new Event(event));
        } else if (listener instanceof IEventListener) {
            ((IEventListener) listener).onEvent(event instanceof Event ? (Event) event : new Event(event));
        } else if (listener instanceof ArkEventListener) {
            ((ArkEventListener) listener).onEvent(
                event instanceof EventMessage ? (EventMessage) event : new EventMessage(event));
        } else if (listener instanceof EventListener) {
            ((EventListener) listener).onEvent(event instanceof BusEvent ? (BusEvent) event : new BusEvent(event));
        }
    }

    /**
     * Registers any of the listener types above for the actions.
     */
    public static void register(Object listener, int mode, String... actions) {
        // A null listener or an empty action list registers nothing and caches nothing.
        if (listener != null && actions != null && actions.length > 0) {
            EventBus4.register(adapter(listener), mode, actions);
        }
    }

    public static void unregister(Object listener) {
        if (listener == null) {
            return;
        }
        // remove drops the cache entry during the lookup. A listener that was never registered
        // finds no adapter, and the call does nothing.
        EventBus4.Listener registered = listener instanceof EventBus4.Listener
            ? (EventBus4.Listener) listener : ADAPTERS.remove(listener);
        if (registered != null) {
            EventBus4.unregister(registered);
        }
    }

    /**
     * Takes the listener off the given actions only; it stays registered for its other actions.
     */
    public static void unregister(Object listener, String[] actions) {
        if (listener == null || actions == null || actions.length == 0) {
            return;
        }
        // get and not remove, because the adapter must stay cached while the listener is still on
        // other actions.
        EventBus4.Listener registered = listener instanceof EventBus4.Listener
            ? (EventBus4.Listener) listener : ADAPTERS.get(listener);
        if (registered == null) {
            return;
        }
        // EventBus4's lock is held across the search and the removal, so the holder lists can't
        // change between finding an index and removing it.
        lock.lock();
        try {
            for (String action : actions) {
                EventBus4 bus = action == null ? null : buses.get(action);
                if (bus == null) {
                    continue;
                }
                ArrayList<ListenerHolder> holders = bus.getListeners();
                int size = holders.size();
                int index = 0;
                // Matches the adapter by identity. When no holder matches, index ends equal to
                // size, and that value is handed to removeAt.
                while (index < size) {
                    ListenerHolder holder = holders.get(index);
                    if (holder != null && holder.listener == registered) {
                        break;
                    }
                    index++;
                }
                removeAt(action, holders, index, size);
            }
            // registered differs from listener only for a cached adapter. It leaves the cache only
            // once no bus holds it, so a listener that is still on other actions can later be
            // fully unregistered.
            if (registered != listener && !isOnAnyBus(registered)) {
                ADAPTERS.remove(listener);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Runs under the lock the caller holds, so it sees the removals just made.
     */
    private static boolean isOnAnyBus(EventBus4.Listener listener) {
        for (EventBus4 bus : buses.values()) {
            if (bus == null) {
                continue;
            }
            for (ListenerHolder holder : bus.getListeners()) {
                if (holder != null && holder.listener == listener) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Like the methods below it, this only forwards to register, unregister or post under another
     * name.
     */
    public static void subscribe(Object listener, int mode, String... actions) {
        register(listener, mode, actions);
    }

    public static void unsubscribe(Object listener) {
        unregister(listener);
    }

    public static void publish(EventBus4.Event2 event) {
        post(event);
    }

    public static void publishEvent(EventBus4.Event2 event) {
        post(event);
    }

    public static void registerTarget(Listener listener, int mode, String... actions) {
        register(listener, mode, actions);
    }

    public static void registerListener(Object listener, int mode, String... actions) {
        register(listener, mode, actions);
    }

    public static void registListener(Object listener, int mode, String... actions) {
        register(listener, mode, actions);
    }

    public static void registerEvent(Object listener, int mode, String... actions) {
        register(listener, mode, actions);
    }

    public static void registerEventListener(Object listener, int mode, String... actions) {
        register(listener, mode, actions);
    }

    public static void registerEventLooper(Object listener, int mode, String... actions) {
        register(listener, mode, actions);
    }

    public static void registerOnlyHitech(Object listener, int mode, String... actions) {
        register(listener, mode, actions);
    }

    public static void unregisterListener(Object listener) {
        unregister(listener);
    }

    public static void unregisterEvent(Object listener) {
        unregister(listener);
    }

    public static void unregisterEventListener(Object listener) {
        unregister(listener);
    }

    public static void removeEventListener(Object listener) {
        unregister(listener);
    }
}
