/*
 * Runs the device side of a speaker registration over BLE and reports the outcome to a
 * ControlCallback. Incoming status strings are cut to three-digit state codes. Normal codes
 * advance a chain of timeout messages on a private handler thread. Error codes and expired
 * timeouts both end in handleConfigFail, which reports the code and schedules a stop.
 * RegisterHandler dispatches everything: 0 clears config and callback, 1 retries the speaker-id
 * lookup, 2 passes data to the subclass, 5 ends a rescan and may reconnect, and any other id is a
 * timeout. setupRegister must supply device, config and callback first.
 */
package cafebabe;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceRegisterResult;
import com.huawei.iotplatform.appcommon.deviceadd.ble.api.BleConfigApi;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.SpeakPinEntity;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public abstract class BaseSpeakerRegister {
    public static final String TAG = BaseSpeakerRegister.class.getSimpleName();
    // Messages of this form carry no plain state code
    public static final Pattern STATE_MESSAGE_PATTERN = Pattern.compile("[0-9]*[/-][0-9|E]*[/#]([\\s\\S]*)");
    public boolean mNeedReportLocation;
    public BleConfigInfo mConfigInfo;
    public ControlCallback mCallback;
    public BleDevice2 mBleDevice;
    /**
     * Set to 2 on connect, 1 while reconnecting and 4 when reconnecting is given up;
     * shouldReconnect also accepts 3.
     */
    public int mConnectState = 0;
    public boolean mAutoRetry = true;
    public int mMode = 0;
    public AddDeviceInfo mDeviceInfo = null;
    /**
     * Counts reconnect attempts over the object's life; this class never resets it, so
     * shouldReconnect allows at most five.
     */
    public AtomicInteger mReconnectCount = new AtomicInteger();
    public BleScanCallback2 mScanCallback = null;
    public RegisterHandler mHandler = null;
    public boolean mIsRegisterStarted = false;
    /**
     * Speaker-id lookup retries made so far; it returns to 0 when a lookup succeeds or the retries
     * run out.
     */
    public int mRetryTimes = 0;

    public void onSecureConnectResult(int error) {
        Log.info(true, TAG, "onSecureConnectProcess resultCode is ", Integer.valueOf(error));
    }

    public void onDataProcess(byte[] data) {
        // Null and empty payloads are dropped before encoding.
        if (data == null || data.length <= 0) {
            return;
        }
        Log.info(true, TAG, "onDataProcess values length: ", Integer.valueOf(data.length));
        // Flag 0 is Base64.DEFAULT, so the text carries line breaks every 76 output characters and
        // a trailing newline.
        dispatchData(Base64.encodeToString(data, 0));
    }

    public void onStateCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        String stateCode = parseStateCode(code);
        Log.info(true, TAG, "stateCode ", stateCode);
        // parseStateCode returns empty for slash or hash formatted messages and for non-numeric
        // prefixes, so those messages end here.
        if (TextUtils.isEmpty(stateCode)) {
            return;
        }
        // Codes outside the normal list, including unlisted ones such as "101", take the error
        // path and stop the registration.
        if (isNormalStateCode(stateCode)) {
            handleNormalStateCode(stateCode);
        } else {
            handleErrorStateCode(stateCode);
        }
    }

    public abstract void onRegisterData(String data);

    public void resetState() {
        this.mConfigInfo = null;
        this.mCallback = null;
    }

    /**
     * Data reaches the caller only when the callback is a DeviceAddCallbackAdapter2; any other
     * callback, or none, drops it silently.
     */
    public final void dispatchData(String data) {
        if (this.mCallback instanceof DeviceAddCallbackAdapter2) {
            Log.info(true, TAG, "onData callback");
            ((DeviceAddCallbackAdapter2) this.mCallback).onData(data);
        }
    }

    /**
     * Returns the first three characters when they parse as an int, else empty. Example: "102
     * done" gives "102"; "12/E#text" matches STATE_MESSAGE_PATTERN and gives ""; "ab1" fails
     * parseInt and gives "". Because parseInt accepts a sign, "-12x" yields "-12".
     */
    public static String parseStateCode(String message) {
        if (TextUtils.isEmpty(message)) {
            return "";
        }
        if (message.length() < 3) {
            return "";
        }
        if (STATE_MESSAGE_PATTERN.matcher(message).matches()) {
            return "";
        }
        try {
            Integer.parseInt(message.substring(0, 3));
            return message.substring(0, 3);
        } catch (NumberFormatException unused) {
            Log.error(true, TAG, "parseStateCode failed ,this not right status code");
            return "";
        }
    }

    public static boolean isNormalStateCode(String stateCode) {
        if (TextUtils.isEmpty(stateCode)) {
            return false;
        }
        // 104, 106 and 500 count as normal but arm or cancel no timeout in handleNormalStateCode.
        switch (stateCode) {
            case "100":
            case "103":
            case "104":
            case "105":
            case "106":
            case "200":
            case "300":
            case "500":
                return true;
            default:
                return false;
        }
    }

    // Each stage clears the timeout of the previous one and arms the next
    public void handleNormalStateCode(String stateCode) {
        if (TextUtils.isEmpty(stateCode)) {
            return;
        }
        // Traced chain: 103 drops 1009 and arms 1006 for 70 s; 100 swaps 1006 for 1007 at 93 s;
        // 105 re-arms 1007 at 190 s, replacing any pending one because sendDelayedMessage removes
        // it first; 200 swaps 1007 for 1008 at 65 s; 300 clears 1008. A timer left to fire becomes
        // an error code through handleTimeoutMessage.
        switch (stateCode) {
            case "100":
                cancelTimeoutMessage(1006);
                sendDelayedMessage(1007, 93000);
                break;
            case "103":
                cancelTimeoutMessage(1009);
                sendDelayedMessage(1006, 70000);
                break;
            case "105":
                sendDelayedMessage(1007, 190000);
                break;
            case "200":
                cancelTimeoutMessage(1007);
                sendDelayedMessage(1008, 65000);
                break;
            case "300":
                cancelTimeoutMessage(1008);
                break;
            default:
                break;
        }
        try {
            // Every normal code is also passed on through onFailure as its integer, so "200" calls
            // onFailure(200); the catch covers input parseInt cannot read.
            ControlCallback callback = this.mCallback;
            if (callback != null) {
                callback.onFailure(Integer.parseInt(stateCode));
            }
        } catch (NumberFormatException unused) {
            Log.error(true, TAG, "parse number format exception.");
        }
    }

    private void reportLocationInfo() {
        // mNeedReportLocation comes from setupRegister and is true only when the config's URL is
        // non-empty.
        if (!this.mNeedReportLocation) {
            Log.info(true, TAG, "not to report.");
        } else {
            BleConfigApi.reportLocationInfoToCloud(new LocationReportListener(this));
        }
    }

    public void connectDevice(AddDeviceInfo addDeviceInfo, BaseCallback<String> baseCallback) {
        Log.debug(true, TAG, "connect device");
    }

    public void checkSpeakerDeviceId(final String deviceIdForIot, String speakerDeviceId) {
        // With a speaker id already known, location is reported at once; otherwise the id is
        // looked up and the answer goes to retryGetSpeakerDeviceId.
        if (TextUtils.isEmpty(deviceIdForIot)) {
            Log.warn(true, TAG, "iot deviceId is empty");
        } else if (!TextUtils.isEmpty(speakerDeviceId)) {
            reportLocationInfo();
        } else {
            BleConfigApi.getSpeakerDeviceId(deviceIdForIot,
                    result -> retryGetSpeakerDeviceId(deviceIdForIot, result));
        }
    }

    /**
     * An empty result is retried as message 1 after 5 s while mRetryTimes is 0 to 4, giving five
     * retries; the sixth empty result falls through and resets the count. Message 1 calls
     * checkSpeakerDeviceId with a null speaker id, which starts a new lookup.
     */
    public final void retryGetSpeakerDeviceId(String deviceIdForIot, String speakerDeviceId) {
        if (TextUtils.isEmpty(speakerDeviceId)) {
            String tag = TAG;
            Log.info(true, tag, "getSpeakerDeviceId retry count:", Integer.valueOf(this.mRetryTimes));
            if (this.mRetryTimes <= 4) {
                Message obtain = Message.obtain();
                obtain.what = 1;
                obtain.obj = deviceIdForIot;
                this.mHandler.sendMessageDelayed(obtain, 5000L);
                this.mRetryTimes++;
                return;
            }
        } else {
            reportLocationInfo();
        }
        // Reached after a success or after the last retry, so the next lookup sequence starts
        // counting from zero.
        this.mRetryTimes = 0;
    }

    public void setConnected(boolean connected) {
        // A drop while the state is 1 or 3 and under the reconnect limit starts a rescan;
        // otherwise the state becomes 4.
        if (connected) {
            this.mConnectState = 2;
        } else if (shouldReconnect()) {
            reconnectDevice();
        } else {
            this.mConnectState = 4;
        }
    }

    public void sendDelayedMessage(int what, int delayMillis) {
        RegisterHandler registerHandler = this.mHandler;
        if (registerHandler != null) {
            // Removing first keeps one pending message per id, so re-arming a timeout restarts its
            // countdown instead of adding a second message.
            registerHandler.removeMessages(what);
            this.mHandler.sendEmptyMessageDelayed(what, delayMillis);
        }
    }

    public void cancelTimeoutMessage(int what) {
        RegisterHandler registerHandler = this.mHandler;
        if (registerHandler != null) {
            registerHandler.removeMessages(what);
        }
    }

    public final void stopRescan() {
        Log.info(true, TAG, "stop re-scan.");
        BleScanHelper.stopScan(this.mScanCallback);
    }

    public final boolean shouldReconnect() {
        int connectState = this.mConnectState;
        // The counter grows only when the state check passes, because && short-circuits; the first
        // five such calls return true and the sixth returns false.
        return (connectState == 3 || connectState == 1) && this.mReconnectCount.incrementAndGet() <= 5;
    }

    private void stopAndReconnect() {
        // Message 5 lands here 8 s after a rescan began; the scan is ended whether or not the
        // device was seen, and another attempt follows only while the limit allows.
        stopRescan();
        if (shouldReconnect()) {
            reconnectDevice();
        }
    }

    public void reconnectDevice() {
        String tag = TAG;
        Log.info(true, tag, "device disconnected, reconnect count: ", Integer.valueOf(this.mReconnectCount.get()));
        // The state becomes 1 even without a known device, so a later disconnect still qualifies
        // for shouldReconnect; with no device, no scan or message 5 is scheduled.
        this.mConnectState = 1;
        if (this.mBleDevice != null) {
            Log.info(true, tag, "device disconnected, scan before reconnect.");
            // Kept in mScanCallback so stopRescan stops this same scan.
            this.mScanCallback = new BleScanCallback2(this.mBleDevice.getAddress());
            BleScanHelper.startScan(this.mScanCallback);
            RegisterHandler registerHandler = this.mHandler;
            if (registerHandler != null) {
                // Message 5 fires after 8 s and calls stopAndReconnect, bounding each rescan.
                registerHandler.removeMessages(5);
                this.mHandler.sendEmptyMessageDelayed(5, 8000L);
            }
        }
    }

    public void handleConfigFail(String code) {
        Log.warn(true, TAG, "handleConfigFail code: ", code);
        try {
            ControlCallback callback = this.mCallback;
            if (callback != null) {
                // The code goes to onFailure as an int and to onProgress as the original string; a
                // non-numeric code skips both, yet the stop is still scheduled.
                callback.onFailure(Integer.parseInt(code));
                this.mCallback.onProgress(code);
            }
        } catch (NumberFormatException unused) {
            Log.error(true, TAG, "parse result code cause exception");
        }
        scheduleStop();
    }

    public void handleErrorStateCode(String stateCode) {
        if (TextUtils.isEmpty(stateCode)) {
            return;
        }
        Log.warn(true, TAG, "handle device error state code: ", stateCode);
        handleConfigFail(stateCode);
    }

    // Maps a timeout message id to the error state code it reports
    public final void handleTimeoutMessage(int what) {
        Log.info(true, TAG, "handle timeout msg: ", Integer.valueOf(what));
        String code;
        // Unlisted ids map to "", which handleErrorStateCode ignores; a listed id such as 1007
        // becomes "117" and ends in handleConfigFail.
        switch (what) {
            case 1006:
                code = "116";
                break;
            case 1007:
                code = "117";
                break;
            case 1008:
                code = "118";
                break;
            case 1009:
                code = "808";
                break;
            case 1010:
                code = "812";
                break;
            case 1014:
                code = "304";
                break;
            case 1015:
                code = "811";
                break;
            default:
                code = "";
                break;
        }
        handleErrorStateCode(code);
    }

    public void reportRegisterSuccess() {
        AddDeviceInfo deviceInfo = this.mDeviceInfo;
        // Success is reported only when both the device info and the callback are set, and only
        // then is the stop scheduled.
        if (deviceInfo != null) {
            ControlCallback callback = this.mCallback;
            if (callback != null) {
                callback.onSuccess(buildRegisterResult(deviceInfo));
                scheduleStop();
            }
        }
    }

    public DeviceRegisterResult buildRegisterResult(AddDeviceInfo addDeviceInfo) {
        DeviceRegisterResult deviceRegisterResult = new DeviceRegisterResult();
        // Only the device id is filled; a null info yields an empty id.
        deviceRegisterResult.setDeviceId(addDeviceInfo != null ? addDeviceInfo.getDeviceId() : "");
        return deviceRegisterResult;
    }

    public void scheduleStop() {
        stopRegisterDelayed(500L);
    }

    public void stopRegisterDelayed(long delayMillis) {
        Log.info(true, TAG, "stopSpeakerBleDeviceRegister, delay = ", Long.valueOf(delayMillis));
        RegisterHandler registerHandler = this.mHandler;
        if (registerHandler != null) {
            // A pending message 1 (speaker-id retry) keeps the whole queue, so the lookup and any
            // timeouts continue; otherwise a pending rescan is stopped and every queued message is
            // dropped. Either way message 0 then clears config and callback after the delay.
            if (!registerHandler.hasMessages(1)) {
                if (registerHandler.hasMessages(5)) {
                    stopRescan();
                }
                this.mHandler.removeCallbacksAndMessages(null);
            }
            this.mHandler.sendEmptyMessageDelayed(0, delayMillis);
        }
    }

    public void stopRegisterDirectly() {
        Log.info(true, TAG, "stopDeviceRegisterDirectly");
        RegisterHandler registerHandler = this.mHandler;
        if (registerHandler != null) {
            // Unlike stopRegisterDelayed there is no retry exception and no delay: the queue is
            // always cleared and message 0 is posted at once.
            if (registerHandler.hasMessages(5)) {
                stopRescan();
            }
            registerHandler.removeCallbacksAndMessages(null);
            this.mHandler.sendEmptyMessage(0);
        }
    }

    public void setupRegister(AddDeviceInfo deviceInfo, BleConfigInfo configInfo, ControlCallback listener) {
        // All three inputs are required; any null leaves the earlier state unchanged.
        if (deviceInfo == null || configInfo == null || listener == null) {
            Log.warn(true, TAG, "inputs is null.");
            return;
        }
        this.mDeviceInfo = deviceInfo;
        this.mConfigInfo = configInfo;
        this.mNeedReportLocation = !TextUtils.isEmpty(configInfo.getBaiduUrl());
        this.mCallback = listener;
    }

    public BaseSpeakerRegister() {
        this(0);
    }

    public BaseSpeakerRegister(int mode) {
        // The field is still null whenever the constructor runs, so each instance starts its own
        // handler thread, which carries all timeout, retry and reset messages.
        if (this.mHandler == null) {
            HandlerThread handlerThread = new HandlerThread(TAG);
            handlerThread.start();
            this.mHandler = new RegisterHandler(this, handlerThread.getLooper());
            BleConfigApi.init(AppContextHolder4.getAppContext());
        }
        this.mMode = mode;
    }

    public void sendNotifySpeak(SpeakPinEntity speakPinEntity, BaseCallback<String> baseCallback) {
        Log.debug(true, TAG, "sendNotifySpeak");
    }

    public void sendSpeakerMessage(String msg, BaseCallback<String> baseCallback) {
        Log.debug(true, TAG, "send speaker msg");
    }

    public static class RegisterHandler extends WeakRefHandler<BaseSpeakerRegister> {
        public RegisterHandler(BaseSpeakerRegister object, Looper looper) {
            super(object, looper);
        }

        @Override
        public void onOwnerMessage(BaseSpeakerRegister register, Message msg) {
            // The register can arrive null, in which case the message is only logged.
            if (register == null || msg == null) {
                Log.warn(true, BaseSpeakerRegister.TAG, "object or msg is null");
                return;
            }
            int what = msg.what;
            if (what != 0) {
                if (what == 1) {
                    Object obj = msg.obj;
                    if (obj instanceof String) {
                        register.checkSpeakerDeviceId((String) obj, null);
                    }
                } else if (what == 2) {
                    // Scanning stops before the data reaches the subclass; non-string payloads are
                    // ignored.
                    register.stopRescan();
                    Object obj2 = msg.obj;
                    if (obj2 instanceof String) {
                        register.onRegisterData((String) obj2);
                    }
                } else if (what == 5) {
                    register.stopAndReconnect();
                } else {
                    register.handleTimeoutMessage(msg.what);
                }
            } else {
                register.resetState();
            }
        }
    }

    /**
     * Rescan callback: results that AddDeviceUtil accepts as speaker devices are converted using
     * the help entities cached at construction and handed to ScanDiscoveryListener.
     */
    public class BleScanCallback2 extends ScanCallback {
        public boolean found = false;
        public List<MainHelpEntity> mainHelpEntities = MainHelpCache2.getBleDevices();
        public ScanCallback2 discoveryListener = new ScanDiscoveryListener(this);
        public String address;

        public BleScanCallback2(String address) {
            this.address = address;
        }

        public BaseSpeakerRegister getRegister() {
            return BaseSpeakerRegister.this;
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // Results that are not speaker devices are dropped before conversion.
            if (!AddDeviceUtil.isSpeakerBleDevice(result, null)) {
                return;
            }
            this.discoveryListener.onDeviceDiscovered(AddDeviceUtil.handScanResult(result, this.mainHelpEntities));
        }
    }
}
