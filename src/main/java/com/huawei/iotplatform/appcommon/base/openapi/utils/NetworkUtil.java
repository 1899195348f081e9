/*
 * Answers connectivity questions through ConnectivityManager: whether the active network is
 * connected, whether it runs over Wi-Fi or cellular, and what capabilities a given network has.
 * Most methods take a Context; the no-argument forms and the callback registration use the
 * application context from SdkConfigHolder. Network kinds come back as ints: 1 for Wi-Fi, 0 for
 * cellular, and -1 for none, unknown or a failed lookup. These values match the
 * NetworkCapabilities transport constants. SecurityException and IllegalArgumentException from the
 * service are logged and turned into -1, null or a silent return instead of being rethrown.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetworkUtil {
    public static boolean isAvailable(NetworkInfo networkinfo) {
        if (networkinfo == null) {
            return false;
        }
        return networkinfo.isConnected();
    }

    /**
     * Runs the transport lookup only when the active NetworkInfo reports connected, so a network
     * that exists but is still connecting gives -1.
     */
    public static int getConnectedType(Context context) {
        if (context == null) {
            return -1;
        }
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        if (connectivityManager == null) {
            Log.debug(true, "NetworkUtil", "getConnectedType : ConnectivityManager is null");
            return -1;
        } else if (!isAvailable(connectivityManager.getActiveNetworkInfo())) {
            return -1;
        } else {
            return getNetworkType(context);
        }
    }

    /**
     * Transport 1 is Wi-Fi and 0 is cellular. Wi-Fi is tested first, so a network reporting both
     * gives 1, and any other transport, such as Ethernet, gives -1. Unlike getConnectedType, this
     * method does not check that the network is connected.
     */
    @SuppressLint({"MissingPermission"})
    public static int getNetworkType(Context context) {
        if (context == null) {
            return -1;
        }
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        if (connectivityManager == null) {
            return -1;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return -1;
        }
        try {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities == null) {
                return -1;
            }
            if (networkCapabilities.hasTransport(1)) {
                return 1;
            }
            if (networkCapabilities.hasTransport(0)) {
                return 0;
            }
            return -1;
        } catch (SecurityException e) {
            Log.error(true, "NetworkUtil", "getNetworkType cause SecurityException.");
            return -1;
        }
    }

    /**
     * Checks only the active network's connected flag; a null context or manager gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo networkInfo = getNetworkInfo(context);
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(SdkConfigHolder.getAppContext());
    }

    /**
     * True only when getConnectedType reports cellular, that is 0.
     */
    public static boolean isMobileNetwork(Context context) {
        boolean z = false;
        if (context == null) {
            return false;
        }
        if (getConnectedType(context) == 0) {
            z = true;
        }
        return z;
    }

    /**
     * "connectivity" is the value of Context.CONNECTIVITY_SERVICE. The instanceof check also turns
     * a null service into a null result.
     */
    public static ConnectivityManager getConnectivityManager(Context context) {
        if (context == null) {
            Log.debug("NetworkUtil", "getConnectivityManager context is null");
            return null;
        }
        Object networkService = context.getSystemService("connectivity");
        if (networkService instanceof ConnectivityManager) {
            return (ConnectivityManager) networkService;
        }
        return null;
    }

    public static ConnectivityManager getConnectivityManager() {
        return getConnectivityManager(SdkConfigHolder.getAppContext());
    }

    public static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        return connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
    }

    /**
     * The request is built with no added criteria. A SecurityException is logged, and the callback
     * then stays unregistered.
     */
    public static void registerNetworkCallback(ConnectivityManager.NetworkCallback callback) {
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            Log.warn("NetworkUtil", "registerNetworkCallback, context is null");
            return;
        }
        try {
            Object networkService = context.getSystemService("connectivity");
            if (networkService instanceof ConnectivityManager) {
                NetworkRequest request = new NetworkRequest.Builder().build();
                ((ConnectivityManager) networkService).registerNetworkCallback(request, callback);
            }
        } catch (SecurityException e) {
            Log.error(true, "NetworkUtil", "registerNetwork error");
        }
    }

    /**
     * Unregistering a callback that was never registered throws IllegalArgumentException. That
     * exception is logged and swallowed, so calling this twice does not throw.
     */
    public static void unregisterNetworkCallback(ConnectivityManager.NetworkCallback callback) {
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            Log.warn("NetworkUtil", "unregisterNetworkCallback, context is null");
            return;
        }
        try {
            Object networkService = context.getSystemService("connectivity");
            if (networkService instanceof ConnectivityManager) {
                ((ConnectivityManager) networkService).unregisterNetworkCallback(callback);
            }
        } catch (IllegalArgumentException e) {
            Log.error(true, "NetworkUtil", "unregisterNetwork error");
        }
    }

    /**
     * Gives null for a null network or context, when the service is unavailable, or when the
     * lookup throws SecurityException.
     */
    public static NetworkCapabilities getNetworkCapabilities(Context context, Network network) {
        if (network != null) {
            if (context == null) {
                return null;
            }
            try {
                Object networkService = context.getSystemService("connectivity");
                if (networkService instanceof ConnectivityManager) {
                    return ((ConnectivityManager) networkService).getNetworkCapabilities(network);
                }
            } catch (SecurityException e) {
                Log.error(true, "NetworkUtil", "registerNetwork error");
            }
        }
        return null;
    }

    /**
     * Reads the int as little-endian, lowest byte first. For example, 0x0100A8C0 gives the bytes
     * 0xC0, 0xA8, 0x00, 0x01, which is 192.168.0.1. Gives null if the address cannot be built.
     */
    public static InetAddress intToInetAddress(int hostAddress) {
        byte[] addressBytes = {(byte) (hostAddress & 255), (byte) ((hostAddress >> 8) & 255), (byte) ((hostAddress >> 16) & 255), (byte) ((hostAddress >> 24) & 255)};
        try {
            return InetAddress.getByAddress(addressBytes);
        } catch (UnknownHostException e) {
            Log.error("NetworkUtil", "UnknownHostException");
            return null;
        }
    }
}
