package com.huawei.smarthome.house.overview.ui.jsapi;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.house.overview.ui.bean.RoomCfgList;
import com.huawei.smarthome.house.overview.ui.bean.RoomInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rooms are matched to the layout's room configs by room id, where a config without a room id simply matches
 * no room; data for the H5 page is passed inside a single-quoted JS string, so its JSON escapes survive.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeWatchingJsApiTest {
    @Test
    public void configWithoutRoomIdMatchesNoRoomAndOthersStillMatch() {
        RoomInfoTable room = new RoomInfoTable();
        room.setRoomId(7L);
        room.setRoomName("Kitchen");
        room.setFloor("1");
        RoomCfgList noRoomId = new RoomCfgList();
        noRoomId.setRoomCfgId("cfg-a");
        RoomCfgList kitchen = new RoomCfgList();
        kitchen.setRoomCfgId("cfg-b");
        kitchen.setRoomId("7");

        List<RoomInfo> rooms = HomeWatchingJsApi.matchRoomsWithCfg(Arrays.asList(room), Arrays.asList(noRoomId, kitchen));

        assertEquals(1, rooms.size());
        assertEquals("cfg-b", rooms.get(0).getRoomCfgId());
        assertEquals("7", rooms.get(0).getRoomId());
    }

    @Test
    public void roomNameWithQuoteReachesThePageAsValidJson() {
        List<String> loaded = new ArrayList<>();
        HomeWatchingJsApi jsApi = new HomeWatchingJsApi(RuntimeEnvironment.getApplication()) {
            @Override
            public void postLoadUrl(String url) {
                loaded.add(url);
            }
        };

        jsApi.callJavascript("onRooms", "{\"roomName\":\"Kid's \\\"Den\\\"\"}");

        // The JS literal must keep each JSON backslash, so the page reads {"roomName":"Kid's \"Den\""}.
        assertEquals("javascript:onRooms('{\"roomName\":\"Kid\\'s \\\\\"Den\\\\\"\"}')", loaded.get(0));
    }
}
