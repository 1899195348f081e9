/*
 * Keeps the shared common cloud config and global percent config in memory. Each is loaded from
 * the local store on first use, then a fresh copy is fetched over HTTP unless the stored download
 * time is under ten minutes old. One AtomicBoolean per config lets a single updateConfigs call at
 * a time enter that config's load-and-download path, and the responses go to
 * CommonCloudConfigCallback and GlobalPercentConfigCallback. applyCloudConfig compares versions
 * and pushes the common config into HouseholdDataManager (city list, default template house) and
 * RouterConfigManager. The global percent list is handed to HouseholdDataManager and sorted in
 * place.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.jalnero.JalneRoSdk;
import com.huawei.smarthome.jalnero.config.bean.BaseConfig;
import com.huawei.smarthome.jalnero.config.bean.CommonCloudConfigModel;
import com.huawei.smarthome.jalnero.config.bean.DefaultTemplateHouse;
import com.huawei.smarthome.jalnero.config.bean.GlobalPercentConfig;
import com.huawei.smarthome.jalnero.config.bean.RouterCloudConfig;
import com.huawei.smarthome.jalnero.heatmap.room.model.LocalHouseInfoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CloudConfigManager {
    /**
     * Created lazily by getInstance; volatile so a reference written under INSTANCE_LOCK is
     * visible to other threads.
     */
    public static volatile CloudConfigManager instance;
    public static final Object INSTANCE_LOCK = new Object();
    /**
     * updateConfigs sets this before loading or downloading the common config, so overlapping
     * calls skip that path; within this class it is cleared only when the download is throttled.
     */
    public final AtomicBoolean commonConfigRequested = new AtomicBoolean(false);
    public final AtomicBoolean globalPercentRequested = new AtomicBoolean(false);
    /**
     * Holds the cached JSON of both configs and their last download times as strings under fixed
     * keys.
     */
    public final WifiTestHistoryStore configStore = new WifiTestHistoryStore();
    /**
     * Read by applyCloudConfig; updateConfigs fills it from the store only while it is null.
     */
    public CommonCloudConfigModel commonConfig;
    public GlobalPercentConfig globalPercentConfig;

    /**
     * Every call synchronizes on the lock, so concurrent first calls still create just one
     * instance.
     */
    public static CloudConfigManager getInstance() {
        CloudConfigManager cloudConfigManager;
        synchronized (INSTANCE_LOCK) {
            if (instance == null) {
                instance = new CloudConfigManager();
            }
            cloudConfigManager = instance;
        }
        return cloudConfigManager;
    }

    public final void updateConfigs() {
        // Without the SDK's app context nothing is loaded or requested, and neither flag is
        // touched.
        if (JalneRoSdk.getInstance().mAppContext == null) {
            return;
        }
        // compareAndSet succeeds for only one caller while the flag is false; a losing caller goes
        // straight to the global percent part.
        boolean commonRequestStarted = this.commonConfigRequested.compareAndSet(false, true);
        String globalPercentUrl = "";
        // leaving this block skips the common config download
        commonConfigCheck:
        {
            if (commonRequestStarted) {
                JalneRoLog.logInfoArgs("c", "initCommonCloudConfig", Boolean.valueOf(this.commonConfig == null));
                if (this.commonConfig == null) {
                    String configCommonCloudConfig = this.configStore.getString("common_cloud_config", null);
                    // A missing or empty stored string leaves commonConfig null, which skips the
                    // ten-minute check below and forces a download.
                    this.commonConfig = TextUtils.isEmpty(configCommonCloudConfig) ? null : (CommonCloudConfigModel) JsonUtil2.parseObject2(configCommonCloudConfig, CommonCloudConfigModel.class);
                    if (this.commonConfig != null) {
                        // The cached config is applied at once, so the managers have data before
                        // any download answers.
                        applyCloudConfig();
                    }
                }
                // Throttling applies only when a config is already in memory; with none, the
                // request always goes out.
                if (this.commonConfig != null) {
                    long now = System.currentTimeMillis();
                    String commonCloudConfigDownloadTime = this.configStore.getString("last_common_config_download_time", null);
                    long lastDownloadTime;
                    // A missing time counts as 0, so the difference from now is large and the
                    // download runs.
                    if (TextUtils.isEmpty(commonCloudConfigDownloadTime)) {
                        lastDownloadTime = 0;
                    } else {
                        try {
                            lastDownloadTime = Long.parseLong(commonCloudConfigDownloadTime);
                        } catch (NumberFormatException unused) {
                            JalneRoLog.logWarnArgs("f", "except parseLong, key=", "last_common_config_download_time", ", result=", commonCloudConfigDownloadTime);
                            // An unparseable stored time is treated like a missing one rather than
                            // stopping the update.
                            lastDownloadTime = 0;
                        }
                    }
                    // 600000 ms is ten minutes. Example: last download 1,000,000, now 1,300,000
                    // gives 300,000, under the limit, so no request is made.
                    if (now - lastDownloadTime < 600000) {
                        // Clearing the flag lets a later call try again; on the download path this
                        // method leaves it set.
                        this.commonConfigRequested.set(false);
                        JalneRoLog.writeLog("c", 3, "not downloadCloudConfig, last download time is less than 10 minutes");
                        // Leaves the labelled block instead of returning, so a throttled common
                        // config still lets the global percent config be checked.
                        break commonConfigCheck;
                    }
                }
                String commonConfigUrl;
                // The path constant is non-empty, so the else branch runs: the URL is the app's
                // cloud root path, or an empty prefix when no GetAppDataCallback is registered,
                // followed by the relative path.
                if (TextUtils.isEmpty("plugins/jalnero/common_config.json")) {
                    commonConfigUrl = "";
                } else {
                    JalneRoSdk.GetAppDataCallback appDataCallback = JalneRoSdk.getInstance().mGetAppDataCallback;
                    commonConfigUrl = (appDataCallback != null ? appDataCallback.getCloudUrlRootPath() : "") + "plugins/jalnero/common_config.json";
                }
                HttpRequestConfig.Builder commonBuilder = new HttpRequestConfig.Builder();
                commonBuilder.url = commonConfigUrl;
                commonBuilder.timeout = 2;
                // The response is handled by CommonCloudConfigCallback, which is given this
                // manager.
                HttpClientHelper.get(new HttpRequestConfig(commonBuilder), new CommonCloudConfigCallback(this));
            }
        }
        // Runs whatever happened to the common config, repeating the same load, throttle and
        // download steps under its own flag and store keys.
        if (this.globalPercentRequested.compareAndSet(false, true)) {
            JalneRoLog.logInfoArgs("c", "initGlobalPercentConfig", Boolean.valueOf(this.commonConfig == null));
            if (this.globalPercentConfig == null) {
                String configGlobalPercentConfig = this.configStore.getString("global_percent_config", null);
                this.globalPercentConfig = TextUtils.isEmpty(configGlobalPercentConfig) ? null : (GlobalPercentConfig) JsonUtil2.parseObject2(configGlobalPercentConfig, GlobalPercentConfig.class);
                if (this.globalPercentConfig != null) {
                    HouseholdDataManager cityHouseManager = HouseholdDataManager.getInstance();
                    List percentList = this.globalPercentConfig == null ? null : this.globalPercentConfig.getPercentList();
                    if (percentList != null && !percentList.isEmpty()) {
                        // The manager keeps a reference to this same list, so the sort on the next
                        // line also orders what the manager sees.
                        cityHouseManager.globalPercents = percentList;
                        Collections.sort(percentList, new PercentComparator());
                    } else {
                        // A missing or empty list leaves the manager's globalPercents as it was.
                        JalneRoLog.writeLog("j", 4, "updateGlobalPercentList list is null");
                    }
                }
            }
            if (this.globalPercentConfig != null) {
                long now = System.currentTimeMillis();
                String globalPercentConfigDownloadTime = this.configStore.getString("last_global_percent_config_download_time", null);
                long lastDownloadTime;
                if (TextUtils.isEmpty(globalPercentConfigDownloadTime)) {
                    lastDownloadTime = 0;
                } else {
                    try {
                        lastDownloadTime = Long.parseLong(globalPercentConfigDownloadTime);
                    } catch (NumberFormatException unused) {
                        JalneRoLog.logWarnArgs("f", "except parseLong, key=", "last_global_percent_config_download_time", ", result=", globalPercentConfigDownloadTime);
                        lastDownloadTime = 0;
                    }
                }
                // Same ten-minute window as the common config; the return ends the method, since
                // nothing follows this block.
                if (now - lastDownloadTime < 600000) {
                    this.globalPercentRequested.set(false);
                    JalneRoLog.writeLog("c", 3, "not downloadCloudConfig, last download time is less than 10 minutes");
                    return;
                }
            }
            // globalPercentUrl starts as the empty string declared at the top, so without a
            // GetAppDataCallback only the relative path remains.
            if (!TextUtils.isEmpty("plugins/jalnero/global_percent_config.json")) {
                JalneRoSdk.GetAppDataCallback appDataCallback = JalneRoSdk.getInstance().mGetAppDataCallback;
                if (appDataCallback != null) {
                    globalPercentUrl = appDataCallback.getCloudUrlRootPath();
                }
                globalPercentUrl = globalPercentUrl + "plugins/jalnero/global_percent_config.json";
            }
            HttpRequestConfig.Builder globalBuilder = new HttpRequestConfig.Builder();
            globalBuilder.url = globalPercentUrl;
            globalBuilder.timeout = 2;
            HttpClientHelper.get(new HttpRequestConfig(globalBuilder), new GlobalPercentConfigCallback(this));
        }
    }

    /**
     * Pushes the common config into HouseholdDataManager and RouterConfigManager, updating each only
     * when its version is not older.
     */
    public final void applyCloudConfig() {
        HouseholdDataManager cityHouseManager = HouseholdDataManager.getInstance();
        CloudConfigManager manager = getInstance();
        CommonCloudConfigModel managerConfig = manager.commonConfig;
        RouterCloudConfig routerConfig = null;
        BaseConfig supportCityList;
        // The city list comes from the singleton's in-memory config when present, otherwise from a
        // fresh parse of the stored JSON, which does not assign commonConfig.
        if (managerConfig != null) {
            supportCityList = managerConfig.getSupportCityList();
        } else {
            String configCommonCloudConfig = manager.configStore.getString("common_cloud_config", null);
            CommonCloudConfigModel storedConfig = TextUtils.isEmpty(configCommonCloudConfig) ? null : (CommonCloudConfigModel) JsonUtil2.parseObject2(configCommonCloudConfig, CommonCloudConfigModel.class);
            if (storedConfig != null) {
                supportCityList = storedConfig.getSupportCityList();
            } else {
                supportCityList = null;
            }
        }
        if (supportCityList == null) {
            JalneRoLog.writeLog("j", 4, "updateCloudCityList model is null");
        } else {
            BaseConfig cloudCityList = cityHouseManager.cityListModel;
            // Only a strictly newer cloud version replaces the local city list. Example: local 2,
            // cloud 3 reloads; local 3, cloud 3 keeps the current one.
            if (cloudCityList == null || cloudCityList.getVersion() < supportCityList.getVersion()) {
                JalneRoLog.logWarnArgs("j", "updateCloudCityList:", supportCityList.getVersion());
                // The outdated model is dropped before the reload task is queued, so it is not
                // served while that task is pending.
                cityHouseManager.cityListModel = null;
                CommonThreadPool threadPool;
                // Creates the shared CommonThreadPool lazily under its own lock, the same pattern
                // as getInstance.
                synchronized (CommonThreadPool.LOCK) {
                    if (CommonThreadPool.instance == null) {
                        CommonThreadPool.instance = new CommonThreadPool();
                    }
                    threadPool = CommonThreadPool.instance;
                }
                CityListLoader cityListUpdateTask = new CityListLoader(cityHouseManager);
                try {
                    threadPool.executor.execute(cityListUpdateTask);
                } catch (RejectedExecutionException e) {
                    JalneRoLog.writeLog("k0", 5, e.getMessage());
                }
            }
        }
        HouseholdDataManager houseManager = HouseholdDataManager.getInstance();
        // Unlike the city list, the default house and the router config read only
        // this.commonConfig, with no fallback to the stored JSON.
        CommonCloudConfigModel currentConfig = this.commonConfig;
        DefaultTemplateHouse house;
        if (currentConfig == null) {
            house = null;
        } else {
            house = currentConfig.getDefaultHouse();
        }
        if (house != null && house.getLocalHouseInfoModel() != null) {
            LocalHouseInfoModel localHouseInfo = houseManager.localHouseInfo;
            // Matching ids mean the local house already is the cloud default, so no version check
            // is made.
            if (localHouseInfo != null && localHouseInfo.getId() == house.getLocalHouseInfoModel().getId()) {
                JalneRoLog.writeLog("j", 3, "updateDefaultFirstHouse cloud is same local no neet update");
            } else {
                BaseConfig defaultHouseConfig = houseManager.templateHouse;
                // Both the template and the local house info are replaced only when no template is
                // set or the cloud version is strictly newer.
                if (defaultHouseConfig == null || defaultHouseConfig.getVersion() < house.getVersion()) {
                    JalneRoLog.logInfoArgs("j", "updateDefaultFirstHouse:", house.getVersion());
                    houseManager.templateHouse = house;
                    houseManager.localHouseInfo = house.getLocalHouseInfoModel();
                }
            }
        }
        RouterConfigManager routerConfigManager = RouterConfigManager.getInstance();
        CommonCloudConfigModel routerSource = this.commonConfig;
        if (routerSource != null) {
            routerConfig = routerSource.getRouterConfig();
        }
        if (routerConfig == null) {
            JalneRoLog.writeLog("l", 3, "cloud config is null");
        } else {
            BaseConfig currentRouterConfig = routerConfigManager.routerConfig;
            // Here equal versions are applied again and only a strictly higher current version
            // blocks. Example: current 4, cloud 3 keeps 4; current 3, cloud 3 reapplies.
            if (currentRouterConfig != null && currentRouterConfig.getVersion() > routerConfig.getVersion()) {
                JalneRoLog.writeLog("l", 3, "current version is high");
            } else {
                routerConfigManager.routerConfig = routerConfig;
                routerConfigManager.recommendRouters = routerConfig.getRecommendRouter();
                // Reads through the field just assigned, so this is the new config's current
                // router list.
                routerConfigManager.currentRouters = routerConfigManager.routerConfig.getCurrentRouter();
                // Rebuilds the router list and tells the listeners on the main thread.
                routerConfigManager.refreshRouterList();
            }
        }
    }
}
