package com.huawei.uikit.hwalphaindexerlistview.utils;

import android.icu.text.Transliterator;

/**
 * Spells Chinese text in pinyin letters (without tone marks), for sorting and indexing by letter.
 */
public class HwTextPinyinUtil {
    private static final HwTextPinyinUtil INSTANCE = new HwTextPinyinUtil();

    private Transliterator mTransliterator;

    private HwTextPinyinUtil() {
    }

    public static HwTextPinyinUtil getInstance() {
        return INSTANCE;
    }

    /**
     * True when the text has a Chinese character (a CJK ideograph).
     */
    public static boolean isChinaString(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.UnicodeScript.of(text.codePointAt(i)) == Character.UnicodeScript.HAN) {
                return true;
            }
        }
        return false;
    }

    /**
     * The text with each Chinese character replaced by its pinyin syllable, other characters kept;
     * "" for null.
     */
    public synchronized String getPinyin(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        if (!isChinaString(text)) {
            return text;
        }
        if (mTransliterator == null) {
            mTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            String part = new String(Character.toChars(codePoint));
            builder.append(Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN
                ? mTransliterator.transliterate(part).trim() : part);
            i += Character.charCount(codePoint);
        }
        return builder.toString();
    }
}
