/*
 * Colors an activity's status bar and, when asked, picks light or dark status-bar icons from the
 * system night mode. setStatusBarColor always requests the icon choice, while
 * setStatusBarColorWithFlags makes it optional.
 */
package cafebabe;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper {
    /**
     * Returns 1 (UiModeManager.MODE_NIGHT_NO) when there is no app context or the uimode service
     * is not a UiModeManager, so those cases count as light mode.
     */
    public static int getNightMode2() {
        Context context = AppContextHolder2.getContext();
        if (context == null) {
            return 1;
        }
        Object systemService = context.getSystemService("uimode");
        if (!(systemService instanceof UiModeManager)) {
            return 1;
        }
        return ((UiModeManager) systemService).getNightMode();
    }

    public static void setStatusBarColor(Activity activity, int color) {
        setStatusBarColorWithFlags(activity, color, true);
    }

    public static void setStatusBarColorWithFlags(Activity activity, int color, boolean isSetSystemUi) {
        int visibility;
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // This flag lets the window paint the status bar with the color set below.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (isSetSystemUi) {
            if (isDarkMode()) {
                // 256 is View.SYSTEM_UI_FLAG_LAYOUT_STABLE without the light-status-bar flag 8192,
                // so dark mode gets light icons; setSystemUiVisibility replaces the whole flag
                // set.
                visibility = 256;
            } else {
                visibility = 8192;
            }
            window.getDecorView().setSystemUiVisibility(visibility);
        }
        window.setStatusBarColor(color);
    }

    public static boolean isDarkMode() {
        // Requires an API level above P and night mode 2 (UiModeManager.MODE_NIGHT_YES).
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P && getNightMode2() == 2;
    }
}
