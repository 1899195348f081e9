// Stand-in for the maker's package-manager extension: this host is plain Android, which declares none of the maker's system features.
package com.huawei.android.app;

public class PackageManagerEx {
    public static boolean hasHwSystemFeature(String feature) {
        return false;
    }
}
