package cafebabe;

import android.os.SystemClock;

/**
 * A safety for click, for example, multi-clicks in a short time can only response the first event.
 */
public class RepeatClickGuard {
    /**
     * Window in milliseconds within which a repeat click is rejected.
     */
    private static final long DOUBLE_CLICK_MIN_DURATION = 3000L;
    public static long lastClickTime = -1L;

    /**
     * 点击三秒内判定为连点
     *
     * @return 是否为连点
     */
    public static boolean isRapidClick() {
        // Locked so two threads cannot both pass the check before either records its time.
        synchronized (RepeatClickGuard.class) {
            long time = SystemClock.elapsedRealtime();
            if (time - lastClickTime < DOUBLE_CLICK_MIN_DURATION) {
                return true;
            }
            // Only accepted clicks reset the window, so constant clicking is rejected until three
            // seconds after the last accepted one.
            lastClickTime = time;
        }
        return false;
    }
}
