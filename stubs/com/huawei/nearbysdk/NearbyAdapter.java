// Stand-in for the maker's nearby-service SDK NearbyAdapter: no nearby service is on this system, so obtaining the adapter gives none.
package com.huawei.nearbysdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class NearbyAdapter {
    /** Asks for the adapter; the callback gets null, as no nearby service exists here. */
    public static void u(Context context, q callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdapterGet(null));
        }
    }

    /** Releases the adapter obtained by u. */
    public static void y() {
    }

    /** The hash of this device as the nearby service knows it. */
    public abstract byte[] v();
}
