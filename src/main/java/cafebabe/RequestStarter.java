package cafebabe;

/**
 * 发起请求
 *
 */
public interface RequestStarter {
    /**
     * 发起请求
     *
     * @param callback 请求结果回调
     */
    void start(ResultCallback14 callback);
}
