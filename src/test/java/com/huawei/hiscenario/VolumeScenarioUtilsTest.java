/*
 * Exercises the volume helpers on scenes made of one flow entry. In both tests an input-less
 * ScenarioAction comes before the speaker action, so the helpers must step past it instead of
 * stopping at the first action. One test reads the "ts" value inside the "volume~" object. The
 * other sets progress to 50 and expects both the numeric input and the title to change.
 */
package com.huawei.hiscenario;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * A sleep-aid scene's volume is found and changed past actions that carry no input, such as a delay.
 */
@RunWith(RobolectricTestRunner.class)
public class VolumeScenarioUtilsTest {
    /**
     * Uses the given actions, in order, as the action list of a single flow entry; the detail gets
     * no card.
     */
    private static ScenarioDetail sceneOf(ScenarioAction... actions) {
        return ScenarioDetail.builder()
            .flow(Collections.singletonList(ScenarioInfo.builder().actions(Arrays.asList(actions)).build()))
            .build();
    }

    @Test
    public void timestampFoundAfterDelay() {
        JsonObject volume = new JsonObject();
        volume.addProperty("ts", "1700000000");
        JsonObject item = new JsonObject();
        item.add("volume~", volume);
        ScenarioAction speaker = ScenarioAction.builder().input(Collections.singletonList(item)).build();
        // The leading empty action has no input, so a lookup that read only the first action would
        // miss "1700000000".
        assertEquals("1700000000", VolumeScenarioUtils.getVolumeTimestamp(sceneOf(new ScenarioAction(), speaker)));
    }

    @Test
    public void volumeChangedInGroupWithDelay() throws Exception {
        JsonObject item = new JsonObject();
        item.addProperty("volume", 30);
        item.add("volume~", new JsonObject());
        // The assertion reads the speaker's first input item afterwards, so the helper must change
        // that item's "volume" from 30 to 50.
        ScenarioAction speaker = ScenarioAction.builder().title("Volume 30%")
            .input(new ArrayList<>(Collections.singletonList(item))).build();
        // The speaker is nested in a group after an empty action, so the helper has to look inside
        // child actions.
        ScenarioAction group = ScenarioAction.builder().title("Volume 30%")
            .actions(Arrays.asList(new ScenarioAction(), speaker)).build();
        VolumeScenarioUtils.setVolumeProgress(50.0, sceneOf(group));
        assertEquals(50, speaker.getInput().get(0).get("volume").getAsInt());
        // The group's title is rewritten as well: progress 50.0 turns "Volume 30%" into "Volume
        // 50%", not "Volume 50.0%".
        assertEquals("Volume 50%", group.getTitle());
    }
}
