/*
 * Tracks log-upload tasks by id in CounterCache's shared counter map and ends the process when
 * asked. Callers record a task with setTaskStatus, drop it with removeTask, and query
 * hasRunningTask, which stays true while any entry remains. UiHandler2 kills the process when it
 * receives message 0.
 */
package cafebabe;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;

/**
 * 日志上传任务状态（按任务id记在CounterCache的计数表中）
 */
public class TaskStatusHelper {
    private static final String TAG = "TaskStatusHelper";

    /**
     * 记录任务状态
     *
     * @param taskId 任务id
     * @param status 状态，1为上传中
     */
    public static void setTaskStatus(String taskId, int status) {
        // Null or empty ids are ignored, so they never count as running tasks.
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        CounterCache.getCounters().put(taskId, status);
    }

    /**
     * 移除任务
     *
     * @param taskId 任务id
     */
    public static void removeTask(String taskId) {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        CounterCache.getCounters().remove(taskId);
    }

    /**
     * 是否还有上传中的任务
     *
     * @return 有记录的任务时为true
     */
    public static boolean hasRunningTask() {
        // Any recorded entry counts, whatever its status value, not just status 1.
        return !CounterCache.getCounters().isEmpty();
    }

    /**
     * 是否有权限
     *
     * @param packageManager PackageManager
     * @param permission 权限
     * @param packageName 包名
     * @return 已授予时为true
     */
    public static boolean hasPermission(PackageManager packageManager, String permission, String packageName) {
        return packageManager != null
            && packageManager.checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 主线程Handler：消息0表示上传已全部结束（或无法继续），结束进程
     */
    public static class UiHandler2 extends Handler {
        public UiHandler2(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only message 0 acts; null and every other code are ignored.
            if (msg == null || msg.what != 0) {
                return;
            }
            IotUploadLog.infoWithFlag(true, TAG, "upload finished, kill process");
            // Ends this app's own process from the main thread.
            Process.killProcess(Process.myPid());
        }
    }
}
