/*
 * Stacks three single-line TextViews (previous, current, next) on top of one another inside a
 * FrameLayout and cross-fades between them by alpha. At first only the current text is visible.
 * setFraction maps a swipe position to alphas: a negative fraction fades the previous text in, and
 * a positive fraction fades the next text in, while the current text fades out by the same amount.
 * The remaining setters push text, color or size to one or all three views.
 */
package com.huawei.smarthome.content.speaker.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HiResTextGroup extends FrameLayout {
    private TextView mCurrentTextView;

    private TextView mNextTextView;

    private TextView mPreviousTextView;

    public HiResTextGroup(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public HiResTextGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public HiResTextGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mPreviousTextView = new TextView(context);
        mCurrentTextView = new TextView(context);
        mNextTextView = new TextView(context);

        mPreviousTextView.setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        mPreviousTextView.setTextDirection(TEXT_DIRECTION_LOCALE);
        mCurrentTextView.setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        mCurrentTextView.setTextDirection(TEXT_DIRECTION_LOCALE);
        mNextTextView.setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        mNextTextView.setTextDirection(TEXT_DIRECTION_LOCALE);

        // Previous and next start fully transparent so only the current text shows until
        // setFraction or setAlpha changes them.
        mPreviousTextView.setAlpha(0);
        mNextTextView.setAlpha(0);

        mPreviousTextView.setMaxLines(1);
        mPreviousTextView.setEllipsize(TextUtils.TruncateAt.END);

        mCurrentTextView.setMaxLines(1);
        mCurrentTextView.setEllipsize(TextUtils.TruncateAt.END);

        mNextTextView.setMaxLines(1);
        mNextTextView.setEllipsize(TextUtils.TruncateAt.END);

        // Add order sets the drawing order: previous is at the bottom and next on top, all filling
        // the same frame.
        addView(mPreviousTextView);
        addView(mCurrentTextView);
        addView(mNextTextView);
    }

    /**
     * Size is applied in raw pixels (COMPLEX_UNIT_PX), so callers must convert dp or sp first.
     */
    public void set(int color, float size) {
        mPreviousTextView.setTextColor(color);
        mPreviousTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        mCurrentTextView.setTextColor(color);
        mCurrentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        mNextTextView.setTextColor(color);
        mNextTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * This is a three-argument overload, not an override of View.setAlpha(float); it sets each
     * child's alpha and leaves the group's own alpha untouched.
     */
    public void setAlpha(float firstAlpha, float secondAlpha, float thirdAlpha) {
        mPreviousTextView.setAlpha(firstAlpha);
        mCurrentTextView.setAlpha(secondAlpha);
        mNextTextView.setAlpha(thirdAlpha);
    }

    public void setColor(int firstColor, int secondColor, int thirdColor) {
        setPreviousTextColor(firstColor);
        setCurrentTextColor(secondColor);
        setNextTextColor(thirdColor);
    }

    public void setCurrentText(String text) {
        mCurrentTextView.setText(text);
    }

    public void setCurrentTextColor(int color) {
        mCurrentTextView.setTextColor(color);
    }

    /**
     * For a fraction in [-1, 1] the visible alphas add up to 1. Example: -0.3 gives previous 0.3,
     * current 0.7, next 0; 0.25 gives previous 0, current 0.75, next 0.25. Because Float.compare
     * ranks -0.0 below 0, -0.0 takes the first branch, which yields the same alphas as 0.
     */
    public void setFraction(float fraction) {
        if (Float.compare(fraction, 0) < 0) {
            mPreviousTextView.setAlpha(-fraction);
            mCurrentTextView.setAlpha(1 + fraction);
            mNextTextView.setAlpha(0);
        } else {
            mPreviousTextView.setAlpha(0);
            mCurrentTextView.setAlpha(1 - fraction);
            mNextTextView.setAlpha(fraction);
        }
    }

    public void setNextText(String text) {
        mNextTextView.setText(text);
    }

    public void setNextTextColor(int color) {
        mNextTextView.setTextColor(color);
    }

    public void setPreviousText(String text) {
        mPreviousTextView.setText(text);
    }

    public void setPreviousTextColor(int color) {
        mPreviousTextView.setTextColor(color);
    }

    public void setText(String firstStr, String secondStr, String thirdStr) {
        setPreviousText(firstStr);
        setCurrentText(secondStr);
        setNextText(thirdStr);
    }
}
