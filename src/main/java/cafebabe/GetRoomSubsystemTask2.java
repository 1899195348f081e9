/*
 * Queries the cloud for subsystem instances using the task's name and arguments, and parses the
 * JSON reply into SubsystemEntity objects. A failed request passes the cloud's code and message
 * through unchanged. A successful one always returns code 0 with "success" and a list.
 * getQueryType reports "room" for this task.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity.SubsystemEntity;

import java.util.List;

public class GetRoomSubsystemTask2 extends SubsystemQueryTask {
    public static final String TAG = "mse";

    public GetRoomSubsystemTask2(String str, List<String> list, BaseCallback<List<SubsystemEntity>> baseCallback) {
        super(str, list, baseCallback);
    }

    @Override
    public SyncResult<List<SubsystemEntity>> executeQuery() {
        List list;
        Log.info(true, TAG, new Object[]{"GetRoomSubsystemFromCloudTask start requestSubsystem"});
        SyncResult subsystemInstances = CloudApiClient.getSubsystemInstances(getName(), getArgs());
        if (!subsystemInstances.isSuccess()) {
            return new SyncResult<>(subsystemInstances.getCode(), subsystemInstances.getMsg());
        }
        List parseArray = JsonUtil.parseArray((String) subsystemInstances.getData(), SubsystemEntity.class);
        // When JsonUtil.parseArray gives null, an empty list is returned and still marked as
        // success, so callers see size 0 rather than an error.
        if (parseArray == null) {
            list = CompatUtil.emptyList();
        } else {
            list = parseArray;
        }
        Log.info(true, TAG, new Object[]{"GetRoomSubsystemFromCloudTask size:", Integer.valueOf(list.size())});
        return new SyncResult<>(0, "success", list);
    }

    @Override
    public String getQueryType() {
        return "room";
    }
}
