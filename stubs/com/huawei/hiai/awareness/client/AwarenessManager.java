// Stand-in for the maker's context-awareness SDK AwarenessManager: no awareness service is on this system, so connecting and registering fail (false) and no log files are offered.
package com.huawei.hiai.awareness.client;

import android.content.Context;
import android.os.Bundle;

public class AwarenessManager {
    private final Context context;

    public AwarenessManager(Context context) {
        this.context = context;
    }

    /** Connects to the awareness service; false, since there is none. */
    public boolean e(Object connectionCallback) {
        return false;
    }

    /** Disconnects from the service. */
    public void f() {
    }

    /** Registers a fence request; false without the service. */
    public boolean g(Object fenceRequest) {
        return false;
    }

    /** URIs of the service's log files in the given time range; none without the service. */
    public String[] i(Bundle condition) {
        return new String[0];
    }
}
