/*
 * Fetches one subsystem of a home from the cloud and returns it inside a list, matching the list
 * result of SubsystemQueryTask. executeQuery requests the instance JSON and, on failure, passes
 * the error code and message through. Otherwise it parses the JSON into a SubsystemEntity.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity.SubsystemEntity;

import java.util.List;

public class SingleSubsystemTask extends SubsystemQueryTask {

    public static final String TAG = "j3f";

    public String homeId;

    public String subsystemId;

    public SingleSubsystemTask(String str, String str2, BaseCallback<List<SubsystemEntity>> callBack) {
        // The parent receives the home id and an empty list; this task keeps its own copies of
        // both ids for the request.
        super(str, CompatUtil.emptyList(), callBack);
        subsystemId = str2;
        homeId = str;
    }

    @Override
    public String getQueryType() {
        return "single";
    }

    @Override
    public SyncResult<List<SubsystemEntity>> executeQuery() {
        Log.info(true, TAG, "GetSingleSubsystemFromCloudTask start requestSubsystem");
        SyncResult<String> subsystemInstance = CloudApiClient.getSubsystemInstance(homeId, subsystemId);
        // A failed request returns its code and message with no data.
        if (!subsystemInstance.isSuccess()) {
            return new SyncResult<>(subsystemInstance.getCode(), subsystemInstance.getMsg());
        }
        SubsystemEntity subsystemEntity = (SubsystemEntity) JsonUtil.parseObject(subsystemInstance.getData(), SubsystemEntity.class);
        List list = CompatUtil.emptyList();
        // A response that parses to null still reports success, with an empty list.
        if (subsystemEntity != null) {
            list.add(subsystemEntity);
        }
        return new SyncResult<>(0, "success", list);
    }
}
