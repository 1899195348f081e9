// Stand-in for the maker's build-info API: this host is plain Android, so there is no maker OS version (0).
package com.huawei.android.os;

import android.os.Build;

public class BuildEx {
    public static final String DISPLAY = Build.DISPLAY;

    public static String getOsBrand() {
        return Build.BRAND;
    }

    public static class VERSION {
        public static final int EMUI_SDK_INT = 0;
    }
}
