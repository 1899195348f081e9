/*
 * Builds diagnosis pipeline tasks by name and links them into one chain. Task names and their
 * command params collect in taskParams, from the task_order JSON or from addTask. That map is
 * shared state and only grows, so it must be filled before createTaskChain. createTaskChain turns
 * each entry into a task through buildTask, which clones the params and switches on the task name.
 * chainTasks then links the tasks in order, ending at startTask, with endTask passed on each link.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 根据任务名称创建并串联流水线任务
 *
 */
public class TaskPipelineFactory {

    public final Context context;

    public final DiagnosisService diagnosisService;

    // 任务名称到命令参数的映射，保持插入顺序
    public LinkedHashMap<String, String> taskParams = new LinkedHashMap<>();

    public TaskPipelineFactory(Context context, DiagnosisService diagnosisService) {
        this.context = context;
        this.diagnosisService = diagnosisService;
    }

    /**
     * parseTaskOrder
     * <p>
     * 解析taskOrder的json格式数据
     */
    public void parseTaskOrder(PipeLineParams params) {
        // An empty task_order or invalid JSON leaves taskParams unchanged.
        String taskOrder = params.getExtraInfoMap().get("task_order");
        if (TextUtils.isEmpty(taskOrder)) {
            LogWrapper.error("PipeLineFactory", "taskOrder is null");
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(taskOrder);
        } catch (JSONException ex) {
            LogWrapper.error("PipeLineFactory", "analysis taskOrder error");
            return;
        }
        // Each key becomes a task name and its value the command param; optString gives "" for a
        // missing value.
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            putTask(key, json.optString(key));
        }
    }

    public void addTask(String taskName) {
        putTask(taskName, "");
    }

    public final void putTask(String taskName, String dataKey) {
        // Null or empty names are skipped. Putting a name again replaces its param but keeps its
        // first position in the LinkedHashMap.
        if (!TextUtils.isEmpty(taskName)) {
            taskParams.put(taskName, dataKey);
        }
    }

    public final PipeLineParams cloneTaskWith(String taskName, String commandParam, PipeLineParams orginParam) {
        // Always works on a clone, so the caller's params are never changed. If the name is empty
        // or equals the current task name, the clone comes back unchanged and commandParam is
        // ignored.
        PipeLineParams params = orginParam.clone();
        if (TextUtils.isEmpty(taskName)) {
            return params;
        }
        // 只有在任务切换时才会设置新的任务参数
        if (!taskName.equals(orginParam.getTaskName())) {
            params.setTaskName(taskName);
            if (!TextUtils.isEmpty(commandParam)) {
                params.setDiagnosisType(commandParam);
            }
            params.setExtraInfoMap(taskName);
        }
        return params;
    }

    public final PipelineTask createCommandTask(PipeLineParams params, String taskName, String commandParam) {
        // Builds a single-command BaseCommand, keyed by commandParam and valued by the extra info
        // stored under taskName, reusing the pid and scene of the params' existing command.
        Map<String, String> commandMap = new HashMap<>();
        commandMap.put(commandParam, params.getExtraInfoMap().get(taskName));
        BaseCommand baseCommand = new BaseCommand(params.getBaseCommand().getPid(),
                Collections.singletonList(commandParam), commandMap, params.getBaseCommand().getScene());
        return new PipelineOrderTask(diagnosisService, params.getDiagnosisType(), baseCommand,
                params.getOperateDeviceInfo(), params.getTaskCallback());
    }

    /**
     * createTaskChain
     * <p>
     * 串联多个任务
     */
    public Optional<PipelineTask> createTaskChain(
            PipeLineParams pipeLineParams, PipelineTask startTask, PipelineTask endTask) {
        List<PipelineTask> headTasks = new ArrayList<>();
        // Every entry is built from the same incoming params, because buildTask clones them
        // itself.
        for (String key : taskParams.keySet()) {
            PipeLineParams params = pipeLineParams;
            String taskName = key;
            String commandParam = taskParams.get(key);
            PipelineTask task = buildTask(taskName, commandParam, params);
            headTasks.add(task);
        }
        return chainTasks(headTasks, startTask, endTask);
    }

    public final Optional<PipelineTask> chainTasks(
            List<PipelineTask> headTasks, PipelineTask startTask, PipelineTask endTask) {
        // With no collected tasks, startTask alone is the chain.
        if (ValidationUtil.isEmptyList(headTasks)) {
            return Optional.of(startTask);
        } else {
            PipelineTask headTask = headTasks.get(0);
            PipelineTask temp = headTask;
            for (int index = 1; index < headTasks.size(); index++) {
                PipelineTask task = headTasks.get(index);
                // chain returns the task to link next, so temp walks forward along the
                // chain; endTask is passed with every link.
                temp = temp.chain(task, endTask);
            }
            // The last collected task links to startTask, so names [a, b] give a → b → startTask,
            // and the head a is returned.
            temp.chain(startTask, endTask);
            return Optional.of(headTask);
        }
    }

    /**
     * createTask
     * <p>
     * 根据taskName及params创建对应的Task任务
     */
    public PipelineTask createTask(String taskName, PipeLineParams params) {
        return buildTask(taskName, "", params);
    }

    public final PipelineTask buildTask(String taskName, String commandParam, PipeLineParams params) {
        // The incoming task name, read before cloning. The plugin query, detection loader and
        // privacy tasks, and unknown command names, use it.
        String origin = params.getTaskName();
        PipeLineParams newParams = cloneTaskWith(taskName, commandParam, params);
        // Read from the original params, so tasks get the extra info from before cloneTaskWith
        // reset it.
        Map<String, String> extraInfo = params.getExtraInfoMap();
        PipelineTask task;
        String operateDeviceInfo = newParams.getOperateDeviceInfo();
        String irregularDeviceInfo = newParams.getExtraInfo();
        // When taskName is empty this is the original name; a null name here throws
        // NullPointerException.
        switch (newParams.getTaskName()) {
            case "entryCheck":
                task = new EntryCheckTask(diagnosisService, extraInfo, operateDeviceInfo);
                break;
            case "pluginquery":
                task = new PluginQueryTask(diagnosisService, extraInfo, operateDeviceInfo,
                        collectTaskItems(newParams, origin), context);
                break;
            case "startNormalTask":
                // Takes the diagnosis type, command and callback from the original params rather
                // than the clone.
                task = new NormalStartTask(diagnosisService, params.getDiagnosisType(),
                        params.getBaseCommand(), operateDeviceInfo, params.getTaskCallback());
                break;
            case "detectrepair":
                task = new DetectRepairPipeLineTask(diagnosisService, newParams.getTaskType(),
                        newParams.getBaseCommand(), operateDeviceInfo, newParams.getDetectRepairCallback());
                break;
            case "defaultErrorTask":
                task = new ErrorCallbackTask(diagnosisService, newParams.getCallback());
                break;
            case "detectionLoaderTask":
                task = new DetectionLoaderTask(diagnosisService, origin, operateDeviceInfo, irregularDeviceInfo);
                break;
            case "errorTask":
                task = new ErrorPipeLineTask(diagnosisService, extraInfo, operateDeviceInfo);
                break;
            case "countdown":
                task = new CountDownTask(diagnosisService, newParams.getCountDownLatch());
                break;
            case "privacyTask":
                task = new PrivacyCheckTask(diagnosisService, origin, operateDeviceInfo, irregularDeviceInfo);
                break;
            case "emptyTask":
                task = new EmptyPipelineTask(diagnosisService);
                break;
            case "configupdate":
                task = new ConfigUpdateTask(diagnosisService, newParams.getConfigUpdateScene(),
                        newParams.getDetectScene(), operateDeviceInfo, params.isUpdateConfigWithoutPrivacy());
                break;
            default:
                // Any unrecognised name becomes a command task. The name itself is the command,
                // and its value is looked up under the original task name.
                task = createCommandTask(newParams, origin, taskName);
                break;
        }
        return task;
    }

    public final List<String> collectTaskItems(PipeLineParams params, String taskName) {
        // Copies the task items, appends taskName and drops nulls. For example, items [x, null]
        // with taskName "scan" give [x, "scan"], and a null taskName is dropped too.
        List<String> taskItems = params.getTaskItems();
        List<String> tasks = new ArrayList<>();
        if (!ValidationUtil.isEmptyList(taskItems)) {
            tasks.addAll(taskItems);
        }
        tasks.add(taskName);
        tasks.removeIf(Objects::isNull);
        return tasks;
    }
}
