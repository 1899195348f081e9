/*
 * Builds and sends analytics events for the whole-house dashboard. Each report method fills an
 * insertion-ordered map of parameters, usually starting with the masked home id, and passes it
 * with a fixed event id to BiAnalyticsManager, bound to the current activity from
 * ActivityStackManager. recordBiEvent routes string event types to the matching report methods.
 * Static state is shared across calls: two plain HashSets track subsystem data items that are
 * pending and already reported, and sPageEnterTime is read and reset by reportEnterDuration.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.house.overview.ui.bean.ControlData;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 全屋智能页面埋点方法封装类
 *
 */
public class HomeDashboardBi {
    public static final String TAG = HomeDashboardBi.class.getSimpleName();
    /**
     * Maps a device category to its "off" click event id for reportDeviceControl; categories other
     * than these four have no entry, so the lookup gives null.
     */
    public static final Map<String, String> CATEGORY_OFF_MAP = new HashMap<>();

    /**
     * Items already sent by reportSubsystemDataItems; clearReportedItems empties it so the next
     * call sends again.
     */
    public static Set<String> sReportedItems = new HashSet<>(10);
    /**
     * Items added since the last successful report; the Set drops duplicate additions.
     */
    public static Set<String> sPendingItems = new HashSet<>(10);

    /**
     * Start time in epoch milliseconds; until setPageEnterTime or reportEnterDuration sets it, it
     * stays 0.
     */
    public static long sPageEnterTime = 0;

    static {
        CATEGORY_OFF_MAP.put("lighting", "key_dashboard_control_light_off_click");
        CATEGORY_OFF_MAP.put("airConditioning", "key_dashboard_control_conditioner_off_click");
        CATEGORY_OFF_MAP.put("purge", "key_dashboard_control_purge_off_click");
        CATEGORY_OFF_MAP.put("music", "key_dashboard_control_music_off_click");
    }

    public static void addPendingItem(String item) {
        sPendingItems.add(item);
    }

    public static void clearReportedItems() {
        sReportedItems.clear();
    }

    public static String getHomeId() {
        // The home id is passed through maskLegacy before it goes into any event.
        return PrivacyMaskUtil.maskLegacy(HubDeviceUtils.getCurrentFullHouseHomeId());
    }

    /**
     * Reads the first size entries of the list. Null entries are skipped but still use up their
     * index, so ids follow list positions: [a, null, b] with size 3 gives ids 1 and 3.
     */
    public static String buildRoomTypeJson(int size, List<ControlData> controlDataList) {
        final JSONArray ids = new JSONArray();
        for (int i = 0; i < size; i++) {
            final ControlData data = controlDataList.get(i);
            if (data == null) {
                continue;
            }
            final JSONObject id = new JSONObject();
            id.put("id", i + 1);
            id.put("room_type", getRoomType(data.getRoomId()));
            ids.add(id);
        }
        return ids.toJSONString();
    }

    public static String getRoomType(String roomId) {
        final RoomInfoTable infoTable = RoomInfoManager
                .getRoomInfoByHomeAndRoomId(HubDeviceUtils.getCurrentFullHouseHomeId(), roomId);
        if (infoTable != null) {
            return infoTable.getType();
        }
        // "" when no room record exists for this room in the current home.
        return "";
    }

    public static void recordBiEvent(String type, String typeId, String errorCode) {
        // A switch on a null String throws NullPointerException. Unknown types are only logged.
        switch (type) {
            case "key_dashboard_3d_house_map_full_screen":
                reportFullScreen(typeId);
                break;
            case "key_dashboard_3d_house_map_operation":
                // typeId is sent as the operation type and errorCode as the floor value.
                reportOperation(typeId, errorCode);
                break;
            case "key_dashboard_3d_house_map_jump_to_subsystem_page":
                reportJumpToSubsystemPage(typeId);
                break;
            case "key_dashboard_enter_duration":
                reportEnterDuration(typeId);
                break;
            case "key_dashboard_house_data_detail":
                reportHouseDataDetail(typeId);
                break;
            case "key_dashboard_floor_level_click":
                reportFloorLevelClick(typeId);
                break;
            default:
                LogUtil.errorWithFile(true, TAG, "default homeDashboardBiRecord!");
                break;
        }
    }

