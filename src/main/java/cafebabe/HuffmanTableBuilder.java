/*
 * Fills a two-level Huffman decoding table from per-symbol code lengths of 0 to 15, where 0 means
 * unused. Codes up to rootBits long go into a root table of 2^rootBits entries, and longer ones go
 * into sub-tables placed after it. Each entry packs a bit count in the high 16 bits and a symbol
 * or sub-table distance in the low 16 bits.
 */
package cafebabe;

/**
 * Builds Huffman Tables
 */
public final class HuffmanTableBuilder {
    /***
     * 构建Huffman表
     *
     * @param table Huffman-Code Value数据集合
     * @param offset 偏移量
     * @param rootBits 根表位数
     * @param codeLengths 存储体编码长度的数组
     * @param codeLengthsSize 编码数量
     */
    public static void buildTable(int[] table, int offset, int rootBits, int[] codeLengths, int codeLengthsSize) {
        /* Huffman code value */
        int[] values = new int[codeLengthsSize];
        /* 计算具有长度N的符号数 */
        int[] histogram = new int[16];
        /* 具有长度N的第一个Huffman代码的值 */
        int[] offset2 = new int[16];
        int key;
        int valPtr;
        int arraySize = 1 << rootBits;
        int step;
        int rev;
        int i;
        int next;
        int jump1BitLength = 2;
        int jump2BitLength = 2;
        int tableLimit = 0;
        int len;
        int low;
        for (i = 0; i < codeLengthsSize; i++) {
            histogram[codeLengths[i]]++;
        }
        offset2[1] = 0;
        for (len = 1; len < 15; len++) {
            offset2[len + 1] = offset2[len] + histogram[len];
        }
        // offset2 holds the next free slot for each length, so values lists the used symbols
        // ordered by length, then by symbol index.
        for (i = 0; i < codeLengthsSize; i++) {
            if (codeLengths[i] != 0) {
                values[offset2[codeLengths[i]]++] = i;
            }
        }
        // offset2[15] now equals the number of used symbols; when there is exactly one, every root
        // entry holds that symbol with no length bits.
        if (offset2[15] == 1) {
            len = (1 << rootBits);
            for (i = 0; i < len; i++) {
                table[offset + i] = values[0];
            }
            return;
        }
        key = 0;
        valPtr = 0;
        // A code of length len repeats every 2^len root entries because keys are kept
        // bit-reversed; with rootBits 8, a 1-bit code fills 128 entries.
        for (len = 1; len <= rootBits; len++, jump1BitLength <<= 1) {
            while (histogram[len] > 0) {
                low = len << 16 | values[valPtr++];
                fillTable(table, offset + key, jump1BitLength, arraySize, low);
                key = reverseBits(key, len);
                histogram[len]--;
            }
        }
        step = arraySize - 1;
        next = offset;
        jump1BitLength = offset;
        i = -1;
        len = rootBits + 1;
        jump2BitLength = 2;
        while (len <= 15) {
            while (histogram[len] > 0) {
                // The low rootBits of the key pick the root entry. When that entry changes, a new
                // sub-table starts after the previous one, sized by calcTableBits, and the root
                // entry stores its distance to the sub-table and the total bit count.
                rev = key & step;
                if (rev != i) {
                    next += arraySize;
                    tableLimit = calcTableBits(histogram, len, rootBits);
                    table[jump1BitLength + rev] = ((next - jump1BitLength) - rev) | ((tableLimit + rootBits) << 16);
                    arraySize = (1 << tableLimit);
                    i = rev;
                }
                rev = len - rootBits;
                rev = (rev << 16) | values[valPtr++];
                // The sub-table index is the key's remaining high bits, with stride 2^(len -
                // rootBits).
                fillTable(table, next + (key >> rootBits), jump2BitLength, arraySize, rev);
                key = reverseBits(key, len);
                histogram[len]--;
            }
            len++;
            jump2BitLength <<= 1;
        }
    }

    /***
     * reverse code
     *
     * @param n1 前缀码
     * @param len 前缀长度
     * @return 映射后的偏移量
     */
    public static int reverseBits(int n1, int len) {
        int rev;
        /* Reverse n1, 从而形成一种防前缀结构 */
        rev = (1 << (len - 1));
        // Adds one to a len-bit key in bit-reversed order: for len 2 the keys run 0, 2, 1, 3.
        while ((n1 & rev) != 0) {
            rev = (rev >> 1);
        }
        n1 &= rev - 1;
        n1 += rev;
        return n1;
    }

    /***
     * 映射表查询位数
     *
     * @param histogram 具有长度为N的符号数
     * @param startBitLength 初始偏移长度
     * @param rootBits 基础偏移量
     * @return 偏移量
     */
    public static int calcTableBits(int[] histogram, int startBitLength, int rootBits) {
        int tableBitsLength = startBitLength;
        // Counts free code slots, doubling for each extra bit, until the lengths from
        // startBitLength fill them; with rootBits 8, start 9 and two 9-bit codes, it returns 1.
        int left = 1 << (tableBitsLength - rootBits);
        while (tableBitsLength < 15) {
            left -= histogram[tableBitsLength];
            if (left <= 0) {
                break;
            }
            tableBitsLength++;
            left <<= 1;
        }
        tableBitsLength -= rootBits;
        return tableBitsLength;
    }

    /***
     * 填充映射表
     *
     * @param table 数据映射数组
     * @param offset 此偏移量开始填充
     * @param step 单次填充步长
     * @param tableSize 填充总量
     * @param value 单次填充值
     */
    public static void fillTable(int[] table, int offset, int step, int tableSize, int value) {
        // Writes value backward from the end, once every step entries; step 4 and tableSize 16
        // write offsets 12, 8, 4 and 0.
        do {
            tableSize -= step;
            table[offset + tableSize] = value;
        } while (tableSize > 0);
    }
}
