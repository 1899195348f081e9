/*
 * Provides two static checks: whether a cloud reply reports success, and whether the active
 * network runs over Wi-Fi. Both return false instead of throwing on missing or bad input.
 */
package com.jd.smartcloudmobilesdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import cafebabe.AppContextProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks the JD SDK makes on answers and on the network.
 */
public final class CommonUtil {
    private CommonUtil() {
    }

    /**
     * An answer of the cloud succeeded when its "status" is 0.
     */
    public static boolean isSuccess(String response) {
        if (response == null || response.isEmpty()) {
            return false;
        }
        try {
            // optString gives an empty string for a missing key, so a reply without status is
            // false; {"status":0} passes because the number becomes "0", while {"status":"1"}
            // fails.
            return "0".equals(new JSONObject(response).optString("status"));
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean isWifiConnected() {
        Context context = AppContextProvider.getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, for example in airplane mode, counts as not on Wi-Fi.
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Only the transport is checked, not whether the network reaches the internet.
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
