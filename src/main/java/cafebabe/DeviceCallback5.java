package cafebabe;

/**
 * 回调接口定义
 */
public interface DeviceCallback5 {
    /**
     * 下发任务开始回调
     */
    void onStart();

    /**
     * 下发任务进度回调
     *
     * @param progress  当前的进度信息
     * @param hasFinish 是否为最终结果
     * @param isSuccess 任务是否成功
     */
    void onProgress(int progress, boolean hasFinish, boolean isSuccess);

    /**
     * 下发任务结束回调
     *
     * @param resultCode 错误码
     * @param progress   当前的进度信息
     * @param hasFinish  是否为最终结果
     * @param result     返回的其他结果数据
     */
    void onResult(int resultCode, int progress, boolean hasFinish, String result);

    /**
     * 下发任务超时回调
     */
    void onTimeout();

    /**
     * 下发任务取消回调
     */
    void onCancel();

    /**
     * 状态变化回调
     *
     * @param presentStatus 当前状态
     */
    void onStateChanged(int presentStatus);

    /**
     * 任务异常回调
     *
     * @param exceptionCode 异常错误码
     */
    void onError(int exceptionCode);

    /**
     * 下发任务停止回调
     */
    void onStop();
}
