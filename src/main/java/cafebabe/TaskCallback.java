package cafebabe;

/**
 * 任务回调接口
 */
public interface TaskCallback {
    /**
     * 任务启动回调接口
     */
    void onStart();

    /**
     * 任务状态改变时回调接口
     *
     * @param status 任务状态
     */
    void onChanged(boolean status);

    /**
     * 任务成功时回调接口
     */
    void onSuccess();

    /**
     * 任务进度回调接口
     *
     * @param progress 任务进度
     */
    void onProgress(int progress);

    /**
     * 任务失败时回调接口
     *
     * @param errorCode 错误码
     */
    void onError(int errorCode);

    /**
     * 任务取消时回调接口
     */
    void onCancel();

    /**
     * 任务终结时回调接口
     */
    void onFinish();

    /**
     * 任务就绪时回调接口
     */
    void onReady();

    /**
     * 任务停止时回调接口
     */
    void onStop();

    /**
     * 任务恢复时回调接口
     */
    void onResume();

    /**
     * 任务超时
     */
    void onTimeout();

    /**
     * 任务暂停时回调接口
     */
    void onPause();
}
