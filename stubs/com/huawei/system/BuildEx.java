// Stand-in for the Huawei system framework's com.huawei.system.BuildEx (facts of the OS build).
// The host here is plain Android, so the OS brand is "android", not "harmony".
package com.huawei.system;

public class BuildEx {
    public static String getOsBrand() {
        return "android";
    }
}
