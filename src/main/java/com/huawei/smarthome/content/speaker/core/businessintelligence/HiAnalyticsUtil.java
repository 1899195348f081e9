/*
 * Sends analytics events to the HiAnalytics SDK on a dedicated background thread.
 * createBiSdkConfig builds the SDK configuration, with IMEI and Android ID collection off and a
 * collect URL read from DomainConfig, and stores the context that the handler needs later.
 * getInstance lazily creates one shared instance, which starts a "HiAnalytics" HandlerThread.
 * reportEvent turns a JSONObject into a string, and onEvent checks the report switch and posts a
 * message to that thread. The handler thread then forwards the event type and message to
 * HiAnalytics.onEvent. Any event posted before createBiSdkConfig has stored a context is dropped
 * without notice.
 */
package com.huawei.smarthome.content.speaker.core.businessintelligence;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import cafebabe.CollectorUtils;

import com.huawei.hianalytics.v2.HiAnalytics;
import com.huawei.hianalytics.v2.HiAnalyticsConf;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.content.speaker.core.mqtt.StaticHandler;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.security.SecureRandomUtil;

import java.util.Random;

import org.json.JSONObject;

/**
 * HiAnalytics util
 *
 */
public class HiAnalyticsUtil {
    private static final String TAG = HiAnalyticsUtil.class.getSimpleName();
    private static final String PORT = ":6447/";
    private static final String TAG_BI_EVENT_TYPE = "eventtype";
    private static final String TAG_BI_EVENT_MSG = "eventmsg";
    private static final int MSG_BI_ON_EVENT = 3;
    /**
     * Initial capacity only. The builder grows as needed to hold the 32 characters that
     * getUniqueId appends.
     */
    private static final int BUFFER_CAPACITY = 16;
    private static final int RANDOM_MAX = 32;
    private static final int NUMBER_MAX = 10;
    /**
     * 36 is the 10 digits plus the 26 lowercase letters. In getUniqueId, a draw below 10 out of 36
     * picks a digit, so each character is a digit about 10 times in 36.
     */
    private static final int NUMBER_LIMIT = 36;
    private static final int FIGURE_LIMIT = 26;

    /**
     * Added to a value in 0..25 and cast to char, this maps 0 to 'a' and 25 to 'z'.
     */
    private static final int CHANGE_CHAR = 97;

    /**
     * Guards creation of the single instance and also serializes each SDK call in onBiEvent on the
     * handler thread.
     */
    private static final Object LOCK = new Object();

    /**
     * Set by createBiSdkConfig and read on the handler thread. While it is null, handleMessage
     * discards every message.
     */
    private static Context mContext;

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile HiAnalyticsUtil sInstance;

    private Handler mHandler = null;
    private String uniqueId = "";

    private HiAnalyticsUtil() {
        HandlerThread handlerThread = new HandlerThread("HiAnalytics");
        // The thread must be started before getLooper. getLooper waits until the thread's looper
        // exists, so the handler is bound to a live queue.
        handlerThread.start();
        uniqueId = getUniqueId();
        mHandler = new HiAnalyticsHandler(this, handlerThread.getLooper());
    }

    /**
     * createBISDKConfig
     *
     * @param context context arg
     */
    public static void createBiSdkConfig(@NonNull Context context) {
        // The builder is configured before the context is stored, and create() at the end applies
        // the configuration. The logged init flag shows the SDK state before this call.
        HiAnalyticsConf.Builder builder = initBiSdkConfig(context);
        mContext = context;
        Log.info(TAG, "createBiSdKConfig:" + HiAnalytics.getInitFlag());
        builder.create();
    }

