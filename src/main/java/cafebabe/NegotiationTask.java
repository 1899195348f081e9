package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.VersionInfo;
import com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for a key-negotiation exchange over BLE, where subclasses define the steps in onStart
 * and onMessageReceived. Incoming pass-through JSON enters through processReceivedData. That
 * method reads the message code under stateLock, checks it against the state of secureChannel, and
 * dispatches only valid messages to the subclass. Outgoing messages go through
 * sendPassThroughData, which sends the message once and then schedules a ResendTask. The
 * ResendTask repeats the message while the channel stays in the matching status. The methods share
 * localInfo, transport, secret, secureChannel and version. secureChannel must be set before
 * sending, validating or canceling, because those methods use it without a null check. The version
 * starts as the local app version and may be replaced during version agreement. secret holds 16
 * bytes and is wiped after it is reported or the task is canceled.
 */
public abstract class NegotiationTask {
    /**
     * 状态锁
     */
    public final Object stateLock = new Object();

    /**
     * 本设备信息
     */
    public RequestParams2 localInfo;

    /**
     * 数据传输接口
     */
    public BleDataListener transport;

    /**
     * 生成的密钥
     */
    public byte[] secret;

    /**
     * 安全通道状态对象
     */
    public StatusBase secureChannel;

    /**
     * 版本号
     */
    public String version;

    /**
     * NegotiationTask抽象类构造函数
     *
     * @param localInfo 本设备信息
     * @param transport 数据传输接口
     */
    public NegotiationTask(@NonNull RequestParams2 localInfo, @NonNull BleDataListener transport) {
        this.localInfo = localInfo;
        this.transport = transport;
        this.version = VersionInfo2.getAppVersion();
        // Starts as 16 zero bytes until setSecret replaces it.
        this.secret = new byte[16];
    }

    /**
     * 函数功能: 开始协商
     *
     * @throws NegotiateException 协商异常类
     */
    public abstract void onStart() throws NegotiateException;

    /**
     * 函数功能:接收到消息时的处理
     *
     * @param messageCode 消息码
     * @param payload 消息负载
     * @throws NegotiateException 协商异常类
     */
    public abstract void onMessageReceived(int messageCode, @NonNull JSONObject payload) throws NegotiateException;

    /**
     * 函数功能: 清除密钥
     */
    public void clearSecret() {
        if (this.secret != null) {
            // Zeroes the array in place, so anyone still holding this same array also sees zeros.
            Arrays.fill(this.secret, (byte) 0);
        }
    }

    /**
     * 函数功能: 取消任务
     */
    public void cancelTask() {
        LogUtil.info("TaskBase", "task cancel");
        // The channel is canceled first. This makes later sendPassThroughData calls return early,
        // and isMessageValid then rejects every message.
        this.secureChannel.cancel();
        this.clearSecret();
    }

    /**
     * 函数功能:发送状态码及密钥
     *
     * @param value 状态码
     */
    public void sendStatusCode(int value) {
        // The listener gets a clone, which is not touched by the wipe that follows, so the task's
        // own copy is cleared while the listener keeps its bytes.
        this.transport.onNotify(value, (byte[]) this.secret.clone());
        this.clearSecret();
    }

    /**
     * 函数功能: 发送透传的数据
     *
     * @param messageCode 消息码
     * @param payload 消息负载
     */
    public void sendPassThroughData(int messageCode, @NonNull JSONObject payload) {
        LogUtil.info("TaskBase", "send pass through data");
        // Once the channel is canceled nothing is sent and no resend timer is started.
        if (this.secureChannel.isCanceled()) {
            return;
        }
        // 构建透传数据
        JSONObject data = new JSONObject();
        try {
            data.put("message", messageCode);
            data.put("payload", payload);
        } catch (JSONException e) {
            LogUtil.error("TaskBase", "can't generate pass through data in JSON format");
        }
        boolean result =
            this.transport.onDataReceived(this.localInfo.getDeviceId(), CommonUtil.stringToBytes(data.toString()));
        // The channel is advanced right after the first send, whatever the send returned.
        this.secureChannel.execute();
        LogUtil.info("TaskBase", "send request message : " + result);

        int maxResend = NegotiationManager.getInstance().getResendPolicy().getMaxCount();
        long period = NegotiationManager.getInstance().getResendPolicy().getInterval();

        // Each send gets its own Timer. The first resend runs one period after the send and then
        // every period after that. For example, with a max count of 3 and an interval of 1000 ms,
        // resends happen at 1 s, 2 s and 3 s, and the run at 4 s stops the timer.
        Timer timer = new Timer();
        timer.schedule(new ResendTask(messageCode, data.toString(), maxResend, timer), period, period);
    }

