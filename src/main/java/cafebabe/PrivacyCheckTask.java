/*
 * Pipeline task that asks the diagnosis service to open its main page with a privacy check
 * configuration. start builds a JSON config, stores it in the payload under the fixed task name,
 * converts the payload to a map, and sends it as a command for the operation device.
 */
package cafebabe;

import android.os.Binder;
import android.text.TextUtils;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivacyCheckTask extends PipelineTask {
    /**
     * Carries the caller's task name; it is distinct from the fixed name that getTaskName returns.
     */
    public String taskName;
    public String operationDevice;
    public String extraJson;

    public PrivacyCheckTask(DiagnosisService service, String taskName, String operationDevice, String extraJson) {
        super(service);
        this.taskName = taskName;
        this.operationDevice = operationDevice;
        this.extraJson = extraJson;
    }

    @Override // cafebabe.PipelineTask
    public String getTaskName() {
        return "privacyTask";
    }

    @Override // cafebabe.PipelineTask
    public void start() {
        JSONObject payload = new JSONObject();
        try {
            JSONObject config = new JSONObject();
            config.put("type", "check");
            // The dialog is forced only for the "remotestartservice_sms" task name.
            config.put("always_show_dialog", this.taskName.equals("remotestartservice_sms"));
            config.put("task_name", this.taskName);
            config.put("operation_device", this.operationDevice);
            if (!TextUtils.isEmpty(this.extraJson)) {
                // optInt yields 0 when the key is missing, and malformed extraJson throws a
                // JSONException, which is caught below.
                config.put("activityTaskId", new JSONObject(this.extraJson).optInt("activityTaskId"));
            }
            payload.put(getTaskName(), config);
        } catch (JSONException e) {
            ErrorLogger.error("PrivacyPipeLineTask", "config update JSONException");
        }
        // Binder.getCallingPid gives the caller's pid during an incoming IPC call, and this
        // process's own pid otherwise.
        executeCommand("startMainPage", new BaseCommand(Binder.getCallingPid(), Collections.singletonList(getTaskName()), ExtraInfoCodec.jsonObjectToMap(payload)), new RemoteDeviceInfo(this.operationDevice));
    }
}
