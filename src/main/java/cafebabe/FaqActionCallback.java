package cafebabe;

/**
 * 执行结果回调接口
 */
public interface FaqActionCallback {
    /**
     * 执行成功
     */
    void onComplete();

    /**
     * 执行失败
     */
    void onFailure();
}
