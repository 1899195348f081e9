package cafebabe;

import android.app.Activity;

/**
 * One shared WindowStyleHelper for screens that set their window style through getInstance().
 */
public class WindowStyleManager extends WindowStyleHelper {
    private static final WindowStyleManager INSTANCE = new WindowStyleManager();

    public static WindowStyleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Transparent status bar over the page, with white (true) or black (false) status text.
     */
    public void setTranslucentWindows(Activity activity, boolean isStatusColor) {
        synchronized (StatusBarStyler.LOCK) {
            if (StatusBarStyler.instance == null) {
                StatusBarStyler.instance = new StatusBarStyler();
            }
        }
        StatusBarStyler.instance.setTranslucentStatusBar(activity, isStatusColor);
    }
}
