package cafebabe;

import android.text.TextUtils;

import com.huawei.hichain.openapi.speke.SpekeKeyAgreement;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 控制与已配网设备间 PIN 码协商流程会话
 */
public final class PinKeyAgreementSession {
    public static final String TAG = "dhe";

    /**
     * 标志与已配网设备建立秘钥协商会话的随机字符串
     */
    public String sessionId;

    /**
     * 已配网设备分配的用户验证码、一次配对验证码
     */
    public String pin;

    /**
     * 发送数据相关类
     */
    public IdentityInfo2 transport;

    /**
     * 接收处理结果数据回调
     */
    public ByteDataCallback listener;

    /**
     * 重发任务
     */
    public ResendTask resendTask;

    /**
     * 定时器，用于重复发送数据
     */
    public Timer timer;

    /**
     * 标志用户是否取消本次PIN码交互过程
     */
    public volatile boolean isCancelled = false;

    /**
     * 锁维护cancel标志
     */
    public final Object lock = new Object();

    /**
     * SPEKE 秘钥协商会话
     */
    public SpekeKeyAgreement.KeyAgreeSession keyAgreeSession;

    /**
     * SPEKE 协商结果回调
     */
    public SpekeKeyAgreement.KeyAgreeCallback keyAgreeCallback = new SessionKeyCallback(this);

    /**
     * 构造方法
     *
     * @param pin 已配网设备分配的用户验证码、一次配对验证码
     * @param transport 发送数据相关类
     * @param listener 接收处理结果数据回调
     */
    public PinKeyAgreementSession(String pin, IdentityInfo2 transport, ByteDataCallback listener) {
        this.pin = pin;
        this.transport = transport;
        this.listener = listener;
        // Each session gets a fresh random 32-character id, used as the tag on every resent
        // payload.
        sessionId = generateSessionId();
        // The Timer is created with the session, and cancelSessionInternal cancels it; once
        // cancelled it cannot schedule tasks again.
        timer = new Timer();
    }

    /**
     * 生成长度为 32 的随机会话 id
     *
     * @return sessionId 激活会话会话id
     */
    public static String generateSessionId() {
        return CodecUtil.randomHexString(32);
    }

    /**
     * 开始与已配网设备进行 PIN 码协商
     *
     * @return int
     */
    public int startPinAgreement() {
        return startSessionWithPin();
    }

    /**
     * 取消与已配网设备进行 PIN 码协商会话 处理相关函数。
     *
     * @return int
     */
    public int cancelSession() {
        return cancelSessionInternal();
    }

    /**
     * 通过 SPEKE 秘钥协商协议与已配网设备进行协商
     *
     * @return 函数处理结果
     */
    public final int startSessionWithPin() {
        Log.info(true, TAG, "getSessionKeyWithPin");
        // 校验入参
        if (listener == null || TextUtils.isEmpty(pin)) {
            Log.warn(true, TAG, "getSessionKeyWithPin invalid parameters");
            // Returns -268435455 for a missing listener or PIN, 1 when no SPEKE session could be
            // created or started, and otherwise 0.
            return -268435455;
        }

        try {
            // The PIN is encoded as UTF-8 bytes before being handed to the SPEKE session.
            keyAgreeSession = SpekeKeyAgreement.createSessionAsClient(CommonLibUtil.getBytes(pin, "UTF-8"), null);
            if (keyAgreeSession == null) {
                Log.warn(true, TAG, "getSessionKeyWithPin invalid parameters");
                return 1;
            }
            keyAgreeSession.generateSecret(keyAgreeCallback);
        } catch (NoSuchAlgorithmException e) {
            Log.error(true, TAG, "getSessionKeyWithPin no algorithm");
            return 1;
        } catch (IllegalStateException e) {
            Log.error(true, TAG, "getSessionKeyWithPin illegal state");
            return 1;
        }

        return 0;
    }

    /**
     * 取消与已配网设备进行 PIN 码协商会话
     *
     * @return 函数处理结果
     */
    public final int cancelSessionInternal() {
        // Cancels the SPEKE session if one exists, then marks the session cancelled so pending
        // ResendTask runs stop, then stops the timer.
        if (keyAgreeSession != null) {
            keyAgreeSession.cancel();
        }
        markCancelled();
        timer.cancel();
        return 0;
    }

