/*
 * Coordinates one pull-to-refresh cycle for the device list. triggerRefresh posts a message to a
 * private handler thread, which marks two pending results (flag 1 for the ping result, flag 2 for
 * the device list result), starts a 10-second timeout and posts mqttlogin_change. The event-bus
 * listener clears the matching flag as each result event arrives. When no flags remain, it cancels
 * the timeout, resets the ping manager's request and posts refresh_finished. If the timeout fires
 * first, the cycle finishes anyway.
 */
package cafebabe;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 实现设备列表下拉刷新的流程和管理
 */
public class PullToRefreshManager {
    private static final String TAG = "ij9";
    private static final Object LOCK = new Object();
    private static final int MSG_REFRESH_TIME_OUT = 1001;
    private static final int MSG_TRIGGER_MAIN_REFRESH = 1003;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile PullToRefreshManager instance;
    private RefreshHandler handler;
    /**
     * Shared between the event listener and the handler thread, hence a concurrent queue; it holds
     * at most one of each flag because each trigger clears it before adding.
     */
    private ConcurrentLinkedQueue<Integer> refreshFlags = new ConcurrentLinkedQueue<>();

    private EventBus.Listener eventListener = new EventBus.Listener() {
        @Override
        public void onEvent(EventBus.Event event) {
            if (event == null) {
                Logger4.errorWithFile(true, TAG, "mEventCall the event is null");
                return;
            }

            String action = event.getAction();
            if (TextUtils.isEmpty(action)) {
                Logger4.warnWithFile(true, TAG, "event is empty");
                return;
            }

            Logger4.warnWithFile(true, TAG, "Received report refresh: ", action);
            // Success and failure clear the same flag, because a refresh only waits for each
            // result to arrive, not for it to succeed.
            switch (action) {
                case "action_ping_success":
                    removeRefreshFlag(1);
                    break;

                case "action_ping_failed":
                    removeRefreshFlag(1);
                    break;

                case "devices_changed":
                case "devices_update_failed":
                    removeRefreshFlag(2);
                    break;
                default:
                    break;
            }
        }
    };

    private PullToRefreshManager() {
        HandlerThread handlerThread = new HandlerThread("PullToRefreshManagerThread");
        handlerThread.start();
        handler = new RefreshHandler(this, handlerThread.getLooper());

        // Registration happens once, in the private constructor, so one singleton listens for all
        // four actions.
        EventBus.register(eventListener, 0 , "action_ping_success",
            "action_ping_failed", "devices_changed",
            "devices_update_failed");
    }

    public static PullToRefreshManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PullToRefreshManager();
                }
            }
        }

        return instance;
    }

    /**
     * 触发刷新
     */
    public void triggerRefresh() {
        if (handler != null) {
            handler.obtainMessage(MSG_TRIGGER_MAIN_REFRESH).sendToTarget();
        }
    }

    private void postMqttLoginChange() {
        EventBus.post(new EventBus.Event("mqttlogin_change"));
    }

    /**
     * Trace: after a trigger the queue is [1, 2]; a ping success leaves [2]; then devices_changed
     * empties it, so the timeout is cancelled and the finish runs. An event that arrives with no
     * refresh pending also finds the queue empty and posts refresh_finished.
     */
    private void removeRefreshFlag(int flag) {
        if (refreshFlags.contains(flag)) {
            refreshFlags.remove(flag);
        }
        Logger4.warnWithFile(true, TAG, "removeRefreshFlag : flag = ", flag);
        if (refreshFlags.isEmpty()) {
            Logger4.warnWithFile(true, TAG, " isEmpty()");
            if (handler.hasMessages(MSG_REFRESH_TIME_OUT)) {
                handler.removeMessages(MSG_REFRESH_TIME_OUT);
            }
            notifyRefreshFinished();
        }
    }

    /**
     * Both the normal path and the timeout path end here, so the ping request is reset whichever
     * way the cycle ends.
     */
    private void notifyRefreshFinished() {
        NetworkPingManager.getInstance().resetRefreshRequest();
        EventBus.post(new EventBus.Event("refresh_finished"));
    }

    private static class RefreshHandler extends WeakHandler2<PullToRefreshManager> {
        /**
         * 构造
         *
         * @param t refresh 模块实例
         * @param looper 刷新线程的 Looper
         */
        public RefreshHandler(PullToRefreshManager t, Looper looper) {
            super(t, looper);
        }

        @Override
        public void handleMessage(PullToRefreshManager refreshManager, Message msg) {
            // Covers a missing manager instance as well as a null message.
            if (refreshManager == null || msg == null) {
                Logger4.errorWithFile(true, TAG, "handleMessage params is null");
                return;
            }

            switch (msg.what) {
                case MSG_TRIGGER_MAIN_REFRESH:
                    refreshManager.refreshFlags.clear();
                    refreshManager.refreshFlags.add(1);
                    refreshManager.refreshFlags.add(2);
                    // Any pending timeout is removed before a new one is set, so a repeated
                    // trigger restarts the 10-second window instead of stacking timeouts.
                    removeMessages(MSG_REFRESH_TIME_OUT);
                    sendEmptyMessageDelayed(MSG_REFRESH_TIME_OUT, 10000);
                    // Posted only after the flags are set and the timeout is armed, so result
                    // events caused by it find their flags already waiting.
                    refreshManager.postMqttLoginChange();
                    break;

                case MSG_REFRESH_TIME_OUT:
                    Logger4.warnWithFile(true, TAG, " MSG_REFRESH_TIME_OUT");
                    // Finishes even when only one of the two results has arrived.
                    refreshManager.refreshFlags.clear();
                    refreshManager.notifyRefreshFinished();
                    break;
                default:
                    break;
            }
        }
    }
}
