/*
 * Serves the scenario module's QueryDevice requests from the smart-home data layer. queryAllDevice
 * asks for cloud devices and, through forwardDevices, turns them into DeviceBriefInfo items in
 * onDevicesQueried. getCurrentHomeInfo builds a JSON summary of the current home and its rooms,
 * keeping it in a static one-shot cache that a delayed task clears after a hit. Wear devices come
 * from DataProcessManager, and full-house info is delegated.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hiscenario.devices.bean.ScenarioWearDevice;
import com.huawei.hiscenario.devices.interfaces.QueryDevice;
import com.huawei.hiscenario.devices.interfaces.QueryDeviceCallback;
import com.huawei.hiscenario.service.bean.DeviceBriefInfo;
import com.huawei.smarthome.activity.roomdata.CategorySortManager;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.WearInfoEntity;
import com.huawei.smarthome.common.db.manager.DataProcessManager;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class HomeDeviceQuery implements QueryDevice {
    public static final String TAG = "jl9";
    public static final List<String> ZERO_CODES = Arrays.asList("0", "-1");
    /**
     * Static, so the cache and its home id are shared by every instance; an empty string means
     * nothing is cached.
     */
    public static String cachedHomeInfo = "";
    public static String cachedHomeId = "";

    /**
     * Only logs; the fetched category sequence is not used here.
     */
    public static void onCategorySequenceResult(int errorCode, String message, Object data) {
        LogUtil.i(true, TAG, "getCategorySequenceFromCloud errorCode = ", Integer.valueOf(errorCode));
    }

    public final void onDevicesQueried(int errorCode, String message, List<AiLifeDeviceEntity> list, QueryDeviceCallback queryDeviceCallback) {
        LogUtil.i(true, TAG, "errorCode=", Integer.valueOf(errorCode));
        if (list != null) {
            LogUtil.i(true, TAG, "size from the HiLinkSvc data=", Integer.valueOf(list.size()));
        } else {
            LogUtil.w(true, TAG, "hiLinkDeviceEntities is null");
        }
        List<DeviceBriefInfo> briefInfos = new ArrayList<>();
        // The name filter runs before the error check, so it also runs on failed queries.
        List<AiLifeDeviceEntity> filterNameForDeviceList = DeviceInfoUtils.filterNameForDeviceList(list);
        if (errorCode != 0) {
            // On error the callback still gets a list, but an empty one.
            queryDeviceCallback.onResult(errorCode, message, briefInfos);
            return;
        }
        for (AiLifeDeviceEntity aiLifeDeviceEntity : filterNameForDeviceList) {
            // Null entities are skipped, so the result can be shorter than the input.
            if (!(aiLifeDeviceEntity == null)) {
                DeviceBriefInfo deviceBriefInfo = new DeviceBriefInfo();
                String onlineDeviceUri = DeviceUriCommUtils.getOnlineDeviceUri(aiLifeDeviceEntity.getProdId(), aiLifeDeviceEntity.getDeviceId());
                // The sound icon helper may replace the online URI; onlineDeviceUri is the fallback it
                // receives.
                deviceBriefInfo.setDeviceUri(SpeakerStereoManager.getSoundIconOrDefault(aiLifeDeviceEntity.getDeviceId(), onlineDeviceUri));
                deviceBriefInfo.setDeviceEntity(aiLifeDeviceEntity);
                // An empty home name leaves the brief info's home name unset rather than blank.
                if (!TextUtils.isEmpty(aiLifeDeviceEntity.getHomeName())) {
                    deviceBriefInfo.setMHomeName(aiLifeDeviceEntity.getHomeName());
                }
                briefInfos.add(deviceBriefInfo);
            }
        }
        LogUtil.i(true, TAG, "size of the returned data=", Integer.valueOf(briefInfos.size()));
        // errorCode is 0 here, since nonzero codes returned earlier.
        queryDeviceCallback.onResult(errorCode, message, briefInfos);
    }

    /**
     * Runs from the delayed task scheduled on a cache hit; it clears the JSON but keeps
     * cachedHomeId.
     */
    public final void onCacheExpired() {
        clearHomeInfoCache();
    }

    /**
     * The raw list is cast without checks, so it must hold AiLifeDeviceEntity elements or the loop
     * fails.
     */
    public final void forwardDevices(QueryDeviceCallback queryDeviceCallback, final int errorCode, final String message, final List list) {
        onDevicesQueried(errorCode, message, (List<AiLifeDeviceEntity>) list, queryDeviceCallback);
    }

    @Override // com.huawei.hiscenario.devices.interfaces.QueryDevice
    public String getCurrentHomeInfo() {
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        // A hit needs both a cached JSON and the same home id. Example: call 1 for home A builds
        // and caches; call 2 returns the cache and schedules a clear 1000 ms later; a call after
        // that rebuilds. Each hit schedules its own clear.
        if (!TextUtils.isEmpty(cachedHomeInfo) && TextUtils.equals(cachedHomeId, currentHomeId)) {
            // Serve the cached value once, then drop it shortly after
            ThreadPoolUtils2.executeDelayed(() -> onCacheExpired(), 1000L);
            return cachedHomeInfo;
        }
        // The id is recorded before the lookup, so a null homeInfo must also drop the cached JSON
        // of the previous home.
        cachedHomeId = currentHomeId;
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        HomeInfoTable homeInfo = HomeDataBaseApi.getHomeInfo(internalStorage, currentHomeId);
        if (homeInfo == null) {
            LogUtil.w(true, TAG, "queryHomeInfo homeInfoTable is null");
            // No home record gives an empty string and clears the cache.
            clearHomeInfoCache();
            return "";
        }
        JSONObject jSONObject = new JSONObject();
        boolean isMerged = homeInfo.isMerged();
        jSONObject.put("currentHomeId", currentHomeId);
        jSONObject.put("role", homeInfo.getRole());
        jSONObject.put("merged", Boolean.valueOf(isMerged));
        if (isMerged) {
            // Member home ids are joined with commas, e.g. ["h1","h2"] becomes "h1,h2".
            jSONObject.put("mergedMemberHomeId", StringUtil3.join(HomeDataBaseApi.getMergedMemberHomeId(currentHomeId), ","));
        }
        ArrayList<RoomSortItem> arrayList = new ArrayList<>(10);
        // Fills arrayList in place with sorted rooms.
        loadRoomList(currentHomeId, internalStorage, arrayList);
        jSONObject.put("currentHomeName", homeInfo.getName());
        jSONObject.put("roomInfo", arrayList);
        String jSONObject2 = jSONObject.toString();
        // Only a non-empty JSON replaces the cache.
        if (!TextUtils.isEmpty(jSONObject2)) {
            cachedHomeInfo = jSONObject2;
        }
        String jSONObject3 = jSONObject.toString();
        LogUtil.i(true, TAG, "homeId is", StringUtils3.maskValue(currentHomeId));
        return jSONObject3;
    }

    public final void clearHomeInfoCache() {
        cachedHomeInfo = "";
    }

    /**
     * str is the home id and str2 the stored "last_id" value; getRoomInfo receives them in that
     * swapped order.
     */
    public final void addRoomsFromDb(String str, String str2, List<RoomSortItem> list) {
        ArrayList<RoomInfoTable> roomInfo = HomeDataBaseApi.getRoomInfo(str2, str);
        if (roomInfo == null || roomInfo.isEmpty()) {
            LogUtil.w(true, TAG, "roomInfoTables is null or empty");
            return;
        }
        LogUtil.i(true, TAG, "setRoomInfoFromDb roomInfoTables size = ", Integer.valueOf(roomInfo.size()));
        for (RoomInfoTable roomInfoTable : roomInfo) {
            if (roomInfoTable != null) {
                long roomId = roomInfoTable.getRoomId();
                // Rooms with id -1 or 0 are skipped and only logged.
                if (roomId == -1 || roomId == 0) {
                    LogUtil.w(true, TAG, "setRoomInfoFromDb roomId = -1 or 0 , roomName = ", StringUtils3.maskValue(roomInfoTable.getRoomName()));
                } else {
                    list.add(new RoomSortItem(String.valueOf(roomId), roomInfoTable.getRoomName()));
                }
            }
        }
    }

    /**
     * The caller's list is cleared first, so earlier contents are lost. The local sequence
     * lookup's return is discarded.
     */
    public final void loadRoomList(String str, String str2, List<RoomSortItem> list) {
        CategorySortManager.getInstance().getLocalSequence(str);
        list.clear();
        addRoomsFromDb(str, str2, list);
        SkillSortManager.getInstance().sortRoomList(str, list);
        LogUtil.i(true, TAG, "setRoomList end size = ", Integer.valueOf(list.size()));
        // With zero or one room, a cloud fetch of the category sequence is started; its result is
        // only logged.
        if (list.size() <= 1) {
            CategorySortManager.getInstance().fetchCategorySequenceFromCloud(str, (i, str3, obj) -> onCategorySequenceResult(i, str3, obj));
        }
    }

    @Override // com.huawei.hiscenario.devices.interfaces.QueryDevice
    public void queryAllDevice(QueryDeviceCallback queryDeviceCallback) {
        // A null callback means no query is started.
        if (queryDeviceCallback == null) {
            return;
        }
        final ArrayList arrayList = new ArrayList<>(1);
        // Results arrive asynchronously through the lambda, which forwards the raw list on.
        DeviceEntityUtils.directGetDevices(ApiConstants.Source.FROM_CLOUD, arrayList, (i, str, obj) -> forwardDevices(queryDeviceCallback, i, str, (List) obj));
    }

    @Override // com.huawei.hiscenario.devices.interfaces.QueryDevice
    public String queryFullHouseInfo(String str) {
        return HomeTabPositionChecker.getDevicesJson(str);
    }

    @Override // com.huawei.hiscenario.devices.interfaces.QueryDevice
    public List<ScenarioWearDevice> queryWearDevices() {
        List<ScenarioWearDevice> arrayList = new ArrayList<>(10);
        // If data loading has not succeeded, a single placeholder is returned with battery and
        // connect state set to -100 and no id or name.
        if (!DataProcessManager.getInstance().isGetDataSucceed()) {
            ScenarioWearDevice scenarioWearDevice = new ScenarioWearDevice();
            scenarioWearDevice.setBatteryValue(-100);
            scenarioWearDevice.setDeviceConnectState(-100);
            arrayList.add(scenarioWearDevice);
        } else {
            Map<String, WearInfoEntity> wearInfoEntityMap = DataProcessManager.getInstance().getWearInfoEntityMap();
            // A null or empty map yields an empty list; null entries are skipped.
            if (wearInfoEntityMap != null && !wearInfoEntityMap.isEmpty()) {
                for (WearInfoEntity wearInfoEntity : wearInfoEntityMap.values()) {
                    if (!(wearInfoEntity == null)) {
                        ScenarioWearDevice scenarioWearDevice2 = new ScenarioWearDevice();
                        scenarioWearDevice2.setBatteryValue(wearInfoEntity.getBatteryValue());
                        scenarioWearDevice2.setDeviceConnectState(wearInfoEntity.getDeviceConnectState());
                        scenarioWearDevice2.setDeviceId(wearInfoEntity.getDeviceId());
                        scenarioWearDevice2.setDeviceName(wearInfoEntity.getDeviceName());
                        arrayList.add(scenarioWearDevice2);
                    }
                }
            }
        }
        return arrayList;
    }
}
