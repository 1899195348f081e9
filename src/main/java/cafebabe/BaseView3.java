package cafebabe;

/**
 * View 的抽象接口，提供了启动、进度更新和结束方法。
 */
public interface BaseView3 {
    /**
     * 启动方法，在操作开始时被调用。
     */
    void onStart();

    /**
     * 进度更新方法，在操作进行过程中被调用。
     *
     * @param progress 当前进度
     */
    void onProgress(int progress);

    /**
     * 结束方法，在操作结束时被调用。
     */
    void onFinish();
}
