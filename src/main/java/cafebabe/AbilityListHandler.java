package cafebabe;

import com.huawei.smarthome.common.db.dbtable.operationtable.AbilityDbManager;

/**
 * Answers the plug-in's "getAbilityList" with the stored service ability tables as JSON.
 */
public class AbilityListHandler implements PluginCallHandler2 {
    @Override
    public void handleCall(String functionName, String params, PluginCallback callback) {
        HostHandlerManager.getInstance().reportPluginSuccess(callback, JsonSerializer2.toJsonString(AbilityDbManager.query()));
    }
}
