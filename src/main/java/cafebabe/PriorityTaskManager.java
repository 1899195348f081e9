/*
 * Builds a queue of diagnosis tasks from a plugin map supplied by ConfigManagerHelper.
 * generatePriorityTask clears the shared queue and feature-name map, sorts the plugin entries into
 * associate tasks and two single-device groups, and pushes each resulting DeviceTaskInfo onto the
 * front of the queue, so the groups pushed last come out first. getTaskCount and getFeatureNames
 * then read that same queue, and the next generatePriorityTask call discards it.
 */
package cafebabe;

import com.huawei.hwdiagnosis.config.ConfigManagerHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.function.BiConsumer;

public class PriorityTaskManager {
    private static final String TAG = "PriorityTaskManager";
    /**
     * Volatile so the double-checked locking in getInstance does not hand out a partly built
     * instance.
     */
    public static volatile PriorityTaskManager instance;
    /**
     * Filled by getFeatureNames from the queued tasks and emptied only by clearTasks.
     */
    public Map<String, String> featureNames = new ConcurrentHashMap(1);
    /**
     * Shared with callers: generatePriorityTask returns this deque itself, so what a caller holds
     * changes when tasks are regenerated.
     */
    public ConcurrentLinkedDeque<DeviceTaskInfo> taskQueue = new ConcurrentLinkedDeque<>();

    public static PriorityTaskManager getInstance() {
        if (instance == null) {
            synchronized (PriorityTaskManager.class) {
                if (instance == null) {
                    instance = new PriorityTaskManager();
                }
            }
        }
        return instance;
    }

    public final void generateAssociateTasks(Map<String, BaseNamePair> map) {
        LogWrapper.info(TAG, "generateAssociatePriorityTask associateRecords size:" + map.size());
        // Each AssociateTaskList entry becomes its own task of type 3 at the front of the queue;
        // other value types are skipped, and later entries end up ahead of earlier ones.
        for (Map.Entry<String, BaseNamePair> entry : map.entrySet()) {
            if (entry.getValue() instanceof AssociateTaskList) {
                this.taskQueue.addFirst(new DeviceTaskInfo(3, buildAssociateTaskMap(entry.getKey(), (AssociateTaskList) entry.getValue())));
            }
        }
    }

    /**
     * Groups the records by device match type, then by name, stamping each record with
     * featureName; a later record with the same match type and name replaces the earlier one, and
     * a null list gives an empty map.
     */
    public final Map<Integer, Map<String, BaseNamePair>> buildAssociateTaskMap(String featureName, AssociateTaskList associateTaskList) {
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(1);
        if (associateTaskList == null) {
            LogWrapper.error(TAG, "invalid input");
            return concurrentHashMap;
        }
        Iterator<TextPair> it = associateTaskList.getAssociateTaskRecordList().iterator();
        while (it.hasNext()) {
            TextPair next = it.next();
            next.setFeatureName(featureName);
            if (concurrentHashMap.containsKey(next.getDeviceMatchType())) {
                Map map = (Map) concurrentHashMap.get(next.getDeviceMatchType());
                if (map != null) {
                    map.put(next.getName(), next);
                }
            } else {
                ConcurrentHashMap concurrentHashMap2 = new ConcurrentHashMap(1);
                concurrentHashMap2.put(next.getName(), next);
                concurrentHashMap.put(next.getDeviceMatchType(), concurrentHashMap2);
            }
        }
        return concurrentHashMap;
    }

    public ConcurrentLinkedDeque<DeviceTaskInfo> generatePriorityTask(ConfigManagerHelper configManagerHelper, ConfigQuery configQuery, List<String> list) {
        clearTasks();
        if (configManagerHelper == null || configQuery == null || list == null || list.isEmpty()) {
            LogWrapper.error(TAG, "invalid input");
            return this.taskQueue;
        }
        Map<String, BaseNamePair> buildPluginMap = configManagerHelper.buildPluginMap(configQuery, list);
        // Operation type 3 takes the plugin map as associate tasks directly; any other type is
        // split by plugin type and device match type below.
        if (configQuery.getOperationType() == 3) {
            generateAssociateTasks(buildPluginMap);
        } else {
            ArrayList arrayList = new ArrayList(1);
            Map synchronizedMap = Collections.synchronizedMap(new LinkedHashMap(1));
            Map synchronizedMap2 = Collections.synchronizedMap(new LinkedHashMap(1));
            for (Map.Entry<String, BaseNamePair> entry : buildPluginMap.entrySet()) {
                BaseNamePair value = entry.getValue();
                if (value == null) {
                    LogWrapper.info(TAG, "diagnosisBaseEntity item is null");
                } else if (value.getPluginType() == 2) {
                    LogWrapper.info(TAG, "associateTask item = " + value.getName());
                    arrayList.add(value.getName());
                } else if (value.getDeviceMatchType() == 1) {
                    synchronizedMap.put(value.getName(), value);
                } else {
                    synchronizedMap2.put(value.getName(), value);
                }
            }
            // Push order is match type 1, then 2, then associate tasks, so with all three present
            // the queue reads associate tasks, type 2, type 1 from the front.
            if (!synchronizedMap.isEmpty()) {
                generateSingleDeviceTask(synchronizedMap, 1);
            }
            if (!synchronizedMap2.isEmpty()) {
                generateSingleDeviceTask(synchronizedMap2, 2);
            }
            if (!arrayList.isEmpty()) {
                generateAssociateTasks(configManagerHelper.buildPluginMap(new ConfigQuery(configQuery.getDeviceType(), 3, "detect"), arrayList));
            }
        }
        LogWrapper.info(TAG, "generatePriorityTask: size = " + this.taskQueue.size());
        return this.taskQueue;
    }

    public final void generateSingleDeviceTask(Map<String, BaseNamePair> map, int operationType) {
        LogWrapper.info(TAG, "generateSingleDeviceTask: operationType = " + operationType);
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(1);
        concurrentHashMap.put(operationType, map);
        this.taskQueue.addFirst(new DeviceTaskInfo(operationType, concurrentHashMap));
    }

    public int getTaskCount() {
        int count = 0;
        Iterator<DeviceTaskInfo> it = this.taskQueue.iterator();
        while (it.hasNext()) {
            count += it.next().getDeviceTaskRecord().size();
        }
        return count;
    }

    public Map<String, String> getFeatureNames() {
        Iterator<DeviceTaskInfo> it = this.taskQueue.iterator();
        while (it.hasNext()) {
            // Each record map holds name-to-entity maps; every name is mapped to its entity's
            // feature name, overwriting an earlier entry for the same name, and each entity needs
            // a non-null feature name because ConcurrentHashMap rejects null values.
            Iterator iterator = it.next().getDeviceTaskRecord().values().iterator();
            while (iterator.hasNext()) {
                ((Map) iterator.next()).forEach((BiConsumer<String, BaseNamePair>) (name, entity) -> putFeatureName(name, entity));
            }
        }
        return this.featureNames;
    }

    public final void putFeatureName(String name, BaseNamePair diagnosisBaseEntity) {
        this.featureNames.put(name, diagnosisBaseEntity.getFeatureName());
    }

    /**
     * Runs at the start of each generatePriorityTask call so tasks and names from an earlier batch
     * do not remain.
     */
    public final void clearTasks() {
        this.featureNames.clear();
        this.taskQueue.clear();
    }
}
