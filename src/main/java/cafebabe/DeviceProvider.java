package cafebabe;

/**
 * Supplies grid cells along with their count.
 */
public interface DeviceProvider {
    /**
     * 获取元素个数
     *
     * @return 元素个数
     */
    int count();

    /**
     * 获取元素
     *
     * @return 元素
     */
    GridCell get();
}
