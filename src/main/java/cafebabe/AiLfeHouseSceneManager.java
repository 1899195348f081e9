/*
 * Gives callers a way to fetch or run house scenes through one shared ThirdHiScenario. setScenario
 * must be called first. Each public entry point reads the scenario once. If the scenario is
 * missing, it answers the callback at once with -1. Otherwise it hands the work to ThreadPoolUtil,
 * and the pooled task passes the same callback on to the scenario. A null callback is only logged,
 * and nothing runs.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.SceneInfoEntity;
import com.huawei.iotplatform.appcommon.openapi.ThirdHiScenario;

import java.util.List;

public class AiLfeHouseSceneManager {
    public static final String logTag = "ztf";
    /**
     * Static and shared by every caller. It is written by setScenario and read once per request by
     * getHouseScenes and executeHouseScene.
     */
    public static ThirdHiScenario scenario;

    public static ThirdHiScenario getScenario() {
        return scenario;
    }

    public static void setScenario(ThirdHiScenario thirdHiScenario) {
        scenario = thirdHiScenario;
    }

    public static void runGetHouseScene(ThirdHiScenario thirdHiScenario, String homeId, BaseCallback baseCallback) {
        thirdHiScenario.getAiLfeHouseScene(homeId, baseCallback);
    }

    /**
     * The result always comes back through the callback: either at once with -1 when no scenario
     * is set, or later from the pooled task.
     */
    public static void getHouseScenes(final String homeId, final BaseCallback<List<SceneInfoEntity>> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, logTag, "getAiLfeHouseScene callback is null ");
            return;
        }
        Log.info(true, logTag, "getAiLfeHouseScene");
        // The scenario is copied into a final local so the queued lambda uses the instance seen
        // now. A later setScenario call does not change a request that is already queued.
        final ThirdHiScenario scenario2 = getScenario();
        if (scenario2 == null) {
            baseCallback.onResult(-1, "thirdHiScenario is null", null);
        } else {
            ThreadPoolUtil.execute(() -> runGetHouseScene(scenario2, homeId, baseCallback));
        }
    }

    public static void runExecuteHouseScene(ThirdHiScenario thirdHiScenario, String sceneId, BaseCallback baseCallback) {
        thirdHiScenario.executeAiLfeHouseScene(sceneId, baseCallback);
    }

    /**
     * Follows the same flow as getHouseScenes, but passes a scene id on to executeAiLfeHouseScene.
     */
    public static void executeHouseScene(final String sceneId, final BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, logTag, "executeAiLfeHouseScene callback is null ");
            return;
        }
        Log.info(true, logTag, "executeAiLfeHouseScene");
        final ThirdHiScenario scenario2 = getScenario();
        if (scenario2 == null) {
            baseCallback.onResult(-1, "thirdHiScenario is null", null);
        } else {
            ThreadPoolUtil.execute(() -> runExecuteHouseScene(scenario2, sceneId, baseCallback));
        }
    }
}
