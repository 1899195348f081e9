package cafebabe;

import android.app.Activity;

/**
 * 主题工具类
 */
public class ThemeUtils {
    /**
     * Number of extra foregrounds shown over the main page, as reported by the pages that add and
     * remove them.
     */
    private static int sForegroundCount;

    private ThemeUtils() {
    }

    /**
     * 前台遮罩显示后刷新主题
     */
    public static synchronized void onForegroundShown() {
        sForegroundCount++;
        refreshTheme();
    }

    /**
     * 前台遮罩移除后刷新主题; a removal without a matching show is ignored
     */
    public static synchronized void onForegroundRemoved() {
        if (sForegroundCount > 0) {
            sForegroundCount--;
        }
        refreshTheme();
    }

    /**
     * 按当前深色模式刷新前台页面的状态栏配色
     */
    public static void refreshTheme() {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        ActivityThemeUtil.getInstance().applyThemeMode(activity);
    }
}
