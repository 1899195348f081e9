/*
 * Holds a house layout's state: room info fixed at construction, the selected house type, starting
 * at ONE_ROOM, and a map from each house type to its house info models.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.smarthome.jalnero.heatmap.room.model.HouseType;
import com.huawei.smarthome.jalnero.heatmap.room.model.LocalHouseInfoModel;

import java.util.HashMap;
import java.util.List;

public final class HouseLayoutHolder {
    /**
     * The map reference is final, but its entries can still be added and replaced.
     */
    public final HashMap<HouseType, List<LocalHouseInfoModel>> houseTypeModels = new HashMap<>(1);
    public HouseType houseType = HouseType.ONE_ROOM;
    public final MarkerInterface2 roomInfo;

    public HouseLayoutHolder(@NonNull MarkerInterface2 roomInfo) {
        this.roomInfo = roomInfo;
    }
}
