/*
 * Runnable that calls one of two static ScheduledTaskHandler actions, chosen by an integer code
 * fixed at construction.
 */
package cafebabe;

public class ActionRunnable implements Runnable {
    public final ScheduledTaskHandler handler;
    public final int action;

    public ActionRunnable(ScheduledTaskHandler handler, int action) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public void run() {
        int action = this.action;
        // Only codes 1 and 2 do anything. Any other code makes run() return without calling the
        // handler.
        if (action != 1) {
            if (action == 2) {
                ScheduledTaskHandler.runSecondAction(this.handler);
            }
        } else {
            ScheduledTaskHandler.runFirstAction(this.handler);
        }
    }
}
