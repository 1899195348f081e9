/*
 * Sorts entries that all carry rank -1 and expects name order, with the null-named entry first.
 */
package com.huawei.smarthome.deviceadd.entity;

import static org.junit.Assert.assertEquals;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Devices without a rank are listed by name; a device whose name is missing sorts as an empty name.
 */
@RunWith(RobolectricTestRunner.class)
public class MainHelpInfoEntityTest {
    private static MainHelpInfoEntity unranked(String name) {
        // Every entry built here has the same rank, so only the device names can produce the
        // expected order.
        return new MainHelpInfoEntity(-1, new MainHelpEntity().setDeviceName(name));
    }

    @Test
    public void unrankedDevicesSortByNameWhenOneHasNoName() {
        List<MainHelpInfoEntity> entries = new ArrayList<>(Arrays.asList(unranked("Lamp"), unranked(null),
            unranked("Fan")));
        Collections.sort(entries);
        List<String> names = new ArrayList<>();
        for (MainHelpInfoEntity entry : entries) {
            names.add(entry.getMainHelpEntity().getDeviceName());
        }
        // Null comes before "Fan" because an empty name compares lower than any non-empty one, yet
        // the entry itself still holds null rather than an empty string.
        assertEquals(Arrays.asList(null, "Fan", "Lamp"), names);
    }
}
