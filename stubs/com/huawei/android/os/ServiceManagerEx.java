// Stand-in for the maker's service-manager API: looks the named system service up in the platform's ServiceManager, null when absent.
package com.huawei.android.os;

import android.os.IBinder;

public class ServiceManagerEx {
    public static IBinder getService(String name) {
        try {
            return (IBinder) Class.forName("android.os.ServiceManager").getMethod("getService", String.class)
                .invoke(null, name);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
