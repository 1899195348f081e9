package cafebabe;

import android.content.Context;

/**
 * Network state of the active connection, as classified by NetworkUtil3: 0 none or unknown, 1
 * Wi-Fi or Ethernet, 2 or 3 cellular (3 also for USB).
 */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    public static int getNetworkType(Context context) {
        return NetworkUtil3.getNetworkType(context);
    }

    /**
     * Connected means any network class other than 0.
     */
    public static boolean isNetworkConnected(Context context) {
        return getNetworkType(context) != 0;
    }
}
