/*
 * Watches for the "hilink_mbb_guide_complete" event for at most ten minutes. When the event
 * arrives, it saves the configured device card, then stops. Events become messages on a private
 * HandlerThread, so the save and the unregister run on that background looper. startListen clears
 * earlier state, registers the listener and schedules a 600000 ms timeout. Whichever of the
 * completion message or the timeout is handled first calls stopListen, which unregisters the
 * listener and removes all pending messages, so the other one never runs.
 */
package cafebabe;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

/**
 * GuideCompleteMonitor
 *
 */
public class GuideCompleteMonitor {
    public static final String TAG = "cp8";

    public static volatile GuideCompleteMonitor instance = null;

    public static final Object LOCK = new Object();

    public GuideHandler handler;

    public EventBus4.Listener guideListener;

    public GuideCompleteMonitor() {
        // The thread is started once per monitor, and since the singleton is built once, its
        // looper lives for the rest of the process.
        HandlerThread backHandlerThread = new HandlerThread(TAG);
        backHandlerThread.start();
        handler = new GuideHandler(this, backHandlerThread.getLooper());
    }

    /**
     * 获取 TAG
     *
     * @return TAG
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * getInstance
     *
     */
    public static GuideCompleteMonitor getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new GuideCompleteMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * startListen
     *
     */
    public void startListen() {
        LogUtil4.infoWithFile(true, TAG, "startListen");
        // Stopping first means a repeated startListen leaves neither a second listener nor an old
        // timeout behind.
        stopListen();
        registerGuideListener();
        // 600000 ms is ten minutes; after that the timeout message ends listening even if the
        // guide never completes.
        handler.sendEmptyMessageDelayed(GuideHandler.MSG_TYPE_TIME_OUT, 600000L);
    }

    /**
     * 注册引导完成监听
     *
     */
    public final void registerGuideListener() {
        guideListener = new EventBus4.Listener() {
            @Override
            public void onEvent(EventBus4.Event2 event) {
                // The event payload is not read; any non-null event counts as completion.
                if (event == null) {
                    return;
                }
                LogUtil4.infoWithFile(true, getTag(), "receive HILINK_MBB_GUIDE_COMPLETE");
                // Forwarded to the handler so the save runs on the background looper, not on the
                // event bus thread.
                handler.sendEmptyMessage(GuideHandler.MSG_TYPE_GUIDE_COMPLETE);
            }
        };
        EventBus4.register(guideListener, 0, "hilink_mbb_guide_complete");
    }

    public final void stopListen() {
        LogUtil4.infoWithFile(true, TAG, "stopListen");
        EventBus4.unregister(guideListener);
        // Passing null removes every pending message and callback, which cancels the timeout and
        // any queued completion.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 保存设备卡片到数据库
     *
     */
    public final void saveCardInfoToDb() {
        LogUtil4.infoWithFile(true, TAG, "saveCardInfoToDb");
        String configuredProdId = HomeMbbDeviceControlManager.getStatusAfterHomeMbbConfigured();
        // The card is saved only when the HMS account is logged in, the region is global or the
        // version is customized; otherwise completion just stops listening.
        if (HmsAccountManager.isHmsLoggedIn() || CustCommUtil.isGlobalRegion() || CustCommUtil.isCustomizedVersion()) {
            HomeMbbDeviceControlManager.setHomeMbbDeviceInfo(configuredProdId,
                WifiUtils2.getConnectedSsid(AppGlobals.getAppContext()), new ResultCallback14() {
                    @Override
                    public void onResult(int resultCode, String errorCode, @Nullable Object data) {
                        // The callback logs success whatever resultCode it receives.
                        LogUtil4.infoWithFile(true, getTag(), "saveCardInfoToDb success");
                    }
                }, true);
        }
    }

    /**
     * guide handler
     *
     */
    public static class GuideHandler extends WeakHandler2<GuideCompleteMonitor> {
        private static final int MSG_TYPE_GUIDE_COMPLETE = 1;

        private static final int MSG_TYPE_TIME_OUT = 2;

        public GuideHandler(GuideCompleteMonitor monitor, Looper looper) {
            super(monitor, looper);
        }

        @Override
        public void handleMessage(GuideCompleteMonitor instance, Message msg) {
            if (instance == null || msg == null) {
                return;
            }
            getTag();
            switch (msg.what) {
                case MSG_TYPE_GUIDE_COMPLETE:
                    // The save comes before stopListen. Since stopListen removes queued messages,
                    // this order lets the save run inside this one message.
                    instance.saveCardInfoToDb();
                    instance.stopListen();
                    break;
                case MSG_TYPE_TIME_OUT:
                    instance.stopListen();
                    break;
                default:
                    break;
            }
        }
    }
}
