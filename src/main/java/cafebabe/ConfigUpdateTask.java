/*
 * Pipeline task that sends a configuration update for one scene to the foundation executor,
 * together with the supplied config marked with an operate type.
 */
package cafebabe;

import android.os.Binder;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigUpdateTask extends PipelineTask {
    public String configJson;
    public int timeout;
    public String scene;
    public boolean withoutPrivacy;

    public ConfigUpdateTask(DiagnosisService diagnosisService, String scene, int timeout, String configJson,
            boolean withoutPrivacy) {
        super(diagnosisService);
        this.scene = scene;
        this.timeout = timeout;
        this.configJson = configJson;
        this.withoutPrivacy = withoutPrivacy;
    }

    @Override
    public void start() {
        // The request has the shape {taskName: {"scene": scene}}, keyed by configupdate or
        // configupdate_without_privacy according to getTaskName. On a JSON error the request stays
        // empty and is still sent.
        JSONObject request = new JSONObject();
        try {
            JSONObject sceneInfo = new JSONObject();
            sceneInfo.put("scene", this.scene);
            request.put(getTaskName(), sceneInfo);
        } catch (JSONException e) {
            LogWrapper.error("ConfigUpdatePipeLineTask", "config update JSONException");
        }
        // Tagged with the pid of the binder caller; outside an incoming transaction this is the
        // current process's own id.
        BaseCommand baseCommand = new BaseCommand(Binder.getCallingPid(), Collections.singletonList(getTaskName()), ExtraInfoCodec.jsonObjectToMap(request), this.timeout);
        String config = this.configJson;
        try {
            // Adds operate_type 1 to the supplied config. If configJson does not parse, it is sent
            // unchanged.
            JSONObject configObject = new JSONObject(config);
            configObject.put("operate_type", 1);
            config = configObject.toString();
        } catch (JSONException e) {
            LogWrapper.error("ConfigUpdatePipeLineTask", "parse json error");
        }
        executeCommand("foundation", baseCommand, new RemoteDeviceInfo(config));
    }

    @Override
    public String getTaskName() {
        return this.withoutPrivacy ? "configupdate_without_privacy" : "configupdate";
    }
}
