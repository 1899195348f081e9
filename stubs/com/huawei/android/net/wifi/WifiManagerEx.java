// Stand-in for the maker's Wi-Fi Aware query: this host reports no Wi-Fi Aware information (null).
package com.huawei.android.net.wifi;

import android.content.Context;
import android.os.Bundle;

public class WifiManagerEx {
    public static byte[] getWifiAwareInfo(Context context, int type, Bundle params) {
        return null;
    }
}
