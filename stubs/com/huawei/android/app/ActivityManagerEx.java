// Stand-in for the maker's activity-manager extension: the current user is the one this process runs as.
package com.huawei.android.app;

import android.os.Process;

public class ActivityManagerEx {
    private static final int PER_USER_RANGE = 100000;

    public static int getCurrentUser() {
        return Process.myUid() / PER_USER_RANGE;
    }
}
