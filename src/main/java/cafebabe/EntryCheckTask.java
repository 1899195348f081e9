/*
 * Builds the configuration for the entry check step and issues it as a startMainPage command.
 * start reads the task_name entry, then looks up that name's JSON config string in the same map.
 * It copies out the cloud command and either the sequence id or the transaction id, and nests the
 * result under "entryCheck". The command is sent with the caller's pid and a RemoteDeviceInfo for
 * taskId.
 */
package cafebabe;

import android.os.Binder;
import android.text.TextUtils;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 流水线任务-入口任务检查
 */
public class EntryCheckTask extends PipelineTask {

    public Map<String, String> taskParams;

    /**
     * 任务标识
     */
    public String taskId;

    public EntryCheckTask(DiagnosisService fixTool, Map<String, String> taskParams, String taskId) {
        super(fixTool);
        this.taskParams = taskParams;
        this.taskId = taskId;
    }

    @Override
    public void start() {
        JSONObject taskConfig = new JSONObject();
        try {
            String taskName = taskParams.get("task_name");
            // The task name doubles as the key of its own JSON config string; a missing or empty
            // entry is treated as an empty object, so every field falls back to its default.
            String defaultCheckConfig = taskParams.get(taskName);
            JSONObject configDetail;
            if (TextUtils.isEmpty(defaultCheckConfig)) {
                configDetail = new JSONObject();
            } else {
                configDetail = new JSONObject(defaultCheckConfig);
            }
            String mqttCloudCmd = configDetail.optString("mqttCloudCmd", "");
            int mqttSeqId = configDetail.optInt("mqttSeqId", -1);
            String mqttTransID = configDetail.optString("transID", "");
            JSONObject checkConfig = new JSONObject();
            checkConfig.put("task_name", taskName);
            checkConfig.put("mqttCloudCmd", mqttCloudCmd);
            // -1 marks an absent sequence id: a config with mqttSeqId 5 sends mqttSeqId 5 and no
            // transID, while an empty config sends transID "" instead.
            if (mqttSeqId != -1) {
                checkConfig.put("mqttSeqId", mqttSeqId);
            } else {
                checkConfig.put("transID", mqttTransID);
            }
            taskConfig.put(getTaskName(), checkConfig);
        } catch (JSONException e) {
            // taskConfig is filled only by the last statement of the try, so malformed config JSON
            // leaves it empty, and the command below is still sent with that empty config.
            LogWrapper.error("EntryCheckPipeLineTask", "config update JSONException");
        }
        BaseCommand command = new BaseCommand(
                Binder.getCallingPid(), Collections.singletonList(getTaskName()), ExtraInfoCodec.jsonObjectToMap(
                        taskConfig));
        executeCommand("startMainPage", command, new RemoteDeviceInfo(taskId));
    }

    @Override
    public String getTaskName() {
        return "entryCheck";
    }
}
