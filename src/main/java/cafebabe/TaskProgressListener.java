package cafebabe;

/**
 * 任务回调监听接口。
 *
 */
public interface TaskProgressListener {
    /**
     * 任务开始回调
     *
     * @param taskId          任务Id
     * @param operationCategory operation category
     */
    void onStart(String taskId,String operationCategory);

    /**
     * 任务进度回调
     *
     * @param taskId   任务Id
     * @param progress 进度
     */
    void onProcess(String taskId,String progress);


    /**
     * Called when the task ends, with an error type for the outcome.
     */
    void onComplete(String taskId,String errType);

    /**
     * Called when the task is cancelled.
     */
    void onCancel(String taskId);
}
