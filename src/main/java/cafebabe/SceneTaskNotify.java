/*
 * Handles scene events: each is logged and then forwarded. A location refresh reports an analytics
 * event, an added scene's string goes to ScoreAwardUtils, and a created scene publishes a fixed
 * join task.
 */
package cafebabe;

import com.huawei.hiscenario.smarthome.interfaces.TaskNotify;

public class SceneTaskNotify implements TaskNotify {

    public static final String TAG = "c9c";

    @Override
    public void refreshLocationCount() {
        Logger4.infoWithFile(true, TAG, "refreshLocationCount");
        AnalyticsReporter2.getInstance().reportData("PrecisLocation", "SetScene");
    }

    @Override
    public void onSceneAdded(String str) {
        // Only the masked form goes to the log; ScoreAwardUtils gets the unmasked value.
        Logger4.infoWithFile(true, TAG, "onSceneAdded ", StringUtils3.maskText(str));
        ScoreAwardUtils.requestSceneAdd(str);
    }

    @Override
    public void onSceneCreated() {
        Logger4.infoWithFile(true, TAG, "onSceneCreated ");
        ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadye3");
    }
}
