/*
 * Checks that the single-device action JSON is the empty string when the second flow entry has an
 * empty action list. The test puts a scenario detail with a card and two flow entries into a fresh
 * device repository. It then passes only that repository to the static builder.
 */
package com.huawei.hiscenario;

import static org.junit.Assert.assertEquals;

import com.huawei.hiscenario.devices.scenedetail.repositoty.DeviceRepository;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The single-device scene builds its try-out action JSON from the second flow entry.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleDeviceSceneHandlerTest {
    @Test
    public void secondEntryWithoutActionsGivesEmptyJson() {
        // Both entries carry empty action lists and only the second has an id, so the first entry
        // exists to place the one under test at index 1.
        ScenarioDetail detail = ScenarioDetail.builder()
            .scenarioCard(ScenarioCard.builder().scenarioCardId("card").build())
            .flow(Arrays.asList(ScenarioInfo.builder().actions(new ArrayList<>()).build(),
                ScenarioInfo.builder().id("flow").actions(new ArrayList<>()).build()))
            .build();
        DeviceRepository repository = new DeviceRepository();
        repository.setScenarioDetail(detail);
        // The expected result is "", not "[]" or null.
        assertEquals("", SingleDeviceSceneHandler.buildSingleDeviceActionJson(repository));
    }
}
