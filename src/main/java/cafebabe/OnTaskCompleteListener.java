package cafebabe;

/**
 * Callback with the completed task; the type matches the task result.
 */
public interface OnTaskCompleteListener<T> {
    /**
     * 任务完成回调
     *
     * @param task 任务
     */
    void onComplete(AccountTask<T> task);
}
