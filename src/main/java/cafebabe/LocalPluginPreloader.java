/*
 * Runs two startup jobs on one background HandlerThread that is created and started when the class
 * loads. Message 1002 preloads local plugins, and message 1001 binds the default home remote
 * service. requestPreload posts 1002 at once. handleGdprAgreed posts 1001 only once privacy
 * agreement is recorded. Otherwise it registers the shared static listener for "user_agree", which
 * calls handleGdprAgreed again.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.smarthome.localplugin.utils.LocalPluginUtil;

public class LocalPluginPreloader {
    public static final String LOG_TAG = "hq8";
    /**
     * Shared by every call to handleGdprAgreed, so registering and unregistering always act on
     * this one listener instance.
     */
    public static EventBus4.Listener gdprEventListener;
    public static HandlerThread workThread;
    public static Handler workHandler;

    static {
        Class<LocalPluginPreloader> cls = LocalPluginPreloader.class;
        String simpleName = cls.getSimpleName();
        gdprEventListener = new EventBus4.Listener() {
            @Override
            public void onEvent(EventBus4.Event2 event) {
                if (event == null) {
                    LogUtil4.warnWithFile(true, getLogTag(), " event is null");
                    return;
                }
                String action = event.getAction();
                if (TextUtils.isEmpty(action)) {
                    LogUtil4.warnWithFile(true, getLogTag(), " onEvent action is empty");
                    return;
                }
                LogUtil4.infoWithFile(true, getLogTag(), " onEvent event = ", action);
                // Any other action is logged and ignored.
                if (action.equals("user_agree")) {
                    handleGdprAgreed();
                }
            }
        };
        // The thread must be started before the handler is built, because getLooper needs a
        // running thread; nothing in this class quits it.
        workThread = new HandlerThread(simpleName);
        workThread.start();
        workHandler = new Handler(workThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message == null) {
                    LogUtil4.warnWithFile(true, getLogTag(), " message is null");
                    return;
                }
                LogUtil4.infoWithFile(true, getLogTag(), "message=", Integer.valueOf(message.what));
                super.handleMessage(message);
                int what = message.what;
                // Codes other than 1001 and 1002 are logged and then ignored.
                if (what != 1001) {
                    if (what == 1002) {
                        LocalPluginUtil.preloadPlugin();
                    }
                } else {
                    DefaultHomeMbbBinder.bindDefaultHomeMbbRemoteService();
                }
            }
        };
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    public static void requestPreload() {
        workHandler.sendEmptyMessage(1002);
    }

    public static void handleGdprAgreed() {
        boolean isAgreed = PrivacySignManager.getInstance().isAgreement();
        Object[] logArgs = new Object[2];
        logArgs[0] = "oversea isGdprAgreed is: ";
        // shouldRun ends up equal to isAgreed. True posts the bind job, and false defers it until
        // a later user_agree event re-enters this method.
        boolean shouldRun = true;
        logArgs[1] = isAgreed;
        LogUtil4.infoWithFile(true, LOG_TAG, logArgs);
        if (isAgreed) {
            // Unregistering on agreement keeps later user_agree events from running this method
            // again.
            EventBus4.unregister(gdprEventListener);
        } else {
            shouldRun = false;
        }
        if (shouldRun) {
            workHandler.sendEmptyMessage(1001);
        } else {
            // Wait for the user to agree before running the task
            EventBus4.register(gdprEventListener, 2, "user_agree");
        }
    }
}
