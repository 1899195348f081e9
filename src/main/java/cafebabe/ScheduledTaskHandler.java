package cafebabe;

/**
 * Holds the two actions of a scheduled task (ActionRunnable runs the first for 1 and the second for
 * 2, so either can be posted to a handler later) and the callback told when the connection the
 * task held is released.
 */
public class ScheduledTaskHandler {
    private final Runnable firstAction;
    private final Runnable secondAction;

    /**
     * Told when the connection is released.
     */
    public interface ReleaseCallback {
        void onReleaseConnection();
    }

    public ScheduledTaskHandler(Runnable firstAction, Runnable secondAction) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    public static void runFirstAction(ScheduledTaskHandler handler) {
        if (handler != null && handler.firstAction != null) {
            handler.firstAction.run();
        }
    }

    public static void runSecondAction(ScheduledTaskHandler handler) {
        if (handler != null && handler.secondAction != null) {
            handler.secondAction.run();
        }
    }
}
