/*
 * Lazily created singleton holding a main-thread Handler. reset clears GuideManager's dialog and
 * tab list references at once and posts only the dialog dismissal to the main thread.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;

import com.huawei.smarthome.main.SmartGroupTipDialog;

/**
 * 首页引导状态管理：reset结束仍在显示的引导，使下次登录从头开始引导。
 */
public class HomeGuideManager {
    private static final String TAG = "HomeGuideManager";

    private static final Object LOCK = new Object();

    private static volatile HomeGuideManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private HomeGuideManager() {
    }

    /**
     * 获取单例
     *
     * @return HomeGuideManager
     */
    public static HomeGuideManager getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new HomeGuideManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Drops the guide that GuideManager keeps. The guide dialog is closed on the main thread, as
     * this may run on a worker thread.
     */
    public void reset() {
        GuideManager guideManager = GuideManager.getInstance();
        SmartGroupTipDialog guideDialog = guideManager.guideDialog;
        // The references are cleared before the post, so later code sees no guide while the
        // dismissal is still waiting.
        guideManager.guideDialog = null;
        guideManager.tabListView = null;
        if (guideDialog == null) {
            return;
        }
        Log.info(true, TAG, "reset: close the guide dialog");
        mMainHandler.post(() -> {
            // isAdded skips a dialog that is already removed, and dismissAllowingStateLoss avoids
            // the IllegalStateException that plain dismiss throws after state has been saved.
            if (guideDialog.isAdded()) {
                guideDialog.dismissAllowingStateLoss();
            }
        });
    }
}
