package cafebabe;

/**
 * 三参数回调
 */
@FunctionalInterface
public interface TriParamCallback<T, U, V> {
    /**
     * 回调接口
     *
     * @param first 参数1
     * @param second 参数2
     * @param entity 参数3
     */
    void onResult(T first, U second, V entity);
}
