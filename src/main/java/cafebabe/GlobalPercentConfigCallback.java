/*
 * Handles the response to a GlobalPercentConfig request made by CloudConfigManager. On any
 * response it first clears the manager's request-in-flight flag. A non-null config with a newer
 * version than the cached one becomes the cached config. It is then written to configStore as JSON
 * along with the download time, and its percent list, sorted, replaces HouseholdDataManager's
 * shared list. A null response changes nothing else, and the config saved earlier stays in use.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.jalnero.config.bean.BaseConfig;
import com.huawei.smarthome.jalnero.config.bean.GlobalPercentConfig;

import java.util.Collections;
import java.util.List;

/**
 * {@link GlobalPercentConfig} 请求的回调类
 */
public final class GlobalPercentConfigCallback extends ResponseCallback3 {
    private final CloudConfigManager configManager;

    public GlobalPercentConfigCallback(CloudConfigManager configManager) {
        super(GlobalPercentConfig.class);
        this.configManager = configManager;
    }

    @Override
    public final void onResponse(int errorCode, @Nullable Object globalPercentConfig) {
        GlobalPercentConfig globalConfig = (GlobalPercentConfig) globalPercentConfig;
        // The flag is cleared before any check, on null and non-null responses alike, so a later
        // request can start.
        this.configManager.globalPercentRequested.set(false);
        boolean cond = globalConfig != null;
        if (cond) {
            CloudConfigManager configManager = this.configManager;
            BaseConfig baseConfig = configManager.globalPercentConfig;
            // The comparison is strict: a cached version 5 and a received version 5 leave the
            // cache and store untouched.
            if (baseConfig == null || baseConfig.getVersion() < globalConfig.getVersion()) {
                JalneRoLog.writeLog("c", 3, "initGlobalPercentConfig update data");
                this.configManager.globalPercentConfig = globalConfig;
                this.configManager.configStore.putString("global_percent_config", JsonUtil2.toJson(globalConfig));
                this.configManager.configStore.putString("last_global_percent_config_download_time", Long.toString(System.currentTimeMillis()));
                // Replace the shared percent list with the new config's list, kept sorted.
                HouseholdDataManager percentManager = HouseholdDataManager.getInstance();
                GlobalPercentConfig currentConfig = this.configManager.globalPercentConfig;
                List list = currentConfig == null ? null : currentConfig.getPercentList();
                if (list != null && !list.isEmpty()) {
                    // The manager receives the same list object that is then sorted in place, so
                    // it ends up holding the list in PercentComparator order.
                    percentManager.globalPercents = list;
                    Collections.sort(list, new PercentComparator());
                } else {
                    // With a null or empty list, the manager keeps its previous globalPercents
                    // even though the config itself was replaced.
                    JalneRoLog.writeLog("j", 4, "updateGlobalPercentList list is null");
                }
            }
            return;
        }
        JalneRoLog.writeLog("c", 3, "initGlobalPercentConfig failed,use sp saved");
    }
}
