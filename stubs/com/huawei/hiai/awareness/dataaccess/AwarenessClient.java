// Stand-in for the maker's context-awareness SDK AwarenessClient: no awareness service is on this system, so donating data answers SERVICE_UNAVAILABLE.
package com.huawei.hiai.awareness.dataaccess;

import android.content.Context;

public class AwarenessClient {
    public static final String SERVICE_UNAVAILABLE = "service unavailable";

    public AwarenessClient(Context context) {
    }

    /** Sends data to the service and returns its answer. */
    public String h(Object data) {
        return SERVICE_UNAVAILABLE;
    }
}
