/*
 * Wraps one result delivery as a Runnable: run passes the stored code and room state to the
 * listener, so the callback can be handed to another thread or executor.
 */
package cafebabe;

public final class DispatchTask implements Runnable {

    public final HeatMapManager.ResultCallback2 listener;
    public final int code;
    public final HeatmapRoomState state;

    public DispatchTask(int code, HeatMapManager.ResultCallback2 listener, HeatmapRoomState state) {
        this.listener = listener;
        this.code = code;
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.listener.onResult(this.code, this.state);
    }
}
