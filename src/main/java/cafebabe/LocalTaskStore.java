/*
 * Reads the cached JSON on every call, parses it into a list and returns the first entry whose id
 * equals the given one.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.lottery.entity.TaskQueryEntity;

import java.util.List;

/**
 * The score tasks last fetched, as cached under "score_task_key".
 */
public final class LocalTaskStore {
    private LocalTaskStore() {
    }

    public static TaskQueryEntity getTask(String taskId) {
        List<TaskQueryEntity> tasks = FastJsonUtils2.parseList(DataBaseApi.getInternalStorage("score_task_key"),
                TaskQueryEntity.class);
        // When parsing yields no list, the answer is null, the same as when no entry matches.
        if (tasks == null) {
            return null;
        }
        for (TaskQueryEntity task : tasks) {
            // Null entries are skipped, and with duplicate ids the first one in the list wins.
            if (task != null && TextUtils.equals(task.getTaskId(), taskId)) {
                return task;
            }
        }
        return null;
    }
}
