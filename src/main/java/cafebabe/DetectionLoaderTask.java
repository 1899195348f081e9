/*
 * Runs the engine task named by getTaskName as a "startMainPage" command on one device. start
 * nests the origin task name, the irregular device info and the previous task's name and result
 * under that task name. It turns that JSON into the command's extra map and executes it against
 * the device that operateDeviceInfo describes. The three fields are set in the constructor and
 * read by start.
 */
package cafebabe;

import android.os.Binder;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 流水线任务-检测加载：asks the engine to load the detections of the originating task for the
 * operated device, with the irregular device info, in the config form of the other pipeline tasks.
 */
public class DetectionLoaderTask extends PipelineTask {
    public String originTaskName;

    public String operateDeviceInfo;

    public String irregularDeviceInfo;

    public DetectionLoaderTask(DiagnosisService diagnosisService, String originTaskName, String operateDeviceInfo,
        String irregularDeviceInfo) {
        super(diagnosisService);
        this.originTaskName = originTaskName;
        this.operateDeviceInfo = operateDeviceInfo;
        this.irregularDeviceInfo = irregularDeviceInfo;
    }

    @Override
    public void start() {
        JSONObject taskConfig = new JSONObject();
        try {
            JSONObject loaderConfig = new JSONObject();
            loaderConfig.put("task_name", originTaskName);
            // A null irregular info is sent as an empty string, so the key is always present.
            loaderConfig.put("irregular_device_info", irregularDeviceInfo == null ? "" : irregularDeviceInfo);
            loaderConfig.put("pre_task_name", getPreTaskName());
            loaderConfig.put("pre_task_result_info", getPreTaskResultInfo());
            taskConfig.put(getTaskName(), loaderConfig);
        } catch (JSONException e) {
            LogWrapper.error("DetectionLoaderTask", "config update JSONException");
        }
        // getCallingPid gives the caller's process id inside a binder call, and this process's own
        // id otherwise.
        BaseCommand command = new BaseCommand(Binder.getCallingPid(), Collections.singletonList(getTaskName()),
            ExtraInfoCodec.jsonObjectToMap(taskConfig));
        executeCommand("startMainPage", command, new RemoteDeviceInfo(operateDeviceInfo));
    }

    @Override
    public String getTaskName() {
        return "detectionLoaderTask";
    }
}
