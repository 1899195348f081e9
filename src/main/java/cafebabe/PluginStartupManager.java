/*
 * Runs plugin startup work on a static worker HandlerThread created at class load, which handles
 * message-coded jobs one at a time: 1001 calls
 * DefaultHomeMbbBinder.bindDefaultHomeMbbRemoteService, 1002 applies the license and 1003 deletes
 * the log file. Only proceedAfterAgreement queues 1001. checkUserAgreement reaches it directly in
 * domestic builds, or overseas once the privacy agreement holds; until then eventListener waits
 * for user_agree and runs the check again.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.smarthome.common.lib.executor.Priority;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.localplugin.utils.LocalPluginUtil;

public class PluginStartupManager {
    public static final String tag = "ta9";

    /**
     * Reacts only to user_agree, and then runs the agreement check again; null, empty and other
     * actions are logged or ignored.
     */
    public static EventBus3.ArkEventListener eventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage eventMessage) {
            if (eventMessage == null) {
                Logger4.warnWithFile(true, tag, " event is null");
                return;
            }
            String action = eventMessage.getAction();
            if (TextUtils.isEmpty(action)) {
                Logger4.warnWithFile(true, tag, " onEvent action is empty");
                return;
            }
            Logger4.infoWithFile(true, tag, " onEvent event = ", action);
            switch (action) {
                case "user_agree":
                    checkUserAgreement();
                    break;
                default:
                    break;
            }
        }
    };

    public static HandlerThread workerThread;

    public static Handler workerHandler;

    static {
        // Started once when the class loads and never quit, so every queued job runs in the order
        // sent, on this single thread.
        workerThread = new HandlerThread(PluginStartupManager.class.getSimpleName());
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg == null) {
                    Logger4.warnWithFile(true, tag, " message is null");
                    return;
                }
                Logger4.infoWithFile(true, tag, "message=", msg.what);
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1001:
                        DefaultHomeMbbBinder.bindDefaultHomeMbbRemoteService();
                        break;
                    case 1002:
                        PluginMaintenance.applyLicense();
                        break;
                    case 1003:
                        PluginMaintenance.deleteLogFile();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * 预加载插件
     */
    public static void preloadInBackground() {
        // Returns at once; the preload runs on TaskExecutor2 at HIGH priority.
        TaskExecutor2.executeWithPriority(() -> preloadPlugin(), Priority.HIGH);
    }

    public static void preloadPlugin() {
        LocalPluginUtil.preloadPlugin();
    }

    public static void scheduleBackgroundTasks() {
        // Both jobs run on the worker thread, license first and then log deletion.
        workerHandler.sendEmptyMessage(1002);
        workerHandler.sendEmptyMessage(1003);
    }

    public static void checkUserAgreement() {
        /*
         * oversea 版本先校验gdpr协议
         */
        if (CustCommUtil.isDomesticVersion()) {
            proceedAfterAgreement();
            return;
        }
        boolean ret = PrivacySignManager.getInstance().isAgreement();
        Logger4.infoWithFile(true, tag, "oversea isGdprAgreed is: ", ret);
        // If the agreement is not yet given, the bind waits: the user_agree event re-enters this
        // method.
        if (!ret) {
            EventBus3.register(eventListener, 2, "user_agree");
            return;
        }
        proceedAfterAgreement();
    }

    public static void proceedAfterAgreement() {
        // Unregistering first means a later user_agree event cannot queue a second bind.
        EventBus3.unregister(eventListener);
        workerHandler.sendEmptyMessage(1001);
    }
}
