package cafebabe;

/**
 * Score-task requests of the sign-in screens through ScoreTaskManager: query one task, report one
 * done and refresh the cached task list ("score_task_key") that LocalTaskStore reads.
 */
public class TaskRequestManager {
    private static final TaskRequestManager INSTANCE = new TaskRequestManager();

    private TaskRequestManager() {
    }

    public static TaskRequestManager getInstance() {
        return INSTANCE;
    }

    public void queryTask(String taskId, ResultCallback<Object> callback) {
        ScoreTaskManager.getInstance().queryTask2(taskId, callback::onResult);
    }

    public void completeTask(String taskId, boolean isDone, ResultCallback<Object> callback) {
        ScoreTaskManager.getInstance().uploadScoreTask2(taskId, isDone, callback::onResult);
    }

    public void refreshTask(String taskId) {
        ScoreTaskManager.getInstance().refreshTaskInfo();
    }
}
