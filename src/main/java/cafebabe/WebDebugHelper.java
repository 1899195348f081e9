package cafebabe;

import android.webkit.WebView;

/**
 * 配置h5 debug 模式
 */
public class WebDebugHelper {
    /**
     * debug模式调试H5
     *
     * @param isEnable true打开 false关闭
     */
    public static void setWebContentsDebuggingEnabled(boolean isEnable) {
        // 只有debug版本才设置调试模式
        boolean isDebug = AppEnvironment2.isDebuggable(AppGlobals.getAppContext());
        // On non-debuggable builds the call is skipped, so passing false there has no effect
        // either.
        if (isDebug) {
            WebView.setWebContentsDebuggingEnabled(isEnable);
        }
    }
}
