/*
 * Resolves a named action for a service against its cached ability profile. When that action is
 * configured as a "profile" type with a rule path, the request data is forwarded to the device
 * manager as a property change on the given device. getServiceData reads the profile cache first;
 * on a miss it asks the manager to refresh and resumes inside the update callback via
 * handleProfileUpdate. dispatchProfileCall selects the config and path, and modifyDeviceProperty
 * sends the call. Every failure detected in this class reports code -1 with an empty list to the
 * caller's callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.homebase.db.store.AbilityProfileManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.AbilityProfile;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ServiceDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务数据能力处理类
 *
 */
public class AbilityProfileService {

    public AbilityProfileService() {
    }

    /**
     * 单例模式
     *
     * @return 实例化
     */
    public static AbilityProfileService getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 根据服务名和action名查询服务能力配置并调用相应接口
     *
     * @param serviceId      服务ID
     * @param actionName     配置名
     * @param deviceId       设备Id
     * @param data           请求数据
     * @param resultCallback 回调
     */
    public void getServiceData(String serviceId, final String actionName, String deviceId,
                               final String data, final BaseCallback<List<ServiceDataEntity>> resultCallback) {
        // A cached profile is dispatched directly. Only a miss triggers checkUpdate, and the
        // request parameters are captured in its callback so the call can resume after the
        // refresh.
        AbilityProfile profile = AbilityProfileManager.getInstance().get(serviceId);
        if (profile == null) {
            AbilityProfileManager.getInstance().checkUpdate((resultCode, resultDesc, resultObject) -> handleProfileUpdate(serviceId, resultCallback,
                actionName, deviceId, data, resultCode, resultDesc, resultObject));
        } else {
            dispatchProfileCall(actionName, deviceId, data, profile, resultCallback);
        }
    }

    /**
     * Runs after the profile refresh and decides only by re-reading the cache. The update's result
     * code, description and flag are not consulted, so a refresh that still leaves no entry for
     * serviceId ends in (-1, "service not exist", empty list).
     */
    public final void handleProfileUpdate(String serviceId, final BaseCallback<List<ServiceDataEntity>> resultCallback, String actionName, String deviceId,
                                     String data, int resultCode, String resultDesc, Boolean resultObject) {
        AbilityProfile profile = AbilityProfileManager.getInstance().get(serviceId);
        if (profile == null) {
            resultCallback.onResult(-1, "service not exist", new ArrayList<>());
        } else {
            dispatchProfileCall(actionName, deviceId, data, profile, resultCallback);
        }
    }

    /**
     * Walks the profile from config to rule to path. It fails with (-1, "failed", empty list) at
     * each missing step: a null or empty config list, no config whose name matches actionName, or
     * a null or empty rule list.
     */
    public final void dispatchProfileCall(String actionName, String deviceId, String data,
                                     AbilityProfile profile, final BaseCallback<List<ServiceDataEntity>> resultCallback) {
        List<AbilityProfile.Config> configList = profile.getConfig();
        if (configList != null && !configList.isEmpty()) {
            AbilityProfile.Config config = null;
            String type = "";
            // Takes the first config whose name equals actionName. TextUtils.equals also treats
            // two nulls as equal, so a null actionName matches a config with a null name.
            for (AbilityProfile.Config singleConfig : configList) {
                if (singleConfig != null && TextUtils.equals(singleConfig.getName(), actionName)) {
                    config = singleConfig;
                    type = singleConfig.getType();
                    break;
                }
            }
            if (config == null) {
                resultCallback.onResult(-1, "failed", new ArrayList<>());
                return;
            }
            List<AbilityProfile.Rule> ruleList = config.getRules();
            if (ruleList == null || ruleList.isEmpty()) {
                resultCallback.onResult(-1, "failed", new ArrayList<>());
                return;
            }
            String path = "";
            // There is no break here, so the last rule with a non-empty path wins. For example,
            // rules with paths "a", "" and "b" give path "b"; null rules are skipped.
            for (AbilityProfile.Rule rule : ruleList) {
                if (rule != null && !TextUtils.isEmpty(rule.getPath())) {
                    path = rule.getPath();
                }
            }
            // Only the "profile" type is handled; any other type, or a missing path, is reported
            // as failed.
            if (TextUtils.equals(type, "profile") && !TextUtils.isEmpty(path)) {
                modifyDeviceProperty(path, deviceId, data, resultCallback);
            } else {
                resultCallback.onResult(-1, "failed", new ArrayList<>());
            }
        } else {
            resultCallback.onResult(-1, "failed", new ArrayList<>());
        }
    }

    /**
     * Parses the request data as a JSON object and hands the call to the device manager. The reply
     * is delivered through a ServiceDataCallback built from this service, the device id and the
     * caller's callback.
     */
    public final void modifyDeviceProperty(String path, String deviceId,
                                      String data, BaseCallback<List<ServiceDataEntity>> resultCallback) {
        DeviceMgrOpenApi.modifyDeviceProperty(deviceId, path, JsonUtil.fromJsonObject(data),
            new ServiceDataCallback(this, deviceId, resultCallback));
    }

    /**
     * Holder for the shared instance; the JVM creates INSTANCE once, when this class is first
     * initialized, without explicit locking.
     */
    public static class InstanceHolder {
        public static final AbilityProfileService INSTANCE = new AbilityProfileService();

        public static AbilityProfileService getInstance() {
            return INSTANCE;
        }
    }
}
