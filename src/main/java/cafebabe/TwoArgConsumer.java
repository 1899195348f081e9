package cafebabe;

/**
 * 接收两个参数、无返回值的操作
 *
 * @param <T> 第一个参数类型
 * @param <U> 第二个参数类型
 */
@FunctionalInterface
public interface TwoArgConsumer<T, U> {
    void accept(T t, U u);
}
