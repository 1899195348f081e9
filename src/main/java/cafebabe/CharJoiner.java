package cafebabe;

import java.util.Comparator;
import java.util.List;

/**
 * 字符拼接
 *
 */
public final class CharJoiner {
    public static final SpanComparator COMPARATOR = new SpanComparator();

    /**
     * 通过指定分割符拼接字符串
     *
     * @param text   原文
     * @param span   跨度对象
     * @param spans  跨度对象列表
     * @param source 指定分隔符
     * @param value  监听标记
     * @return 拼接后的字符
     */
    public static String joinCharsWithSeparator(String text, EmptyStub span, List<Object> spans,
        String source, ListenerMarker value) {
        if (text == null || text.length() == 0) {
            // Null or empty text is returned unchanged, so null in means null out.
            return text;
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            sb.append(PinyinUtil.toPinyin(text.charAt(i)));
            if (i != text.length() - 1) {
                sb.append(source);
            }
        }
        return sb.toString();
    }


    /**
     * SpanComparator
     *
     */
    public static final class SpanComparator implements Comparator<KeywordHolder> {

        /**
         * compare
         *
         * @param span1 KeywordHolder
         * @param span2 KeywordHolder
         * @return int
         */
        @Override
        public int compare(KeywordHolder span1, KeywordHolder span2) {
            // Orders spans by ascending start; spans with equal starts are ordered by descending
            // end, so the longer span comes first.
            return span1.getStart() == span2.getStart() ? (span1.getEnd() < span2.getEnd() ? 1 :
                (span1.getEnd() == span2.getEnd() ? 0 : -1)) : (span1.getStart() < span2.getStart() ?
                -1 : (span1.getStart() == span2.getStart() ? 0 : 1));
        }
    }
}
