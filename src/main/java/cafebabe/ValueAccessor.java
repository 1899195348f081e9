package cafebabe;

/**
 * 键值对读取接口
 *
 **/
public interface ValueAccessor {
    /**
     * 指定key值是否有值
     *
     * @param key key
     * @return true，有值,false，无值
     */
    boolean hasValue(int key);

    /**
     * 根据key获取指定值
     *
     * @param key key值
     * @return 单个数据
     */
    String getString(int key);
}
