package cafebabe;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

/**
 * 首页布局刷新：配置变化后让首页窗口重新测量和布局。
 */
public class LayoutRefreshManager {
    private static final String TAG = "LayoutRefreshManager";

    private static final Object LOCK = new Object();

    private static volatile LayoutRefreshManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private LayoutRefreshManager() {
    }

    /**
     * 获取单例
     *
     * @return LayoutRefreshManager
     */
    public static LayoutRefreshManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new LayoutRefreshManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Posts a new layout pass of the main page's window, so that it is measured with the new
     * size once the configuration change has been applied.
     */
    public void refresh() {
        mMainHandler.removeCallbacksAndMessages(null);
        mMainHandler.post(() -> {
            Activity mainActivity = AppGlobals.getMainActivity();
            if (mainActivity == null || mainActivity.isFinishing()) {
                Log.warn(true, TAG, "refresh: no main page");
                return;
            }
            Window window = mainActivity.getWindow();
            View decorView = window == null ? null : window.peekDecorView();
            if (decorView != null) {
                decorView.requestLayout();
            }
        });
    }

    /**
     * Drops a refresh that has not run yet; the main page is going away.
     */
    public void release() {
        mMainHandler.removeCallbacksAndMessages(null);
    }
}