    /**
     * 函数功能:版本确定
     *
     * @param data json格式的版本信息
     * @throws NegotiateException 版本协商异常
     */
    public void determineVersion(JSONObject data) throws NegotiateException {
        if (data == null) {
            LogUtil.error("TaskBase", "determineVersion payload is null");
            // A null payload is a hard failure, unlike a payload that only lacks the version key.
            throw new NegotiateException(-268435445, "payload is null");
        }

        try {
            // A missing or non-object "version" key throws JSONException, which is caught below,
            // so the local version is kept.
            VersionInfo remoteVersion = new VersionInfo(data.getJSONObject("version"));
            if (!remoteVersion.getCurrentVersion().equals(this.version)) {
                // Stricter than negotiateVersion: the peer's current version must be in the local
                // supported list, with no fallback to a common version.
                boolean isDetermined = adoptPeerVersion(remoteVersion);
                if (!isDetermined) {
                    throw new NegotiateException(-268435446, "determine version agreement failed");
                }
            }
        } catch (JSONException e) {
            LogUtil.warn("TaskBase", "no peer's version data, use default version: " + this.version);
        }
    }

    /**
     * 函数功能:接收到INFORM消息时的处理
     *
     * @param payload json格式数据
     */
    public void handleInformMessage(JSONObject payload) {
        if (payload == null) {
            LogUtil.error("TaskBase", "handleInformMessage payload is null");
            // A null payload is reported to the transport as a state change rather than thrown.
            transport.onStateChanged(-268435445);
            return;
        }
        int retCode;
        try {
            retCode = payload.getInt("errorCode");
        } catch (JSONException e) {
            LogUtil.error("TaskBase", "can not parse errorCode from peer");
            // If errorCode is missing, the transport is not notified at all.
            return;
        }
        LogUtil.info("TaskBase", "ReturnCode from peer : " + String.format(Locale.ENGLISH, " 0x%08x", retCode));
        // The peer's code is ORed with 0x0F000000 before it is reported, so 0x00000005 becomes
        // 0x0F000005.
        transport.onStateChanged(retCode | 0xF000000);
    }

    /**
     * 函数功能:设置密钥
     *
     * @param secret 密钥内容
     */
    public void setSecret(byte[] secret) {
        // A null argument leaves the current secret as it is. Otherwise a clone is kept, so later
        // changes by the caller do not reach the task.
        if (secret != null) {
            this.secret = secret.clone();
        }
    }

    /**
     * 函数功能:消息有效性判断
     *
     * @param messageCode 消息码
     * @return boolean 消息有效性
     */
    public boolean isMessageValid(int messageCode) {
        // A canceled or finished channel rejects every code. Otherwise code 32896 is always
        // accepted, and any other code must match a status the channel has.
        return !this.secureChannel.isCanceled() && !this.secureChannel.isFinished()
            && (messageCode == 32896 || this.secureChannel.hasStatus(messageCode));
    }

    /**
     * Adopts the peer's current version only if it appears in the local supported list. When it
     * returns false, this.version is left as it was.
     */
    public final boolean adoptPeerVersion(@NonNull VersionInfo remoteVersion) {
        String selectedVersion = remoteVersion.getCurrentVersion();
        List<String> supportedVersions = VersionInfo2.getSupportedVersions();
        if (supportedVersions == null || !supportedVersions.contains(selectedVersion)) {
            return false;
        }

        this.version = remoteVersion.getCurrentVersion();
        return true;
    }