    /**
     * 全屋智能页面首页设备控制上报
     *
     * @param controlDataList 设备数据
     */
    public static void reportDeviceControl(List<ControlData> controlDataList) {
        if (CollectionUtil.isListEmpty(controlDataList)) {
            LogUtil.errorWithFile(true, TAG, "homeDashboardDevicesControl data is null");
            return;
        }

        // LinkedHashMap keeps the parameter order home_id, floor, type_id, room_type in the event.
        final LinkedHashMap<String, String> bi = new LinkedHashMap<>(3);
        bi.put("home_id", getHomeId());
        final int size = controlDataList.size();
        // The first non-null entry alone supplies the floor, room and category for the whole
        // event.
        ControlData controlData = null;
        for (ControlData data : controlDataList) {
            if (data != null) {
                controlData = data;
                break;
            }
        }
        // More than one entry reports floor "all"; a single entry reports its own floor id.
        if (size > 1) {
            bi.put("floor", "all");
        } else {
            bi.put("floor", controlData.getFloorId());
        }
        int typeId = 0;
        // With cached floors, type_id is 1 only when the entry has a room. Without a cache, a
        // missing room overwrites floor with "all" and keeps type_id 0.
        if (FloorCacheManager.hasFloorCache()) {
            typeId = !TextUtils.isEmpty(controlData.getRoomId()) ? 1 : 0;
        } else {
            if (TextUtils.isEmpty(controlData.getRoomId())) {
                bi.put("floor", "all");
            } else {
                typeId = 1;
            }
        }
        bi.put("type_id", String.valueOf(typeId));
        if (typeId == 1) {
            // Room types are added only for room-level (type 1) events.
            bi.put("room_type", buildRoomTypeJson(size, controlDataList));
        }
        String category = controlData.getCategory();
        String eventId = CATEGORY_OFF_MAP.get(category);
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(eventId, bi);
    }

    public static void setPageEnterTime(long pageEnterTime) {
        sPageEnterTime = pageEnterTime;
    }

    /**
     * 报告空气处理点击事件
     *
     * @param typeId 点击类型
     * @param roomId 房间id
     */
    public static void reportAirTreatmentClick(String typeId, String roomId) {
        LinkedHashMap<String, String> bi = new LinkedHashMap<>(3);
        bi.put("home_id", getHomeId());
        bi.put("type_id", typeId);
        final JSONObject jsonObject = new JSONObject();
        // Builds a single-element array of the same shape as buildRoomTypeJson's output, with id
        // 1.
        jsonObject.put("id", 1);
        jsonObject.put("room_type", getRoomType(roomId));
        final JSONArray jsonArray = new JSONArray();
        jsonArray.add(jsonObject);
        bi.put("room_type", jsonArray.toJSONString());
        String eventId = "key_dashboard_air_treatment_click";
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(eventId, bi);
    }

    /**
     * 报告入口点击事件
     */
    public static void reportEnterClick() {
        LinkedHashMap<String, String> bi = new LinkedHashMap<>(3);
        bi.put("home_id", getHomeId());
        String eventId = "key_dashboard_enter_click";
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(eventId, bi);
    }

    /**
     * 上报下载3D文件数据
     *
     * @param resourceVersion  资源版本ID
     * @param downloadDuration 下载时长
     */
    public static void reportDownloadDuration(String resourceVersion, long downloadDuration) {
        LinkedHashMap<String, String> bi = new LinkedHashMap<>(3);
        // The resource version is sent under the home_id key, without masking.
        bi.put("home_id", resourceVersion);
        bi.put("download_duration", String.valueOf(downloadDuration));
        String eventId = "key_dashboard_3d_house_map_download_duration";
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(eventId, bi);
    }

    /**
     * 全屋智能页3D户型图下载事件埋点
     *
     * @param resourceVersion 资源版本ID
     * @param typeId          类型ID
     * @param errorCode       错误码
     */
    public static void reportDownloadEvent(String resourceVersion, int typeId, int errorCode) {
        LinkedHashMap<String, String> bi = new LinkedHashMap<>(3);
        bi.put("home_id", resourceVersion);
        bi.put("type_id", String.valueOf(typeId));
        // error_code is included only when typeId is 3.
        if (typeId == 3) {
            bi.put("error_code", String.valueOf(errorCode));
        }
        String eventId = "key_dashboard_3d_house_map_download_event";
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(eventId, bi);
    }

