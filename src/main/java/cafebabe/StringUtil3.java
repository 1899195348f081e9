/*
 * Adds to the StringUtils helpers byte-size limits and span builders. The size checks measure
 * bytes: strings are measured as their UTF-8 encoding, not by character count. Both highlight
 * methods always return a SpannableString, an empty one for null text, and add spans only where a
 * match is found.
 */
package cafebabe;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/**
 * The StringUtils checks under the name part of the app calls them by, with size limits for request
 * bodies and highlighting of a part of a text.
 */
public class StringUtil3 extends StringUtils {
    /**
     * Parsed once when the class loads and shared by every keyword span.
     */
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#007DFF");
    private static final int KB = 1024;
    private static final int MB = 1024 * 1024;

    protected StringUtil3() {
    }

    /**
     * TextUtils.isDigitsOnly returns true for an empty string, hence the separate empty check.
     */
    public static boolean isDigits(String text) {
        return !TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text);
    }

    public static String join(List<String> parts, String separator) {
        // A null separator joins the parts with nothing between them, and a null list gives "".
        return parts == null ? "" : TextUtils.join(separator == null ? "" : separator, parts);
    }

    public static boolean isBytesOver10Mb(byte[] data) {
        // The limit is strict: exactly 10 MB (10,485,760 bytes) is not over.
        return data != null && data.length > 10 * MB;
    }

    public static boolean isBytesOver6Mb(byte[] data) {
        return data != null && data.length > 6 * MB;
    }

    public static boolean isStringOver1Kb(String text) {
        // Counts encoded bytes, so 400 characters of three bytes each (1,200 bytes) are over 1 KB.
        return text != null && text.getBytes(StandardCharsets.UTF_8).length > KB;
    }

    public static boolean isStringOver64Kb(String text) {
        return text != null && text.getBytes(StandardCharsets.UTF_8).length > 64 * KB;
    }

    /** The text with every occurrence of keyword (ignoring case) in the highlight colour. */
    public static SpannableString highlightText(String keyword, String text) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(text)) {
            return span;
        }
        // The search runs on lower-cased copies so that case is ignored, while the spans go on the
        // original text.
        String lowerText = text.toLowerCase(Locale.ROOT);
        String lowerKey = keyword.toLowerCase(Locale.ROOT);
        int start = lowerText.indexOf(lowerKey);
        while (start >= 0) {
            span.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), start, start + lowerKey.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of each match, so matches never overlap: "aa" in
            // "aaaa" gets spans at 0 and 2.
            start = lowerText.indexOf(lowerKey, start + lowerKey.length());
        }
        return span;
    }

    /** The text with the first occurrence of part in the given font family, size (px) and colour. */
    public static SpannableString highlightSpans(String text, String part, String fontFamily, int textSize, int color) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        // Only the first occurrence is styled; an empty part or text gives the text unstyled.
        int start = TextUtils.isEmpty(text) || TextUtils.isEmpty(part) ? -1 : text.indexOf(part);
        if (start < 0) {
            return span;
        }
        int end = start + part.length();
        if (!TextUtils.isEmpty(fontFamily)) {
            span.setSpan(new TypefaceSpan(fontFamily), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The single-argument AbsoluteSizeSpan treats textSize as pixels.
        span.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
