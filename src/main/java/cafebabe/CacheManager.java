/*
 * Runs one BLE exchange with a device after a local feedback broadcast. FeedbackReceiver picks the
 * parameter key. parseIntent then reads the product, device id and value from the intent and
 * connects through BleSessionManager2. The connection's onStateChanged calls sendReport, which on
 * code 0 sends a JSON command holding the key and value. bleCallback then handles the reply,
 * retries or disconnects. paramKey, paramValue, devId and bleCommand are fields of the single
 * instance, each set by one step for a later one, and the static helpers at the end let the inner
 * classes reach them.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.commoversea.R;

public class CacheManager {
    public static final String TAG = "nz8";
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile CacheManager instance;
    public static final Object LOCK = new Object();
    public String paramValue;
    public String paramKey;
    public BleRequest2 bleCommand;
    public String devId;
    public FeedbackReceiver feedbackReceiver;
    /**
     * Reply handler for the request built in sendReport: code 0 goes to handleBleResult, 2
     * disconnects, 26 and 27 call restartSpeke for devId, and any other code except -1 resends the
     * stored bleCommand with this same callback.
     */
    public ResultCallback18 bleCallback = new ResultCallback18() {
        @Override
        public void onResult(int reult, String key, String result) {
            LogUtil4.infoWithFile(true, getTag(), "mBleCmdSendCallback responseCode = ", Integer.valueOf(reult));
            switch (reult) {
                case -1:
                    LogUtil4.warnWithFile(true, getTag(), "json data format is error");
                    break;
                case 0:
                    forwardResult(CacheManager.this, reult, key, result);
                    break;
                case 2:
                    LogUtil4.infoWithFile(true, getTag(), "STS_ERROR_WHEN_NET_CONFIG_CODE");
                    BleSessionManager2.getInstance().disconnect();
                    break;
                case 26:
                case 27:
                    // Skipped when parseIntent never stored a device id; either way this case
                    // returns before the delayed disconnect below.
                    if (!TextUtils.isEmpty(getDevId(CacheManager.this))) {
                        BleSessionManager2.getInstance().restartSpeke(getDevId(CacheManager.this));
                    }
                    return;
                default:
                    BleSessionManager2.getInstance().sendRequest(getBleCommand(CacheManager.this), getBleCallback(CacheManager.this));
                    break;
            }
            // Every case except 26 and 27 reaches this point, so the calling thread blocks for two
            // seconds and then disconnects, even after the retry sent by the default case and
            // after case 2 has already disconnected.
            try {
                Thread.sleep(2000);
                BleSessionManager2.getInstance().disconnect();
            } catch (InterruptedException e) {
                LogUtil4.errorWithFile(true, getTag(), "thread sleep error.");
            }
        }
    };

    public class FeedbackReceiver extends BroadcastReceiver {
        public FeedbackReceiver() {
        }

        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            if (intent != null && context != null) {
                SafeIntent safeIntent = new SafeIntent(intent);
                String action = safeIntent.getAction();
                // Only the feedback action sets paramKey to betaDtsNo; any other non-empty action
                // is still forwarded with whatever key is already stored.
                if (!TextUtils.isEmpty(action)) {
                    if (TextUtils.equals(action, "smarthome.betaclub.feedback")) {
                        setParamKey(CacheManager.this, "betaDtsNo");
                    } else {
                        LogUtil4.infoWithFile(true, getTag(), "other action");
                    }
                    CacheManager cacheManager = CacheManager.this;
                    forwardIntent(cacheManager, safeIntent, getParamKey(cacheManager));
                }
            }
        }
    }

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * unregisterFeedbackReceiver removes the receiver stored by the latest call to this method.
     */
    public void registerFeedbackReceiver() {
        LogUtil4.infoWithFile(true, TAG, "registerCrowdReceiver");
        this.feedbackReceiver = new FeedbackReceiver();
        IntentFilter crowdIntentFilter = new IntentFilter();
        crowdIntentFilter.addAction("smarthome.betaclub.feedback");
        LocalBroadcastManager.getInstance(AppGlobals.getAppContext()).registerReceiver(this.feedbackReceiver, crowdIntentFilter);
    }

    public void unregisterFeedbackReceiver() {
        LogUtil4.infoWithFile(true, TAG, "deregisterCrowdReceiver");
        LocalBroadcastManager.getInstance(AppGlobals.getAppContext()).unregisterReceiver(this.feedbackReceiver);
    }

    public final void parseIntent(SafeIntent safeIntent, String paramKey2) {
        String prodId = safeIntent.getStringExtra("prodId");
        // Nothing happens unless a key was chosen and prodId is in PHOENIX_OVERSEA_BT_LIST.
        // paramValue is stored even when it is empty, but the connection starts only for a
        // non-empty value.
        if (!TextUtils.isEmpty(paramKey2) && ProdIdConstants.PHOENIX_OVERSEA_BT_LIST.contains(prodId)) {
            String paramValue2 = safeIntent.getStringExtra(paramKey2);
            this.paramValue = paramValue2;
            if (!TextUtils.isEmpty(paramValue2)) {
                DeviceInfoEntity deviceInfo = new DeviceInfoEntity();
                deviceInfo.setProductId(prodId);
                String deviceId = safeIntent.getStringExtra("devId");
                if (!TextUtils.isEmpty(deviceId)) {
                    deviceInfo.setMac(deviceId);
                } else {
                    LogUtil4.warnWithFile(true, TAG, "deviceId is empty.");
                }
                String deviceId2 = safeIntent.getStringExtra("devId");
                // devId is kept on the instance because bleCallback later restarts the exchange
                // with it for codes 26 and 27.
                this.devId = deviceId2;
                if (!TextUtils.isEmpty(deviceId2)) {
                    deviceInfo.setMac(this.devId);
                } else {
                    LogUtil4.warnWithFile(true, TAG, "deviceId is empty.");
                }
                deviceInfo.setDeviceType(safeIntent.getStringExtra("devType"));
                connectDevice(deviceInfo);
            }
        }
    }

    /**
     * Receives the connection state from connectDevice: 0 sends the report, 2 disconnects, and
     * other codes are ignored.
     */
    public final void sendReport(int statusCode) {
        if (statusCode == 0) {
            JSONObject command = new JSONObject();
            if (!TextUtils.isEmpty(this.paramKey) && !TextUtils.isEmpty(this.paramValue)) {
                // The rename is written back into paramKey, so it lasts until the receiver sets
                // betaDtsNo again.
                if (TextUtils.equals(this.paramKey, "betaDtsNo")) {
                    this.paramKey = "logreport";
                }
                command.put(this.paramKey, this.paramValue);
                // Stored so that the default case of bleCallback can resend the same request.
                this.bleCommand = new BleRequest2("smartspeaker", command.toJSONString(), (byte) 0, (byte) 2);
                BleSessionManager2.getInstance().sendRequest(this.bleCommand, this.bleCallback);
            }
        }
        if (statusCode == 2) {
            BleSessionManager2.getInstance().disconnect();
        }
    }

    public final void connectDevice(DeviceInfoEntity deviceInfoEntity) {
        // onStateChanged passes each state code to sendReport, onDisconnected closes the session,
        // and onDeviceResult only logs.
        BleSessionManager2.getInstance().connect(deviceInfoEntity, new BleCallback3() {
            @Override
            public void onDisconnected() {
                LogUtil4.infoWithFile(true, getTag(), "onReceiveNotifyCloseConnect");
                BleSessionManager2.getInstance().disconnect();
            }

            @Override
            public void onInitBle(boolean isFirstStart) {
            }

            @Override
            public void onStateChanged(int errorCode) {
                LogUtil4.infoWithFile(true, getTag(), "connectPhoenix errorCode = ", Integer.valueOf(errorCode));
                reportStatus(CacheManager.this, errorCode);
            }

            @Override
            public void onDeviceResult(int result, String key, String response) {
                LogUtil4.infoWithFile(true, getTag(), "onBleDeviceDataChanged responseCode = ", Integer.valueOf(result));
            }
        });
    }

    public final void handleBleResult(int responseCode, String key, String json) {
        if (responseCode == 2) {
            LogUtil4.infoWithFile(true, TAG, "current is net config status, sts contorl error");
            BleSessionManager2.getInstance().disconnect();
        } else if (key != null && json != null) {
            JSONObject jsonObject = null;
            try {
                // A parse failure is only logged; jsonObject stays null and the method returns
                // without a toast.
                jsonObject = JSON.parseObject(json);
            } catch (JSONException | NumberFormatException unused) {
                LogUtil4.errorWithFile(true, TAG, "can not cast to JSONObject.");
            }
            if (jsonObject != null) {
                new Intent().putExtra(key, jsonObject.toJSONString());
                // The submit toast appears only for the smartspeaker key with an errcode of 0 or
                // -111; a reply without errcode shows nothing.
                if (TextUtils.equals(key, "smartspeaker") && jsonObject.containsKey("errcode")) {
                    int errorCode = JsonUtils.getIntOrDefault(jsonObject, "errcode", -1);
                    LogUtil4.infoWithFile(true, TAG, "errorCode = ", Integer.valueOf(errorCode));
                    if (errorCode == 0 || errorCode == -111) {
                        ToastUtil.showToastById(R.string.speaker_log_submit);
                    }
                }
            }
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * These static helpers give the inner callback and receiver classes access to this instance's
     * methods and fields.
     */
    public static void forwardIntent(CacheManager manager, SafeIntent intent, String feedbackParam) {
        manager.parseIntent(intent, feedbackParam);
    }

    public static void forwardResult(CacheManager manager, int result, String key, String json) {
        manager.handleBleResult(result, key, json);
    }

    public static void reportStatus(CacheManager manager, int errorCode) {
        manager.sendReport(errorCode);
    }

    public static String getParamKey(CacheManager manager) {
        return manager.paramKey;
    }

    public static String setParamKey(CacheManager manager, String paramKey2) {
        manager.paramKey = paramKey2;
        return paramKey2;
    }

    public static BleRequest2 getBleCommand(CacheManager manager) {
        return manager.bleCommand;
    }

    public static String getDevId(CacheManager manager) {
        return manager.devId;
    }

    public static ResultCallback18 getBleCallback(CacheManager manager) {
        return manager.bleCallback;
    }
}
