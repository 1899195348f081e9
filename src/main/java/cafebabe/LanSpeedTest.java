/*
 * Measures LAN bandwidth and latency between the phone and a router, and reports every figure to a
 * Handler as Messages. The download phase starts three local iperf servers on ports 5201 to 5203
 * and asks the router to start sending. Each second it sums the latest rate from each port, and it
 * stops after 15 samples or when all three servers end. The upload phase starts once the router
 * accepts an upload request. It runs an iperf UDP client and a ping, and polls the router each
 * second for the upload bandwidth. The shared statusCode gates each step, and every router request
 * goes through setWifiTestStatus, with retries, a single re-login and a final reset request.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiTestWanEntityModel;
import com.huawei.hilinkcomp.hilink.entity.manager.LoginManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.pluginhome.PrepareForSpeedTestActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * local port speed test function
 *
 */
public class LanSpeedTest {
    public static final String TAG = "o55";
    /**
     * Static, so one lock serves every instance; it guards finishedCount.
     */
    public static final Object LOCK = new Object();
    public Context context;
    public Handler handler;
    /**
     * Sent to the router in the download start request.
     */
    public int serverIp;
    public String serverAddress;
    /**
     * Set after a failed login and not cleared in this class.
     */
    public boolean loginFailed;

    /**
     * -1 means no rate is known yet.
     */
    public float upRate = -1;
    public float downRate = -1;

    // 0表示未进行带宽测试，1表示下载中，2表示下载结束，3表示上载中，4表示上载结束，初始为0
    public volatile AtomicInteger statusCode = new AtomicInteger();
    /**
     * Number of upload polls made; once it passes 15 the upload ends with result -2.
     */
    public int retryCount = 0;

    /**
     * Per-port download samples. 15 is also the sample count that ends the download in
     * isEnoughSamples.
     */
    public List<Float> downRates5201 = new ArrayList<>(15);
    public List<Float> downRates5202 = new ArrayList<>(15);
    public List<Float> downRates5203 = new ArrayList<>(15);
    public List<Float> totalDownRates = new ArrayList<>(15);
    public List<Float> upRates = new ArrayList<>(15);

    /**
     * 0 until the first iperf server starts; startDownMeasure moves it to 3, so the router start
     * request is sent once per download.
     */
    public volatile AtomicInteger downState = new AtomicInteger();
    /**
     * Counts download servers that have ended; the third one stops the download.
     */
    public int finishedCount = 0;
    public ProcessRunner downHelper5201;
    public ProcessRunner downHelper5202;

    public ProcessRunner downHelper5203;
    public ProcessRunner upHelper;

    /**
     * construction
     *
     * @param context the context
     * @param handler the handler
     * @param serverIp the serverIp
     * @param serverAddress the server address
     */
    public LanSpeedTest(@NonNull Context context, @NonNull Handler handler, int serverIp, String serverAddress) {
        this.context = context;
        this.handler = handler;
        this.serverIp = serverIp;
        this.serverAddress = serverAddress;
    }

    /**
     * Starts iperf in server mode with a 25 s limit. For example, port 5202 runs "<path> -s -p
     * 5202". Every event from the process goes to notifyLanDownResult tagged with this port.
     */
    public final ProcessRunner createIperfHelper(String iperfPath, int port) {
        ProcessRunner helper = new ProcessRunner(25000L, true);
        helper.setCommandCallback((status, result, msg) -> notifyLanDownResult(helper, status, port, msg));
        StringBuilder buffer = new StringBuilder(16).append(iperfPath).append(" -s -p ")
                .append(port);
        helper.execute(buffer.toString());
        return helper;
    }

    /**
     * Stops one server. If the download is already over (status 2) it is not counted. Otherwise
     * the third call in a run triggers stopLanDownMeasure.
     */
    public final void finishLanDownMeasure(ProcessRunner helper) {
        if (helper == null) {
            LogUtil.w(TAG, "finishLanDownMeasure helper is null");
            return;
        }
        helper.stopCommand();
        // compareAndSet(2, 2) changes nothing; it is true only when the status is 2.
        if (statusCode.compareAndSet(2, 2)) {
            LogUtil.w(TAG, "lan down stop finish already start");
            return;
        }
        synchronized (LOCK) {
            finishedCount++;
            if (finishedCount == 3) {
                LogUtil.w(TAG, "lan down stop increment finish already start");
                stopLanDownMeasure();
            }
        }
    }

