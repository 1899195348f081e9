/*
 * Both isDebug and isDebugApp return BuildUtils.isDebug for the given context, so either name
 * gives the same answer.
 */
package cafebabe;

import android.content.Context;

import com.huawei.hilinkcomp.common.lib.utils.BuildUtils;

/**
 * 调试包判断：应用是否可调试（由BuildUtils读取ApplicationInfo标志）。
 */
public final class DebugUtil {
    private DebugUtil() {
    }

    public static boolean isDebug(Context context) {
        return BuildUtils.isDebug(context);
    }

    public static boolean isDebugApp(Context context) {
        return BuildUtils.isDebug(context);
    }
}
