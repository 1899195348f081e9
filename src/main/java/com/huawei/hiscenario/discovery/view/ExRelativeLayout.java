/*
 * Tracks BI exposure for a RelativeLayout the same way: attaching starts a timer and listens for
 * window focus, losing focus reports when at least half the area is visible, and detaching with
 * focus reports directly. Unlike the card variant, every report requires setLogicVisible(true),
 * and attaching does not clear that flag, so it stays true across detach and reattach.
 */
package com.huawei.hiscenario.discovery.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.huawei.hiscenario.service.common.exposure.IExposure;
import com.huawei.hiscenario.service.common.exposure.bean.BiExposureBean;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;

public class ExRelativeLayout extends RelativeLayout implements View.OnAttachStateChangeListener, IExposure {
    private static final int EXPOSURE_TIME = 500;
    private View mView;
    private long attachTime = 0L;
    /**
     * Starts true, so a detach that happens before any focus change still reports.
     */
    private boolean isHasFocus = true;
    private BiExposureBean exposure;
    private WindowFocusChangeListener windowFocusChangeListener;
    private boolean isLogicVisible = false;

    public ExRelativeLayout(Context context) {
        this(context, null);
    }

    public ExRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnAttachStateChangeListener(this);
    }

    private void getVisibleViews() {
        if (mView == null || mView.getVisibility() != View.VISIBLE || !mView.isShown()) {
            return;
        }
        // A zero width or height gives an area of 0, and nothing is reported.
        int exposureArea = mView.getWidth() * mView.getHeight();
        if (exposureArea == 0) {
            return;
        }
        Rect rect = new Rect();
        if (mView.isShown() && mView.getLocalVisibleRect(rect)) {
            int visibleArea = (rect.right - rect.left) * (rect.bottom - rect.top);
            // Twice the visible area must reach the full area: 200x100 needs at least 10000
            // visible pixels.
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

        long duration = System.currentTimeMillis() - attachTime;
        // Only periods longer than 500 ms count; the measured duration is stored in the bean
        // before the visibility check.
        if (duration > EXPOSURE_TIME) {
            exposure.setDuration(duration);
            if (isLogicVisible) {
                BiUtils.getHiScenarioExposure(exposure);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        attachTime = System.currentTimeMillis();
        mView = v;
        windowFocusChangeListener = new WindowFocusChangeListener();
        getViewTreeObserver().addOnWindowFocusChangeListener(windowFocusChangeListener);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        getViewTreeObserver().removeOnWindowFocusChangeListener(windowFocusChangeListener);
        windowFocusChangeListener = null;
        mView = null;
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
                // Regaining focus while shown starts a new visibility period, so time spent
                // without focus is not counted.
                attachTime = System.currentTimeMillis();
            } else {
                getVisibleViews();
            }
        }
    }

    /**
     * Once true, later calls are ignored, which keeps the first timer start.
     */
    public void setLogicVisible(boolean isVisible) {
        if (isLogicVisible) {
            return;
        }
        attachTime = System.currentTimeMillis();
        isLogicVisible = isVisible;
    }
}
