package cafebabe;

/**
 * 索引映射
 *
 */
public final class IndexMapper {
    /**
     * 处理数组下边界问题
     * 索引值大于9时处理为0。
     *
     * @param index 当前索引值
     * @return 转换后的索引值
     */
    public static int mapLowerRange(int index) {
        // Example: 10 maps to 0 and 5 stays 5. Negative values pass through unchanged.
        return index > 9 ? 0 : index;
    }

    /**
     * 处理数组上边界问题
     * 一般情况下，把索引值为12的tab项的索引值处理为1。
     *
     * @param index 当前索引值
     * @return 返回值
     */
    public static int mapUpperRange(int index) {
        // Example: 12 maps to 1 and 13 maps to 2. Any index below 12 maps to 0.
        return index >= 12 ? index - 11 : 0;
    }

}
