/*
 * Builds the config of the plugin query pipeline task and hands it to the engine. start reads the
 * task name and that task's JSON config from taskParams. It copies the cloud command and either
 * the sequence id or the transaction id, then adds the task items and the previous task's name and
 * result. The map is sent as a startMainPage command under the name pluginquery.
 */
package cafebabe;

import android.content.Context;
import android.os.Binder;
import android.text.TextUtils;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 流水线任务-插件查询：asks the engine for the plugins of the task items collected so far, in the
 * config form of the other pipeline tasks.
 */
public class PluginQueryTask extends PipelineTask {
    public Map<String, String> taskParams;

    public String transId;

    public List<String> taskItems;

    public Context context;

    public PluginQueryTask(DiagnosisService diagnosisService, Map<String, String> taskParams, String transId,
        List<String> taskItems, Context context) {
        super(diagnosisService);
        this.taskParams = taskParams;
        this.transId = transId;
        this.taskItems = taskItems;
        this.context = context;
    }

    @Override
    public void start() {
        JSONObject taskConfig = new JSONObject();
        try {
            String taskName = taskParams == null ? null : taskParams.get("task_name");
            // With no task_name, or no entry under that name, the detail is an empty JSON object
            // and every field below takes its default.
            String config = (taskParams == null || taskName == null) ? null : taskParams.get(taskName);
            JSONObject configDetail = TextUtils.isEmpty(config) ? new JSONObject() : new JSONObject(config);
            JSONObject queryConfig = new JSONObject();
            queryConfig.put("task_name", taskName);
            queryConfig.put("mqttCloudCmd", configDetail.optString("mqttCloudCmd", ""));
            // -1 marks a missing or unparsable mqttSeqId, and only then is transID sent instead.
            // For example, {"mqttSeqId":7} gives mqttSeqId 7 and no transID, while {} gives
            // transID "".
            int mqttSeqId = configDetail.optInt("mqttSeqId", -1);
            if (mqttSeqId != -1) {
                queryConfig.put("mqttSeqId", mqttSeqId);
            } else {
                queryConfig.put("transID", configDetail.optString("transID", ""));
            }
            queryConfig.put("task_items", new JSONArray(taskItems == null ? Collections.emptyList() : taskItems));
            queryConfig.put("pre_task_name", getPreTaskName());
            queryConfig.put("pre_task_result_info", getPreTaskResultInfo());
            taskConfig.put(getTaskName(), queryConfig);
        } catch (JSONException e) {
            LogWrapper.error("PluginQueryTask", "config update JSONException");
        }
        // Binder.getCallingPid gives this process's own pid when no incoming binder call is being
        // handled.
        BaseCommand command = new BaseCommand(Binder.getCallingPid(), Collections.singletonList(getTaskName()),
            ExtraInfoCodec.jsonObjectToMap(taskConfig));
        executeCommand("startMainPage", command, new RemoteDeviceInfo(transId));
    }

    @Override
    public String getTaskName() {
        return "pluginquery";
    }
}
