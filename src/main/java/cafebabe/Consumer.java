package cafebabe;

/**
 * 回调泛型接口
 */
public interface Consumer<T> {
    /**
     * 接收泛型消息
     *
     * @param t 接收泛型消息
     */
    void accept(T t);
}
