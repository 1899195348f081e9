/*
 * Reports a BI exposure event for a card once it has been visible long enough. Attaching starts a
 * timer and registers a window-focus listener. Losing focus checks whether at least half of the
 * view's area is visible, while detaching with focus reports directly. A report also needs a bean
 * from setData, more than 500 ms since the timer last started, and, unless turned off by
 * setLogicVisibleCheck, an earlier setLogicVisible(true).
 */
package com.huawei.hiscenario.discovery.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.huawei.hiscenario.service.common.exposure.IExposure;
import com.huawei.hiscenario.service.common.exposure.bean.BiExposureBean;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;

public class ExCardView extends CardView implements View.OnAttachStateChangeListener, IExposure {
    private static final int EXPOSURE_TIME = 500;
    private View mView;
    /**
     * Start of the current visibility period; reset on attach, on regaining focus while shown, and
     * by setLogicVisible.
     */
    private long attachTime = 0L;
    /**
     * Starts true, so a detach before any focus change still reports.
     */
    private boolean isHasFocus = true;
    private boolean doLogicVisibleCheck = true;
    private BiExposureBean exposure;
    private WindowFocusChangeListener windowFocusChangeListener;
    private boolean isLogicVisible = false;

    public ExCardView(@NonNull Context context) {
        this(context, null);
    }

    public ExCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnAttachStateChangeListener(this);
    }

    /**
     * Reports when twice the visible area is at least the full area. For example, a 100x200 view
     * is 20000; 100x100 visible doubles to 20000 and reports, while 100x99 does not. A zero-sized
     * view is skipped.
     */
    private void getVisibleViews() {
        if (mView == null || mView.getVisibility() != View.VISIBLE || !mView.isShown()) {
            return;
        }
        int exposureArea = mView.getWidth() * mView.getHeight();
        if (exposureArea == 0) {
            return;
        }
        Rect rect = new Rect();
        if (mView.isShown() && mView.getLocalVisibleRect(rect)) {
            int visibleArea = (rect.right - rect.left) * (rect.bottom - rect.top);
            if (exposureArea <= (visibleArea << 1)) {
                collectData(mView);
            }
        }
    }

    @Override
    public void collectData(View view) {
        if (view == null) {
            return;
        }

        if (exposure == null) {
            return;
        }

        // Attached 600 ms before detaching reports a duration of 600; at 400 ms nothing is sent.
        long duration = System.currentTimeMillis() - attachTime;
        if (duration > EXPOSURE_TIME) {
            exposure.setDuration(duration);

            if (doLogicVisibleCheck) {
                if (isLogicVisible) {
                    BiUtils.getHiScenarioExposure(exposure);
                }
            } else {
                BiUtils.getHiScenarioExposure(exposure);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        attachTime = System.currentTimeMillis();
        // Cleared on every attach, so a reattached card must be marked logically visible again
        // before it can report.
        isLogicVisible = false;
        mView = v;
        windowFocusChangeListener = new WindowFocusChangeListener();
        getViewTreeObserver().addOnWindowFocusChangeListener(windowFocusChangeListener);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        getViewTreeObserver().removeOnWindowFocusChangeListener(windowFocusChangeListener);
        windowFocusChangeListener = null;
        mView = null;
        // Without focus no report is made here; the check for that case ran when focus was lost.
        if (isHasFocus) {
            collectData(v);
        }
    }

    @Override
    public void setData(BiExposureBean data) {
        exposure = data;
    }

    public class WindowFocusChangeListener implements ViewTreeObserver.OnWindowFocusChangeListener {
        private WindowFocusChangeListener() {
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            isHasFocus = hasFocus;
            if (hasFocus) {
                if (mView == null || mView.getVisibility() != View.VISIBLE || !mView.isShown()) {
                    return;
                }
                attachTime = System.currentTimeMillis();
            } else {
                getVisibleViews();
            }
        }
    }

    /**
     * Once true, later calls are ignored and the timer is not restarted; while false, any call
     * restarts the timer.
     */
    public void setLogicVisible(boolean isVisible) {
        if (isLogicVisible) {
            return;
        }
        attachTime = System.currentTimeMillis();
        isLogicVisible = isVisible;
    }

    /**
     * False lets collectData report without waiting for setLogicVisible.
     */
    public void setLogicVisibleCheck(boolean doLogicVisibleCheck) {
        this.doLogicVisibleCheck = doLogicVisibleCheck;
    }
}
