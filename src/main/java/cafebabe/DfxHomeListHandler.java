/*
 * Answers a plugin call with a JSON list of homes read from the local home table. handleCall loads
 * the home tables, converts them to entities, keeps those isValidHome accepts and passes them to
 * sendHomeList. sendHomeList converts them to DfxAiLifeHomeEntity through a JSON round trip,
 * attaches a merged home id to some entries through findMergedHomeId, and returns the serialized
 * list through CallbackResponder. A null or empty result at any step ends the call with failure
 * code -1; a null callback ends it with only a log line.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.arkui.handler.wholehouseexecutelog.bean.DfxAiLifeHomeEntity;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DfxHomeListHandler implements PluginCallHandler2 {
    /**
     * Rejects null; for role "family" it also rejects merged homes and homes with an empty home
     * type, while any other role passes. Example: a family home that is not merged and has a home
     * type passes.
     */
    public static boolean isValidHome(AiLifeHomeEntity aiLifeHomeEntity) {
        return aiLifeHomeEntity != null && (!aiLifeHomeEntity.isMerged() || !TextUtils.equals(aiLifeHomeEntity.getRole(), "family")) && (!TextUtils.equals(aiLifeHomeEntity.getRole(), "family") || !TextUtils.isEmpty(aiLifeHomeEntity.getHomeType()));
    }

    @Override
    public void handleCall(String str, String str2, PluginCallback arkCallback) {
        Logger4.log("GetDfxHomeListHandler", "GetDfxHomeListHandler start");
        if (arkCallback == null) {
            Logger4.log("GetDfxHomeListHandler", "GetDfxHomeListHandler but callback is null");
            return;
        }
        ArrayList<HomeInfoTable> homeInfoTables = HomeInfoManager.getHomeInfoTables();
        if (homeInfoTables == null || homeInfoTables.isEmpty()) {
            Logger4.log("GetDfxHomeListHandler", "GetDfxHomeListHandler homeInfoTables is null");
            CallbackResponder.dispatchFailure(arkCallback, -1, "homeInfoTables is null", "");
            return;
        }
        List<AiLifeHomeEntity> tablesToEntityList = HomeDataBaseApi.tablesToEntityList(homeInfoTables);
        if (tablesToEntityList == null || tablesToEntityList.isEmpty()) {
            Logger4.log("GetDfxHomeListHandler", "GetDfxHomeListHandler homeInfoEntities is null");
            CallbackResponder.dispatchFailure(arkCallback, -1, "homeInfoEntities is null", "");
            return;
        }
        Logger4.log("GetDfxHomeListHandler", "GetDfxHomeListHandler homeInfoEntities size:", Integer.valueOf(tablesToEntityList.size()));
        // The filtered list can be empty here; sendHomeList reports that case.
        sendHomeList(arkCallback, tablesToEntityList.stream().filter(entity -> isValidHome(entity)).collect(Collectors.toList()));
    }

    public final void sendHomeList(PluginCallback arkCallback, List<AiLifeHomeEntity> list) {
        List parseList = JsonUtils3.parseList(JsonUtils3.serializeToJson(list), DfxAiLifeHomeEntity.class);
        for (DfxAiLifeHomeEntity dfxAiLifeHomeEntity : (List<DfxAiLifeHomeEntity>) parseList) {
            // True only for non-null entries whose role is not "family", that are merged, and
            // whose role is "owner" or home type is "MultiHome".
            if (dfxAiLifeHomeEntity != null && !((!TextUtils.equals(dfxAiLifeHomeEntity.getRole(), "owner") && !TextUtils.equals(dfxAiLifeHomeEntity.getHomeType(), "MultiHome")) || (TextUtils.equals(dfxAiLifeHomeEntity.getRole(), "family") && dfxAiLifeHomeEntity.isMerged()) || TextUtils.equals(dfxAiLifeHomeEntity.getRole(), "family") || !dfxAiLifeHomeEntity.isMerged())) {
                // Each matching entry triggers a fresh database read inside findMergedHomeId.
                String findMergedHomeId = findMergedHomeId(dfxAiLifeHomeEntity);
                if (!TextUtils.isEmpty(findMergedHomeId)) {
                    dfxAiLifeHomeEntity.setMergeHomeId(findMergedHomeId);
                }
            }
        }
        // Emptiness is checked after the loop, so when the filter kept no homes the call fails
        // with -1 here.
        if (parseList.isEmpty()) {
            Logger4.log("GetDfxHomeListHandler", "GetDfxHomeListHandler filterList is null");
            CallbackResponder.dispatchFailure(arkCallback, -1, "filterList is null", "");
            return;
        }
        CallbackResponder.callbackOperationSuccess(arkCallback, JsonUtils3.serializeToJson(parseList));
    }

    /**
     * Scans a freshly read, multi-home filtered home list for a merged home whose merge info names
     * this entry's home id as owner home, and returns the first such home id, or null. Example:
     * entry home "A" and merged home "B" with owner home id "A" give "B".
     */
    public final String findMergedHomeId(DfxAiLifeHomeEntity dfxAiLifeHomeEntity) {
        List<AiLifeHomeEntity> homeList = HomeCacheManager.getInstance().getMultiHomeFilterList(HomeDataBaseApi.tablesToEntityList(HomeDataBaseApi.getHomeInfo()), false, false);
        if (homeList == null || homeList.isEmpty()) {
            return null;
        }
        for (AiLifeHomeEntity aiLifeHomeEntity : homeList) {
            if (!(aiLifeHomeEntity == null || !aiLifeHomeEntity.isMerged() || aiLifeHomeEntity.getMergeInfo() == null || !TextUtils.equals(aiLifeHomeEntity.getMergeInfo().getOwnerHomeId(), dfxAiLifeHomeEntity.getHomeId()))) {
                return aiLifeHomeEntity.getHomeId();
            }
        }
        return null;
    }
}
