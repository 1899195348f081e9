package cafebabe;

/**
 * 防止快速重复点击; one last-click time is shared by every caller.
 */
public class ClickUtil {
    private static final long FAST_CLICK_INTERVAL = 500L;

    public static long sLastClickTime;

    protected ClickUtil() {
    }

    /**
     * A click within 500 ms of the last accepted one is fast; a non-positive interval is not.
     *
     * @return true if this click should be ignored
     */
    public static synchronized boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - sLastClickTime;
        if (interval > 0L && interval < FAST_CLICK_INTERVAL) {
            return true;
        }
        sLastClickTime = currentTime;
        return false;
    }
}
