package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.utils.RouterSharedPrefs;
import com.huawei.smarthome.hilink.guide.model.GuideCloudConfigResult;

/**
 * Stores the guide cloud config as a string in the "guide_config_file" preferences.
 */
public class GuideConfigStore extends RouterSharedPrefs {
    public GuideConfigStore() {
        super("guide_config_file");
    }

    public void saveGuideCloudConfig(String str) {
        putString("guide_cloud_config", str);
    }

    @Nullable
    public GuideCloudConfigResult getGuideCloudConfig() {
        // Returns null when nothing usable is stored.
        return getObject("guide_cloud_config", GuideCloudConfigResult.class);
    }
}
