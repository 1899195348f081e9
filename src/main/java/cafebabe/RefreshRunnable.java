/*
 * Runs a refresh in MessageDispatcher for the owner of the wrapped PushRunnable.
 */
package cafebabe;

public class RefreshRunnable implements Runnable {

    public final PushRunnable task;

    public RefreshRunnable(PushRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        MessageDispatcher.refresh(task.owner);
    }
}
