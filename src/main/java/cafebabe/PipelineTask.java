package cafebabe;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

/**
 * 指令执行任务流
 *
 */
public abstract class PipelineTask {
    private final static String TAG = "IPipeLineTask";

    private DiagnosisService commandExecutor;
    private PipelineTask successTask;
    private PipelineTask failureTask;
    private String preTaskName;
    private String preTaskResultInfo;

    /**
     * 构造任务
     *
     * @param commandExecutor 执行者
     */
    public PipelineTask(DiagnosisService commandExecutor) {
        // Without an executor, executeCommand returns at once and no callback ever fires, so the
        // pipeline stops at that task.
        this.commandExecutor = commandExecutor;
    }

    /**
     * Returns the TaskName
     *
     * @return returns the task name
     */
    public abstract String getTaskName();

    /**
     * Sets the previous task info
     *
     * @param preDetectTaskName preDetectTaskName
     * @param preDetectTaskResultInfo preDetectTaskResultInfo
     */
    public final void setPreTaskInfo(String preDetectTaskName, String preDetectTaskResultInfo) {
        this.preTaskName = preDetectTaskName;
        this.preTaskResultInfo = preDetectTaskResultInfo;
    }

    /**
     * Sets the tasks that follow this task
     *
     * @param successTask 任务成功后任务
     * @param failureTask 任务失败后任务
     *
     * @return 该任务成功后任务
     */
    public PipelineTask chain(PipelineTask successTask, PipelineTask failureTask) {
        // Returning the success task lets chains be written as a.chain(b, f).chain(c, f).
        this.successTask = successTask;
        this.failureTask = failureTask;

        return successTask;
    }

    /**
     * Start task execution
     */
    public abstract void start();

    /**
     * Called after task execution is completed
     *
     * @param resultInfo resultInfo.
     */
    public void onComplete(String resultInfo) {
        LogWrapper.info(TAG, "onComplete");
    }

    /**
     * Proceed to the success task
     *
     * @param resultInfo resultInfo
     */
    public void proceed(String resultInfo) {
        proceedTo(successTask, resultInfo);
    }

    /**
     * Proceed to the next task
     *
     * @param nextTask nextTask
     * @param resultInfo resultInfo
     */
    public void proceedTo(PipelineTask nextTask, String resultInfo) {
        // Previous-task info is set before start, so the next task can read it there. With no next
        // task the pipeline ends, and this task's onComplete receives the result.
        if (nextTask != null) {
            nextTask.setPreTaskInfo(getTaskName(), resultInfo);
            nextTask.start();
        } else {
            onComplete(resultInfo);
        }
    }

    /**
     * Returns the previous task name
     *
     * @return Returns the previous task name
     */
    public String getPreTaskName() {
        return preTaskName;
    }

    /**
     * Returns the previous task result
     *
     * @return Returns the previous task result
     */
    public String getPreTaskResultInfo() {
        return preTaskResultInfo;
    }

    /**
     * Execute command
     *
     * @param taskName Task name
     * @param command 待执行的命令
     * @param deviceInfo 执行命令的设备
     */
    public void executeCommand(final String taskName, final BaseCommand command, RemoteDeviceInfo deviceInfo) {
        if (commandExecutor == null) {
            return;
        }
        // Items must be non-empty, because the first item is read here and again on completion.
        LogWrapper.info(TAG, command.getItems().get(0) + " start");

        TaskCallback2.Stub callback = new TaskCallback2.Stub() {
            @Override
            public void onProcess(String s, String s1) {
                // 不实现此接口
            }

            @Override
            public void onComplete(String status, String info) {
                LogWrapper.info(TAG, command.getItems().get(0) + " finished: status: " + status);
                // Only the exact status "-1" counts as failure. Any other value, including null,
                // takes the success path.
                if ("-1".equals(status)) {
                    proceedTo(failureTask, info);
                } else {
                    proceedTo(successTask, info);
                }
            }

            @Override
            public void onCancel(String msg) {
                // Cancellation follows the failure path, with the cancel message passed on as
                // result info.
                LogWrapper.warn(TAG, getTaskName() + " finished: fail");
                proceedTo(failureTask, msg);
            }
        };
        commandExecutor.startTask(taskName, command, deviceInfo, callback);
    }
}
