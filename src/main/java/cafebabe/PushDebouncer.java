/*
 * Process-wide singleton that drops a push whose content equals the previous push when it arrives
 * within 800 ms of it.
 */
package cafebabe;

import android.text.TextUtils;

public class PushDebouncer {
    public static final String TAG = "ncd";
    public static volatile PushDebouncer sInstance;
    public static final Object LOCK = new Object();
    public long lastPushTime = 0;
    public String lastPushKey = "";

    public static PushDebouncer getInstance() {
        // Double-checked locking on a volatile field, so only one instance is created even with
        // concurrent first calls.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new PushDebouncer();
                }
            }
        }
        return sInstance;
    }

    /**
     * 如果两次推送内容相同且间隔不超过800毫秒,就过滤掉第二次推送
     *
     * @param pushContent 推送内容
     * @return true ：需要过滤本次推送
     */
    public boolean isBlockPush(String pushContent) {
        synchronized (LOCK) {
            long currentTime = System.currentTimeMillis();
            if (TextUtils.equals(lastPushKey, pushContent)) {
                // A blocked push does not update lastPushTime. With the last push at 1000, the
                // same content at 1500 is blocked, and a third copy at 2100 is measured from 1000
                // (1100 ms) and passes.
                if (currentTime > lastPushTime && currentTime - lastPushTime <= 800L) {
                    LogUtil.w(true, TAG, "isBlockPush <= PUSH_ACTIVITY_DURATION cur = ", currentTime, " last = ", lastPushTime);
                    return true;
                }
            }
            lastPushTime = currentTime;
            lastPushKey = pushContent;
        }
        return false;
    }
}
