package com.huawei.smarthome.homeservice.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

import java.util.List;

/**
 * The saved order of a home's rooms: read from its JSON keys, a room is the same room by its id alone (a renamed
 * or moved room is still found), and a room added in the app is shown while one read without the flag is not.
 */
public class FolderRoomSeqTest {
    @Test
    public void roomsAreKnownByIdAlone() {
        List<FolderRoomSeq> rooms = JSON.parseArray(
                "[{\"roomId\":7,\"roomName\":\"Kitchen\",\"seqNum\":2},{\"roomId\":9,\"roomName\":\"Hall\",\"seqNum\":1,"
                        + "\"isNeedShow\":true}]", FolderRoomSeq.class);
        assertEquals(2, rooms.get(0).getSeqNum());
        assertFalse(rooms.get(0).isNeedShow());
        assertTrue(rooms.get(1).isNeedShow());
        FolderRoomSeq renamed = new FolderRoomSeq(9L, "Entrance", 5);
        assertTrue(renamed.isNeedShow());
        assertEquals(1, rooms.indexOf(renamed));
        assertEquals(renamed.hashCode(), rooms.get(1).hashCode());
        assertEquals(-1, rooms.indexOf(new FolderRoomSeq(8L, "Kitchen", 2)));
    }
}
