// Stand-in for the maker's ApplicationInfo extension: on plain Android every split APK carries the base APK's version code.
package com.huawei.android.content.pm;

import android.content.pm.ApplicationInfo;

import java.util.Arrays;

public class ApplicationInfoEx {
    public static int[] getSplitVersionCodes(ApplicationInfo info) {
        int count = info.splitNames == null ? 0 : info.splitNames.length;
        int[] codes = new int[count];
        Arrays.fill(codes, info.versionCode);
        return codes;
    }
}
