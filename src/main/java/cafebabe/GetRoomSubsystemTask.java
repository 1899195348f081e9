/*
 * Fetches the subsystems of one room from the home hub, filtered by the types held by the base
 * task, and turns every outcome into a SyncResult. executeQuery sends a JSON request body, reads
 * the hub's errcode, and parses a successful reply into SubsystemEntity objects. Error codes and
 * caught exceptions become results carrying an empty list, so callers never receive a null list.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity.SubsystemEntity;
import com.huawei.smarthome.homehub.kit.entity.CentralException;

import java.util.List;

public class GetRoomSubsystemTask extends SubsystemQueryTask {
    public static final String TAG = "hxe";
    /**
     * Room whose subsystems are requested. It is passed as the first argument to
     * HomeHubApi.getProperty and appears in logs only in fuzzed form.
     */
    public String roomId;

    public GetRoomSubsystemTask(String str, String roomId, List<String> list, BaseCallback<List<SubsystemEntity>> baseCallback) {
        super(str, list, baseCallback);
        this.roomId = roomId;
    }

    /**
     * Builds the request {"types": args} from getArgs. A reply without errcode counts as 0 and is
     * treated as success.
     */
    @Override
    public SyncResult<List<SubsystemEntity>> executeQuery() {
        SyncResult<List<SubsystemEntity>> result;
        Log.info(true, TAG, "getRoomSubsystemFromHub start room:", CommonLibUtil.fuzzyData(this.roomId), ";type:", getArgs());
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("types", getArgs());
            String property = HomeHubApi.getProperty(this.roomId, JsonUtil.toJsonString(jSONObject));
            int i = JsonUtil.getInt(property, "errcode", 0);
            if (i != 0) {
                Log.error(true, TAG, "getRoomSubsystemFromHub error:", Integer.valueOf(i));
                result = new SyncResult<>(i, "getRoomSubsystemFromHub error", CompatUtil.emptyList());
            } else {
                Object[] logArgs = new Object[2];
                logArgs[0] = "getRoomSubsystemFromHub resultJson:";
                // Only the reply length is logged, never its content; a null reply logs the word
                // "null".
                logArgs[1] = property == null ? "null" : Integer.valueOf(property.length());
                Log.info(true, TAG, logArgs);
                List<SubsystemEntity> subsystems = JsonUtil.parseArray(property, SubsystemEntity.class);
                // A reply that parses to null becomes an empty list, so the success result always
                // carries a list.
                if (subsystems == null) {
                    Log.info(true, TAG, "getRoomSubsystemFromHub subsystem is null");
                    subsystems = CompatUtil.emptyList();
                }
                Log.info(true, TAG, "getRoomSubsystemFromHub size:", Integer.valueOf(subsystems.size()));
                result = new SyncResult<>(0, "success", subsystems);
            }
        } catch (CentralException e) {
            Log.error(true, TAG, "getRoomSubsystemFromHub exception");
            result = new SyncResult<>(-1, e.getMessage(), CompatUtil.emptyList());
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "IllegalArgumentException exception");
            result = new SyncResult<>(-1, e.getMessage(), CompatUtil.emptyList());
        }
        return result;
    }

    @Override
    public String getQueryType() {
        return "room";
    }
}
