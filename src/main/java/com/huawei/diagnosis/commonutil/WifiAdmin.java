/*
 * Looks up the Wi-Fi and connectivity system services once and answers scan-result and SSID
 * queries from the Wi-Fi manager.
 */
package com.huawei.diagnosis.commonutil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import cafebabe.DeviceUtils3;

import java.util.List;

public class WifiAdmin {
    public WifiManager wifiManager;
    public ConnectivityManager connectivityManager;

    public WifiAdmin(Context context) {
        // With a null context, or a service of an unexpected type, the fields stay null; the
        // getters below need a non-null wifiManager.
        if (context != null) {
            this.wifiManager = DeviceUtils3
                    .safeCast(context.getSystemService(Context.WIFI_SERVICE), WifiManager.class)
                    .orElse(null);
            this.connectivityManager = DeviceUtils3
                    .safeCast(context.getSystemService(Context.CONNECTIVITY_SERVICE), ConnectivityManager.class)
                    .orElse(null);
        }
    }

    public List<ScanResult> getScanResults() {
        return this.wifiManager.getScanResults();
    }

    public String getSsid() {
        WifiInfo wifiInfo = this.wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return "";
        }
        // getSSID returns the name as the platform reports it, which wraps a plain SSID in double
        // quotes.
        return wifiInfo.getSSID();
    }
}
