/*
 * Base for background tasks that run a subsystem query, report it to analytics, and deliver the
 * result to a BaseCallback once. doInBackground times the subclass's executeQuery and calls
 * reportQueryEvent. onPostExecute then passes the result to deliverResult, which invokes the
 * callback and clears it, so any later delivery is dropped. Subclasses supply executeQuery and
 * getQueryType, and queries of type "single" are not reported.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity.SubsystemEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.manager.CollectManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base task that queries subsystem entities and reports the result.
 *
 */
public abstract class SubsystemQueryTask extends BaseTask {
    /**
     * Static, so one lock is shared by every instance and guards the loop in collectTypes.
     */
    public static final Object LOCK = new Object();
    public String name;
    public List<String> args;
    public BaseCallback<List<SubsystemEntity>> callback;

    /**
     * Leaves name, args and callback null; with no callback, deliverResult only runs the
     * superclass step.
     */
    public SubsystemQueryTask() {

    }

    /**
     * constructor of the subsystem query task
     *
     * @param name     name of the task
     * @param args     arguments of the query
     * @param callback callback to deliver the query result
     */
    public SubsystemQueryTask(String name, List<String> args, BaseCallback<List<SubsystemEntity>> callback) {
        this.name = name;
        this.args = args;
        this.callback = callback;
    }

    /**
     * get task name
     *
     * @return the name of the task
     */
    public String getName() {
        return name;
    }

    @Override
    public void onPostExecute(Object result) {
        // The cast is unchecked; a result that is not a SyncResult fails here with
        // ClassCastException.
        SyncResult<List<SubsystemEntity>> syncResult = (SyncResult<List<SubsystemEntity>>) result;
        deliverResult(syncResult);
    }

    public void deliverResult(SyncResult<List<SubsystemEntity>> result) {
        // The superclass step runs before the callback, including when the callback is already
        // null.
        super.onPostExecute(result);
        if (callback == null) {
            return;
        }
        // A null result is reported as code -1, message "failed" and an empty list rather than
        // null data.
        if (result == null) {
            callback.onResult(-1, "failed", CompatUtil.emptyList());
        } else {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
        // Clearing the callback makes a second deliverResult call return at the null check.
        callback = null;
    }

    @Override
    public SyncResult<List<SubsystemEntity>> doInBackground() {
        // The start time is taken before executeQuery, so the reported duration covers only the
        // query.
        long begin = System.currentTimeMillis();
        SyncResult<List<SubsystemEntity>> result = executeQuery();
        reportQueryEvent(begin, result);
        return result;
    }

    public final void reportQueryEvent(long begin, final SyncResult<List<SubsystemEntity>> result) {
        // No event is sent for a null result or for the "single" query type.
        if (result == null || TextUtils.equals(getQueryType(), "single")) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("duration", System.currentTimeMillis() - begin);
        // "result" holds the JSON of the distinct entity types, not the entities themselves.
        map.put("result", JsonUtil.toJsonString(collectTypes(result.getData())));
        map.put("type", getQueryType());
        map.put("errorCode", result.getCode());
        CollectManager.getInstance().hiEvent(992500604, map);
    }

    public final Set<String> collectTypes(List<SubsystemEntity> data) {
        // A set collapses repeated types; null or empty data gives an empty set.
        Set<String> types = new HashSet<>();
        if (data == null || data.isEmpty()) {
            return types;
        }
        synchronized (LOCK) {
            for (final SubsystemEntity subsystemEntity : data) {
                if (subsystemEntity == null) {
                    continue;
                }
                // Entities without base info or with an empty type contribute nothing.
                if (subsystemEntity.getBaseInfo() != null && !TextUtils.isEmpty(subsystemEntity.getBaseInfo().getType())) {
                    types.add(subsystemEntity.getBaseInfo().getType());
                }
            }
        }
        return types;
    }

    public abstract SyncResult<List<SubsystemEntity>> executeQuery();

    public abstract String getQueryType();

    public List<String> getArgs() {
        return args;
    }
}
