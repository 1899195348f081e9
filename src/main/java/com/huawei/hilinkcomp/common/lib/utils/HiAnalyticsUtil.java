/*
 * Queues analytics calls for the HiAnalytics SDK onto one background HandlerThread owned by a
 * lazily created singleton. onResume, onPause and onEvent first record local timing. They post a
 * message only when the user has agreed in the Chinese area and reporting is enabled.
 * HiAnalyticsHandler replays each message against the SDK while holding the same lock that guards
 * singleton creation. Page-stay time is summed across resume/pause pairs in internal storage and
 * reset to zero when a "key_app_activetime" event is reported.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hianalytics.v2.HiAnalytics;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.util.LinkedHashMap;

/**
 * 数据分析工具类
 */

public class HiAnalyticsUtil {

    /**
     * 中国工程模单独采集APP活跃度时间常量
     */
    private static final String APP_ACTIVE_TIME = "app_active_time";

    /**
     * 数据分析上报区域
     */
    public enum LocationType {
        CN, EUR, APAC
    }

    private static final String TAG = HiAnalyticsUtil.class.getSimpleName();

    private static final String TAG_BI_EVENT_TYPE = "eventtype";

    private static final String TAG_BI_EVENT_MSG = "eventmsg";

    /**
     * Zero-length array used only as a monitor: it guards singleton creation and every SDK call
     * made on the handler thread.
     */
    private static final byte[] LOCK_INSTANCES = new byte[0];

    private static final String BI_REPORT_URL_PORT = ":6447/";

    /**
     * Message codes read by HiAnalyticsHandler; MSG_BI_ON_EVENT is the only one still handled when
     * no Context can be found.
     */
    private static final int MSG_BI_ON_RESUME = 0;

    private static final int MSG_BI_ON_PAUSE = 1;

    private static final int MSG_BI_ON_REPORT = 2;

    private static final int MSG_BI_ON_EVENT = 3;

    /**
     * 启用采集所有要收集的配置都开启即0属性
     */
    private static final int COLLECT_OPEN_CONFIG = 0;

    /**
     * Must be true, together with the agreement check, for onEvent, onPause and onResume to post
     * anything.
     */
    private static boolean sIsReportEnable;

    /**
     * 是否用户同意了隐私协议
     */
    private static boolean sIsAgreeUserProtocol;

    /**
     * 用户同意隐私协议时的记录值
     */
    private static final String USER_AGREE = "true";

    /**
     * volatile so the unlocked first read in getInstance sees a fully built instance.
     */
    private static volatile HiAnalyticsUtil sInstance = null;

    private Handler mHandler;

    /**
     * Timestamp of the last onResume; accordPauseTime subtracts it from the pause time to get the
     * stay length.
     */
    private long mPageResumeTime;

    /**
     * While true, accordPauseTime adds no stay time.
     */
    private boolean mIsExit = false;

    private HiAnalyticsUtil() {
        // Each instance starts its own looper thread; getInstance builds only one instance, so all
        // messages run in order on that single thread.
        final HandlerThread handlerThread = new HandlerThread("HiAnalytics");
        handlerThread.start();
        mHandler = new HiAnalyticsHandler(this, handlerThread.getLooper());
    }

