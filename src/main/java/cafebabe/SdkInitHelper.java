/*
 * Tracks SDK initialization in SdkInitState. init stores the provider's init result and then sets
 * the initialized flag. isInitialized and getOuid throw a RuntimeException until that flag is set.
 * If the provider's init throws, the flag stays unset.
 */
package cafebabe;

import android.content.Context;

/**
 * 初始化工具类
 *
 */
public class SdkInitHelper {
    public static boolean isInitialized() {
        if (!SdkInitState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return SdkInitState.initResult;
    }

    public static String getOuid(Context context) {
        if (!SdkInitState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        // The OUID is requested from the provider with the application context rather than the
        // given context.
        return ((OuidHelper.Holder) null).provider.getValue(context.getApplicationContext(), "OUID");
    }

    public static void init(Context mContext) {
        SdkInitState.initResult = ((OuidHelper.Holder) null).provider.init(mContext.getApplicationContext());
        SdkInitState.initialized = true;
    }
}
