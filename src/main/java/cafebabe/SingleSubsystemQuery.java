/*
 * Fetches one device's subsystem record from the hub and returns it as a list result for the
 * shared query task. executeQuery asks HomeHubApi for the device info JSON, parses it into a
 * SubsystemEntity and wraps it in a SyncResult.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity.SubsystemEntity;
import com.huawei.smarthome.homehub.kit.entity.CentralException;

import java.util.ArrayList;
import java.util.List;

public class SingleSubsystemQuery extends SubsystemQueryTask {
    public static final String TAG = SingleSubsystemQuery.class.getSimpleName();
    public String deviceId;

    public SingleSubsystemQuery(String deviceId, BaseCallback<List<SubsystemEntity>> callback) {
        // The base class gets an empty id and an empty list; this query works only from deviceId.
        super("", CompatUtil.emptyList(), callback);
        this.deviceId = deviceId;
    }

    @Override
    public SyncResult<List<SubsystemEntity>> executeQuery() {
        String result;
        Log.info(true, TAG, "getSingleSubsystemFromHub start:", CommonLibUtil.fuzzyData(this.deviceId));
        try {
            result = HomeHubApi.getDeviceInfo(this.deviceId);
            // Only the response length is logged, not its content.
            Log.info(true, TAG, "getSingleSubsystemFromHub result:", result == null ? "null" : Integer.valueOf(result.length()));
            List<SubsystemEntity> list = new ArrayList<>();
            SubsystemEntity subsystem = JsonUtil.parseObject(result, SubsystemEntity.class);
            // A response that parses to null still counts as success, with code 0 and an empty
            // list, so callers must check the size, not the code, to detect a missing device.
            if (subsystem == null) {
                Log.info(true, TAG, "getSingleSubsystemFromHub subsystem is null");
                list = CompatUtil.emptyList();
            } else {
                list.add(subsystem);
            }
            Log.info(true, TAG, "getSingleSubsystemFromHub size:", Integer.valueOf(list.size()));
            return new SyncResult<>(0, "success", list);
        } catch (CentralException e) {
            Log.error(true, TAG, "getSingleSubsystemFromHub exception");
            return new SyncResult<>(-1, e.getMessage(), CompatUtil.emptyList());
        }
    }

    @Override
    public String getQueryType() {
        return "single";
    }
}