    /**
     * here is the ping test
     */
    public void runPingTest() {
        // The ping runs under a 3 s helper limit.
        ProcessRunner helper = new ProcessRunner(3000L, true);
        helper.setCommandCallback((status, result, msg) -> {
            if (status == 1) {
                // Only the ping summary line contains "avg"; the jitter parsed from it is sent
                // with result 1.
                if (msg != null && msg.contains("avg")) {
                    sendResult(16, 1,
                            IperfHelper.parseFloatSafe(IperfHelper.parseJitter(msg)));
                }
            }
            // An end with any result other than 200 reports the ping as failed with -2.
            if (status == 2 && result != 200) {
                sendResult(16, -2, -1.0F);
            }
        });
        StringBuilder stringBuilder = new StringBuilder(14);
        stringBuilder.append("ping -A -c 10 -w 10 ").append(serverAddress);
        helper.startCommand(stringBuilder.toString(), 2);
    }

    /**
     * Runs only during upload (status 3). Each call counts a retry, so retryCount 15 becomes 16 on
     * the next call, which sends -2 and stops the upload.
     */
    public final void queryUpSpeedResult() {
        if (!isStatusValid(4)) {
            handler.removeCallbacks(upTimeoutTask);
            return;
        }
        if (++retryCount > 15) {
            LogUtil.w(TAG, "retry count max , current status:", statusCode.get(), " retryCount:", retryCount);
            if (!isStatusValid(4)) {
                return;
            }
            sendResult(4, -2, -1.0F);
            stopLanUpMeasure();
            return;
        }
        // The reply is asynchronous, so the status is checked again when it arrives.
        Entity.getIentity().getWifiTestWanInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel objectValue) {
                LogUtil.i(TAG, "getLanUpSpeedResult request result=",
                        objectValue == null ? "null" : objectValue.errorCode, " retryCount:", retryCount, " current status:",
                        statusCode.get());
                if (!isStatusValid(4)) {
                    return;
                }
                // Failed or unexpected replies are ignored, and the next poll tries again.
                if (!(objectValue instanceof WifiTestWanEntityModel) || objectValue.errorCode != 0) {
                    return;
                }
                WifiTestWanEntityModel wifiTestWanEntityModel = (WifiTestWanEntityModel) objectValue;
                int upResult = wifiTestWanEntityModel.getSpeedTestResult();
                // The router value is divided by 1000; for example 250000 becomes 250.0.
                float currentUpRate = wifiTestWanEntityModel.getUpBandWidth() * 1.0f / 1000.0f;
                upRates.add(currentUpRate);
                if (upResult == 0) {
                    // 测试尚未完成
                    sendResult(4, upResult, currentUpRate);
                    upRate = currentUpRate;
                    return;
                }

                // The final rate averages the top three samples, including the current one.
                upRate = IperfHelper.averageTopThree(upRates, currentUpRate);
                LogUtil.i(TAG, "lan up end result:", upResult, " data:", wifiTestWanEntityModel.getDownBandWidth(), ":",
                        wifiTestWanEntityModel.getUpBandWidth());
                // Result 0 is sent with the last sample. One second later result 1001 is sent with
                // the averaged rate, which sendResult treats as the end of the test.
                sendResult(4, 0, currentUpRate);
                stopLanUpMeasure();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendResult(4, 1001, upRate);
                    }
                }, 1000L);
            }
        });
    }

    /**
     * Maps a phase and result to Message.what: download gives 1 while running (result 0) and 2
     * otherwise; upload gives 3 or 4 in the same way. Anything else keeps its status; for example
     * 16 stays 16.
     */
    public final int mapMessageWhat(int status, int result) {

        if (status == 3) {
            return result == 0 ? 1 : 2;
        }
        if (status == 4) {
            return result == 0 ? 3 : 4;
        }
        return status;
    }

    /**
     * Polls the upload result every second and stops re-posting itself once the status leaves 3.
     */
    public Runnable upTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (!isStatusValid(4)) {
                return;
            }

            queryUpSpeedResult();
            handler.postDelayed(upTimeoutTask, 1000L);
        }
    };

    /**
     * Expects "<number> <unit>". Mbits/sec is kept as it is, Gbits/sec is multiplied by 1000, and
     * any other unit is divided by 1000; for example "850 Kbits/sec" gives 0.85. Bad input gives
     * -1.
     */
    public final float parseRateValue(String rate) {
        float result;
        try {
            String[] realRate = rate.split("\\s");
            if (realRate == null || realRate.length < 2) {
                LogUtil.w(TAG, "rate array is not right");
                return -1;
            }
            if ("Mbits/sec".equals(realRate[1])) {
                result = Float.parseFloat(realRate[0]);
            } else if ("Gbits/sec".equals(realRate[1])) {
                result = Float.parseFloat(realRate[0]) * 1000.0f;
            } else {
                result = Float.parseFloat(realRate[0]) / 1000.0f;
            }
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "updateLanDownData NumberFormatException");
            result = -1;
        }
        return result;
    }

    /**
     * Records one summed download sample per second while the status is 1.
     */
    public Runnable downTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (!isStatusValid(3)) {
                return;
            }

            recordTotalRate();
            handler.postDelayed(downTimeoutTask, 1000L);
        }
    };

    /**
     * True once 15 totals exist or any single port has 15 samples.
     */
    public final boolean isEnoughSamples() {
        int totalSize = totalDownRates.size();
        int quantity = 15;
        return totalSize >= quantity
            || downRates5201.size() >= quantity || downRates5202.size() >= quantity || downRates5203.size() >= quantity;
    }

    /**
     * Argument 3 checks for status 1 (downloading) and argument 4 checks for status 3. Every other
     * argument gives false.
     */
    public final boolean isStatusValid(int currentStatus) {
        if (currentStatus == 3 && statusCode.compareAndSet(1, 1)
            || currentStatus == 4 && statusCode.compareAndSet(3, 3)) {
            return true;
        }
        return false;
    }

    /**
     * Either login outcome retries the same router request with the given retry count; a failure
     * also sets loginFailed.
     */
    public final void loginAndSetStatus(WifiTestWanEntityModel wifiTestWanEntityModel, int retryTimes) {
        LoginManager.login(PrepareForSpeedTestActivity.getGuideLoginEntity() != null
                ? PrepareForSpeedTestActivity.getGuideLoginEntity() : null, new LoginManager.LoginCallback() {
            @Override
            public void loginFail(Entity.EquipmentType type, int errorCode) {
                loginFailed = true;
                setWifiTestStatus(wifiTestWanEntityModel, retryTimes);
            }

            @Override
            public void loginSuccess(Entity.EquipmentType equipmentType, LoginRequestEntityModel loginRequestEntityModel,
                LoginResponseEntityModel loginResponseEntityModel) {
                setWifiTestStatus(wifiTestWanEntityModel, retryTimes);
            }
        });
    }

    /**
     * Called when the router answers 9003. It reports 9003 for the given type, clears both phases'
     * samples, timers and processes, and leaves statusCode unchanged.
     */
    public final void resetMeasure(int speedTestType) {
        sendResult(speedTestType, 9003, -1.0F);
        handler.removeCallbacks(downTimeoutTask);
        downRates5201.clear();
        downRates5202.clear();
        downRates5203.clear();
        totalDownRates.clear();
        downRate = -1.0F;
        closeDownHelpers();

        handler.removeCallbacks(upTimeoutTask);
        retryCount = 0;
        upRates.clear();
        upRate = -1.0F;
        closeUpHelper();
    }

    /**
     * Sends a status to the router. Attempts run with retryTimes 0, 1 and 2; at 3 it gives up. On
     * giving up, a download request stops the download, an upload request reports -1 and stops the
     * upload, and a reset request after the download reports the download rate with result -1.
     */
    public final void setWifiTestStatus(WifiTestWanEntityModel wifiTestWanEntityModel, int retryTimes) {
        int speedTestType = wifiTestWanEntityModel.getSpeedTestType();
        int currentStatusCode = statusCode.get();
        if (retryTimes > 2) {
            if (speedTestType == 3) {
                stopLanDownMeasure();
            }
            if (speedTestType == 4) {
                sendResult(speedTestType, -1, -1.0F);
                stopLanUpMeasure();
            }
            if (speedTestType == -1
                && statusCode.compareAndSet(2, 2)) {
                sendResult(3, -1, downRate);
            }
            return;
        }
        Entity.getIentity().setWifiTestWanStatus(wifiTestWanEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel objectValue) {
                LogUtil.i(TAG, "setWiFiSpeedTestStatus result:",
                        objectValue == null ? "response is null" : objectValue.errorCode, " status:",
                        wifiTestWanEntityModel.getSpeedTestStatus(), " speedTestType:", wifiTestWanEntityModel.getSpeedTestType(),
                        " retryTimes:", retryTimes);
                if (objectValue != null && objectValue.errorCode == 9003) {
                    resetMeasure(speedTestType);
                    return;
                }
                // On 100003 one new login is tried; loginFailed stays set after a failed login, so
                // no login loop can form. The retry count passed is retryTimes + 1.
                if (!loginFailed && objectValue != null
                        && objectValue.errorCode == 100003) {
                    loginAndSetStatus(wifiTestWanEntityModel, retryTimes + 1);
                    return;
                }
                // On success, an upload request starts the iperf client. A reset sent after the
                // download reports the finished rate with result 1, which maps to what 2.
                if (objectValue != null && objectValue.errorCode == 0) {
                    if (speedTestType == 4) {
                        startUpIperf();
                    }
                    if (speedTestType == -1 && statusCode.compareAndSet(2, 2)) {
                        sendResult(3, 1, downRate);
                    }
                    return;
                }
                // Any other reply, including null, is retried with the count raised by one.
                setWifiTestStatus(wifiTestWanEntityModel, retryTimes + 1);
            }
        });
    }

    /**
     * what holds the mapped code, arg1 the raw result, and obj the rate as a boxed Float.
     */
    public final void sendResult(int status, int result, float message) {
        statusCode.get();
        Message msg;
        int speedTestOver = 1001;
        if (status == 16 || status == 4
            && result == speedTestOver) {
            msg = Message.obtain();
            msg.what = mapMessageWhat(status, result);
            msg.arg1 = result;
            msg.obj = message;
            handler.sendMessage(msg);
            return;
        }
        msg = Message.obtain();
        msg.what = mapMessageWhat(status, result);
        msg.arg1 = result;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    /**
     * start lan down Measure
     */
    public void startLanDownMeasure() {
        // A second call while downloading does nothing; otherwise all download state is cleared
        // before the servers start.
        LogUtil.i(TAG, "startLanDownMeasure status:", statusCode.get());
        if (statusCode.compareAndSet(1, 1)) {
            return;
        }
        statusCode.set(1);
        downState.set(0);
        downRates5201.clear();
        downRates5202.clear();
        downRates5203.clear();
        totalDownRates.clear();
        downRate = -1.0F;
        String iperfPath = IperfHelper.getIperfPath(context);
        // The counter is reset before the helpers are created, so every end reported by a helper
        // is part of the count of three.
        synchronized (LOCK) {
            finishedCount = 0;
        }
        // The three servers listen on consecutive ports, and their rates are summed.
        downHelper5201 = createIperfHelper(iperfPath, 5201);
        downHelper5202 = createIperfHelper(iperfPath, 5202);
        downHelper5203 = createIperfHelper(iperfPath, 5203);
    }

    /**
     * The poll task is posted first. iperf then runs as a UDP client to the server on port 5201
     * for 15 s with -b 0, and a ping runs next to it.
     */
    public final void startUpIperf() {
        LogUtil.i(TAG, "startLanUpIperfCommand");
        // 启动计时任务
        handler.post(upTimeoutTask);
        upHelper = new ProcessRunner(25000L, true);
        StringBuffer buffer = new StringBuffer(16).append(IperfHelper.getIperfPath(context))
                .append(" -u -c ").append(serverAddress).append(" -b 0 -p 5201 -t 15");
        upHelper.execute(buffer.toString());
        runPingTest();
    }

    /**
     * Fields are set to null so that repeated stops do nothing.
     */
    public final void closeDownHelpers() {
        if (downHelper5201 != null) {
            downHelper5201.stopCommand();
            downHelper5201 = null;
        }
        if (downHelper5202 != null) {
            downHelper5202.stopCommand();
            downHelper5202 = null;
        }
        if (downHelper5203 != null) {
            downHelper5203.stopCommand();
            downHelper5203 = null;
        }
    }

    /**
     * lan down stop Measure
     */
    public void stopLanDownMeasure() {
        // getAndSet marks the end and checks it in one step, so only the first caller goes on.
        LogUtil.i(TAG, "stopLanDownMeasure status:", statusCode.get());
        if (statusCode.getAndSet(2) == 2) {
            return;
        }
        handler.removeCallbacks(downTimeoutTask);
        // The average must be taken before the lists are cleared below.
        downRate = IperfHelper.averageTopThree(totalDownRates, downRate);
        downRates5201.clear();
        downRates5202.clear();
        downRates5203.clear();
        totalDownRates.clear();

        closeDownHelpers();
        // The router's reply to this reset is what reports the final download rate.
        resetWifiStatus();
    }

    /**
     * Stops the whole test at once, when the user leaves or skips it: both timeouts are dropped and
     * every running iperf command is closed. No status is sent to the router.
     */
    public void stopTest() {
        handler.removeCallbacks(downTimeoutTask);
        handler.removeCallbacks(upTimeoutTask);
        closeDownHelpers();
        closeUpHelper();
    }

    public final void closeUpHelper() {
        if (upHelper != null) {
            upHelper.stopCommand();
            upHelper = null;
        }
    }

    /**
     * lan up stop Measure
     */
    public void stopLanUpMeasure() {
        LogUtil.i(TAG, "stopLanUpMeasure status:", statusCode.get());
        if (statusCode.compareAndSet(4, 4)) {
            return;
        }
        statusCode.set(4);
        handler.removeCallbacks(upTimeoutTask);
        retryCount = 0;
        upRates.clear();
        closeUpHelper();
        resetWifiStatus();
    }

    /**
     * Status 0 with type -1 tells the router the test is over; it starts with a retry count of 0.
     */
    public final void resetWifiStatus() {
        WifiTestWanEntityModel wifiTestWanEntityModel = new WifiTestWanEntityModel();
        wifiTestWanEntityModel.setSpeedTestStatus(0);
        wifiTestWanEntityModel.setSpeedTestType(-1);
        setWifiTestStatus(wifiTestWanEntityModel, 0);
    }

    /**
     * Status 0 means the server started, 1 carries one output line, and 2 means the process ended.
     */
    public final void notifyLanDownResult(ProcessRunner helper, int status, int port, String msg) {
        if (helper == null) {
            LogUtil.w(TAG, "notifyLanDownResult helper is null");
            return;
        }
        // After the download ends, any late event just stops its own server.
        if (statusCode.compareAndSet(2, 2)) {
            LogUtil.w(TAG, "lan down stop by hand");
            helper.stopCommand();
            return;
        }
        if (status == 0) {
            startDownMeasure();
        } else if (status == 1) {
            if (TextUtils.isEmpty(msg)) {
                LogUtil.w(TAG, "message is empty");
                return;
            }
            // An error or a closed connection ends this server and counts toward the three.
            if (msg.contains("error") || msg.contains("closed the connection")) {
                LogUtil.w(TAG, "lan down message error:", IperfHelper.maskIpAddresses(msg));
                finishLanDownMeasure(helper);
                return;
            }
            // An empty result means the line holds no rate and is skipped.
            String rate = VersionStringParser.extractTokenPair(msg);
            if (TextUtils.isEmpty(rate)) {
                LogUtil.w(TAG, "rate format error:", IperfHelper.maskIpAddresses(msg));
                return;
            }
            updateDownRate(port, rate);
        } else if (status == 2) {
            LogUtil.i(TAG, "lan down stop");
            finishLanDownMeasure(helper);
        }
    }

    /**
     * Only the first server start moves downState from 0 to 3. That start posts the sampling task
     * and asks the router to begin a download test towards serverIp.
     */
    public final void startDownMeasure() {
        if (downState.compareAndSet(0, 3)) {
            LogUtil.w(TAG, "lan down request already start");
            handler.post(downTimeoutTask);
            WifiTestWanEntityModel wifiTestWanEntityModel = new WifiTestWanEntityModel();
            wifiTestWanEntityModel.setServerIp(serverIp);
            wifiTestWanEntityModel.setSpeedTestStatus(1);
            wifiTestWanEntityModel.setSpeedTestType(3);
            setWifiTestStatus(wifiTestWanEntityModel, 0);
        }
    }

    /**
     * Sums the newest sample of each port; for example 300.5 + 280 + 310 gives 890.5. A sum of 0,
     * as before any sample arrives, records nothing.
     */
    public final void recordTotalRate() {
        float rateSum = 0.0f;
        // 下载带宽=端口5201、5202、5203最新速率之和
        if (!downRates5201.isEmpty()) {
            rateSum += downRates5201.get(downRates5201.size() - 1);
        }
        if (!downRates5202.isEmpty()) {
            rateSum += downRates5202.get(downRates5202.size() - 1);
        }
        if (!downRates5203.isEmpty()) {
            rateSum += downRates5203.get(downRates5203.size() - 1);
        }
        if (rateSum > 0) {
            totalDownRates.add(rateSum);
            downRate = rateSum;
            sendResult(3, 0, rateSum);
            // Ends the download once enough samples exist.
            if (isEnoughSamples()) {
                stopLanDownMeasure();
            }
        }
    }

    public final void updateDownRate(int port, final String rate) {
        // Appends on the handler's thread, which is also where downTimeoutTask reads the lists.
        handler.post(new Runnable() {
            @Override
            public void run() {
                float result = parseRateValue(rate);
                if (result < 0) {
                    LogUtil.w(TAG, "updateLanDownRate rate is no right ", rate);
                    return;
                }
                if (port == 5201) {
                    downRates5201.add(result);
                } else if (port == 5202) {
                    downRates5202.add(result);
                } else {
                    downRates5203.add(result);
                }
            }
        });
    }
}
