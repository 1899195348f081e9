/*
 * Builds light-group services from JSON and checks the room switch entry the manager adds after
 * them. One test goes through the category-loaded path for one room. The other calls the static
 * add method for two rooms in turn, and each entry must keep the status taken from its own room's
 * group.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.house.overview.ui.bean.OverviewService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HouseOverviewManagerTest {
    /**
     * Wraps the given JSON array text as the supportGroups field of a lightGroup service.
     */
    private static OverviewService lightGroup(String groups) {
        OverviewService service = new OverviewService();
        service.setServiceId("lightGroup");
        service.setData(JSON.parseObject("{\"supportGroups\":" + groups + "}"));
        return service;
    }

    /** A room whose lighting holds one light group gets a room switch entry added after it. */
    @Test
    public void singleLightGroupGetsRoomSwitchEntry() {
        List<OverviewService> services = new ArrayList<>();
        services.add(lightGroup("[{\"on\":1}]"));

        // Handles a list holding just the one light group, and the entry is appended to that same
        // list.
        HouseOverviewManager.getInstance().onRoomCategoriesLoaded(services);

        // The list grows from one to two with roomSwitch at index 1, and a group with on 1 gives
        // status 1.
        assertEquals(2, services.size());
        assertEquals("roomSwitch", services.get(1).getServiceId());
        assertEquals(1, services.get(1).getData().getIntValue("status"));
    }

    /** Each room keeps its own switch status when a later room's status is computed. */
    @Test
    public void roomsKeepTheirOwnSwitchStatus() {
        List<OverviewService> livingRoom = new ArrayList<>();
        livingRoom.add(lightGroup("[{\"on\":1}]"));
        List<OverviewService> bedroom = new ArrayList<>();
        bedroom.add(lightGroup("[{\"on\":0}]"));

        // The living room is computed first, so its status must survive the bedroom computation
        // that follows.
        HouseOverviewManager.addRoomSwitchService(livingRoom, livingRoom.get(0));
        HouseOverviewManager.addRoomSwitchService(bedroom, bedroom.get(0));

        assertEquals(1, livingRoom.get(1).getData().getIntValue("status"));
        // A group with on 0 gives status 0 for the bedroom, while the living room stays at 1.
        assertEquals(0, bedroom.get(1).getData().getIntValue("status"));
    }
}
