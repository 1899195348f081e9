package cafebabe;

import android.os.Bundle;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * Loads the current home's scene rules and service (skill) data from the cloud into their local
 * stores once the account has logged in.
 */
public class DeviceCacheLoader {
    public static final String TAG = "DeviceCacheLoader";

    private DeviceCacheLoader() {
    }

    /**
     * Queries all rules of the current home; the rule task keeps them in the scenes store.
     */
    public static void loadRuleDevices() {
        String homeId = DataBaseApi.getCurrentHomeId();
        // Type 2 asks the rule task for every rule, unfiltered.
        SceneManager.getInstance().queryRules(homeId, 2,
            (errorCode, msg, rules) -> Log.info(true, TAG, "loadRuleDevices result: ", errorCode));
    }

    /**
     * Queries the current home's service skills from the cloud; the skill task keeps them in the
     * skill database.
     */
    public static void loadServiceDevices() {
        String homeId = DataBaseApi.getCurrentHomeId();
        Bundle bundle = new Bundle();
        // Source 1 queries the cloud instead of the local skills.
        bundle.putInt("source", 1);
        HomeSkillManager2.getInstance().getHomeSkills(homeId, bundle,
            (errorCode, msg, skills) -> Log.info(true, TAG, "loadServiceDevices result: ", errorCode));
    }
}
