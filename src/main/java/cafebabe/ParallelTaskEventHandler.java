package cafebabe;

/**
 * Event handler that executes a ParallelTask whenever it handles an event.
 */
public class ParallelTaskEventHandler extends DeviceStatusListener2 {
    public final DeviceAddImpl host;

    /**
     * Creates a parallel task event handler.
     *
     * @param callback the owning DeviceAddImpl
     * @param priority the value passed to the parent listener
     */
    public ParallelTaskEventHandler(DeviceAddImpl callback, int priority) {
        // The priority value is handed to DeviceStatusListener2.
        super(priority);
        this.host = callback;
    }

    /**
     * Handles an event by executing a new ParallelTask.
     *
     * @param event the event that triggered this handler
     */
    @Override
    public void handlerEvent(KeyValuePair event) {
        // The event and host are not used here; each event starts a new ParallelTask.
        new ParallelTask(null).executeParallel();
    }
}
