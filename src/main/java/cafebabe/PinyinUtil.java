/*
 * Maps characters in the range that starts at '一' to pinyin names through packed lookup tables
 * split across three blocks, and passes other characters through unchanged. getPinyinIndex picks
 * the block, readPinyinBit assembles a 9-bit index, and toPinyin uses that index into
 * PinyinTables.PINYIN_NAMES.
 */
package cafebabe;

import java.util.List;

public final class PinyinUtil {
    public static List<Object> pinyinCache;

    /**
     * Reads a 9-bit table value: the low 8 bits from the value table, the high bit from the bit mask table.
     */
    public static short readPinyinBit(byte[] bArr, byte[] bArr2, int i) {
        return (short) (((bArr[i / 8] & PinyinTables.BIT_MASKS[i % 8]) != 0 ? 256 : 0) | ((short) (bArr2[i] & 255)));
    }

    public static boolean isChineseChar(char c) {
        // A character counts only if its table index is above 0, so index 0 marks characters
        // without an entry; '〇' is accepted separately.
        if ('一' <= c && c <= 40869 && getPinyinIndex(c) > 0) {
            return true;
        }
        return '〇' == c;
    }

    public static int getPinyinIndex(char c) {
        int i = c - 19968;
        // Offsets from '一' are split into blocks 7000 wide. For example, offset 7005 reads index 5
        // of block 2, since c - 26968 equals offset - 7000.
        if (i >= 0 && i < 7000) {
            return readPinyinBit(PinyinBlock1.PRESENCE_BITS, PinyinBlock1.VALUES, i);
        }
        if (7000 <= i && i < 14000) {
            return readPinyinBit(PinyinBlock2.PRESENCE_BITS, PinyinBlock2.VALUES, c - 26968);
        }
        return readPinyinBit(PinyinBlock3.PRESENCE_BITS, PinyinBlock3.VALUES, c - 33968);
    }

    public static String toPinyin(char c) {
        if (!isChineseChar(c)) {
            return String.valueOf(c);
        }
        // 12295 is the code of '〇', which is answered directly instead of through the tables.
        if (c == 12295) {
            return "LING";
        }
        return PinyinTables.PINYIN_NAMES[getPinyinIndex(c)];
    }

    public static String convertPinyin(String str, String str2) {
        return CharJoiner.joinCharsWithSeparator(str, null, pinyinCache, str2, null);
    }
}
