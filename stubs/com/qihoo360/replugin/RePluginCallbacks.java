// Stand-in for the RePlugin plug-in framework's RePluginCallbacks: what the host is asked when a plug-in is missing.
package com.qihoo360.replugin;

import android.content.Context;
import android.content.Intent;

public class RePluginCallbacks {
    protected final Context mContext;

    public RePluginCallbacks(Context context) {
        mContext = context;
    }

    /** Returns true when the host handled the missing plug-in itself; the default does not. */
    public boolean onPluginNotExistsForActivity(Context context, String plugin, Intent intent, int process) {
        return false;
    }
}
