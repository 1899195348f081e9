/*
 * Gives homeScenarioExecuteStatusRefresh one brief with only its home id set and collects the
 * shortcuts handed to onSuccess, then checks the first shortcut kept that home id.
 */
package com.huawei.hiscenario.smarthome.helper;

import static org.junit.Assert.assertEquals;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A shortcut made from a scenario brief carries the brief's home id.
 */
@RunWith(RobolectricTestRunner.class)
public class AiLifeHomeSceneHelperTest {
    @Test
    public void shortcutKeepsHomeIdOfBrief() {
        ScenarioBrief brief = new ScenarioBrief();
        brief.setHomeId("home1");
        List<ScenarioShortcut> shortcuts = new ArrayList<>();

        AiLifeHomeSceneHelper.homeScenarioExecuteStatusRefresh(Collections.singletonList(brief),
            new HiScenario.QueryManualScenarioShortcutResult() {
                @Override
                public void onFailure() {
                }

                @Override
                public void onSuccess(List<ScenarioShortcut> list) {
                    shortcuts.addAll(list);
                }
            });

        // get(0) needs onSuccess to have run before the helper returned; with no shortcut
        // delivered it throws IndexOutOfBoundsException instead of failing the assertion.
        assertEquals("home1", shortcuts.get(0).getHomeId());
    }
}
