package cafebabe;

/**
 * 结果回调
 *
 */
public interface ResultCallback2<T> {
    /**
     * 业务执行结果回调
     *
     * @param data 数据
     */
    void onResult(T data);
}
