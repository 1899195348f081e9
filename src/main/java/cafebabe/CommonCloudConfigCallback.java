/*
 * Handles the result of the common cloud config request. It first clears the manager's requested
 * flag. It then swaps in the new model only when it is newer than the cached one. On an update it
 * saves the model as JSON with a download timestamp and calls applyCloudConfig. A null result
 * leaves the cached and stored config as they are.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.jalnero.config.bean.BaseConfig;
import com.huawei.smarthome.jalnero.config.bean.CommonCloudConfigModel;

public final class CommonCloudConfigCallback extends ResponseCallback3 {

    public final CloudConfigManager configManager;

    public CommonCloudConfigCallback(CloudConfigManager cloudConfigManager) {
        super(CommonCloudConfigModel.class);
        this.configManager = cloudConfigManager;
    }

    @Override
    public final void onResponse(int i, @Nullable Object obj) {
        CommonCloudConfigModel commonCloudConfigModel2 = (CommonCloudConfigModel) obj;
        // Cleared before the null check, so a failed response still lets a new request be made.
        this.configManager.commonConfigRequested.set(false);
        if (commonCloudConfigModel2 != null) {
            BaseConfig baseConfig = this.configManager.commonConfig;
            // The update runs when nothing is cached or the new version is higher. For example,
            // cached 3 and received 3 means no change; cached 3 and received 4 means the config is
            // replaced.
            if (baseConfig == null || baseConfig.getVersion() < commonCloudConfigModel2.getVersion()) {
                Object lock = CloudConfigManager.INSTANCE_LOCK;
                JalneRoLog.log("c", 3, "initCommonCloudConfig update data");
                CloudConfigManager cloudConfigManager = this.configManager;
                cloudConfigManager.commonConfig = commonCloudConfigModel2;
                PreferenceStore2 preferenceStore2 = cloudConfigManager.configStore;
                preferenceStore2.putString("common_cloud_config", JsonUtil2.toJson(commonCloudConfigModel2));
                PreferenceStore2 preferenceStore22 = this.configManager.configStore;
                // The time is stored as the decimal string of the current epoch milliseconds.
                String l = Long.toString(System.currentTimeMillis());
                preferenceStore22.putString("last_common_config_download_time", l);
                // Runs only after the cache field and the store are updated, so applyCloudConfig
                // sees the new model.
                this.configManager.applyCloudConfig();
                return;
            }
            return;
        }
        Object lock2 = CloudConfigManager.INSTANCE_LOCK;
        JalneRoLog.log("c", 3, "initCommonCloudConfig failed,use sp saved");
    }
}
