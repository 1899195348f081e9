// Stand-in for the maker's Wi-Fi extensions: asks Android whether the active network is metered.
package com.huawei.android.net.wifi;

import android.content.Context;
import android.net.ConnectivityManager;

public class WifiManagerCommonEx {
    public static boolean getHwMeteredHint(Context context) {
        ConnectivityManager manager = context == null ? null
            : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null && manager.isActiveNetworkMetered();
    }
}
