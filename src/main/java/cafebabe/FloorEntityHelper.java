package cafebabe;

import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.floor.FloorEntity;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups a home's user rooms by floor for the device location page.
 */
public class FloorEntityHelper {
    /**
     * Each room whose name is in userRoomNames goes to the floor named by its floor key; rooms
     * without a known floor go to the default floor, named as the location page names it.
     */
    public static List<FloorEntity> buildFloorList(List<RoomInfoTable> rooms, List<String> userRoomNames) {
        List<FloorEntity> floorList = new ArrayList<>(10);
        if (rooms == null || userRoomNames == null) {
            return floorList;
        }
        for (RoomInfoTable room : rooms) {
            if (room == null || !userRoomNames.contains(room.getRoomName())) {
                continue;
            }
            String floorKey = room.getFloor();
            String floorName = HomeOverviewHelper.getFloorName(floorKey);
            if (StringUtils5.isEmpty(floorName)) {
                floorKey = "";
                floorName = CustCommUtil.isNoConfigFloorStyle()
                        ? AppGlobals.getString(R.string.no_config_floor_rooms)
                        : AppGlobals.getString(R.string.no_select_name);
            }
            FloorEntity floor = null;
            for (FloorEntity entity : floorList) {
                if (StringUtils5.equalsNullSafe(floorName, entity.getFloorName())) {
                    floor = entity;
                    break;
                }
            }
            if (floor == null) {
                floor = new FloorEntity();
                floor.setKey(floorKey);
                floor.setFloorName(floorName);
                floorList.add(floor);
            }
            RoomManageEntity roomEntity = new RoomManageEntity();
            roomEntity.setRoomName(room.getRoomName());
            roomEntity.setRoomId(String.valueOf(room.getRoomId()));
            roomEntity.setFloor(floorKey);
            floor.addRoom(roomEntity);
        }
        return floorList;
    }
}
