/*
 * When run, calls onEnter on the target LocationFetcher's stateListener, reading the field at run
 * time and doing nothing if it is null.
 */
package cafebabe;

public final class EngineRunnable implements Runnable {
    public final LocationFetcher target;

    public EngineRunnable(LocationFetcher locationFetcher) {
        this.target = locationFetcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StateListener4 listener = this.target.stateListener;
        if (listener != null) {
            listener.onEnter();
        }
    }
}
