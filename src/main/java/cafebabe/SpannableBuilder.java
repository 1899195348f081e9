/*
 * The builder only stores settings until apply(), which styles the first match of the target and
 * leaves any later matches plain. Unset options add no span: an empty family adds no TypefaceSpan,
 * and the default size of -1 adds no AbsoluteSizeSpan. Calling apply() again adds further spans on
 * top of those already set.
 */
package cafebabe;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;

/**
 * Chained styling of one SpannableString: pick the target text, set the font family, the text size
 * in pixels and the span flags, then apply the spans to the first occurrence of the target.
 */
public final class SpannableBuilder {
    public static final String TAG = "SpannableBuilder";

    private final SpannableString spannableString;

    private String target;

    private String fontFamily;

    /**
     * -1 means no size is set. Any value of 0 or more, including 0, is applied.
     */
    private int textSize = -1;

    private int flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

    private SpannableBuilder(SpannableString spannableString) {
        this.spannableString = spannableString;
    }

    public static SpannableBuilder with(SpannableString spannableString) {
        return new SpannableBuilder(spannableString);
    }

    public SpannableBuilder target(String text) {
        target = text;
        return this;
    }

    public SpannableBuilder fontFamily(String family) {
        fontFamily = family;
        return this;
    }

    public SpannableBuilder textSize(int sizePx) {
        textSize = sizePx;
        return this;
    }

    public SpannableBuilder flags(int spanFlags) {
        flags = spanFlags;
        return this;
    }

    public void apply() {
        if (spannableString == null || TextUtils.isEmpty(target)) {
            LogUtil.warn(TAG, "apply fail, param is invalid");
            return;
        }
        // indexOf is case-sensitive. For example, target "min" in "10 min, 5 min" gives a start of
        // 3 and an end of 6, so only the first "min" is styled.
        int startIndex = spannableString.toString().indexOf(target);
        // Only -1 means not found, so this test works the same as "< 0".
        if (startIndex <= -1) {
            LogUtil.warn(TAG, "apply fail, target not in text");
            return;
        }
        int endIndex = startIndex + target.length();
        if (!TextUtils.isEmpty(fontFamily)) {
            spannableString.setSpan(new TypefaceSpan(fontFamily), startIndex, endIndex, flags);
        }
        if (textSize >= 0) {
            spannableString.setSpan(new AbsoluteSizeSpan(textSize), startIndex, endIndex, flags);
        }
    }
}
