package cafebabe;

import com.huawei.smarthome.homeskill.scenario.data.entity.ItemData;

/**
 * Entry to the host's scene data: the scene cards pass their clicks and scene queries to the
 * implementation the host set through DeviceManager2.withSceneData.
 */
public final class SceneStatistics {
    private static final String TAG = "SceneStatistics";

    private static volatile ItemDataListener sSceneDataImpl;

    private SceneStatistics() {
    }

    public static void setSceneDataImpl(ItemDataListener dataImpl) {
        sSceneDataImpl = dataImpl;
    }

    /**
     * A click on a card item of the given type (for example "more scenes").
     */
    public static void handleItemClick(ItemData.ItemType itemType) {
        ItemDataListener dataImpl = sSceneDataImpl;
        if (dataImpl == null) {
            Logger3.warn(true, TAG, "handleItemClick no scene data impl");
            return;
        }
        dataImpl.onItemClick(itemType);
    }

    /**
     * A click on one scene: the host runs the scene with this id.
     */
    public static void handleSceneClick(String scenarioId) {
        ItemDataListener dataImpl = sSceneDataImpl;
        if (dataImpl == null) {
            Logger3.warn(true, TAG, "handleSceneClick no scene data impl");
            return;
        }
        dataImpl.executeScenario(scenarioId);
    }

    /**
     * Asks the host for the scenes; without a host the callback gets -1.
     */
    public static void queryScenes(ResultCallback17 callback) {
        if (callback == null) {
            return;
        }
        ItemDataListener dataImpl = sSceneDataImpl;
        if (dataImpl == null) {
            callback.onResult(-1, "no scene data impl", null);
            return;
        }
        dataImpl.refresh(callback::onResult);
    }
}
