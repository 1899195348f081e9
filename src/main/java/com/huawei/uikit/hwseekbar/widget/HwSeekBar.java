/*
 * Adds two drawings on top of a standard SeekBar. After the platform draws the track and thumb,
 * onDraw adds evenly spaced tick dots when tick marks are on, and a tip string above the thumb's
 * horizontal position when tip text is on. The setters only store values and invalidate, so the
 * next frame shows the latest state. Registering a listener wraps the caller's HwSeekBar-typed
 * listener in a platform listener that passes this view on each event.
 */
package com.huawei.uikit.hwseekbar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar that can show a tip text over its thumb (such as the value picked) and tick marks
 * along its track; its change listener gets this seek bar.
 */
public class HwSeekBar extends SeekBar {
    /**
     * Centred alignment makes the x given to drawText the middle of the tip, so the tip sits
     * centred over the thumb position.
     */
    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private String mTipText;

    private boolean mIsShowTipText;

    private boolean mIsShowTip;

    private int mTipNumber;

    public HwSeekBar(Context context) {
        this(context, null);
    }

    public HwSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public HwSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are in dp scaled by density; for example, density 2 gives a 24px tip text.
        float density = context.getResources().getDisplayMetrics().density;
        mTipPaint.setTextAlign(Paint.Align.CENTER);
        mTipPaint.setTextSize(12 * density);
        mTipPaint.setColor(0xE6000000);
        mTickPaint.setColor(0x33000000);
    }

    /**
     * Only stores the string. It is drawn only while tip text is on, and a null text draws
     * nothing.
     */
    public void setTipText(String tipText) {
        mTipText = tipText;
        invalidate();
    }

    public void setShowTipText(boolean isShowTipText) {
        mIsShowTipText = isShowTipText;
        invalidate();
    }

    /**
     * Tick marks: shown or not, how many sections they split the track into, and whether the tip
     * text shows too.
     */
    public void setTip(boolean isShowTip, int tipNumber, boolean isShowTipText) {
        // Replaces all three values at once, so it overrides an earlier setShowTipText call. A
        // tipNumber of zero or less draws no ticks even when isShowTip is true.
        mIsShowTip = isShowTip;
        mTipNumber = tipNumber;
        mIsShowTipText = isShowTipText;
        invalidate();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        // The cast picks the inherited platform overload, which clears the listener; a bare null
        // would match both overloads.
        if (listener == null) {
            super.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) null);
            return;
        }
        // Each call installs a new wrapper that replaces the earlier one. The SeekBar argument
        // from the platform is dropped in favour of this HwSeekBar.
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(HwSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(HwSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(HwSeekBar.this);
            }
        });
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int trackLeft = getPaddingLeft();
        // The track width excludes the horizontal padding, so ticks and tip line up with the span
        // the thumb travels.
        int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (mIsShowTip && mTipNumber > 0) {
            float radius = getResources().getDisplayMetrics().density * 1.5f;
            // The loop runs tipNumber + 1 times, so both track ends get a dot. For example,
            // tipNumber 4, left 20 and width 400 put dots at x = 20, 120, 220, 320 and 420,
            // vertically centred.
            for (int i = 0; i <= mTipNumber; i++) {
                canvas.drawCircle(trackLeft + (float) trackWidth * i / mTipNumber, getHeight() / 2f, radius, mTickPaint);
            }
        }
        if (mIsShowTipText && mTipText != null) {
            int range = getMax() - getMin();
            // The fraction is the progress within min..max. For example, min 0, max 100 and
            // progress 25 give 0.25, which puts the tip at x = 20 + 400 × 0.25 = 120. An empty or
            // negative range gives 0, which avoids a division by zero.
            float fraction = range <= 0 ? 0 : (float) (getProgress() - getMin()) / range;
            // The baseline is set at minus the ascent (the ascent is negative), so the top of the
            // text touches the top of the view.
            canvas.drawText(mTipText, trackLeft + trackWidth * fraction, -mTipPaint.ascent(), mTipPaint);
        }
    }

    /**
     * Told of the changes of a HwSeekBar, as SeekBar.OnSeekBarChangeListener is.
     */
    public interface OnSeekBarChangeListener {
        void onProgressChanged(HwSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(HwSeekBar seekBar);

        void onStopTrackingTouch(HwSeekBar seekBar);
    }
}
