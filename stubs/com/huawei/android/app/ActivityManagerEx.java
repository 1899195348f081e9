// Stand-in for the maker's activity-manager extension: the current user is the one this process runs as.
package com.huawei.android.app;

import android.os.Process;

public class ActivityManagerEx {
    private static final int PER_USER_RANGE = 100000;

    public static int getCurrentUser() {
        return Process.myUid() / PER_USER_RANGE;
    }

    // The system's last resumed activity is only known to the maker's framework; off it none is reported.
    public static android.content.pm.ActivityInfo getLastResumedActivity() {
        return null;
    }
}
