/*
 * Acts as a pipeline step that sends an error report through the diagnosis service's startMainPage
 * command. start reads the current task name from taskParams, then reads that name's own entry in
 * the same map as a JSON string. From it, start builds an object keyed by errorTask holding the
 * cloud command, the sequence id or the transaction id, the previous task's name and result, and
 * the task name.
 */
package cafebabe;

import android.os.Binder;
import android.text.TextUtils;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorPipeLineTask extends PipelineTask {
    public Map<String, String> taskParams;
    public String transId;

    public ErrorPipeLineTask(DiagnosisService diagnosisService, Map<String, String> taskParams, String transId) {
        super(diagnosisService);
        this.taskParams = taskParams;
        this.transId = transId;
    }

    @Override
    public void start() {
        JSONObject jSONObject = new JSONObject();
        try {
            String stringParam = this.taskParams.get("task_name");
            String str = this.taskParams.get(stringParam);
            // A missing or empty entry parses as an empty object, so the defaults of empty string
            // and -1 apply.
            JSONObject jSONObject2 = TextUtils.isEmpty(str) ? new JSONObject() : new JSONObject(str);
            String optString = jSONObject2.optString("mqttCloudCmd", "");
            int optInt = jSONObject2.optInt("mqttSeqId", -1);
            String optString2 = jSONObject2.optString("transID", "");
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put("mqttCloudCmd", optString);
            // -1 marks an absent mqttSeqId. When a sequence id is present it replaces transID, so
            // the output holds exactly one of the two.
            if (optInt != -1) {
                jSONObject3.put("mqttSeqId", optInt);
            } else {
                jSONObject3.put("transID", optString2);
            }
            jSONObject3.put("pre_task_name", getPreTaskName());
            jSONObject3.put("pre_task_result_info", getPreTaskResultInfo());
            jSONObject3.put("task_name", stringParam);
            jSONObject.put(getTaskName(), jSONObject3);
        } catch (JSONException unused) {
            ErrorLogger.error("ErrorPipeLineTask", "config update JSONException");
        }
        // This runs even after a JSONException, carrying whatever the outer object held at that
        // point, which may be empty.
        executeCommand("startMainPage", new BaseCommand(Binder.getCallingPid(), Collections.singletonList(getTaskName()), ExtraInfoCodec.jsonObjectToMap(jSONObject)), new RemoteDeviceInfo(this.transId));
    }

    @Override
    public String getTaskName() {
        return "errorTask";
    }
}
