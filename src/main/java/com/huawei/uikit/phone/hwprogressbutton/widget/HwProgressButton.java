package com.huawei.uikit.phone.hwprogressbutton.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.Locale;

/**
 * A button that turns into a progress bar: idle it shows its idle text; while running it fills
 * with the progress and shows the percentage; stopped it keeps the progress reached and shows its
 * pause text.
 */
public class HwProgressButton extends FrameLayout {
    private static final int MAX_PROGRESS = 100;

    private final ProgressBar mProgressBar;

    private final HwTextView mPercentage;

    private CharSequence mIdleText = "";

    private CharSequence mPauseText = "";

    private boolean mIsRunning;

    private boolean mIsStopped;

    private ObjectAnimator mAnimator;

    public HwProgressButton(Context context) {
        this(context, null);
    }

    public HwProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(MAX_PROGRESS);
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPercentage = new HwTextView(context);
        mPercentage.setGravity(Gravity.CENTER);
        addView(mPercentage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClickable(true);
        resetUpdate();
    }

    public void setIdleText(String idleText) {
        mIdleText = idleText == null ? "" : idleText;
        if (!mIsRunning && !mIsStopped) {
            mPercentage.setText(mIdleText);
        }
    }

    /**
     * Text shown while stopped (paused); with none, the percentage stays shown.
     */
    public void setPauseText(String pauseText) {
        mPauseText = pauseText == null ? "" : pauseText;
        if (mIsStopped && mPauseText.length() > 0) {
            mPercentage.setText(mPauseText);
        }
    }

    /**
     * Shows the progress (0 to 100) and its percentage; animated, the bar fills smoothly.
     */
    public void setProgress(int progress, boolean isAnimated) {
        int value = Math.max(0, Math.min(progress, MAX_PROGRESS));
        mIsRunning = true;
        mIsStopped = false;
        cancelAnimation();
        if (isAnimated) {
            mAnimator = ObjectAnimator.ofInt(mProgressBar, "progress", mProgressBar.getProgress(), value).setDuration(200);
            mAnimator.start();
        } else {
            mProgressBar.setProgress(value);
        }
        mPercentage.setText(String.format(Locale.ROOT, "%d%%", value));
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    public int getProgress() {
        return mProgressBar.getProgress();
    }

    /**
     * Stops the progress where it is and shows the pause text (or keeps the percentage).
     */
    public void stop() {
        cancelAnimation();
        mIsRunning = false;
        mIsStopped = true;
        if (mPauseText.length() > 0) {
            mPercentage.setText(mPauseText);
        }
    }

    /**
     * Back to idle: no progress, the idle text shown.
     */
    public void resetUpdate() {
        cancelAnimation();
        mIsRunning = false;
        mIsStopped = false;
        mProgressBar.setProgress(0);
        mPercentage.setText(mIdleText);
    }

    /**
     * The text view that shows the idle text or the percentage.
     */
    public HwTextView getPercentage() {
        return mPercentage;
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }
}
