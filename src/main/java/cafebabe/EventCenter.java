package cafebabe;

/**
 * 事件中心: the app event bus (EventBus) under the name its callers use, with its Event and
 * EventCallback types.
 */
public class EventCenter extends EventBus {
    private static final EventCenter INSTANCE = new EventCenter();
    private final java.util.Map<Integer, java.util.List<BaseEventAction>> eventObservers =
        new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.Map<Integer, java.util.List<DeviceStatusListener2>> domainObservers =
        new java.util.concurrent.ConcurrentHashMap<>();

    public static EventCenter getInstance() {
        return INSTANCE;
    }

    /**
     * Adds an observer of the event type it carries in its count.
     */
    public void addEventObserver(BaseEventAction observer) {
        if (observer != null) {
            eventObservers.computeIfAbsent(observer.getCount(),
                key -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(observer);
        }
    }

    /**
     * Adds an observer of the domain event type it carries in its count.
     */
    public void addDomainObserver(DeviceStatusListener2 observer) {
        if (observer != null) {
            domainObservers.computeIfAbsent(observer.getCount(),
                key -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(observer);
        }
    }

    public void notifyEvent(int type, Object... args) {
        for (BaseEventAction observer : eventObservers.getOrDefault(type, java.util.Collections.emptyList())) {
            observer.handle(args);
        }
    }

    public void notifyDomain(int type, KeyValuePair event) {
        for (DeviceStatusListener2 observer : domainObservers.getOrDefault(type, java.util.Collections.emptyList())) {
            observer.handlerEvent(event);
        }
    }
    /**
     * Registers the callback for the named events; same as register.
     */
    public static void registerEvents(Object callback, int threadMode, String... events) {
        register(callback, threadMode, events);
    }

    /**
     * Removes the callback from every event; same as unregister.
     */
    public static void unregisterEvents(Object callback) {
        unregister(callback);
    }

    /**
     * Removes an observer added by addDomainObserver.
     */
    public void removeDomainObserver(DeviceStatusListener2 observer) {
        if (observer != null) {
            java.util.List<DeviceStatusListener2> observers = domainObservers.get(observer.getCount());
            if (observers != null) {
                observers.remove(observer);
            }
        }
    }
}
