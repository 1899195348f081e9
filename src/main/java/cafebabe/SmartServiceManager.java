package cafebabe;

import android.content.Context;
import android.content.res.Configuration;

/**
 * 首页智能服务管理：记录首页当前的配置（尺寸、深色模式），首页销毁时释放。
 */
public class SmartServiceManager {
    private static final String TAG = "SmartServiceManager";

    private static final Object LOCK = new Object();

    private static volatile SmartServiceManager sInstance;

    private Configuration mConfiguration;

    private SmartServiceManager() {
    }

    /**
     * 获取单例
     *
     * @return SmartServiceManager
     */
    public static SmartServiceManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new SmartServiceManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Keeps a copy of the main page's new configuration.
     *
     * @param context the main page
     */
    public synchronized void onConfigurationChanged(Context context) {
        if (context == null) {
            return;
        }
        mConfiguration = new Configuration(context.getResources().getConfiguration());
        Log.info(true, TAG, "onConfigurationChanged uiMode = ", mConfiguration.uiMode);
    }

    /**
     * Drops the kept configuration; the main page is gone.
     */
    public synchronized void release() {
        mConfiguration = null;
    }
}
