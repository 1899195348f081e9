/*
 * Returns the current home id from a Supplier that is registered once through setHomeFetcher, and
 * returns "" while no supplier is set.
 */
package com.huawei.hiscenario.service.common.device;

import com.huawei.hiscenario.common.jdk8.Supplier;

public class DeviceQueryUtil {
    private static Supplier<String> homeFetcher;

    public static String getCurrentHomeId() {
        // Reads the field into a local once, so a concurrent setHomeFetcher(null) between the
        // check and the call cannot cause a null dereference.
        Supplier<String> fetcher = homeFetcher;
        if (fetcher == null) {
            return "";
        }
        return fetcher.get();
    }

    public static void setHomeFetcher(Supplier<String> fetcher) {
        homeFetcher = fetcher;
    }
}
