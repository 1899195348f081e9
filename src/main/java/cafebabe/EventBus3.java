package cafebabe;

/**
 * Same bus as EventBus, under the name some modules use; getInstance() serves callers that use it as an object.
 */
public class EventBus3 extends EventBus {
    private static final EventBus3 INSTANCE = new EventBus3();

    public static EventBus3 getInstance() {
        return INSTANCE;
    }

    public void postEvent(EventBus4.Event2 event) {
        post(event);
    }


    /** Adds a listener of the status events of the type it carries in its count (the domain observers of EventCenter). */
    public void register(DeviceStatusListener2 listener) {
        EventCenter.getInstance().addDomainObserver(listener);
    }

    public void unregister(DeviceStatusListener2 listener) {
        EventCenter.getInstance().removeDomainObserver(listener);
    }

    /** Hands the event to every listener registered for its type. */
    public void post(int type, KeyValuePair event) {
        EventCenter.getInstance().notifyDomain(type, event);
    }
}