    /**
     * 函数功能:对端版本协商
     *
     * @param remoteVersion 版本信息
     * @return 协商结果
     */
    public boolean negotiateVersion(VersionInfo remoteVersion) {
        // The checks run in order. An equal version is accepted. Otherwise the peer's current
        // version is adopted if the local side supports it. Then the local version must not be
        // below the peer's minimum, and the peer must list its supported versions. Finally the
        // highest version both sides support is picked.
        if (remoteVersion == null) {
            return false;
        }

        String selectedVersion = remoteVersion.getCurrentVersion();
        // Versions are compared component by component as numbers, so "1.10" sorts above "1.9".
        if (this.version.equals(selectedVersion)) {
            return true;
        }

        List<String> supportedVersions = VersionInfo2.getSupportedVersions();
        if (supportedVersions != null && supportedVersions.contains(selectedVersion)) {
            // 对端版本在本端支持列表中，使用对端版本
            this.version = selectedVersion;
            return true;
        }

        // Fails when compareVersions puts the local version below the peer's minimum supported
        // version.
        int comparedResult = VersionCompareUtil.compareVersions(this.version, remoteVersion.getSupportMinVersion());
        if (comparedResult < 0) {
            // 本端版本低于对端版本支持的最小版本，不支持
            return false;
        }

        List<String> remoteSupportedVersions = remoteVersion.getSupportVersionList();
        if (remoteSupportedVersions == null || remoteSupportedVersions.isEmpty()) {
            return false;
        }

        // 本端版本和对端版本不一致，但在min到max范围内
        this.version = null;
        // this.version was cleared just above, so it stays null when no version is supported by
        // both sides. The method then returns false with the version left null. Example: local
        // version 2.1 with local list 1.0, 2.0 and 2.1, peer version 3.0 with minimum 2.0 and list
        // 2.0 and 3.0. The peer's 3.0 is not supported locally, 2.1 is not below 2.0, and of the
        // peer's list only 2.0 is common, so the version becomes 2.0.
        for (String supportedVersion : remoteSupportedVersions) {
            if (supportedVersions == null || !supportedVersions.contains(supportedVersion)) {
                continue;
            }
            // 选择双方都支持的最高版本
            if (this.version == null || VersionCompareUtil.compareVersions(supportedVersion, this.version) > 0) {
                this.version = supportedVersion;
            }
        }

        return this.version != null;
    }

    /**
     * 函数功能: 协商版本
     *
     * @param data json格式的版本信息
     * @throws NegotiateException 协商版本异常
     */
    public void parseAndCheckVersion(JSONObject data) throws NegotiateException {
        LogUtil.info("TaskBase", "parse and check version");
        if (data == null) {
            LogUtil.error("TaskBase", "parseAndCheckVersion payload is null");
            throw new NegotiateException(-268435445, "payload is null");
        }

        try {
            // A missing "version" key throws JSONException and keeps the current version. A
            // present but unacceptable version throws NegotiateException instead.
            VersionInfo remoteVersion = new VersionInfo(data.getJSONObject("version"));
            if (!negotiateVersion(remoteVersion)) {
                throw new NegotiateException(-268435446, "version agreement failed");
            }
        } catch (JSONException e) {
            LogUtil.warn("TaskBase", "no peer's version data, use default version: " + this.version);
        }
    }

    /**
     * 函数功能:获得版本信息
     *
     * @return JSON格式的版本信息
     */
    public JSONObject getVersionPayload() {
        // Built from the current version, so after negotiation it reports the agreed version
        // rather than the starting one.
        return new VersionInfo(this.version, VersionInfo2.getPluginVersion(),
            VersionInfo2.getSupportedVersions()).getJsonVersionInfo();
    }

