package cafebabe;

/**
 * 类型转换
 *
 */
public interface TypeConverter2 {
    /**
     * 是否支持转换
     *
     * @param clazz clazz
     * @return 是否支持转换，true 支持转换
     */
    boolean supports(Class<?> clazz);

    /**
     * 类型转换
     *
     * @param obj obj
     * @return 转换结果
     */
    Object convert(Object obj);
}
