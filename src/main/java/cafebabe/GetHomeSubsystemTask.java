/*
 * Queries the home hub for the status of the requested subsystem types and turns the reply into a
 * SyncResult that carries a list of SubsystemEntity. The request body is a JSON object whose
 * "types" field holds the task's arguments. A non-zero errcode, a null parse result or a
 * CentralException each still produce a result with a non-null list.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity.SubsystemEntity;
import com.huawei.smarthome.homehub.kit.entity.CentralException;

import java.util.List;

/**
 *
 * Get home subsystem task
 *
 */
public class GetHomeSubsystemTask extends SubsystemQueryTask {
    public static final String TAG = "rie";

    public GetHomeSubsystemTask(String homeId, List<String> action, BaseCallback<List<SubsystemEntity>> cb) {
        super(homeId, action, cb);
    }

    @Override
    public String getQueryType() {
        return "home";
    }

    @Override
    public SyncResult<List<SubsystemEntity>> executeQuery() {
        Log.info(true, TAG, new Object[]{"getHomeSubsystemFromHub start:", this.getArgs()});
        SyncResult result;
        try {
            JSONObject statusDataObject = new JSONObject();
            statusDataObject.put("types", this.getArgs());
            String statusData = HomeHubApi.getStatus(JsonUtil.toJsonString(statusDataObject));
            // A reply without an errcode reads as the default 0 and is treated as success.
            int errCode = JsonUtil.getInt(statusData, "errcode", 0);
            if (errCode != 0) {
                Log.error(true, TAG, new Object[]{"getHomeSubsystemFromHub error:", errCode});
                // The hub's own error code is passed through unchanged, together with an empty
                // list.
                result = new SyncResult<>(errCode, "getHomeSubsystemFromHub error", CompatUtil.emptyList());
                return result;
            } else {
                Log.info(true, TAG, new Object[]{"getHomeSubsystemFromHub result:", statusData == null ? "null" : statusData.length()});
                // On success the same reply text is parsed as a JSON array of entities; a null
                // result is replaced by an empty list, so neither the size log nor the caller sees
                // null.
                List<SubsystemEntity> subsystemList = JsonUtil.parseArray(statusData, SubsystemEntity.class);
                if (subsystemList == null) {
                    Log.info(true, TAG, new Object[]{"getHomeSubsystemFromHub subsystem is null"});
                    subsystemList = CompatUtil.emptyList();
                }
                Log.info(true, TAG, new Object[]{"getHomeSubsystemFromHub size:", subsystemList.size()});
                result = new SyncResult<>(0, "success", subsystemList);
                return result;
            }
        } catch (CentralException e) {
            Log.error(true, TAG, new Object[]{"getHomeSubsystemFromHub exception"});
            // Hub exceptions map to code -1 with the exception message and an empty list.
            result = new SyncResult<>(-1, e.getMessage(), CompatUtil.emptyList());
        }
        return result;
    }
}
