package cafebabe;

/**
 * 分组数量工具类
 *
 */
public class BlockCountUtil {
    /**
     * 获取bit块的个数
     *
     * @param bitCount bit总个数
     * @return 分组个数
     */
    public static int toLongCount(int bitCount) {
        // This rounds up to whole 64-bit words, so 65 bits gives 2 and 0 gives 0; inputs near
        // Integer.MAX_VALUE overflow.
        return (bitCount + 63) / 64;
    }

    /**
     * 获取byte的块数量
     *
     * @param bitCount bit总个数
     * @return 分组个数
     */
    public static int toByteCount(int bitCount) {
        // This rounds up to bytes, so 9 bits gives 2.
        return (bitCount + 7) / 8;
    }
}