    /**
     * 单例模式
     *
     * @return HiAnalyticsUtils对象
     */
    public static HiAnalyticsUtil getInstance() {
        // The first check skips the lock once the instance exists; the second, under the lock,
        // stops two racing threads from both constructing one.
        if (sInstance == null) {
            synchronized (LOCK_INSTANCES) {
                if (sInstance == null) {
                    sInstance = new HiAnalyticsUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Outside the Chinese area this is always false. A true result is cached in
     * sIsAgreeUserProtocol, so storage is read only until the stored record equals "true" ignoring
     * case; a false result is read again on each call.
     */
    private static boolean isCheckAgreement() {
        // 只在中国匹配
        if (!App.isChineseArea()) {
            return false;
        }

        if (!sIsAgreeUserProtocol) {
            final String content = DataBaseApi.getAgreementRecord();
            sIsAgreeUserProtocol = !TextUtils.isEmpty(content) && USER_AGREE.equalsIgnoreCase(content);
        }
        return sIsAgreeUserProtocol;
    }

    private static void clearParams(HiAnalyticsUtil instance, String eventType) {
        // Only this event type resets the accumulated active time, so after it has been sent the
        // next sum starts from zero.
        if (TextUtils.equals("key_app_activetime", eventType)) {
            if (instance != null) {
                instance.clearAppActiveTime();
            }
        }
    }

    /**
     * 上报某个事件产生时的分析数据
     *
     * @param eventType 事件类型
     * @param eventMsg  事件具体描述
     */
    public void onEvent(String eventType, String eventMsg) {
        if (!isCanReport()) {
            return;
        }

        if (TextUtils.isEmpty(eventType) || TextUtils.isEmpty(eventMsg)) {
            LogUtil.e(TAG, "onEvent: args is null");
            return;
        }
        if (mHandler != null) {
            // Type and message travel in the message's Bundle and are read back by reportOnEvent
            // on the handler thread.
            Message message = mHandler.obtainMessage(MSG_BI_ON_EVENT);
            Bundle bundle = message.getData();
            if (bundle != null) {
                bundle.putString(TAG_BI_EVENT_TYPE, eventType);
                bundle.putString(TAG_BI_EVENT_MSG, eventMsg);
            }
            mHandler.sendMessage(message);
        }
    }

    /**
     * 发出停留时长
     *
     * @param context 上下文
     */
    public void onPause(Context context) {
        // Stay time is added before the consent check, so it keeps accumulating locally even when
        // nothing is reported.
        accordPauseTime();
        if (!isCanReport()) {
            return;
        }
        if (mHandler != null) {
            Message message = mHandler.obtainMessage(MSG_BI_ON_PAUSE);
            message.obj = context;
            mHandler.sendMessage(message);
        }
    }

    /**
     * 进入时间戳
     *
     * @param context 上下文
     */
    public void onResume(Context context) {
        // The resume time is recorded even when reporting is off, so a later pause always has a
        // start point.
        accordResumeTime();
        if (!isCanReport()) {
            return;
        }
        if (mHandler != null) {
            Message message = mHandler.obtainMessage(MSG_BI_ON_RESUME);
            message.obj = context;
            mHandler.sendMessage(message);
        }
    }

    private static void reportOnEvent(HiAnalyticsUtil instance, Bundle bundle) {
        if (bundle == null) {
            LogUtil.e(TAG, "reportOnEvent() bundle is null");
            return;
        }
        String eventType;
        String eventMsg;

        // Reading from a Bundle can throw BadParcelableException; the event is then dropped after
        // a warning.
        try {
            eventType = bundle.getString(TAG_BI_EVENT_TYPE);
            eventMsg = bundle.getString(TAG_BI_EVENT_MSG);
        } catch (BadParcelableException blpe) {
            LogUtil.w(TAG, "reportOnEvent() bundle.getString() error");
            return;
        }

        final LinkedHashMap<String, String> infoMap = new LinkedHashMap<>(16);
        infoMap.put(TAG_BI_EVENT_MSG, eventMsg);

        // The map is built first but discarded here if either value is empty.
        if (TextUtils.isEmpty(eventType) || TextUtils.isEmpty(eventMsg)) {
            return;
        }
        clearParams(instance, eventType);
        HiAnalytics.onEvent(eventType, infoMap);
    }

    private boolean isCanReport() {
        return isCheckAgreement() && sIsReportEnable;
    }

    private void accordResumeTime() {
        mPageResumeTime = System.currentTimeMillis();
    }

    private void accordPauseTime() {
        if (mIsExit) {
            return;
        }

        long currTime = System.currentTimeMillis();
        // Example: resumed at 1000 ms and paused at 4000 ms gives 3000; with "5000" already
        // stored, "8000" is written back.
        long pageResumeTime = currTime - mPageResumeTime;
        long oldTime = 0;

        // Same key as APP_ACTIVE_TIME, so the read here and the write below hit one entry.
        final String tag = "app_active_time";

        String strTime = DataBaseApi.getInternalStorage(tag);
        if (!TextUtils.isEmpty(strTime)) {
            try {
                // A stored value that doesn't parse counts as zero, so the sum restarts from this
                // page's time.
                oldTime = Long.parseLong(strTime);
            } catch (NumberFormatException e) {
                LogUtil.w(TAG, "accordPauseTime() NumberFormatException");
                oldTime = 0;
            }
        }

        DataBaseApi.setInternalStorage(APP_ACTIVE_TIME, String.valueOf(oldTime + pageResumeTime));
    }

    private void clearAppActiveTime() {
        DataBaseApi.setInternalStorage(APP_ACTIVE_TIME, String.valueOf(0));
    }

    /**
     * 静态内部Handler类
     */
    public static class HiAnalyticsHandler extends StaticHandler<HiAnalyticsUtil> {
        public HiAnalyticsHandler(HiAnalyticsUtil obj, Looper looper) {
            super(obj, looper);
        }

        @Override
        public void handleMessage(HiAnalyticsUtil hiAnalyticsUtil, Message msg) {
            if (msg == null) {
                LogUtil.e(TAG, "HiAnalyticsHandler msg is null!");
                return;
            }
            Context context = null;
            Object tmpObj = msg.obj;
            // A Context in msg.obj comes from onPause or onResume; event messages carry none.
            if (tmpObj instanceof Context) {
                context = (Context) tmpObj;
            }
            // Falls back to the current activity when the message carries no Context; without
            // either, the message is dropped unless it is an event, which needs no Context.
            if (context == null) {
                context = ActivityTaskManager.getInstance().currentActivity();
            }

            if (context == null && msg.what != MSG_BI_ON_EVENT) {
                LogUtil.e(TAG, "HiAnalyticsHandler context is null!");
                return;
            }

            switch (msg.what) {
                case MSG_BI_ON_REPORT:
                    // Each SDK call holds LOCK_INSTANCES, the lock also taken by getInstance.
                    synchronized (LOCK_INSTANCES) {
                        HiAnalytics.onReport();
                    }
                    break;

                case MSG_BI_ON_RESUME:
                    synchronized (LOCK_INSTANCES) {
                        HiAnalytics.onResume(context);
                    }
                    break;

                case MSG_BI_ON_PAUSE:
                    synchronized (LOCK_INSTANCES) {
                        HiAnalytics.onPause(context);
                    }
                    break;

                case MSG_BI_ON_EVENT:
                    synchronized (LOCK_INSTANCES) {
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            reportOnEvent(hiAnalyticsUtil, bundle);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
