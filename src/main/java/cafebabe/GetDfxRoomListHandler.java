/*
 * Answers a plugin request for the room list of one home. handleCall reads homeId from the JSON
 * parameters and loads that home's rooms from the local database, keyed by the value stored under
 * last_id. It adds the rooms of a merged family home when addMergeHomeParams finds one.
 * sendRoomInfoList converts the rows and asks the AiLifeProxy for the whole-house execute-log room
 * list, sending the same params as JSON. onWholeHouseExecuteLogResult merges the proxy's rooms
 * with the local ones, and it reports success even when the proxy call fails, using the local
 * rooms alone.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.RoomInfo;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取房间信息
 */
public class GetDfxRoomListHandler implements PluginCallHandler2 {
    /**
     * 合并房间列表并回调
     *
     * @param userRooms 房间列表
     * @param callback  回调
     */
    public static void onWholeHouseExecuteLogResult(
        List<RoomInfo> userRooms, PluginCallback callback, int errorCode, String result, List<RoomInfo> resultList) {
        // Both branches report success; a non-zero errorCode or a null resultList only means the
        // proxy's rooms are left out, with mergeRooms given null in their place.
        LogUtil4.infoWithFile(true, "GetDfxRoomListHandler",
            "getWholeHouseExecuteLogRoomList errorCode:", errorCode);
        if (errorCode == 0 && resultList != null) {
            List<RoomInfo> mergeHomeRooms = WholeHouseRoomManager.getInstance().mergeRooms(userRooms, resultList);
            LogUtil4.infoWithFile(true, "GetDfxRoomListHandler",
                "GetDfxCtrlRecordListHandler roomInfos size:", mergeHomeRooms == null ? "null" : mergeHomeRooms.size());
            CallbackResponder.callbackOperationSuccess(callback, FastJsonUtils2.serializeToJson(mergeHomeRooms));
        } else {
            // When called from sendRoomInfoList, userRooms is never null, because a null
            // conversion there is replaced by an empty list before it is captured.
            LogUtil4.warnWithFile(true, "GetDfxRoomListHandler",
                "GetDfxCtrlRecordListHandler object size:", userRooms.size());
            List<RoomInfo> mergeHomeRooms = WholeHouseRoomManager.getInstance().mergeRooms(userRooms, null);
            CallbackResponder.callbackOperationSuccess(callback, FastJsonUtils2.serializeToJson(mergeHomeRooms));
        }
    }

