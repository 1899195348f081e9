package cafebabe;

import android.app.Activity;

/**
 * Chooses the activity a global dialog is shown on: the home main activity, or the activity on
 * top when another page covers it.
 */
public class ActivityDisplayUtil {
    private ActivityDisplayUtil() {
    }

    /**
     * True when a live activity other than the home main activity is on top.
     */
    public static boolean isUseCurrentActivity() {
        Activity current = DeviceManager2.getInstance().getCurrentActivity();
        if (current == null || current.isFinishing() || current.isDestroyed()) {
            return false;
        }
        return current != PluginDownloadManager4.getInstance().getHomeMainActivity();
    }
}