    /**
     * 获取业务唯一标识符
     *
     * @return sessionId 激活会话会话id
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * 处理分发侧下发的数据
     *
     * @param receivedData 接收到的业务数据。
     */
    public void processReceivedData(JSONObject receivedData) {
        Log.info(true, TAG, "processReceiveData");
        // 校验入参
        if (keyAgreeSession == null) {
            Log.warn(true, TAG, "processReceivedData spekeSession null");
            return;
        }
        if (receivedData == null) {
            Log.warn(true, TAG, "processReceivedData receivedData null");
            return;
        }
        try {
            keyAgreeSession.receivePeerData(CommonLibUtil.getBytes(receivedData.toString(), "UTF-8"));
        } catch (IllegalStateException e) {
            Log.error(true, TAG, "processReceivedData illegal state");
        }
    }

    /**
     * 重新发送数据类
     */
    public class ResendTask extends TimerTask {
        /**
         * 重新发送的次数
         */
        public int times;

        /**
         * 发送的数据
         */
        public byte[] payload = null;

        /**
         * 构造函数
         *
         * @param payload 发送的数据
         * @param times 重新发送的次数
         */
        public ResendTask(byte[] payload, int times) {
            this.payload = payload;
            this.times = times;
        }

        @Override
        public void run() {
            // A negative count or a missing payload stops sending. Because the counter is checked
            // before it is decremented, a count of n gives n + 1 sends, e.g. times = 2 sends three
            // times.
            if (times < 0 || payload == null) {
                return;
            }

            // Checked on every tick, so cancelling stops resends even if this task is still
            // scheduled.
            if (isCancelledOf(PinKeyAgreementSession.this)) {
                return;
            }

            times--;

            if (getListener(PinKeyAgreementSession.this) != null) {
                getListener(PinKeyAgreementSession.this).onData(getSessionIdOf(PinKeyAgreementSession.this), payload);
            }
        }
    }

    /**
     * 标志 cancel 动作
     */
    public final void markCancelled() {
        // The flag is volatile and is also read and written under the lock, so a cancel made on
        // one thread is seen by timer threads.
        synchronized (lock) {
            isCancelled = true;
        }
    }

    /**
     * 判断 cancel 动作
     *
     * @return boolean 是否 cancel
     */
    public final boolean isCancelled() {
        synchronized (lock) {
            return isCancelled;
        }
    }

    /**
     * 设置重发任务
     *
     * @param container 容器
     * @param task 任务
     * @return 重发任务
     */
    public static ResendTask setResendTask(PinKeyAgreementSession container, ResendTask task) {
        // Stores the task and returns it, so a caller can assign and schedule it in one
        // expression.
        return container.resendTask = task;
    }

    /**
     * 获取监听器
     *
     * @param container 容器
     * @return 监听器
     */
    public static ByteDataCallback getListener(PinKeyAgreementSession container) {
        return container.listener;
    }

    /**
     * 获取重发任务
     *
     * @param container 容器
     * @return 重发任务
     */
    public static ResendTask getResendTask(PinKeyAgreementSession container) {
        return container.resendTask;
    }

    /**
     * 获取定时器
     *
     * @param container 容器
     * @return 定时器
     */
    public static Timer getTimer(PinKeyAgreementSession container) {
        return container.timer;
    }

    /**
     * 标志会话已取消
     *
     * @param session 会话
     */
    public static void cancelFromOuter(PinKeyAgreementSession session) {
        session.markCancelled();
    }

    /**
     * 判断会话是否已取消
     *
     * @param container 容器
     * @return 是否已取消
     */
    public static boolean isCancelledOf(PinKeyAgreementSession container) {
        return container.isCancelled();
    }

    /**
     * 获取会话 id
     *
     * @param container 容器
     * @return 会话 id
     */
    public static String getSessionIdOf(PinKeyAgreementSession container) {
        return container.sessionId;
    }

    /**
     * 日志 tag
     *
     * @return 日志 tag
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 获取发送数据相关类
     *
     * @param container 容器
     * @return 发送数据相关类
     */
    public static IdentityInfo2 getTransport(PinKeyAgreementSession container) {
        return container.transport;
    }
}
