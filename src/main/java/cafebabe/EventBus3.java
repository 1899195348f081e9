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
}
