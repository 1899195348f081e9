/*
 * Sends device control commands to the cloud in groups of at most 256 and folds every group's
 * outcome into one result. doInBackground splits the command list with partition, sends each group
 * through CloudApiClient.sendBatchCommand, and collects failures in one list. It then returns a
 * SyncResult whose data is a BatchControlResultEntity as JSON. onPostExecute passes that result to
 * deliverResult, which forwards code, message and data to the optional callback.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.BatchControlResultEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.DeviceControlCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 按每组 256 条分批发送设备控制命令，并汇总失败结果
 *
 */
public class BatchControlTask extends BaseTask {
    public static final String TAG = "eoe";

    /**
     * Request parameters passed unchanged to every group send.
     */
    public Bundle params;

    public List<DeviceControlCommand> commands;

    /**
     * Only the value "device" lets a run in which every command failed return code -1; any other
     * value reports 0.
     */
    public String deviceType;

    public BaseCallback<String> callback;

    public BatchControlTask(List<DeviceControlCommand> commands, String deviceType, Bundle params, BaseCallback<String> callback) {
        this.commands = commands;
        this.callback = callback;
        this.deviceType = deviceType;
        this.params = params;
    }

    /**
     * Cuts the list into consecutive slices of size elements, the last one shorter. For example,
     * 600 commands and size 256 give slices 0–255, 256–511 and 512–599. The slices are subList
     * views of the input list, not copies. A null or empty list, or a size of zero or less, gives
     * an empty list.
     */
    public final List<List<DeviceControlCommand>> partition(List<DeviceControlCommand> list, int size) {
        if (list == null || list.size() == 0) {
            return Collections.emptyList();
        }
        if (size <= 0) {
            return Collections.emptyList();
        }
        List<List<DeviceControlCommand>> result = new ArrayList<List<DeviceControlCommand>>();
        int i = 0;
        while (i < list.size()) {
            result.add(list.subList(i, Math.min((i + size), list.size())));
            i += size;
        }
        return result;
    }


    /**
     * 发送结果
     *
     * @param httpResult 执行结果
     */
    public void deliverResult(SyncResult<String> httpResult) {
        // Calls the BaseTask version directly, since this class's own onPostExecute routes back
        // here.
        super.onPostExecute(httpResult);
        // A null callback is allowed; the result is then only passed to the base class.
        if (callback != null) {
            callback.onResult(httpResult.getCode(), httpResult.getMsg(), httpResult.getData());
        }
    }

    @Override
    public SyncResult<String> doInBackground() {
        Object o;
        if (commands == null || commands.isEmpty()) {
            return new SyncResult<String>(-1, "no device command", "");
        }
        // Two or more groups mean two or more network calls, sent one after another on this
        // thread.
        List<List<DeviceControlCommand>> subGroupList = partition(commands, 256);
        if (subGroupList == null || subGroupList.isEmpty()) {
            return new SyncResult<String>(-1, "no device command", "");
        }
        boolean isHasSuccess = false;
        SyncResult<String> result;
        List<BatchControlResultEntity.Failed> failedList = new ArrayList<BatchControlResultEntity.Failed>();
        Iterator<List<DeviceControlCommand>> iter = subGroupList.iterator();
        while (iter.hasNext()) {
            List<DeviceControlCommand> subGroup = iter.next();
            result = CloudApiClient.sendBatchCommand(params, JsonUtil.toJsonString(subGroup));
            int errorCode = result.getCode();
            Log.info(true, TAG, "batch control errorCode:", result.getCode(), "; msg:", result.getMsg());
            // A group with code 0 counts as accepted, and only the per-device failures the server
            // lists inside it are added.
            if (errorCode == 0) {
                isHasSuccess = true;
                BatchControlResultEntity controlResultEntity = JsonUtil.parseObject(result.getData(), BatchControlResultEntity.class);
                // Unparseable data from an accepted group adds no failures, so its devices count
                // as succeeded.
                if (controlResultEntity == null) {
                    Log.warn(true, TAG, "batch control failedData is null or empty");
                } else {
                    failedList.addAll(controlResultEntity.getFailedList());
                }
            } else {
                // 整组发送失败时，组内每个设备都记为失败
                for (Iterator<DeviceControlCommand> innerIterator = subGroup.iterator(); innerIterator.hasNext(); ) {
                    DeviceControlCommand command = innerIterator.next();
                    // Null commands add no entry, so they keep the failure count below the total.
                    if (command == null) {
                        continue;
                    }
                    BatchControlResultEntity.Failed failed = new BatchControlResultEntity.Failed();
                    failed.setDevId(command.getDeviceId());
                    failed.setErrorMsg(result.getMsg());
                    failed.setErrorCode(result.getCode());
                    failedList.add(failed);
                }
            }
        }
        BatchControlResultEntity allControResult = new BatchControlResultEntity();
        // The flag receives whether no group succeeded, so it is false when at least one group was
        // accepted.
        allControResult.setIsAllFailed(!isHasSuccess);
        allControResult.setFailedList(failedList);
        Log.info(true, TAG, "batch control device failed size:", failedList.size(), "; total size:", commands.size());
        // Failures are compared with the full command count. For example, 600 commands all in
        // failed groups give 600 failures and code -1, but only when deviceType is "device".
        if (failedList.size() == commands.size() && TextUtils.equals(deviceType, "device")) {
            o = new SyncResult<String>(-1, "all device control failed", JsonUtil.toJsonString(allControResult));
        } else {
            o = new SyncResult<String>(0, "batch control success", JsonUtil.toJsonString(allControResult));
        }
        return (SyncResult) o;
    }

    @Override
    public void onPostExecute(Object httpResult) {
        // The cast expects the SyncResult produced by doInBackground.
        deliverResult((SyncResult) httpResult);
    }
}
