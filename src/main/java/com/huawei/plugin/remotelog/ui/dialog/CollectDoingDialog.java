/*
 * A shared progress dialog that runs a 35-second linear animation while data is collected; it does
 * not track real progress. showDetail() inflates the horizontal progress layout, hides its cancel
 * control, shows 0%, and shows a dialog the user cannot cancel. When the bar is first laid out,
 * its measured width in pixels becomes the maximum. An ObjectAnimator then drives the custom
 * property from 0 to that width, and each step goes through setPercent(), which updates both the
 * bar and the percentage text. getInstance() and destroyInstance() manage the single shared
 * instance.
 */
package com.huawei.plugin.remotelog.ui.dialog;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.uikit.car.hwprogressbar.widget.HwProgressBar;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Collecting progress dialog
 */
public class CollectDoingDialog extends BaseDialog {
    private static final int ANIMATION_PROGRESS_MIN = 0;

    private static final int ANIMATION_PROGRESS_MAX = 100;

    /**
     * The text stops at 99% so it never reads 100% while the animation is finishing.
     */
    private static final int ANIMATION_PROGRESS_NEAR_MAX = 99;

    private static final int UPLOAD_ANIMATION_DURATION = 35 * 1000;

    /**
     * Turns a whole percentage into the fraction that the percent formatter expects.
     */
    private static final double PERCENT_UNIT = 100.0;

    private static final int PERCENT_MIN = 0;

    private static final String PROPERTY_NAME = "percent";

    private static BaseDialog sDialog = null;

    /**
     * The current progress in pixels of bar width, not in percent.
     */
    private int mPercent = 0;

    /**
     * The bar's measured width, set once layout has happened; the animation and setPercent() are
     * bounded by it.
     */
    private int mMax;

    private ObjectAnimator mPercentAnimator;

    /**
     * Lets the animator read and write the progress through getPercent() and setPercent(); the
     * View it receives is ignored.
     */
    private final Property<View, Integer> mPercentProperty = new Property<View, Integer>(Integer.class, PROPERTY_NAME) {
        @Override
        public Integer get(View object) {
            return getPercent();
        }

        @Override
        public void set(View object, Integer value) {
            setPercent(value);
        }
    };

    private TextView percentTv;

    private HwProgressBar pb;

    private CollectDoingDialog() {
    }

    private static void clearDialog() {
        sDialog = null;
    }

    /**
     * Get the Dialog instance
     *
     * @return single instance of this class
     */
    public static synchronized BaseDialog getInstance() {
        if (sDialog == null) {
            sDialog = new CollectDoingDialog();
        }
        return sDialog;
    }

    private int getPercent() {
        return mPercent;
    }

    /**
     * Values outside 0 to mMax are ignored. Example with mMax 600: 300 gives 300 * 100 / 600 = 50,
     * shown as "50%". 600 gives 100, which is capped to 99 and shown as "99%". The integer
     * division rounds down.
     */
    private void setPercent(int percent) {
        if (percent < PERCENT_MIN || percent > mMax) {
            return;
        }
        mPercent = percent;
        int tempPercent = percent * ANIMATION_PROGRESS_MAX / mMax;
        if (tempPercent == ANIMATION_PROGRESS_MAX) {
            tempPercent = ANIMATION_PROGRESS_NEAR_MAX;
        }

        // Locale.ROOT fixes the percent format instead of following the device locale.
        percentTv.setText(NumberFormat.getPercentInstance(Locale.ROOT).format(tempPercent / PERCENT_UNIT));
        pb.setProgress(mPercent);
    }

    /**
     * Any running animation is ended first, so only one animator changes the progress.
     */
    private void showPercentAnimation(View view, int start, int end, int duration) {
        if (start < PERCENT_MIN || start > mMax || end < PERCENT_MIN || end > mMax) {
            return;
        }
        stopAnimation();
        mPercentAnimator = ObjectAnimator.ofInt(view, mPercentProperty, start, end);
        mPercentAnimator.setInterpolator(new LinearInterpolator());
        mPercentAnimator.setDuration(duration);
        mPercentAnimator.start();
    }

    private void stopAnimation() {
        // end() jumps the animator to its end value, so the progress is set to that end before the
        // new animation starts.
        if (mPercentAnimator != null && mPercentAnimator.isRunning()) {
            mPercentAnimator.end();
        }
    }

    @Override
    public void destroyInstance() {
        synchronized (CollectDoingDialog.class) {
            clearDialog();
        }
    }

    @Override
    public void showDetail() {
        View view = inflateFromLayout(R.layout.hwdialogpattern_horizontal_progress_spacious);
        if (view == null) {
            return;
        }

        view.findViewById(R.id.hwdialogpattern_cancel).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.hwdialogpattern_content)).setText(R.string.rl_data_collecting);
        percentTv = view.findViewById(R.id.hwdialogpattern_progress_percent);
        // Shows "0%" until the animation starts.
        percentTv.setText(NumberFormat.getPercentInstance(Locale.ROOT).format(0.0));

        pb = view.findViewById(R.id.hwdialogpattern_progress);
        // Start the progress animation once the bar has been laid out
        pb.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the max is set and the animation started only on
                // the first layout pass.
                pb.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Using the width in pixels as the max gives the bar one unit per pixel, and the
                // animation then steps through every pixel.
                mMax = pb.getMeasuredWidth();
                pb.setMax(mMax);
                pb.setProgress(ANIMATION_PROGRESS_MIN);
                // The target is the dialog's root view, but the custom property ignores it and
                // updates this dialog's fields.
                showPercentAnimation(view, ANIMATION_PROGRESS_MIN, mMax, UPLOAD_ANIMATION_DURATION);
            }
        });

        mAlertDialog = new OutsideClickDialog(mActivity, R.style.theme_small_dialog) {
            @Override
            public void onTouchOutside() {
                if (mCallback != null) {
                    mCallback.onTouchOutside();
                }
            }
        };
        mAlertDialog.setView(view);
        // The back key cannot cancel the dialog; it closes through dismiss().
        mAlertDialog.setCancelable(false);
        mAlertDialog.create();
        // The layout listener set above starts the animation only after the dialog has been shown
        // and laid out.
        mAlertDialog.show();
    }
}
