/*
 * Lazily created singleton that starts the NSS config download off the calling thread. It submits
 * a monitored task to the shared thread pool, and that task calls the banner download with the
 * caller's callback and the argument 3. A null callback is logged and nothing is submitted.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

/**
 * NSS 配置信息处理 Manager
 *
 */
public class NssConfigManager {
    public static final String TAG = "eg8";
    public static final Object LOCK = new Object();
    public static volatile NssConfigManager instance;

    public NssConfigManager() {}

    /**
     * getInstance
     *
     * @return NssConfigManager NssConfigManager
     */
    public static NssConfigManager getInstance() {
        // Double-checked locking. The volatile field keeps other threads from seeing a partly
        // constructed instance.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new NssConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 下载 NssConfig 配置
     *
     * @param callback callback
     */
    public void downloadNssConfig(ResultCallback14 callback) {
        // Label that the monitored task reports through getIdentify: the tag followed by the
        // method name.
        String identify = TAG + "downloadNssConfig";
        if (callback == null) {
            LogUtil4.d(true, TAG, "downloadNssConfig, callback is null");
            return;
        }
        ThreadPoolUtil.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                CommControl.getInstance().downloadBanner(callback, 3);
            }
        });
    }
}
