package cafebabe;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

/**
 * Puts spans on the first occurrence of a target text in a Spannable: a font family, a colour and
 * a clickable span, each only when set. apply() does nothing when the target is empty or not in
 * the text.
 */
public final class SpanBuilder {
    private final Spannable mSpannable;

    private String mTarget;

    private String mFontFamily;

    private Integer mForegroundColor;

    private ClickableSpan mClickableSpan;

    private int mFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

    private SpanBuilder(Spannable spannable) {
        mSpannable = spannable;
    }

    public static SpanBuilder with(Spannable spannable) {
        return new SpanBuilder(spannable);
    }

    public SpanBuilder setTarget(String target) {
        mTarget = target;
        return this;
    }

    /**
     * The last family set wins.
     */
    public SpanBuilder setFontFamily(String fontFamily) {
        mFontFamily = fontFamily;
        return this;
    }

    public SpanBuilder setForegroundColor(int color) {
        mForegroundColor = color;
        return this;
    }

    public SpanBuilder setClickableSpan(ClickableSpan clickableSpan) {
        mClickableSpan = clickableSpan;
        return this;
    }

    public SpanBuilder setFlags(int flags) {
        mFlags = flags;
        return this;
    }

    public void apply() {
        if (mSpannable == null || TextUtils.isEmpty(mTarget)) {
            return;
        }
        int start = mSpannable.toString().indexOf(mTarget);
        if (start < 0) {
            return;
        }
        int end = start + mTarget.length();
        if (mFontFamily != null) {
            mSpannable.setSpan(new TypefaceSpan(Typeface.create(mFontFamily, Typeface.NORMAL)), start, end, mFlags);
        }
        if (mForegroundColor != null) {
            mSpannable.setSpan(new ForegroundColorSpan(mForegroundColor), start, end, mFlags);
        }
        if (mClickableSpan != null) {
            mSpannable.setSpan(mClickableSpan, start, end, mFlags);
        }
    }
}
