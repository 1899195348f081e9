package cafebabe;

import com.huawei.smarthome.house.overview.ui.bean.FloorStatus;
import com.huawei.smarthome.house.overview.ui.bean.RoomCategoryData;

import java.util.List;

/**
 * 接口RoomOverviewCallback
 *
 */
public interface RoomOverviewCallback {
    /**
     * 数据重新置位.
     */
    void onDataReset();

    /**
     * 房间信息改变事件
     */
    void HDB_onRoomChangeEvent();

    /**
     * 房间信息改变事件H5接口
     */
    void HDB_onRoomChangeEventForH5();

    /**
     * 数据加载完成事件.
     */
    void onLoadFinished();

    /**
     * 房间分类数据加载完成
     *
     * @param data 房间分类数据
     */
    void onRoomCategoriesLoaded(List<RoomCategoryData> data);

    /**
     * 楼层状态数据加载完成
     *
     * @param data 楼层状态
     */
    void onFloorStatusLoaded(List<FloorStatus> data);
}
