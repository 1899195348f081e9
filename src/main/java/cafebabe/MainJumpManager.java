package cafebabe;

import android.os.Handler;
import android.os.Looper;

/**
 * 首页跳转管理：持有首页延迟跳转所用的主线程Handler，首页销毁时释放。
 */
public class MainJumpManager {
    private final Handler mJumpHandler = new Handler(Looper.getMainLooper());

    /**
     * Drops every jump still waiting; the main page is gone.
     */
    public void release() {
        mJumpHandler.removeCallbacksAndMessages(null);
    }
}
