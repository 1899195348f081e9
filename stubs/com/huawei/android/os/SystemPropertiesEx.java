// Stand-in for the maker's system-properties API: reads the JVM's system properties, where a host can set them.
package com.huawei.android.os;

public class SystemPropertiesEx {
    public static String get(String key) {
        return System.getProperty(key, "");
    }

    public static String get(String key, String def) {
        return System.getProperty(key, def);
    }

    public static int getInt(String key, int def) {
        return Integer.getInteger(key, def);
    }
}
