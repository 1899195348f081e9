/*
 * Process-wide singleton holding state for the home network setup guide. It keeps a string-keyed
 * cache and weak references to the guide activities most recently resumed. initGuideCallback
 * registers an activity lifecycle listener and an HTTP session hook, and clearAllCache undoes both
 * and drops all cached data. The session hook serves the cached guide session only while a
 * BaseGuideActivity was the last activity resumed. Wi-Fi checks compare the network id recorded by
 * setGuideWifiNetworkId with the current one. The constructor also subscribes to one broadcast
 * code that triggers a full clear.
 */
package cafebabe;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.constants.IotHostManager;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.httpclient.ExHttpClient;
import com.huawei.hilinkcomp.common.lib.httpclient.OnHttpSessionCacheUseCallback;
import com.huawei.hilinkcomp.common.lib.httpclient.ResponseCallback;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.BroadcastMediator;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.NetworkUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.restful.BaseRestfulService;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonWifiInfoUtil;
import com.huawei.smarthome.content.speaker.utils.lifecycle.LifecycleCallBack;
import com.huawei.smarthome.hilink.guide.activity.GuideWireConnectActivity;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.receiver.WifiStateReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class GuideCacheManager {
    private static final String TAG = "h35";
    private static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built object.
     */
    private static volatile GuideCacheManager instance;

    /**
     * Values of any type share this map and are read back by an unchecked cast in getCache, so
     * callers must use the type they stored under each key.
     */
    private HashMap<String, Object> cache = new HashMap<>(10);
    /**
     * Holds whatever activity resumed last, of any class, and is held weakly so it does not keep a
     * finished activity in memory.
     */
    private WeakReference<Activity> guideActivity;
    /**
     * Set only for GuideWireConnectActivity, and cleared when that activity type is destroyed.
     */
    private WeakReference<Activity> resumedGuideActivity;

    private final LifecycleCallBack lifecycleCallback = new LifecycleCallBack() {
        @Override
        public void onActivityResumed(Activity activity) {
            if (activity == null) {
                return;
            }
            guideActivity = new WeakReference<>(activity);
            if (activity instanceof GuideWireConnectActivity) {
                resumedGuideActivity = new WeakReference<>(activity);
                LogUtil.i(TAG, "onActivityResumed, activity = GuideHomeActivity");
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity instanceof GuideWireConnectActivity) {
                resumedGuideActivity = null;
                LogUtil.i(TAG, "onActivityDestroyed, activity = GuideHomeActivity");
            }
        }
    };

    private final OnHttpSessionCacheUseCallback sessionCallback = new OnHttpSessionCacheUseCallback() {
        @Override
        public String onGetSession() {
            // The cached session is offered only inside the guide flow. Elsewhere an empty string
            // tells the HTTP client there is no cached session.
            if (!GuideCacheManager.this.hasGuideActivity()) {
                LogUtil.i(TAG, "onGetSession fail, not Guide Activity");
                return "";
            }
            String cacheSession = GuideCacheManager.this.getCache("guide_http_session");
            if (TextUtils.isEmpty(cacheSession)) {
                LogUtil.i(TAG, "onGetSession fail, cacheSession is empty");
                return "";
            }
            return cacheSession;
        }

        @Override
        public void onSessionUpdate(String session) {
            // Empty sessions are ignored, so a blank update never overwrites a cached session.
            if (TextUtils.isEmpty(session)) {
                LogUtil.i(TAG, "onSessionUpdate, session is empty");
                return;
            }
            GuideCacheManager.this.saveToCache("guide_http_session", session);
            LogUtil.i(TAG, "onSessionUpdate, set cacheSession for HomeGuide");
        }
    };

    private GuideCacheManager() {
        // Registered once, on first getInstance, and never unregistered, so a later clear-all
        // broadcast empties the cache even after clearAllCache has already run.
        BroadcastMediator.getInstance().register(new BroadcastMediator.SenderInterface() {
            @Override
            public void broadcastMessage(int message) {
                if (message == 190001) {
                    LogUtil.i(TAG, "receive message = ui_msg_clear_all_activity, start clearAllCache");
                    GuideCacheManager.this.clearAllCache();
                }
            }
        });
    }

    /**
     * Static and independent of the cache. Only a 200 status with a String body is saved through
     * GuideConfigStore, and any other outcome is just logged.
     */
    public static void downloadGuideCloudConfig() {
        BaseRestfulService.getConfig(IotHostManager.getInstance().getCloudUrlRootPath()
                + "plugins/guide_config/guide2.0_configs.json", new ResponseCallback() {
            @Override
            public <T> void onRequestSuccess(int statusCode, T request) {
                if (statusCode == 200 && request instanceof String) {
                    String cloudConfig = (String) request;
                    LogUtil.i(TAG, "downloadGuideCloudConfig success");
                    GuideConfigStore store = new GuideConfigStore();
                    store.saveGuideCloudConfig(cloudConfig);
                } else {
                    LogUtil.w(TAG, "downloadGuideCloudConfig fail, statusCode =", statusCode);
                }
            }

            @Override
            public <T> void onRequestFailure(int statusCode, T data) {
                LogUtil.w(TAG, "downloadGuideCloudConfig fail, statusCode =", statusCode);
            }
        });
    }

    public static GuideCacheManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new GuideCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * 向缓存写入数据
     *
     * @param key   缓存键值
     * @param value 缓存数据
     * @param <T>   数据类型
     */
    public <T> void saveToCache(String key, T value) {
        // An empty or null key is rejected, while null values are stored. A repeated key replaces
        // the earlier value.
        if (TextUtils.isEmpty(key)) {
            LogUtil.w(TAG, "key is null, not saveToCache");
            return;
        }
        cache.put(key, value);
    }

    /**
     * 从缓存读取数据
     *
     * @param key 缓存键值
     * @param <T> 数据类型
     * @return 缓存数据
     */
    public <T> T getCache(String key) {
        // Returns null both for an empty key and for a key that was never saved.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            return (T) cache.get(key);
        } catch (ClassCastException e) {
            LogUtil.e(TAG, "getCache ClassCastException, key =", key);
            return null;
        }
    }

    /**
     * Reverses initGuideCallback and also clears the device info model and the Wi-Fi transport
     * request. Afterwards the session hook is gone until initGuideCallback runs again.
     */
    public void clearAllCache() {
        LogUtil.i(TAG, "clearAllCache");
        cache.clear();
        DeviceCapability.clearDeviceInfoModel();
        ExHttpClient.setOnHttpSessionCacheUseCallback(null);
        Context applicationContext = App.getHostContext().getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).unregisterActivityLifecycleCallbacks(lifecycleCallback);
        }
        guideActivity = null;
        resumedGuideActivity = null;
        WifiHelper.resetRequestTransportType(applicationContext);
    }

    /**
     * Marks Wi-Fi as connected and records the id both in WifiHelper and in the cache. The cached
     * copy is boxed to Integer, which isSameNetworkIdForGuide reads back.
     */
    public void setGuideWifiNetworkId(int guideWifiNetId) {
        LogUtil.i(TAG, "setGuideWifiNetworkId guideWifiNetId =", guideWifiNetId);
        WifiStateReceiver.setIsConnected(true);
        WifiHelper.setNetWorkId(guideWifiNetId);
        saveToCache("guide_wifi_network_id", guideWifiNetId);
    }

    /**
     * True only when the current network id still matches the recorded guide id and Wi-Fi is
     * connected. The id check runs first, so a changed network is reported even if Wi-Fi is up.
     */
    public boolean isGuideWifiReady(Context context) {
        if (!isSameNetworkIdForGuide(context)) {
            LogUtil.e(TAG, "wifi is changed, isSameNetworkIdForGuide = false");
            return false;
        }
        boolean isConnected = CommonWifiInfoUtil.isWifiConnected(context);
        CommonLibUtils.getCurrentSsid(context);
        if (!isConnected) {
            LogUtil.w(TAG, "wifi is disconnected, can not HomeGuide.");
            return false;
        }
        return true;
    }

    /**
     * Must run before the session hook or activity tracking has any effect, and pairs with
     * clearAllCache.
     */
    public void initGuideCallback() {
        LogUtil.i(TAG, "initGuideCallback");
        Context applicationContext = App.getHostContext().getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleCallback);
        }
        ExHttpClient.setOnHttpSessionCacheUseCallback(sessionCallback);
    }

    @NonNull
    public ArrayList<RouterCfgModel> getBackupModelList() {
        ArrayList<RouterCfgModel> backupModelList = new ArrayList<>(10);
        String sn = getCache("key_router_backup_sn");
        String uuid = getCache("key_router_backup_uuid");
        ArrayList<RouterCfgTable> backupTableList = WifiGuideUtils.getBackupTableList(sn, uuid);
        if (backupTableList.isEmpty()) {
            LogUtil.w(TAG, "mBackupTable is null, not initBackupModelFromTable");
            return backupModelList;
        }
        for (RouterCfgTable model : backupTableList) {
            if (model == null) {
                continue;
            }
            RouterCfgModel backupModel = WifiGuideUtils.toRouterCfgModel(model);
            if (backupModel != null) {
                backupModelList.add(backupModel);
            }
        }
        LogUtil.i(TAG, "getBackupModelList backupSize =", backupTableList.size());
        return backupModelList;
    }

    /**
     * False if no wire-connect activity has resumed since the last clear, if it was destroyed or
     * collected, or if it is finishing.
     */
    public boolean isResumedGuideAlive() {
        if (resumedGuideActivity == null) {
            return false;
        }
        Activity activity = resumedGuideActivity.get();
        return activity != null && !activity.isFinishing();
    }

    public boolean isBackupAvailable() {
        // The conditions are checked in order, so the backup tables are read only when the
        // capability is supported.
        return DeviceCapability.isSupportCap92() && !getBackupModelList().isEmpty()
                && WizardUtils.shouldShowBackupCipherInput();
    }

    /**
     * For example, with a recorded id of 5 and a current id of 5 this returns true. With a current
     * id of 7, or with no id recorded yet, it logs both values and returns false.
     */
    public boolean isSameNetworkIdForGuide(Context context) {
        int currentNetId = NetworkUtils.getCurrentNetworkId(context);
        Integer guideWifiNetId = getCache("guide_wifi_network_id");
        if (guideWifiNetId != null && guideWifiNetId == currentNetId) {
            return true;
        }
        LogUtil.w(TAG, "not same NetworkId ForGuide, guideWifiNetId =", guideWifiNetId,
                ",currentNetId =", currentNetId);
        return false;
    }

    private boolean hasGuideActivity() {
        // instanceof also rejects a reference whose activity has been collected, since get() then
        // returns null.
        if (guideActivity != null && guideActivity.get() instanceof BaseGuideActivity) {
            return true;
        }
        return false;
    }
}
