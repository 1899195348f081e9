/*
 * Reduces the active network to a code from 0 to 3. getNetworkType fetches the
 * ConnectivityManager, getActiveNetworkType adds the active Network's capabilities, and
 * classifyCapabilities picks the code. Any null along the way, or a disconnected network, gives 0.
 */
package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class NetworkUtil3 {
    /**
     * The transport checks run in a fixed order and the first match wins. For example, a network
     * with both transport 1 (Wi-Fi) and transport 0 (cellular) returns 1.
     */
    public static int classifyCapabilities(NetworkInfo2 activeNetworkInfo, NetworkCapabilities networkCapabilities) {
        if (activeNetworkInfo == null || networkCapabilities == null || !activeNetworkInfo.isConnected()) {
            return 0;
        }
        if (networkCapabilities.hasTransport(1)) {
            return 1;
        }
        if (networkCapabilities.hasTransport(0)) {
            // For cellular, subtype classes 2 and 3 give 3, and class 1 or an unknown subtype
            // (class 0) gives 2. For example, subtype 13 gives class 3 and then 3; subtype 4 gives
            // class 1 and then 2.
            int classifyNetworkType = classifyNetworkType(activeNetworkInfo.getSubtype());
            if (classifyNetworkType != 0 && classifyNetworkType != 1 && (classifyNetworkType == 2 || classifyNetworkType == 3)) {
                return 3;
            }
            return 2;
        }
        // Transport 3 (Ethernet) gives the same code as Wi-Fi, and transport 8 (USB) the same as
        // the higher cellular class.
        if (networkCapabilities.hasTransport(3)) {
            return 1;
        }
        if (networkCapabilities.hasTransport(8)) {
            return 3;
        }
        return 0;
    }

    public static int getNetworkType(Context context) {
        if (context == null) {
            return 0;
        }
        // The literal "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager != null) {
            return getActiveNetworkType(NetworkInfoUtils.getNetworkInfo(connectivityManager), connectivityManager);
        }
        return 0;
    }

    // Groups mobile network subtypes into classes 1, 2 and 3; anything unknown is 0.
    public static int classifyNetworkType(int type) {
        switch (type) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return 1;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return 2;
            case 13:
                return 3;
            default:
                return 0;
        }
    }

    public static int getActiveNetworkType(NetworkInfo2 activeNetworkInfo, ConnectivityManager manager) {
        Network activeNetwork;
        if (activeNetworkInfo == null || manager == null || (activeNetwork = manager.getActiveNetwork()) == null) {
            return 0;
        }
        return classifyCapabilities(activeNetworkInfo, manager.getNetworkCapabilities(activeNetwork));
    }
}