    @Override
    public void handleCall(String action, String paramJsonString, PluginCallback callback) {
        LogUtil4.warnWithFile(true, "GetDfxRoomListHandler", "GetHomeListHandler start");
        // With no callback there is no way to answer, so the request is dropped.
        if (callback == null) {
            LogUtil4.warnWithFile(true, "GetDfxRoomListHandler", "GetDfxRoomListHandler but callback is null");
            return;
        }
        // From here on, an empty parameter string or an empty homeId ends the call without
        // invoking the callback.
        if (TextUtils.isEmpty(paramJsonString)) {
            LogUtil4.warnWithFile(true, "GetDfxRoomListHandler", "GetDfxRoomListHandler paramJsonString is null");
            return;
        }
        String homeId = FastJsonUtils2.getStringFromJsonString(paramJsonString, "homeId");
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.warnWithFile(true, "GetDfxRoomListHandler", "GetDfxRoomListHandler homeId is null");
            return;
        }
        ArrayList<RoomInfoTable> allRooms = new ArrayList<>();
        ArrayList<RoomInfoTable> userRooms =
            RoomInfoManager.getRooms(DataBaseApi.getInternalStorage("last_id"), homeId);
        // A null or empty result only contributes no rooms; the merged home may still supply some.
        if (userRooms != null && !userRooms.isEmpty()) {
            LogUtil4.infoWithFile(true, "GetDfxRoomListHandler",
                "GetDfxRoomListHandler userRooms size:", userRooms.size());
            allRooms.addAll(userRooms);
        }
        Map<String, String> params = new HashMap<>();
        params.put("homeId", homeId);
        // May add scope and mergeHomeId to params; they are sent to the proxy later as well as
        // used just below.
        addMergeHomeParams(homeId, params);
        // mergeHomeId is present only when the requested home has role owner and a merged family
        // home names it as owner.
        if (!TextUtils.isEmpty(params.get("mergeHomeId"))) {
            ArrayList<RoomInfoTable> mergeHomeRooms =
                RoomInfoManager.get(DataBaseApi.getInternalStorage("last_id"), params.get("mergeHomeId"));
            if (mergeHomeRooms != null && !mergeHomeRooms.isEmpty()) {
                LogUtil4.infoWithFile(true, "GetDfxRoomListHandler",
                    "GetDfxRoomListHandler mergeHomeRooms size:", mergeHomeRooms.size());
                allRooms.addAll(mergeHomeRooms);
            }
        }
        // No rooms from either home is reported as success with an empty string, not as a failure,
        // and the proxy is not asked.
        if (allRooms.isEmpty()) {
            LogUtil4.warnWithFile(true, "GetDfxRoomListHandler", "GetDfxRoomListHandler rooms is null");
            CallbackResponder.callbackOperationSuccess(callback, "");
            return;
        }
        sendRoomInfoList(callback, allRooms, params);
    }

    public final void sendRoomInfoList(PluginCallback callback,
        ArrayList<RoomInfoTable> allRooms, Map<String, String> params) {
        List<RoomInfo> roomInfoList = WholeHouseRoomManager.getInstance().convertRoomInfoTables(allRooms);
        if (roomInfoList == null) {
            roomInfoList = new ArrayList<>();
        }
        LogUtil4.infoWithFile(true, "GetDfxRoomListHandler",
            "GetDfxRoomListHandler roomInfoList size:", roomInfoList.size());
        // Without the proxy the local rooms are still sent, but through dispatchFailure with code
        // -1006.
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil4.warnWithFile(true, "GetDfxRoomListHandler", "GetDfxRoomListHandler proxy is null");
            List<RoomInfo> mergeRooms = WholeHouseRoomManager.getInstance().mergeRooms(roomInfoList, null);
            CallbackResponder.dispatchFailure(callback,
                -1006, "proxy is null", FastJsonUtils2.serializeToJson(mergeRooms));
            return;
        }
        // roomInfoList may be reassigned above, so the lambda needs an effectively final copy.
        List<RoomInfo> finalRoomInfoList = roomInfoList;
        proxy.getWholeHouseExecuteLogRoomList(
            JsonUtil.toJsonString(params),
            (errorCode, result, resultList) -> GetDfxRoomListHandler.onWholeHouseExecuteLogResult(
                finalRoomInfoList, callback, errorCode, result, resultList));
    }

    /**
     * Finds the first merged family home whose merge info names homeId as its owner home. Only
     * when the requested home's own record has role owner does it write scope=user and, if a match
     * was found, mergeHomeId into params. Example: homeId A stored with role owner and family home
     * B merged with owner A give {homeId: A, scope: user, mergeHomeId: B}; if A's role is not
     * owner, params stays {homeId: A}.
     */
    public final void addMergeHomeParams(String homeId, Map<String, String> params) {
        String mergeHomeId = null;
        List<AiLifeHomeEntity> allHomeList =
            HomeCacheManager.getInstance().getMultiHomeFilterList(HomeDataBaseApi.tablesToEntityList(
                HomeDataBaseApi.getHomeInfo()), false, false);
        for (AiLifeHomeEntity homeEntity : allHomeList) {
            if (homeEntity == null) {
                LogUtil4.warnWithFile(true, "GetDfxRoomListHandler", "homeEntity is null");
                continue;
            }
            // Homes with any role other than family are skipped, and so are family homes that are
            // not merged.
            if (!TextUtils.equals(homeEntity.getRole(), "family")) {
                continue;
            }
            if (homeEntity.isMerged()) {
                HomeInfoEntity.MergeInfo mergeInfo = homeEntity.getMergeInfo();
                if (mergeInfo == null) {
                    continue;
                }
                // The first matching home wins, and the loop stops at it.
                if (!TextUtils.isEmpty(mergeInfo.getOwnerHomeId())
                    && TextUtils.equals(mergeInfo.getOwnerHomeId(), homeId)) {
                    mergeHomeId = homeEntity.getHomeId();
                    break;
                }
                LogUtil4.warnWithFile(true, "GetDfxRoomListHandler", "ownerHomeId isEmpty");
            }
        }
        HomeInfoTable homeInfoTable = HomeDataBaseApi.getHomeInfo(
            DataBaseApi.getInternalStorage("last_id"), homeId);
        if (homeInfoTable != null && TextUtils.equals(homeInfoTable.getRole(), "owner")) {
            params.put("scope", "user");
            if (!TextUtils.isEmpty(mergeHomeId)) {
                params.put("mergeHomeId", mergeHomeId);
            }
        }
    }
}
