/*
 * Highlights every occurrence of a search word in a short text by adding font, color and size
 * spans. The word is matched literally because its regex metacharacters are escaped before it is
 * compiled.
 */
package cafebabe;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import androidx.core.content.ContextCompat;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.smarthome.content.music.bean.SpanStringParam;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 高亮处理工具类
 *
 */
public final class SpanHighlightUtils {
    public static final String TAG = "pwa";

    /**
     * 高亮内容
     *
     * @param context   上下文对象
     * @param spanParam 高亮对象
     * @return 高亮后的文本
     */
    public static SpannableString highlightSearchWord(Context context, SpanStringParam spanParam) {
        // Bad input yields an empty SpannableString rather than null.
        if (context == null
                || spanParam == null
                || TextUtils.isEmpty(spanParam.getContent())
                || TextUtils.isEmpty(spanParam.getFocusText())) {
            LogUtil4.warnWithFile(true, TAG, "matcherSearchWord param error");
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(spanParam.getContent());
        // Content of 200 characters or more is returned without any highlighting.
        if (spanParam.getContent().length() >= 200) {
            LogUtil4.warnWithFile(true, TAG, "the content has exceeded the limit");
            return spannableString;
        }
        String focus = escapeRegex(spanParam.getFocusText());
        String content = escapeRegex(spanParam.getContent());
        // The containment test compares the escaped forms of both strings, while the regex itself
        // is matched against the original, unescaped content.
        if (!content.contains(focus) || TextUtils.isEmpty(focus)) {
            return spannableString;
        }
        try {
            // For example, focus "a.b" becomes "a\.b", so it matches the text a.b but not axb.
            // find walks the non-overlapping matches from left to right.
            Matcher matcher = Pattern.compile(focus).matcher(spannableString);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                // Each match gets three spans over the same range; EXCLUSIVE_EXCLUSIVE keeps text
                // inserted at either edge out of the highlight.
                spannableString.setSpan(
                        new TypefaceSpan(context.getString(spanParam.getFontFamilyId())),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(context, spanParam.getColorId())),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(
                        new AbsoluteSizeSpan(DensityUtils.spToPx(context, spanParam.getTextSize())),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (UnsupportedOperationException exception) {
            LogUtil4.errorWithFile(true, TAG, "matcherSearchTitle error");
        }
        return spannableString;
    }

    /**
     * 将特殊字符进行转义
     *
     * @param inputString 待转义的文本
     * @return String 转义后的文本
     */
    public static String escapeRegex(String inputString) {
        if (TextUtils.isEmpty(inputString)) {
            return inputString;
        }
        String backslash = "\\";
        // The backslash must stay first, because escaping it later would double the backslashes
        // already added. For example, "(x)" becomes "\(x\)", but with the backslash last it would
        // become "\\(x\\)".
        String[] pattern = {backslash, "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
        String str = inputString;
        for (String content : pattern) {
            if (str.contains(content)) {
                str = str.replace(content, backslash + content);
            }
        }
        return str;
    }
}