    /**
     * 上报页面停留时长及楼层数
     *
     * @param typeId 事件类型
     */
    public static void reportEnterDuration(String typeId) {
        final LinkedHashMap<String, String> bi = new LinkedHashMap<>(3);
        bi.put("home_id", getHomeId());
        bi.put("type_id", typeId);
        // Type "0" reports the milliseconds since sPageEnterTime and the cached floor count;
        // entering 1500 ms earlier gives "1500". While sPageEnterTime is still 0, the duration
        // equals the current epoch time. Other types send zeros.
        if ("0".equals(typeId)) {
            bi.put("page_duration", String.valueOf(System.currentTimeMillis() - sPageEnterTime));
            bi.put("floor_num", String.valueOf(FloorCacheManager.getFloorCacheSize()));
        } else {
            bi.put("page_duration", String.valueOf(0));
            bi.put("floor_num", String.valueOf(0));
        }
        String eventId = "key_dashboard_enter_duration";
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(eventId, bi);
        // Resetting after each report makes the next "0" event measure from this call.
        sPageEnterTime = System.currentTimeMillis();
    }

    /**
     * 楼层选择按钮点击
     *
     * @param floorId 楼层ID
     */
    public static void reportFloorLevelClick(String floorId) {
        LinkedHashMap<String, String> bi = new LinkedHashMap<>(3);
        bi.put("home_id", getHomeId());
        bi.put("floor", floorId);
        String eventId = "key_dashboard_floor_level_click";
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(eventId, bi);
    }

    /**
     * 概览数据点击全屋智能事件
     *
     * @param type 类型
     */
    public static void reportHouseDataDetail(String type) {
        LinkedHashMap<String, String> bi = new LinkedHashMap<>(3);
        bi.put("home_id", getHomeId());
        bi.put("type", type);
        String eventId = "key_dashboard_house_data_detail";
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(eventId, bi);
    }

    /**
     * 3D户型图全屏事件
     *
     * @param typeId 类型id
     */
    public static void reportFullScreen(String typeId) {
        LinkedHashMap<String, String> bi = new LinkedHashMap<>(3);
        bi.put("home_id", getHomeId());
        bi.put("type_id", typeId);
        String eventId = "key_dashboard_3d_house_map_full_screen";
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(eventId, bi);
    }

    /**
     * 3D户型图操作事件
     *
     * @param type  类型
     * @param floor 楼层id
     */
    public static void reportOperation(String type, String floor) {
        LinkedHashMap<String, String> bi = new LinkedHashMap<>(3);
        bi.put("home_id", getHomeId());
        bi.put("type", type);
        bi.put("floor", floor);
        String eventId = "key_dashboard_3d_house_map_operation";
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(eventId, bi);
    }

    /**
     * 上报各个子系统逻辑功能的存在
     */
    public static void reportSubsystemDataItems() {
        // Nothing is sent, and nothing changes, when no item is pending.
        if (sPendingItems.size() == 0) {
            LogUtil.warn(TAG, "no data is added.");
            return;
        }

        // Sends only when some pending item is not yet reported. With reported {a}, pending {a}
        // sends nothing; pending {a, b} sends every reported item. The value is the Set's
        // toString, such as "[a, b]", in HashSet iteration order.
        if ((sReportedItems.size() == 0) || !sReportedItems.containsAll(sPendingItems)) {
            sReportedItems.addAll(sPendingItems);

            LinkedHashMap<String, String> bi = new LinkedHashMap<>(3);
            bi.put("home_id", getHomeId());
            bi.put("data_item", sReportedItems.toString());
            String eventId = "key_dashboard_subsystem_data_item";
            BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
                .onEvent(eventId, bi);
            // Pending items are cleared only after sending; in the else branch they stay queued.
            sPendingItems.clear();
        } else {
            LogUtil.warn(TAG, "no new data is reported.");
        }
    }

    /**
     * 跳转子系统页面按钮点击
     *
     * @param category 品类
     */
    public static void reportJumpToSubsystemPage(String category) {
        LinkedHashMap<String, String> bi = new LinkedHashMap<>(3);
        bi.put("home_id", getHomeId());
        bi.put("category", category);
        String eventId = "key_dashboard_3d_house_map_jump_to_subsystem_page";
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity()).onEvent(eventId, bi);
    }
}
