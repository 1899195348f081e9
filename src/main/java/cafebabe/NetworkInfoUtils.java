/*
 * Wraps the active network in a NetworkInfo2, or returns null when the manager is null or no
 * network is active, so callers must check for null.
 */
package cafebabe;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;

/**
 * 获取网络信息类
 *
 */
public class NetworkInfoUtils {

    /**
     * 获取网络信息类
     *
     * @param connectivityManager ConnectivityManager
     * @return NetworkInfo2
     */
    @Nullable
    public static NetworkInfo2 getNetworkInfo(ConnectivityManager connectivityManager) {
        if (connectivityManager == null) {
            return null;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null) {
            return null;
        }
        return new NetworkInfo2(info);
    }
}
