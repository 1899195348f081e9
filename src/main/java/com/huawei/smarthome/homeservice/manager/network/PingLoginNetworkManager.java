/*
 * Checks whether a TLS socket can connect to a configured login host, and reports the result as a
 * login_ping_success or login_ping_failed event carrying the caller's flag. execute marks a ping
 * as in progress in mRefreshRequest and posts a start message to a handler on its own
 * HandlerThread, and that handler passes checkNetwork to TaskExecutor2. checkNetwork sends the
 * handler a success message or a delayed retry message. The retry path pings once more before it
 * gives a final result. mFlag, mCheckNetworkNum and the queue are shared by the calling thread,
 * the handler thread and the executor task.
 */
package com.huawei.smarthome.homeservice.manager.network;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.DeviceLog;
import cafebabe.EventBus3;
import cafebabe.IpAddressUtil;
import cafebabe.Logger4;
import cafebabe.TaskExecutor2;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

/**
 * 负责PING网络相关操作
 *
 */
public class PingLoginNetworkManager {
    private static final String TAG = PingLoginNetworkManager.class.getSimpleName();

    /**
     * 发生请求时，在回调中设置的标识
     */
    private String mFlag = "";

    /**
     * 默认值
     */
    private static final int DEFAULT_INIT_VALUE = 0;

    /**
     * Ping网络第一次状态
     */
    private static final int STATE_IS_PING_NETWORK = 5;

    /**
     * 刷新请求列表,包含发起的网络请求和更新操作
     */
    private ConcurrentLinkedQueue<Integer> mRefreshRequest = new ConcurrentLinkedQueue<>();

    // 网络校验 Ping网络
    private static final int MSG_NETWORK_CHECK_START = 1102;

    // 网络校验 网络不可用,但当前可执行网络检查操作,则等待一段时间,再次执行网络检查操作
    private static final int MSG_NETWORK_CHECK_RETRY = 1101;

    // 网络校验 成功
    private static final int MSG_NETWORK_CHECK_SUCCESS = 1104;

    // 网络校验 再次检测到网络不可用,需要显示无网络
    private static final int CHECK_NETWORK_TWICE = 2;

    // 网络请求重试延迟
    private static final int DELAY_NETWORK_CHECK_FIRST_TRY = 2 * 1000;

    /**
     * Connect timeout in milliseconds for Socket.connect. A host that does not accept within 3000
     * ms raises an IOException, which takes the retry path unless its message holds the
     * DNS-failure text.
     */
    private static final int PING_TIMEOUT = 3 * 1000;

    /**
     * Only connect is called on this port; nothing is written to or read from the socket.
     */
    private static final int PING_PORT = 443;

    private static final Object OBJECT = new Object();

    private static PingLoginNetworkManager sInstance;

    // 网络校验超时,需要再次操作的次数
    private int mCheckNetworkNum = 0;

    /**
     * Every message of this class is handled on the private HandlerThread's looper, so
     * handleMessage and onMsgNetworkCheckRetry run one after another on a single thread.
     */
    private PingNetworkHandler mHandler;

    /**
     * Reused only while still open. checkNetwork closes it in finally, so each later check builds
     * a new socket.
     */
    private Socket mSslSocket = null;

    // 私有构造方法,单例
    private PingLoginNetworkManager() {
        // The thread is started before getLooper is read, because getLooper waits for a started
        // thread to prepare its looper.
        final HandlerThread handlerThread = new HandlerThread("PingLoginNetworkManager");
        handlerThread.start();
        mHandler = new PingNetworkHandler(handlerThread.getLooper());
    }

    /**
     * 获取单例实例
     *
     * @return 实例
     */
    public static PingLoginNetworkManager getInstance() {
        // The JVM runs the holder's static initialiser once, on the first call, even with
        // concurrent callers, so there is no locking here.
        return PingLoginNetworkManagerHolder.INSTANCE;
    }

    /**
     * 单例调用栈 初始化代码
     */
    public static class PingLoginNetworkManagerHolder {
        private static final PingLoginNetworkManager INSTANCE = new PingLoginNetworkManager();

        private PingLoginNetworkManagerHolder() {
        }
    }