    /**
     * 函数功能:处理透传的数据
     *
     * @param data json格式的数据
     * @throws NegotiateException 协商异常类
     */
    public void processReceivedData(@NonNull JSONObject data) throws NegotiateException {
        // The lock keeps message handling one at a time, and onMessageReceived is also called
        // while holding it.
        synchronized (this.stateLock) {
            LogUtil.info("TaskBase", "process received data");
            int messageCode;
            JSONObject payload;
            try {
                messageCode = data.getInt("message");
                LogUtil.info("TaskBase", "process received data messageCode: " + messageCode);
                // The code is checked before the payload is read, so a stale or unexpected message
                // is dropped without an error even if its payload is malformed.
                if (!this.isMessageValid(messageCode)) {
                    LogUtil.warn("TaskBase", "receive insignificant passThrough data with mismatched message");
                    return;
                }

                payload = data.getJSONObject("payload");
            } catch (JSONException e) {
                LogUtil.error("TaskBase", "bad payload in passThrough data, parse json error");
                // A missing message code or payload is treated as a negotiation error.
                throw new NegotiateException(-268435445, "bad payload in passThrough data, parse json error");
            }

            onMessageReceived(messageCode, payload);
        }
    }

    /**
     * 消息重发任务
     */
    public class ResendTask extends TimerTask {
        /**
         * 消息码
         */
        public int messageCode;

        /**
         * 消息内容
         */
        public String payload;

        /**
         * 最大重发次数
         */
        public long maxResendCount;

        /**
         * 已重发次数
         */
        public int resendCount = 0;

        /**
         * 定时器
         */
        public Timer timer;

        /**
         * 重发任务构造函数
         *
         * @param messageCode 消息码
         * @param payload 消息内容
         * @param maxResendCount 最大重发次数
         * @param timer 定时器
         */
        public ResendTask(int messageCode, String payload, int maxResendCount, @NonNull Timer timer) {
            this.messageCode = messageCode;
            this.payload = payload;
            this.maxResendCount = maxResendCount;
            this.timer = timer;
        }

        @Override
        public void run() {
            // Stops once the limit is reached. Canceling the timer as well as the task also stops
            // the timer's thread.
            if (resendCount >= this.maxResendCount) {
                LogUtil.info("TaskBase",
                    "resend exceeded the maximum, stop resend messageCode : " + this.messageCode);
                this.cancel();
                this.timer.cancel();
                return;
            }
            LogUtil.info("TaskBase", "messageCode : " + this.messageCode + " mCount : " + resendCount);
            boolean result;
            // The status is read fresh on each run, so resending stops as soon as the channel
            // leaves the status that matches this message.
            int status = secureChannel.getStatus();
            switch (this.messageCode) {
                case 0x00000001:
                    // A code 1 message is resent only while the channel status is 0x00008001.
                    if (status == 0x00008001) {
                        LogUtil.info("TaskBase", "resend request message");
                        result = transport.onDataReceived(localInfo.getDeviceId(),
                            CommonUtil.stringToBytes(this.payload));
                        LogUtil.info("TaskBase", "resend request message : " + result);
                    } else {
                        LogUtil.info("TaskBase", "status change, stop resent request data");
                        this.cancel();
                        this.timer.cancel();
                    }
                    break;
                case 0x00000002:
                    // A code 2 message is resent only while the channel status is 0x00008002.
                    if (status == 0x00008002) {
                        LogUtil.info("TaskBase", "resend confirm message");
                        result = transport.onDataReceived(localInfo.getDeviceId(),
                            CommonUtil.stringToBytes(this.payload));
                        LogUtil.info("TaskBase", "resend confirm message : " + result);
                    } else {
                        LogUtil.info("TaskBase", "status change, stop resend confirm data");
                        this.cancel();
                        this.timer.cancel();
                    }
                    break;
                // Any other message code is never resent: the first scheduled run cancels the
                // timer.
                default:
                    LogUtil.info("TaskBase", "messageCode : " + this.messageCode + " no need resend");
                    this.cancel();
                    this.timer.cancel();
                    break;
            }

            // The count also grows on runs that canceled the timer, which has no effect since no
            // further runs happen.
            resendCount++;
        }
    }
}