    /**
     * get instance of HiAnalyticsUtil
     *
     * @return HiAnalyticsUtil
     */
    public static HiAnalyticsUtil getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new HiAnalyticsUtil();
                    Log.info(TAG, "HiAnalyticsUtil");
                }
            }
        }
        return sInstance;
    }

    /**
     * initBISDKConfig
     *
     * @param context context arg
     */
    private static HiAnalyticsConf.Builder initBiSdkConfig(Context context) {
        Log.info(TAG, "initBISDKConfig");
        HiAnalyticsConf.Builder builder = new HiAnalyticsConf.Builder(context);
        builder.setEnableImei(false).setEnableAndroidID(false);
        // Index 0 takes the collect URL from the domain property. If the property is missing,
        // whatever DomainConfig returns is passed through unchanged.
        builder.setCollectURL(0, DomainConfig.getInstance().getProperty("domain_ailife_bi_cn_sunsets"));
        return builder;
    }

    /**
     * When the smart-home-level switch is in use, the decision comes from CollectorUtils.
     * Otherwise it comes from BiSwitchUtil's own report switch.
     */
    private boolean isReportSwitch() {
        if (BiSwitchUtil.isUserSmartHomeSwitch()) {
            return CollectorUtils.isReportSwitchOn();
        } else {
            return BiSwitchUtil.isReportSwitch();
        }
    }

    /**
     * onEvent
     *
     * @param eventType eventType arg
     * @param eventMsg  eventMsg arg
     */
    private void onEvent(String eventType, String eventMsg) {
        if (eventType == null || eventMsg == null) {
            Log.debug(TAG, "onEvent: args is null");
            return;
        }

        // With reporting turned off, the event is dropped before anything is queued.
        if (!isReportSwitch()) {
            return;
        }

        if (mHandler == null) {
            Log.debug(TAG, "onEvent mHandler is null");
            return;
        }

        // obtainMessage reuses a pooled Message. getData creates its bundle when needed, so the
        // type and payload travel with the message to the handler thread.
        Message msgBi = mHandler.obtainMessage(MSG_BI_ON_EVENT);
        BaseBundle data = msgBi.getData();
        if (data != null) {
            data.putString(TAG_BI_EVENT_TYPE, eventType);
            data.putString(TAG_BI_EVENT_MSG, eventMsg);
        }
        mHandler.sendMessage(msgBi);
    }

    /**
     * get unique Id
     *
     * @return the unique id
     */
    public String getUniqueId() {
        // Builds 32 random characters from digits and lowercase letters. Each step makes one draw
        // to choose the kind and a second draw to choose the value. For example, a first draw of
        // 50 gives 50 % 36 = 14, which is 10 or more, so a letter is chosen. A second draw of 30
        // then gives 30 % 26 = 4, and 4 + 97 gives 'e'.
        StringBuilder sb = new StringBuilder(BUFFER_CAPACITY);
        Random ran = SecureRandomUtil.getSecureRandom();
        for (int i = 0; i < RANDOM_MAX; i++) {
            if (ran.nextInt(Integer.MAX_VALUE) % NUMBER_LIMIT < NUMBER_MAX) {
                sb.append(String.valueOf(ran.nextInt(Integer.MAX_VALUE) % NUMBER_MAX));
            } else {
                sb.append((char) (ran.nextInt(Integer.MAX_VALUE) % FIGURE_LIMIT + CHANGE_CHAR));
            }
        }
        return sb.toString();
    }

    /**
     * BI REPORT
     *
     * @param jsonObject event data
     * @param eventType  eventType arg
     */
    public void reportEvent(JSONObject jsonObject, String eventType) {
        // A null payload or type is ignored without logging. The JSON is turned into a string
        // here, on the caller's thread.
        if (jsonObject == null || eventType == null) {
            return;
        }
        onEvent(eventType, jsonObject.toString());
    }

    /**
     * Runs on the HiAnalytics thread's looper, so every SDK call happens off the caller's thread,
     * in the order the events were posted.
     */
    public static class HiAnalyticsHandler extends StaticHandler<HiAnalyticsUtil> {
        public HiAnalyticsHandler(HiAnalyticsUtil ref, Looper looper) {
            super(ref, looper);
        }

        @Override
        public void handleMessage(HiAnalyticsUtil hiAnalyticsUtil, Message msg) {
            if (msg == null) {
                return;
            }

            // A null context means createBiSdkConfig has not run yet, and the event is lost rather
            // than kept.
            if (mContext == null) {
                return;
            }
            if (msg.what == MSG_BI_ON_EVENT) {
                onBiEvent(msg);
            }
        }

        private void onBiEvent(Message msg) {
            synchronized (LOCK) {
                Log.debug(TAG, "BI report onEvent");
                BaseBundle bundleData = msg.getData();
                if (bundleData != null) {
                    String eventType = bundleData.getString(TAG_BI_EVENT_TYPE);
                    String eventMsg = bundleData.getString(TAG_BI_EVENT_MSG);
                    // The event is skipped only when both values are missing. If just one is
                    // missing, it is still forwarded.
                    if (eventType == null && eventMsg == null) {
                        return;
                    }
                    HiAnalytics.onEvent(mContext, eventType, eventMsg);
                }
            }
        }
    }
}
