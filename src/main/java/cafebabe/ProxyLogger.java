package cafebabe;

/**
 * Log switch and output of the video cache proxy.
 */
public class ProxyLogger {
    private static final String TAG = "VideoCache";

    public boolean enabled = true;

    public static void log(Object[] logs) {
        LogUtil2.printInfo(TAG, logs);
    }
}
