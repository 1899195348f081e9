/*
 * Handles a plugin call by asking the HiScenario singleton for scenario cards. The callback
 * receives either a JSON list of their scenario ids or a failure with code -1. handleCall starts
 * the query, and dispatchSceneList turns a successful result into the id list.
 */
package cafebabe;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Queries the scenario cards and returns their scenario ids to the callback.
 */
public class GetAllSceneHandler implements PluginCallHandler2 {
    private static final String TAG = "GetAllSceneHandler";

    @Override
    public void handleCall(String serialNumber, String msg, PluginCallback callback) {
        Logger4.info(TAG, "LauncherSceneDetailHandler start");
        // Without a callback there is nowhere to send the result, so the query is not started at
        // all.
        if (callback == null) {
            Logger4.warn(TAG, "LauncherSceneDetailHandler but callback is null");
            return;
        }
        HiScenario hiScenario = HiScenario.INSTANCE;
        hiScenario.queryScenarioCards(new HiScenario.QueryManualScenarioShortcutResult() {
            @Override
            public void onFailure() {
                Logger4.warnWithFile(true, TAG, "queryAiScenarioList onFailure");
                // A failed query is reported in the same form as an empty result: code -1 with an
                // empty list.
                CallbackResponder.dispatchFailure(callback, -1, "scenelist is null", new ArrayList<>());
            }

            @Override
            public void onSuccess(List<ScenarioShortcut> scenelist) {
                Logger4.infoWithFile(true, TAG, "queryAiScenarioList onSuccess");
                dispatchSceneList(scenelist, callback);
            }
        }, new HashMap<>());

    }

    private void dispatchSceneList(List<ScenarioShortcut> scenelist, PluginCallback callback) {
        List<String> scenesInfo = new ArrayList<>();
        // A null or empty list is reported as failure -1 with an empty list, not as success.
        if (scenelist == null || scenelist.size() == 0) {
            Logger4.infoWithFile(true, TAG, "list is null");
            CallbackResponder.dispatchFailure(callback, -1, "scenelist is null", scenesInfo);
        } else {
            Logger4.infoWithFile(true, TAG, "queryScenarioCard list is ", scenelist.size());
            for (ScenarioShortcut scenarioShortcut : scenelist) {
                // Null entries are skipped, so for shortcuts [a, null, b] only the ids of a and b
                // are sent. If every entry is null, success is still reported, with an empty list.
                if (scenarioShortcut == null) {
                    continue;
                }
                scenesInfo.add(scenarioShortcut.getScenarioId());
            }
            // The collected ids are serialized into one JSON value and passed as the success
            // payload.
            CallbackResponder.callbackOperationSuccess(callback, JsonUtils3.serializeToJson(scenesInfo));
        }
    }
}
