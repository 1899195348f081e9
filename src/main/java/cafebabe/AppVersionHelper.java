/*
 * Reads the app's own version name from the package manager, finding the package through the
 * global application context, and normalises it. Spaces become underscores and the result is
 * trimmed. One lazily created instance is shared through double-checked locking on LOCK. A null
 * context, a missing package, a null version name or a runtime failure each come back as an empty
 * string rather than null.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本辅助类
 *
 */
public class AppVersionHelper {
    public static final String TAG = "bt8";

    /**
     * Volatile so that a thread reading a non-null value in getInstance also sees the fully
     * constructed object.
     */
    public static volatile AppVersionHelper mInstance;

    public static final Object LOCK = new Object();

    /**
     * 获取当前类的单例对象
     *
     * @return 当前类的单例对象
     */
    public static AppVersionHelper getInstance() {
        if (mInstance == null) {
            synchronized (LOCK) {
                // The second check inside the lock stops two threads that both passed the outer
                // check from each creating an instance.
                if (mInstance == null) {
                    mInstance = new AppVersionHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取app版本号
     *
     * @param context 上下文
     * @return app版本号
     */
    public String getAppVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            // 取版本号
            String versionName = context.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (versionName == null) {
                return "";
            }
            // Spaces become underscores, so "2.1 beta" gives "2.1_beta", and the trim that follows
            // only strips other leading or trailing control characters.
            if (versionName.contains(" ")) {
                versionName = versionName.replaceAll(" ", "_");
            }
            versionName = versionName.trim();
            return versionName;
        } catch (PackageManager.NameNotFoundException exp) {
        } catch (RuntimeException error) {
            LogUtil4.error(TAG, "APP version name RuntimeException");
        }
        // Reached after either catch: a missing package is swallowed silently, while a runtime
        // failure is logged first.
        return "";
    }

    /**
     * 获取应用的包名
     *
     * @return 包名
     */
    public String getPackageName() {
        Context mContext = AppGlobals.getAppContext();
        return null != mContext ? mContext.getPackageName() : "";
    }
}
