/*
 * A Runnable that calls onExit on the LocationFetcher's stateListener, read when run rather than
 * when built, and skipped if null.
 */
package cafebabe;

public final class StopTaskRunnable implements Runnable {
    public final LocationFetcher task;

    public StopTaskRunnable(LocationFetcher locationFetcher) {
        this.task = locationFetcher;
    }

    @Override
    public final void run() {
        StateListener4 deviceManagerImpl = this.task.stateListener;
        if (deviceManagerImpl != null) {
            deviceManagerImpl.onExit();
        }
    }
}
