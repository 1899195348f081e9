/*
 * Masks a string by keeping a chosen number of leading and trailing characters and replacing
 * everything between with '*'. Negative counts are treated as 0. When the kept parts would cover
 * the whole string, it keeps the first character and masks up to the last one.
 */
package cafebabe;

/**
 * 用来遮罩字符串 只保留首尾字段,中间使用*屏蔽
 */
public class StringMasker {
    /**
     * 遮罩传入字符串
     *
     * @param original       原始字符串
     * @param preserveBefore 保留前面位数
     * @param preserveAfter  保留后面位数
     * @return 遮罩后的字符串
     */
    public static String mask(String original, int preserveBefore, int preserveAfter) {
        // A null or empty input always yields "", whatever the counts.
        if (original == null || original.length() <= 0) {
            return "";
        }
        if (preserveBefore < 0) {
            preserveBefore = 0;
        }
        if (preserveAfter < 0) {
            preserveAfter = 0;
        }

        // For example, "13812345678" with 3 kept before and 4 after gives endPosition 11 - 4 = 7,
        // so the split points are 3 and 7.
        int endPosition = original.length() - preserveAfter;
        // For example, "abc" with 2 and 2 has 3 <= 4, so the split points become 1 and 2.
        if (original.length() <= preserveBefore + preserveAfter) {
            endPosition = original.length() - 1;
            preserveBefore = 1;
        }
        String[] partOfString = StringArrayUtils.splitByRange(original, preserveBefore, endPosition);
        String getFirstPart = StringArrayUtils.getElement(partOfString, 0);
        String getInMiddlePart = StringArrayUtils.getElement(partOfString, 1);
        String getLastPart = StringArrayUtils.getElement(partOfString, 2);
        String maskedString = StringArrayUtils.maskAll(getInMiddlePart, '*');

        String[] arrayOfChar = new String[]{getFirstPart, maskedString, getLastPart};
        return StringArrayUtils.join("", arrayOfChar);
    }
}
