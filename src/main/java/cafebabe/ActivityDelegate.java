package cafebabe;

import android.app.Activity;

/**
 * Lets a helper take part in an activity's lifecycle, receiving the same parameters on attach and
 * on detach.
 */
public interface ActivityDelegate {
    /**
     * @param activity 当前Activity
     * @param resources 参数
     */
    void attach(Activity activity, BundleMap resources);

    /**
     * @param activity 当前Activity
     * @param resources 参数
     */
    void detach(Activity activity, BundleMap resources);
}
