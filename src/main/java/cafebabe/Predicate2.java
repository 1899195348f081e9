package cafebabe;

/**
 * predicate
 *
 * @param <T> 待判断的数据类型
 */
public interface Predicate2<T> {
    /**
     * 对给定数据进行判断
     *
     * @param value 待判断的数据
     * @return 判断结果
     */
    boolean test(T value);
}
