package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.RejectedExecutionException;

/**
 * Runs on the heat-map worker looper and hands each request to the shared TaskExecutor3 pool, so
 * the looper is only blocked by a computation when the pool rejects it.
 */
public final class HeatMapHandler extends Handler {
    public final HeatMapManager manager;

    public HeatMapHandler(HeatMapManager heatMapManager, Looper looper) {
        super(looper);
        this.manager = heatMapManager;
    }

    @Override
    public final void handleMessage(Message message) {
        HeatMapManager heatMapManager = this.manager;
        if (message == null) {
            return;
        }
        JalneRoLog.logInfoArgs("a", "handleLoopMessage ", Integer.valueOf(message.what));
        // Only what == 1 carries a CallbackRequest; arg1 is passed through as the callback index.
        if (message.what != 1) {
            JalneRoLog.writeLog("a", 3, "other message");
            return;
        }
        Object obj = message.obj;
        if (!(obj instanceof HeatMapManager.CallbackRequest)) {
            JalneRoLog.writeLog("a", 3, "message.obj is null");
            return;
        }
        HeatMapManager.CallbackRequest callbackRequest = (HeatMapManager.CallbackRequest) obj;
        int index = message.arg1;
        HeatmapRoomState request = callbackRequest.request;
        HeatMapManager.ResultCallback2 callback = callbackRequest.callback;
        HeatMapCalculateTask task = new HeatMapCalculateTask(index, callback, heatMapManager, request);
        try {
            // A rejected task is logged and then run on this looper so its callback is still invoked.
            TaskExecutor3.execute(task);
        } catch (RejectedExecutionException e) {
            JalneRoLog.writeLog("k0", 5, e.getMessage());
            task.run();
        }
    }

    /** Computes the heat map off the looper and reports the filled state on the main thread. */
    public static final class HeatMapCalculateTask implements Runnable {
        private final int index;
        private final HeatMapManager.ResultCallback2 callback;
        private final HeatMapManager manager;
        private final HeatmapRoomState request;

        public HeatMapCalculateTask(int index, HeatMapManager.ResultCallback2 callback, HeatMapManager manager,
                HeatmapRoomState request) {
            this.index = index;
            this.callback = callback;
            this.manager = manager;
            this.request = request;
        }

        @Override
        public void run() {
            HeatMapManager.calculateHeatMap(manager, request);
            if (callback != null) {
                manager.mainHandler.post(() -> callback.onResult(index, request));
            }
        }
    }
}
