package cafebabe;

import android.app.Activity;

/**
 * 页面公共初始化
 */
public class ActivityHelper {
    private ActivityHelper() {
    }

    /**
     * Sets up a page created on the app's web base: the window uses the wide color mode, as the
     * other web pages' onCreate does.
     *
     * @param activity the page being created
     */
    public static void initActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        WindowColorModeUtil.enableWideColorMode(activity);
    }
}
