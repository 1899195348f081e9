package com.huawei.hiscenario.features.fullhouse.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.huawei.hiscenario.service.bean.scene.RoomLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Whole-house scene cards by room: a scene keeps its room only when the home has that room; an empty room, the
 * "-999999" marker or an unknown room puts it under "other" ("-2").
 */
@RunWith(RobolectricTestRunner.class)
public class RoomUtilTest {
    private final List<RoomLabel> rooms = Arrays.asList(new RoomLabel("r1", "Living room"), new RoomLabel("-2", "Other"));

    @Test
    public void scenesOutsideTheHomesRoomsGoToOther() {
        assertEquals("r1", RoomUtil.formatCardRoomId("r1", rooms));
        assertEquals("-2", RoomUtil.formatCardRoomId("r9", rooms));
        assertEquals("-2", RoomUtil.formatCardRoomId("-999999", rooms));
        assertEquals("-2", RoomUtil.formatCardRoomId("", rooms));
        assertFalse(RoomUtil.isSceneBelongToOther("r1", rooms));
        assertTrue(RoomUtil.isSceneBelongToOther("-2", rooms));
        assertTrue(RoomUtil.isSceneBelongToOther("r9", rooms));
        assertTrue(RoomUtil.isSceneBelongToOther(null, rooms));
    }
}