    private static String getPingHost() {
        // Resolved again on every ping, so a changed domain entry takes effect on the next check.
        return DomainConfig.getInstance().getDomainWithoutPrefix("domain_alife_vmall_login_cloud");
    }

    /**
     * 网络校验的网络状态
     * 既校验网络
     */
    private void checkNetwork() {
        // Each outcome ends in a success message, a delayed retry message or, on a DNS failure, an
        // immediate failed event.
        try {
            if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                Logger4.warnWithFile(true, TAG, "network is disConnect");
                // A pending retry is removed before a new one is queued, so repeated failures
                // never stack several retry messages.
                if (mHandler.hasMessages(MSG_NETWORK_CHECK_RETRY)) {
                    mHandler.removeMessages(MSG_NETWORK_CHECK_RETRY);
                }
                mHandler.sendEmptyMessageDelayed(MSG_NETWORK_CHECK_RETRY, DELAY_NETWORK_CHECK_FIRST_TRY);
            } else {
                if (mSslSocket == null || mSslSocket.isClosed()) {
                    SocketFactory socketFactory = SSLSocketFactory.getDefault();
                    mSslSocket = socketFactory.createSocket();
                }
                InetAddress inetAddress = InetAddress.getByName(getPingHost());
                SocketAddress socketAddress = new InetSocketAddress(inetAddress, PING_PORT);
                mSslSocket.connect(socketAddress, PING_TIMEOUT);
                Logger4.warnWithFile(true, TAG, "mSslSocket isConnected:", mSslSocket.isConnected());
                if (mSslSocket.isConnected()) {
                    if (mHandler.hasMessages(MSG_NETWORK_CHECK_RETRY)) {
                        mHandler.removeMessages(MSG_NETWORK_CHECK_RETRY);
                    }
                    mHandler.sendEmptyMessage(MSG_NETWORK_CHECK_SUCCESS);
                } else {
                    if (mHandler.hasMessages(MSG_NETWORK_CHECK_RETRY)) {
                        mHandler.removeMessages(MSG_NETWORK_CHECK_RETRY);
                    }
                    mHandler.sendEmptyMessageDelayed(MSG_NETWORK_CHECK_RETRY, DELAY_NETWORK_CHECK_FIRST_TRY);
                }
            }
        } catch (IOException exception) {
            // Only a DNS failure for the ping host posts login_ping_failed right away, and then
            // STATE_IS_PING_NETWORK stays in the queue until reset; any other IOException retries.
            if (!TextUtils.isEmpty(exception.getMessage())
                && exception.getMessage().contains("No address associated with hostname")) {
                DeviceLog.logErrorCode(TAG, -1, "ping failed");
                EventBus3.post(new EventBus3.EventMessage("login_ping_failed", mFlag));
            } else {
                mHandler.removeMessages(MSG_NETWORK_CHECK_RETRY);
                mHandler.sendEmptyMessageDelayed(MSG_NETWORK_CHECK_RETRY, DELAY_NETWORK_CHECK_FIRST_TRY);
            }
            DeviceLog.logInfo(TAG, "ping Exception");
        } finally {
            try {
                if (mSslSocket != null) {
                    // Runs on every path, success included, so no connection stays open after the
                    // check.
                    mSslSocket.close();
                }
            } catch (IOException exception) {
                DeviceLog.logInfo(TAG, "finally socket close exception");
            }
        }
    }

    /**
     * ping网络请求
     */
    private void msgOnPingNetwork() {
        // Only the handler's start case calls this, so checkNetwork runs in the Runnable given to
        // TaskExecutor2 rather than inside handleMessage.
        TaskExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                PingLoginNetworkManager.this.checkNetwork();
            }
        });
    }

    /**
     * 网络校验结果
     *
     * @param result 网络校验结果标志
     */
    private void onPingNetworkResult(boolean result) {
        Logger4.warnWithFile(true, TAG, "onPingNetworkResult, isAvailable ：", result);
        // Setting the counter back to 0 starts the next execute on a fresh two-attempt cycle.
        // Removing the marker lets execute accept new requests.
        mCheckNetworkNum = 0;
        if (mRefreshRequest.contains(STATE_IS_PING_NETWORK)) {
            mRefreshRequest.remove(STATE_IS_PING_NETWORK);
        }
        if (result) {
            EventBus3.post(new EventBus3.EventMessage("login_ping_success", mFlag));
        } else {
            EventBus3.post(new EventBus3.EventMessage("login_ping_failed", mFlag));
        }
    }

    /**
     * 发送开始ping网络的消息
     */
    private void pingNetwork() {
        if (null != mHandler) {
            mHandler.obtainMessage(MSG_NETWORK_CHECK_START).sendToTarget();
        }
    }

    /**
     * 外部刷新入口
     * 外部发起刷新
     */
    public synchronized void execute(String flag) {
        // The marker works as a single-flight gate. While a ping is in progress, later calls are
        // only logged and their flag is dropped, so the events carry the first caller's flag.
        if (!mRefreshRequest.contains(STATE_IS_PING_NETWORK)) {
            mRefreshRequest.add(STATE_IS_PING_NETWORK);
            mFlag = flag;
            pingNetwork();
        } else {
            Logger4.warnWithFile(true, TAG, " execute this request already include");
        }
    }

    /**
     * 重置刷新状态
     */
    public void resetRefreshRequest() {
        // Clears the in-progress marker without posting any event.
        if (mRefreshRequest.contains(STATE_IS_PING_NETWORK)) {
            Logger4.warnWithFile(true, TAG, "resetRefreshRequest");
            mRefreshRequest.remove(STATE_IS_PING_NETWORK);
        }
    }

    public class PingNetworkHandler extends Handler {
        public PingNetworkHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Start hands off to the executor, success posts the result, and retry decides between
            // a rerun and a final failure.
            switch (msg.what) {
                case MSG_NETWORK_CHECK_SUCCESS:
                    Logger4.warnWithFile(true, TAG, "MSG_NETWORK_CHECK feedVersion down load success");
                    onPingNetworkResult(true);
                    break;
                case MSG_NETWORK_CHECK_RETRY:
                    onMsgNetworkCheckRetry();
                    break;
                case MSG_NETWORK_CHECK_START:
                    msgOnPingNetwork();
                    break;
                default:
                    break;
            }
        }

        private void onMsgNetworkCheckRetry() {
            Logger4.warnWithFile(true, TAG, "MSG_NETWORK_CHECK feedVersion down load fail");
            // Trace: the first retry message raises the count to 1 and falls through to a fresh
            // ping. A second failure raises it to 2 and ends the cycle, and onPingNetworkResult
            // sets it back to 0.
            mCheckNetworkNum += 1;

            // 当前网路状态为断网，等待用户操作，清空标志位
            if (!IpAddressUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                onPingNetworkResult(false);
                // Dropping any queued retry keeps a stale retry from reaching this method after
                // the result has been posted.
                removeMessages(MSG_NETWORK_CHECK_RETRY);
                return;
            }
            // On the second failure a final result is posted and no further ping is started.
            if (mCheckNetworkNum == CHECK_NETWORK_TWICE) {
                Logger4.warnWithFile(true, TAG, "MSG_NETWORK_CHECK retry 10S feedVersion download fail");

                // 判断网络类型，并进行网络请求，10S后还不通，清空标志位
                final int networkType = DataBaseApi.getNetworkType();
                // Only types 0 and 1 get one more availability check, which can turn the outcome
                // into success; any other type fails.
                if (networkType == 0 || networkType == 1) {
                    if (NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                        Logger4.warnWithFile(true, TAG, "MSG_NETWORK_CHECK cloud and mqtt linked success");
                        onPingNetworkResult(true);
                        removeMessages(MSG_NETWORK_CHECK_RETRY);
                        return;
                    } else {
                        onPingNetworkResult(false);
                        removeMessages(MSG_NETWORK_CHECK_RETRY);
                    }
                } else {
                    onPingNetworkResult(false);
                    removeMessages(MSG_NETWORK_CHECK_RETRY);
                }
                return;
            }
            Logger4.warnWithFile(true, "MSG_NETWORK_CHECK", "mCheckNetworkNum = ", mCheckNetworkNum);
            // This must run before execute; otherwise execute would find the marker and log the
            // rerun as a duplicate instead of pinging.
            resetRefreshRequest();
            execute(mFlag);
        }
    }
}
