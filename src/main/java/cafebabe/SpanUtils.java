/*
 * Applies spans to the first place a substring appears in a SpannableString: a color from a
 * resource, a default color, a typeface style, or a text size in sp. Each method rejects a null
 * string or empty target, finds the target with indexOf, and logs a warning and returns if it is
 * absent. Spans use SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge later is not
 * covered. Click spans are handed to CustomClickableSpan.
 */
package cafebabe;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.ui.spannable.CustomClickableSpan;
import com.huawei.smarthome.hilink.R;

/**
 * SpannableString工具类
 */
public final class SpanUtils {
    public static final String TAG = "jac";

    /**
     * 设置spannableString点击事件
     *
     * @param spannableString spannableString
     * @param severName 需要添加点击事件文字
     * @param onClickListener 点击事件
     */
    public static void setClickSpan(SpannableString spannableString, String severName,
        View.OnClickListener onClickListener) {
        CustomClickableSpan.setClickSpan(spannableString, severName, onClickListener);
    }

    /**
     * 设置spannableString文字颜色
     *
     * @param spannableString spannableString
     * @param severName 需要修改颜色的文字
     * @param colorResId 颜色资源ID
     */
    public static void setSpanTextColor(SpannableString spannableString, String severName, @ColorRes int colorResId) {
        if (spannableString == null || TextUtils.isEmpty(severName)) {
            LogUtil.w(TAG, "setSpanTextColor fail, param is invalid");
            return;
        }
        // Only the first occurrence is styled; in "ab ab" with target "ab", the span covers
        // indices 0 to 2.
        int startIndex = spannableString.toString().indexOf(severName);
        // indexOf returns -1 when the target is absent, which is the only case this check catches.
        if (startIndex <= -1) {
            LogUtil.w(TAG, "setSpanTextColor fail, startIndex < 0, text not in allText");
            return;
        }
        // The color is resolved from the application context each time the method is called.
        ForegroundColorSpan spanColor = new ForegroundColorSpan(ContextCompat.getColor(App.getAppContext(),
            colorResId));
        // The end index is exclusive, so the span covers exactly the characters of severName.
        spannableString.setSpan(spanColor, startIndex, severName.length() + startIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 设置默认SpannableString文字颜色
     *
     * @param spannableString spannableString
     * @param severName 需要修改颜色的文字
     */
    public static void setDefaultSpanTextColor(SpannableString spannableString, String severName) {
        // Uses the home page "network quality excellent" color resource as the default.
        setSpanTextColor(spannableString, severName, R.color.home_page_network_quality_excellent);
    }

    /**
     * 设置spannableString文字样式
     *
     * @param spannableString spannableString
     * @param severName 需要修改样式的文字
     * @param styleResId 要使用的样式
     */
    public static void setSpanTextStyle(SpannableString spannableString, String severName, int styleResId) {
        if (spannableString == null || TextUtils.isEmpty(severName)) {
            LogUtil.w(TAG, "setSpanTextStyle fail, param is invalid");
            return;
        }
        int startIndex = spannableString.toString().indexOf(severName);
        if (startIndex <= -1) {
            LogUtil.w(TAG, "setSpanTextStyle fail, startIndex < 0, text not in allText");
            return;
        }
        // StyleSpan reads the int as a typeface style such as Typeface.BOLD, not as a resource id.
        StyleSpan spanStyle = new StyleSpan(styleResId);
        spannableString.setSpan(spanStyle, startIndex, severName.length() + startIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 设置spannableString文字大小
     *
     * @param spannableString spannableString
     * @param text 需要修改大小的文字，只改第一次出现的位置
     * @param sizeSp 文字大小，单位 sp
     */
    public static void setTextSize(SpannableString spannableString, String text, int sizeSp) {
        if (spannableString == null || TextUtils.isEmpty(text)) {
            LogUtil.w(TAG, "setTextSize fail, param is invalid");
            return;
        }
        int startIndex = spannableString.toString().indexOf(text);
        if (startIndex <= -1) {
            LogUtil.w(TAG, "setTextSize fail, text not in allText");
            return;
        }
        // Converts sp to pixels with the display metrics, which include font scaling, and rounds;
        // 16 sp at density 2 and font scale 1 gives 32 px.
        int sizePx = Math.round(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP,
            sizeSp, App.getAppContext().getResources().getDisplayMetrics()));
        // Passing false means the size is taken as pixels, which is why the value is converted
        // first.
        spannableString.setSpan(new android.text.style.AbsoluteSizeSpan(sizePx, false), startIndex,
            startIndex + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
