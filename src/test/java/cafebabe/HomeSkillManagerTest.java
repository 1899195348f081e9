/*
 * Installs a scene data source that holds each refresh callback instead of answering it, so the
 * test decides when queries complete. The source is static and is reset to null after each test. A
 * second test builds a profile map from null and checks that it accepts later entries.
 */
package cafebabe;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.huawei.smarthome.homeskill.environment.entity.TemperatureProfile;
import com.huawei.smarthome.homeskill.scenario.data.entity.ItemData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeSkillManagerTest {
    @After
    public void tearDown() {
        SceneStatistics.setSceneDataImpl(null);
    }

    /** Two scene queries that are outstanding together each get their answer. */
    @Test
    public void overlappingSceneQueriesBothAnswer() throws InterruptedException {
        // Collects the callbacks the manager passes to refresh, one for each outstanding query.
        List<EnvironmentViewCallback> pending = new ArrayList<>();
        SceneStatistics.setSceneDataImpl(new ItemDataListener() {
            public void executeScenario(String scenarioId) { }
            public void onItemClick(ItemData.ItemType type) { }
            public void refresh(EnvironmentViewCallback callback) { pending.add(callback); }
            public void setDataChangeListener(EnvironmentViewCallback listener) { }
        });
        // Counts down once per answered query, and two answers are expected.
        CountDownLatch answered = new CountDownLatch(2);
        HomeSkillManager manager = new HomeSkillManager();

        // Both queries start before either is answered, each with a different flag.
        manager.queryScene((code, msg, data) -> answered.countDown(), false);
        manager.queryScene((code, msg, data) -> answered.countDown(), true);
        // Answers every held callback with a failure, and each query must still reach its own
        // callback.
        for (EnvironmentViewCallback callback : pending) {
            callback.onResult(-1, "no scenes", null);
        }

        // Waits up to three seconds, and false means a query never answered.
        assertTrue(answered.await(3, TimeUnit.SECONDS));
    }

    /** The profile map built for an environment skill without profiles accepts profiles added later. */
    @Test
    public void profileMapWithoutProfilesTakesLaterProfiles() {
        // A null profile list must still give a map whose put does not throw, so the returned map
        // has to be modifiable.
        Map<String, TemperatureProfile> profiles = new HomeSkillManager().buildTemperatureProfileMap(null);

        profiles.put("space-1", new TemperatureProfile());

        assertNotNull(profiles.get("space-1"));
    }
}
