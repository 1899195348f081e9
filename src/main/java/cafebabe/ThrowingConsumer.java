package cafebabe;

/**
 * 传入一个参数，返回void，可能抛一个异常
 */
@FunctionalInterface
public interface ThrowingConsumer<T, E extends Throwable> {
    /**
     * 传入一个参数
     *
     * @param t 参数类型
     * @throws E 可能抛出的异常
     */
    void accept(T t) throws E;
}
