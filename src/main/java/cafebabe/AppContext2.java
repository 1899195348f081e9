package cafebabe;

import android.content.Context;
import android.view.WindowManager;

/**
 * App-wide context access for the discovery and home pages (the state itself is AppGlobals'), and
 * the screen's left and right edge widths (display-cutout safe insets of the main window, in px).
 */
public final class AppContext2 {
    private static final AppContext2 INSTANCE = new AppContext2();

    public int mLeftEdgeWidth;
    public int mRightEdgeWidth;

    private AppContext2() {
    }

    /**
     * The edge widths, refreshed from the main window on each call.
     */
    public static AppContext2 getInstance() {
        INSTANCE.mLeftEdgeWidth = AppGlobals.getInstance().getSafeInsetLeft();
        INSTANCE.mRightEdgeWidth = AppGlobals.getInstance().getSafeInsetRight();
        return INSTANCE;
    }

    public static AppContext2 getScreenEdgeInfo() {
        return getInstance();
    }

    public static AppContext2 getDisplayConfig() {
        return getInstance();
    }

    public static Context getAppContext() {
        return AppGlobals.getAppContext();
    }

    public static AppDatabase getDatabase() {
        return AppGlobals.getDatabase();
    }

    public static WindowManager getWindowManager() {
        return AppGlobals.getWindowManager();
    }

    public static int getColor(int resId) {
        return AppGlobals.getColor(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return AppGlobals.getDimensionPixelSize(resId);
    }

    public static String getString(int resId) {
        return AppGlobals.getString3(resId);
    }

    public static boolean isHasPermissionReasonPolicy() {
        return AppGlobals.hasPermissionReasonPolicy();
    }
}
