package cafebabe;

import android.app.Activity;

/**
 * 主题工具类
 */
public class ThemeUtils {
    private ThemeUtils() {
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
