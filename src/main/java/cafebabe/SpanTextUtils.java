/*
 * Styles the first occurrence of a substring in a SpannableString, with either a color resource or
 * an absolute size given in dp. Both methods find the substring with indexOf, log and return when
 * it is empty or absent, and otherwise span exactly its characters with SPAN_EXCLUSIVE_EXCLUSIVE.
 */
package cafebabe;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.annotation.ColorRes;

/**
 * 对SpannableString类进行颜色，字体大小的设置
 */
public final class SpanTextUtils {
    /**
     * 设置SpannableString类对特定字符串的颜色
     *
     * @param spannableString 预设置颜色的SpannableString对象
     * @param text 预设置颜色的字符串
     * @param color 预设置字符串的颜色资源
     */
    public static void setSpanTextColor(SpannableString spannableString, String text, @ColorRes int color) {
        if (TextUtils.isEmpty(text)) {
            JalneRoLog.writeLog("j0", Log.INFO, "setSpanTextColor fail, param is invalid");
            return;
        }
        // spannableString must be non-null. Only the first match is styled; for example, "ab" in
        // "xabab" spans indices 1 to 3 and leaves the second "ab" plain.
        String allText = spannableString.toString();
        int startIndex = allText.indexOf(text);
        if (startIndex < 0) {
            JalneRoLog.writeLog("j0", Log.INFO, "setSpanTextColor fail, startIndex < 0, text not in allText");
            return;
        }

        // The resource id is resolved to an actual color value through AppGlobals when this runs.
        ForegroundColorSpan spanColor = new ForegroundColorSpan(AppGlobals.getColor(color));
        spannableString.setSpan(spanColor, startIndex, startIndex + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 设置SpannableString类对特定字符串的字体大小
     *
     * @param spannableString 预设置字体大小的SpannableString对象
     * @param text 预设置字体大小的字符串
     * @param textSizeDp 预设置字符串的字体大小，单位为DP
     */
    public static void setSpanTextSize(SpannableString spannableString, String text, int textSizeDp) {
        // textSizeDp is converted to pixels with DensityUtils before the span is built, because
        // AbsoluteSizeSpan(int) takes pixels.
        if (TextUtils.isEmpty(text)) {
            JalneRoLog.writeLog("j0", Log.INFO, "setSpanTextSize fail, param is invalid");
            return;
        }
        // 判断受影响的字符在原字符串的下标位置，该被加重的文字的起始坐标
        String allText = spannableString.toString();
        int startIndex = allText.indexOf(text);
        if (startIndex < 0) {
            JalneRoLog.writeLog("j0", Log.INFO, "setSpanTextSize fail, startIndex < 0, text not in allText");
            return;
        }

        //加重字：增大字号
        AbsoluteSizeSpan spanSize = new AbsoluteSizeSpan(DensityUtils.dipToPxFromAppContext(textSizeDp));
        //给该字符串所在坐标添加字号效果，setSpan函数的最后一个参数表示的是前后都不包含
        spannableString.setSpan(spanSize, startIndex, startIndex + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
