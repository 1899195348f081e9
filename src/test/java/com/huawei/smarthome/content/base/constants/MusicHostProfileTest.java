package com.huawei.smarthome.content.base.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.huawei.smarthome.content.base.constants.MusicHostProfile.Service;
import com.huawei.smarthome.content.base.constants.MusicHostProfile.ZoneDescription;

import org.junit.Test;

/**
 * A speaker zone is known by its preset code, or else by its room's name (an alias or the zone's own name, trimmed,
 * case ignored); a host service is known only by its type and id together; anything unknown is no match.
 */
public class MusicHostProfileTest {
    @Test
    public void zonesAreFoundByCodeOrRoomNameAndServicesByTypeAndId() {
        assertEquals(ZoneDescription.BEDROOM, ZoneDescription.get(8));
        assertEquals(ZoneDescription.OTHERS, ZoneDescription.get(13));
        assertNull(ZoneDescription.get(-1));
        assertEquals(ZoneDescription.BEDROOM, ZoneDescription.match(" 主卧 "));
        assertEquals(ZoneDescription.RESTAURANT, ZoneDescription.match("厨房"));
        assertEquals(ZoneDescription.STUDY_ROOM, ZoneDescription.match("study_room"));
        assertNull(ZoneDescription.match("花园"));
        assertNull(ZoneDescription.match(null));

        assertEquals(Service.SYSTEM_STATE, Service.get("status", "systemState"));
        assertEquals(Service.STORAGE_PAGE, Service.get("storagePage", "storagePage"));
        assertNull(Service.get("systemPlay", "systemState"));
        assertNull(Service.get("playTask", "playTask1"));
        assertNull(Service.get(null, "storage"));
        assertEquals(MusicHostProfile.ServiceType.PLAY_TASK, MusicHostProfile.ServiceType.get("playTask"));
        assertNull(MusicHostProfile.ServiceType.get("PLAY_TASK"));
    }
}
