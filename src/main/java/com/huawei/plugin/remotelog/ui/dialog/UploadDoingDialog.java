/*
 * Shows a non-cancelable upload modal whose bar and percentage text advance on a fixed 35-second
 * linear animation. showDetail inflates the view and waits for the first layout to learn the bar's
 * width, which becomes the progress maximum. An ObjectAnimator then drives mPercentProperty from 0
 * to that width, and each step goes through setPercent to update both the text and the bar. The
 * instance is shared and cleared by destroyInstance.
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

public class UploadDoingDialog extends BaseDialog {
    private static final int UPLOAD_ANIMATION_DURATION = 35000;

    private static final int ANIMATION_PROGRESS_MAX = 100;
    private static final int ANIMATION_PROGRESS_MIN = 0;
    private static final int ANIMATION_PROGRESS_NEAR_MAX = 99;
    private static final int PERCENT_MIN = 0;
    private static final double PERCENT_UNIT = 100D;

    private static final String PROPERTY_NAME = "percent";
    private static BaseDialog sDialog;
    private HwProgressBar pb;
    private TextView percentTv;
    /**
     * The progress maximum in pixels: the bar's measured width, set on the first layout. Progress
     * values are pixel counts from 0 up to this value.
     */
    private int mMax;
    private int mPercent = 0;

    private ObjectAnimator mPercentAnimator;

    private UploadDoingDialog() {
    }

    private static void clearDialog() {
        sDialog = null;
    }

    public static synchronized BaseDialog getInstance() {
        if (sDialog == null) {
            sDialog = new UploadDoingDialog();
        }
        return sDialog;
    }

    private int getPercent() {
        return mPercent;
    }

    /**
     * Ignores values outside 0..mMax. The text shows percent*100/mMax in integer math, capped at
     * 99 so it never reads 100%. With mMax 400, percent 200 gives 50, shown as 50%, while 400
     * gives 100, shown as 99%. The bar gets the raw pixel value.
     */
    private void setPercent(int percent) {
        if ((percent >= PERCENT_MIN) && (percent <= mMax)) {
            this.mPercent = percent;
            int temp = percent * 100 / mMax;
            if (temp == 100) {
                temp = 99;
            }
            percentTv.setText(NumberFormat.getPercentInstance(Locale.ROOT).format(temp / PERCENT_UNIT));
            pb.setProgress(percent);
        }
    }

    /**
     * An animator property that ignores its target view and reads and writes the dialog's own
     * percent through getPercent and setPercent.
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

    private void showPercentAnimation(View view, int start, int end, int duration) {
        // Out-of-range bounds start nothing. Any running animator is ended first, which jumps it
        // to its final value, so only one animator drives the fields at a time.
        if ((start < PERCENT_MIN) || (start > mMax) || (end < PERCENT_MIN) || (end > mMax)) {
            return;
        }
        stopAnimation();
        mPercentAnimator = ObjectAnimator.ofInt(view, mPercentProperty, start, end);
        mPercentAnimator.setInterpolator(new LinearInterpolator());
        mPercentAnimator.setDuration(duration);
        mPercentAnimator.start();
    }

    private void stopAnimation() {
        if (mPercentAnimator != null && mPercentAnimator.isRunning()) {
            mPercentAnimator.end();
        }
    }

    @Override
    public void destroyInstance() {
        synchronized (UploadDoingDialog.class) {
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

        TextView subtitle = view.findViewById(R.id.hwdialogpattern_content);
        subtitle.setText(R.string.rl_data_feedbacking);
        percentTv = view.findViewById(R.id.hwdialogpattern_progress_percent);
        // Shows 0% until the first layout starts the animation.
        percentTv.setText(NumberFormat.getPercentInstance(Locale.ROOT).format((double) 0));
        pb = view.findViewById(R.id.hwdialogpattern_progress);
        // The width is known only after layout. The listener removes itself on the first layout pass,
        // so the bar is set up and the animation started only once.
        pb.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                pb.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mMax = pb.getMeasuredWidth();
                pb.setMax(mMax);
                pb.setProgress(ANIMATION_PROGRESS_MIN);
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
        // Not cancelable, so neither a back press nor an outside touch closes it while the upload
        // shows.
        mAlertDialog.setCancelable(false);
        mAlertDialog.create();
        mAlertDialog.show();
    }
}
