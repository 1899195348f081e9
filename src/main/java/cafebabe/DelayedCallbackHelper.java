package cafebabe;

import android.os.Handler;

/**
 * 延迟回调辅助
 */
public class DelayedCallbackHelper {
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so that thread needs
     * a looper.
     */
    private Handler handler = new Handler();

    private SimpleCallback callback = null;

    private Runnable delayedTask = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                callback.onDone();
            }
        }
    };

    /**
     * 延迟执行回调
     *
     * @param simpleCallback 回调函数
     * @param delayTimeOut 延时时间，毫秒单位
     */
    public void postDelayedCallback(SimpleCallback simpleCallback, final int delayTimeOut) {
        // Each post captures its own callback, so a pending run fires the callback it was posted with.
        callback = simpleCallback;
        final SimpleCallback postedCallback = simpleCallback;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (postedCallback != null) {
                    postedCallback.onDone();
                }
            }
        }, delayTimeOut);
    }
}
