// Stand-in for the maker's audio-device kit context holder: the audio SDK is handed the application context before AudioBluetoothApi is used; it is kept here for the kit.
package com.huawei.audiodevicekit.utils;

import android.content.Context;

public final class ContextUtils {
    private static volatile Context sContext;

    private ContextUtils() {
    }

    public static void init(Context context) {
        sContext = context;
    }
}
