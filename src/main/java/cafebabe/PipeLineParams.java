/*
 * Collects the inputs of one diagnosis task run and derives its command. A constructor takes a
 * single task name or a list of task items, stores the strings and sorts the callback by type.
 * init then parses extraInfo JSON into extraInfoMap, adds an operation entry and task_name, and
 * reads the scene. Only after that is a BaseCommand built from the calling pid, the tasks, the map
 * and detectScene, so init must run first. Setters change fields afterwards without rebuilding the
 * command.
 */
package cafebabe;

import android.os.Binder;
import android.text.TextUtils;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public class PipeLineParams implements Cloneable {
    private static final String TAG = "PipeLineParams";
    public BaseCommand baseCommand;
    public Object callback;
    public String configUpdateScene;
    public CountDownLatch countDownLatch;
    public int detectScene;
    public DetectRepairCallback detectRepairCallback;
    public String diagnosisType;
    public String extraInfo;
    public Map<String, String> extraInfoMap;
    public String operateDeviceInfo;
    public TaskCallback2 taskCallback;
    public List<String> taskItems;
    public String taskName;
    public int taskType;
    public boolean updateConfigWithoutPrivacy;

    public PipeLineParams(String taskName, String diagnosisType, String operateDeviceInfo, Object callback, String extraInfo) {
        // Defaults are set before init runs; the constructor then overwrites taskName, and init
        // replaces extraInfoMap.
        this.extraInfoMap = new HashMap();
        this.taskName = "";
        this.taskItems = new ArrayList();
        this.configUpdateScene = "";
        this.updateConfigWithoutPrivacy = false;
        this.taskName = taskName;
        init(taskName, diagnosisType, operateDeviceInfo, callback, extraInfo);
        // Binder.getCallingPid gives the caller's pid during an incoming binder call and this
        // process's own pid otherwise; the task list here is an immutable single-element list.
        this.baseCommand = new BaseCommand(Binder.getCallingPid(), Collections.singletonList(taskName), this.extraInfoMap, this.detectScene);
    }

    public PipeLineParams(List<String> list, String diagnosisType, String operateDeviceInfo, Object callback, String extraInfo) {
        this.extraInfoMap = new HashMap();
        this.taskName = "";
        this.taskItems = new ArrayList();
        this.configUpdateScene = "";
        this.updateConfigWithoutPrivacy = false;
        this.taskItems = list;
        // With a list, the task name passed to init is "", so the map gets an entry under the key
        // "" and task_name set to "". The taskName field stays "".
        init("", diagnosisType, operateDeviceInfo, callback, extraInfo);
        this.baseCommand = new BaseCommand(Binder.getCallingPid(), list, this.extraInfoMap, this.detectScene);
    }

    public BaseCommand getBaseCommand() {
        return this.baseCommand;
    }

    public String getConfigUpdateScene() {
        return this.configUpdateScene;
    }

    public String getDiagnosisType() {
        return this.diagnosisType;
    }

    public Object getCallback() {
        return this.callback;
    }

    public DetectRepairCallback getDetectRepairCallback() {
        return this.detectRepairCallback;
    }

    public TaskCallback2 getTaskCallback() {
        return this.taskCallback;
    }

    public Map<String, String> getExtraInfoMap() {
        Map<String, String> map = this.extraInfoMap;
        // When the field is null, a fresh empty map is returned but not stored, so changes made to
        // it are lost.
        return map == null ? new HashMap() : map;
    }

    public CountDownLatch getCountDownLatch() {
        return this.countDownLatch;
    }

    public int getDetectScene() {
        return this.detectScene;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public int getTaskType() {
        return this.taskType;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public String getOperateDeviceInfo() {
        return this.operateDeviceInfo;
    }

    public boolean isUpdateConfigWithoutPrivacy() {
        return this.updateConfigWithoutPrivacy;
    }

    public List<String> getTaskItems() {
        return this.taskItems;
    }

    public void setExtraInfoMap(String taskName) {
        buildExtraInfoMap(taskName);
    }

    /**
     * Replaces the map with a new parse of extraInfo. If the entry for taskName is missing or
     * empty, it is set to an operation JSON, and task_name is always overwritten. For example,
     * extraInfo {"scene":"3"}, taskName "t" and device "d" give scene=3,
     * t={"operation_device":"d"}, task_name=t. Called later through setExtraInfoMap, it discards
     * edits made to the old map and does not redo parseScene or baseCommand.
     */
    public final void buildExtraInfoMap(String taskName) {
        this.extraInfoMap = ExtraInfoCodec.jsonToMap(this.extraInfo);
        if (TextUtils.isEmpty(this.extraInfoMap.get(taskName))) {
            this.extraInfoMap.put(taskName, buildOperationJson(this.operateDeviceInfo));
        }
        this.extraInfoMap.put("task_name", taskName);
    }

    public void setCountDownLatch(CountDownLatch countDownLatch) {
        this.countDownLatch = countDownLatch;
    }

    public void setDiagnosisType(String diagnosisType) {
        this.diagnosisType = diagnosisType;
    }

    public void setIsUpdateConfigWithoutPrivacy(boolean updateConfigWithoutPrivacy) {
        this.updateConfigWithoutPrivacy = updateConfigWithoutPrivacy;
    }

    public void setDetectScene(int detectScene) {
        this.detectScene = detectScene;
    }

    public void setConfigUpdateScene(String configUpdateScene) {
        this.configUpdateScene = configUpdateScene;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    @Override
    public PipeLineParams clone() {
        try {
            Object clone = super.clone();
            if (clone instanceof PipeLineParams) {
                return (PipeLineParams) clone;
            }
            return null;
        } catch (CloneNotSupportedException unused) {
            LogWrapper.error(TAG, "clone failed");
            return null;
        }
    }

    public final void init(String taskName, String diagnosisType, String operateDeviceInfo, Object callback, String extraInfo) {
        this.diagnosisType = diagnosisType;
        this.operateDeviceInfo = operateDeviceInfo;
        this.extraInfo = extraInfo;
        assignCallback(callback);
        buildExtraInfoMap(taskName);
        parseScene();
    }

    /**
     * The raw object always goes to callback, but only one typed field is set, and TaskCallback2
     * wins if both types match. Null or any other type is only logged and leaves both typed fields
     * null.
     */
    public final void assignCallback(Object callback) {
        this.callback = callback;
        if (callback instanceof TaskCallback2) {
            this.taskCallback = (TaskCallback2) callback;
        } else if (callback instanceof DetectRepairCallback) {
            this.detectRepairCallback = (DetectRepairCallback) callback;
        } else {
            LogWrapper.error(TAG, "unknown callback");
        }
    }

    /**
     * A missing "scene" key gives 0 and "12" gives 12. A non-numeric value is logged and leaves
     * detectScene as it was, which is 0 during construction.
     */
    public final void parseScene() {
        try {
            this.detectScene = this.extraInfoMap.containsKey("scene") ? Integer.parseInt(this.extraInfoMap.get("scene")) : 0;
        } catch (NumberFormatException unused) {
            LogWrapper.error(TAG, "NumberFormatException");
        }
    }

    /**
     * putOpt skips a null value, so a null device info yields "{}" rather than a key with null.
     */
    public final String buildOperationJson(String operateDeviceInfo) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("operation_device", operateDeviceInfo);
        } catch (JSONException unused) {
            LogWrapper.error(TAG, "generate err");
        }
        return jSONObject.toString();
    }
}
