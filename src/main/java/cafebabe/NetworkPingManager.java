/*
 * Runs one network reachability check at a time by pinging the IoT server, then posts
 * action_ping_success or action_ping_failed on the event bus. executePingRequest marks a check as
 * pending and queues a ping message. The handler, running on the common handler thread, starts the
 * ping on the task executor. The ping result then either reports success or schedules a delayed
 * retry check. That retry re-pings once; a second failure, or no network at all, reports failure.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.huawei.smarthome.cust.CustCommUtil;

import java.util.concurrent.ConcurrentLinkedQueue;

public class NetworkPingManager {

    public static final Object LOCK = new Object();
    public static final String TAG = "o19";
    public static volatile NetworkPingManager instance;
    /**
     * Counts failed attempts in the current check and is reset to 0 whenever a result is reported.
     */
    public int check_network_count = 0;
    public NetworkCheckHandler handler = new NetworkCheckHandler(DeviceAddHelper2.getCommonHandlerThread().getLooper());
    /**
     * Markers for pending checks. The value 5 marks a check in progress and stops a second one
     * from starting.
     */
    public ConcurrentLinkedQueue<Integer> pendingRequests = new ConcurrentLinkedQueue<>();

    public static NetworkPingManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new NetworkPingManager();
                }
            }
        }
        return instance;
    }

    public class NetworkCheckHandler extends Handler {
        public NetworkCheckHandler(Looper looper) {
            super(looper);
        }

        @Override // android.os.Handler
        public void handleMessage(Message message) {
            if (message != null) {
                int i = message.what;
                // Example: a ping failing with a code other than -4 schedules this after 2000 ms.
                // The count becomes 1, and with a network present the check restarts. If that ping
                // fails too, the count reaches 2 below and failure is reported.
                if (i == 1101) {
                    LogUtil4.warnWithFile(true, NetworkPingManager.TAG, "MSG_NETWORK_CHECK > ", "Feedversion download failed");
                    NetworkPingManager.this.check_network_count++;
                    // With no network available, no retry is made: failure is reported at once and
                    // any queued retry message is dropped.
                    if (!WifiUtils2.isNetworkAvailable(AppGlobals.getAppContext())) {
                        NetworkPingManager.this.onPingNetworkResult(false);
                        removeMessages(1101);
                        return;
                    }
                    // The second failed attempt reports failure and ends the check without a
                    // re-ping.
                    if (NetworkPingManager.this.check_network_count == 2) {
                        LogUtil4.warnWithFile(true, NetworkPingManager.TAG, "MSG_NETWORK_CHECK > Retrying 10S download failure");
                        NetworkPingManager.this.onPingNetworkResult(false);
                        removeMessages(1101);
                        return;
                    }
                    LogUtil4.warnWithFile(true, "MSG_NETWORK_CHECK", "mCheckNetWorkNum = ", Integer.valueOf(NetworkPingManager.this.check_network_count));
                    // Clears the pending marker first, so executePingRequest accepts the restart
                    // instead of logging it as a duplicate.
                    NetworkPingManager.this.resetRefreshRequest();
                    NetworkPingManager.this.executePingRequest();
                } else if (i == 1102) {
                    NetworkPingManager.this.requestPing();
                } else if (i == 1104) {
                    LogUtil4.warnWithFile(true, NetworkPingManager.TAG, "MSG_NETWORK_CHECK > ", "Feedversion downloaded successfully");
                    NetworkPingManager.this.onPingNetworkResult(true);
                }
            }
        }
    }

    public void executePingRequest() {
        // While a check is pending, a further call only logs and waits on the running check's
        // result event.
        if (!this.pendingRequests.contains(5)) {
            this.pendingRequests.add(5);
            sendPingMessage();
            return;
        }
        LogUtil4.warnWithFile(true, TAG, " execute the request already contains");
    }

    public final void requestPing() {
        // The ping runs on the task executor, off the handler thread, and its result code goes to
        // handlePingResult.
        TaskExecutor2.execute(() -> HmsSignInManager.pingIotServer(new ResultCallback11() {
            @Override
            public void onResult(int i, String str, @Nullable Object obj) {
                NetworkPingManager.this.handlePingResult(i);
            }
        }));
    }

    public final void handlePingResult(int i) {
        // isOverseaMy counts as success whatever the code. Code 0 is success, -4 waits 4000 ms
        // before the retry check, and any other code waits 2000 ms. Any queued retry message is
        // removed first, so only one is pending at a time.
        if (CustCommUtil.isOverseaMy()) {
            LogUtil4.infoWithFile(true, TAG, "msgOnPingNetwork isOverseaMy");
            sendPingSuccess();
        } else if (i == 0) {
            LogUtil4.infoWithFile(true, TAG, "MSG_NETWORK_CHECK", " msgOnPingNetwork success ");
            sendPingSuccess();
        } else {
            if (i == -4) {
                LogUtil4.infoWithFile(true, TAG, "MSG_NETWORK_CHECK", " Host error ");
                if (this.handler.hasMessages(1101)) {
                    this.handler.removeMessages(1101);
                }
                this.handler.sendEmptyMessageDelayed(1101, 4000);
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "MSG_NETWORK_CHECK", " msgOnPingNetwork failure ");
            if (this.handler.hasMessages(1101)) {
                this.handler.removeMessages(1101);
            }
            this.handler.sendEmptyMessageDelayed(1101, 2000);
        }
    }

    /**
     * Drops a pending retry check before posting success, so no retry can follow a reported
     * success.
     */
    public final void sendPingSuccess() {
        if (this.handler.hasMessages(1101)) {
            this.handler.removeMessages(1101);
        }
        this.handler.sendEmptyMessage(1104);
    }

    public final void onPingNetworkResult(boolean z) {
        LogUtil4.warnWithFile(true, TAG, "onPingNetworkResult, Network status is：", Boolean.valueOf(z));
        // Resetting the count and the marker lets the next executePingRequest start a fresh check.
        this.check_network_count = 0;
        if (this.pendingRequests.contains(5)) {
            this.pendingRequests.remove(5);
        }
        if (z) {
            EventBus4.post(new EventBus4.Event2("action_ping_success"));
        } else {
            EventBus4.post(new EventBus4.Event2("action_ping_failed"));
        }
    }

    public final void sendPingMessage() {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.obtainMessage(1102).sendToTarget();
        }
    }

    public void resetRefreshRequest() {
        if (this.pendingRequests.contains(5)) {
            LogUtil4.warnWithFile(true, TAG, "resetRefreshRequest");
            this.pendingRequests.remove(5);
        }
        if (this.pendingRequests.contains(1)) {
            LogUtil4.warnWithFile(true, TAG, "resetRefreshRequest remove network judgment REFRESH_REQUEST_PING_NETWORK");
            this.pendingRequests.remove(5);
        }
    }
}
