package cafebabe;

/**
 * 自定义回调接口
 *
 */
public interface StringResultCallback {
    /**
     * 返回结果的回调接口
     *
     * @param func 结果回调
     * @param body 回调内容
     */
    void onResult(EnvironmentViewCallback func, String body);
}
