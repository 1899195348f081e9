package cafebabe;

/**
 * 块索引工具类
 *
 */
public class BlockIndexUtil {
    private static final int FILE_OFFSET = 4095;
    private static final int INDEX_OFFSET = 13;

    private BlockIndexUtil() {
    }

    /**
     * 按块大小计算块号与块内偏移
     *
     * @param size size
     * @return int[0] blockNumber       : block number
     *         int[1] offsetInBlock     : file offset in block
     */
    public static int[] splitIntoBlocks(int size) {
        // Sizes are split into 8192-byte blocks, rounding up once the remainder exceeds 4095. For
        // example, 4096 gives block 0 with offset 4096, and 5000 gives block 1 with offset -3192.
        // The offset is therefore negative whenever the size rounds up.
        int blockNumber = (size + FILE_OFFSET) >> INDEX_OFFSET;
        int offsetInBlock = size - (blockNumber << INDEX_OFFSET);
        return new int[]{blockNumber, offsetInBlock};
    }
}
