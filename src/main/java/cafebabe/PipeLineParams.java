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

/**
 * Bundles the inputs for one diagnosis task and builds its BaseCommand from them. The extra-info
 * map must be built before the scene is parsed and the command is created.
 */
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

    public PipeLineParams(String str, String str2, String str3, Object obj, String str4) {
        this.extraInfoMap = new HashMap();
        this.taskName = "";
        this.taskItems = new ArrayList();
        this.configUpdateScene = "";
        this.updateConfigWithoutPrivacy = false;
        this.taskName = str;
        init(str, str2, str3, obj, str4);
        // The calling pid is only meaningful while a binder call is being handled, so construct
        // this on the binder thread.
        this.baseCommand = new BaseCommand(Binder.getCallingPid(), Collections.singletonList(str), this.extraInfoMap, this.detectScene);
    }

    public PipeLineParams(List<String> list, String str, String str2, Object obj, String str3) {
        this.extraInfoMap = new HashMap();
        this.taskName = "";
        this.taskItems = new ArrayList();
        this.configUpdateScene = "";
        this.updateConfigWithoutPrivacy = false;
        this.taskItems = list;
        init("", str, str2, obj, str3);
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
        // Returns a fresh empty map when none is set, so writes to that map are lost.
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

    public void setExtraInfoMap(String str) {
        buildExtraInfoMap(str);
    }

    /**
     * Rebuilds the map from extraInfo, which throws away any earlier entries. When the key has no
     * value it is given the operation JSON, and "task_name" is set to the key either way. In the
     * list constructor the key is "".
     */
    public final void buildExtraInfoMap(String str) {
        this.extraInfoMap = ExtraInfoCodec.jsonToMap(this.extraInfo);
        if (TextUtils.isEmpty(this.extraInfoMap.get(str))) {
            this.extraInfoMap.put(str, buildOperationJson(this.operateDeviceInfo));
        }
        this.extraInfoMap.put("task_name", str);
    }

    public void setCountDownLatch(CountDownLatch countDownLatch2) {
        this.countDownLatch = countDownLatch2;
    }

    public void setDiagnosisType(String str) {
        this.diagnosisType = str;
    }

    public void setIsUpdateConfigWithoutPrivacy(boolean z) {
        this.updateConfigWithoutPrivacy = z;
    }

    public void setDetectScene(int i) {
        this.detectScene = i;
    }

    public void setConfigUpdateScene(String str) {
        this.configUpdateScene = str;
    }

    public void setTaskType(int i) {
        this.taskType = i;
    }

    public void setTaskName(String str) {
        this.taskName = str;
    }

    @Override
    public PipeLineParams clone() {
        try {
            // This is a shallow copy, so maps, lists, callbacks and the latch are shared with the
            // original.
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

    public final void init(String str, String str2, String str3, Object obj, String str4) {
        this.diagnosisType = str2;
        this.operateDeviceInfo = str3;
        this.extraInfo = str4;
        assignCallback(obj);
        buildExtraInfoMap(str);
        parseScene();
    }

    /**
     * The raw object is always kept. Only one of the typed callbacks is set, and TaskCallback2 is
     * checked first.
     */
    public final void assignCallback(Object obj) {
        this.callback = obj;
        if (obj instanceof TaskCallback2) {
            this.taskCallback = (TaskCallback2) obj;
        } else if (obj instanceof DetectRepairCallback) {
            this.detectRepairCallback = (DetectRepairCallback) obj;
        } else {
            LogWrapper.error(TAG, "unknown callback");
        }
    }

    public final void parseScene() {
        try {
            // A missing "scene" gives 0. A value that is not a number leaves detectScene as it
            // was, which at construction is 0.
            this.detectScene = this.extraInfoMap.containsKey("scene") ? Integer.parseInt(this.extraInfoMap.get("scene")) : 0;
        } catch (NumberFormatException unused) {
            LogWrapper.error(TAG, "NumberFormatException");
        }
    }

    public final String buildOperationJson(String str) {
        JSONObject jSONObject = new JSONObject();
        try {
            // putOpt skips a null value, so a null device gives "{}".
            jSONObject.putOpt("operation_device", str);
        } catch (JSONException unused) {
            LogWrapper.error(TAG, "generate err");
        }
        return jSONObject.toString();
    }
}
