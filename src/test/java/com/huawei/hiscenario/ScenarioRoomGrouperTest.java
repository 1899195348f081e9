/*
 * Adds one shortcut in room r1 to a ScenarioRoomGrouper built with a null first argument, then
 * groups the shortcuts twice. The selected room index is 1 after grouping with "-2" and 0 after
 * grouping with an empty id, so the second call replaces the first call's choice.
 */
package com.huawei.hiscenario;

import static org.junit.Assert.assertEquals;

import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The scene-config screen groups button scenes by room and marks the chosen room.
 */
@RunWith(RobolectricTestRunner.class)
public class ScenarioRoomGrouperTest {
    @Test
    public void noRoomChosenSelectsAll() {
        ScenarioRoomGrouper grouper = new ScenarioRoomGrouper(null, RuntimeEnvironment.getApplication());
        ScenarioShortcut shortcut = new ScenarioShortcut();
        shortcut.setRoomId("r1");
        grouper.shortcuts.add(shortcut);
        grouper.groupShortcutsByRoom("-2");
        assertEquals(1, grouper.selectedRoomIndex);
        grouper.groupShortcutsByRoom("");
        assertEquals(0, grouper.selectedRoomIndex);
    }
}
