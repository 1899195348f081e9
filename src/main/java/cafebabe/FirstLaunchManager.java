/*
 * Lazily created singleton that tells whether the app was started before, by reading the
 * first-start flag from internal storage.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * Whether the app has been started before; the "is_first_start_app" flag is cleared on logout.
 */
public class FirstLaunchManager {
    private static final String KEY_FIRST_START = "is_first_start_app";
    private static volatile FirstLaunchManager sInstance;

    private FirstLaunchManager() {
    }

    public static FirstLaunchManager getInstanse() {
        // Double-checked locking. sInstance is volatile, so a thread outside the lock never sees a
        // half-built instance.
        if (sInstance == null) {
            synchronized (FirstLaunchManager.class) {
                if (sInstance == null) {
                    sInstance = new FirstLaunchManager();
                }
            }
        }
        return sInstance;
    }

    public boolean isLaunched() {
        // Only the exact stored string "false" counts as launched. A missing value or any other
        // text gives false.
        return "false".equals(DataBaseApi.getInternalStorage(KEY_FIRST_START));
    }
}
