/*
 * Times how long this layout stays on screen and reports each stretch longer than 500 ms, with its
 * duration, through BiUtils using the bean given to setData. A stretch starts when the view
 * attaches, or when its window regains focus while the view is shown. It ends when the window
 * loses focus with at least half the view visible, or when the view detaches while its window
 * still has focus. Attaching registers a window-focus listener on the view tree, and detaching
 * removes it.
 */
package com.huawei.hiscenario.mine.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.hiscenario.service.common.exposure.IExposure;
import com.huawei.hiscenario.service.common.exposure.bean.BiExposureBean;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;

public class ExLinearLayout extends LinearLayout implements View.OnAttachStateChangeListener, IExposure {
    /**
     * exposure time
     */
    private static final int EXPOSURE_TIME = 500;
    /**
     * Nothing is reported until setData supplies a bean.
     */
    private BiExposureBean exposure;
    private WindowFocusChangeListener windowFocusChangeListener;
    private long attachTime = 0L;
    private View mView;
    /**
     * Starts true so that a detach before any focus change still reports.
     */
    private boolean isHasFocus = true;

    public ExLinearLayout(Context context) {
        this(context, null);
    }

    public ExLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnAttachStateChangeListener(this);
    }

    public class WindowFocusChangeListener implements ViewTreeObserver.OnWindowFocusChangeListener {
        private WindowFocusChangeListener() {}

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            isHasFocus = hasFocus;
            if (hasFocus) {
                if (mView == null) {
                    return;
                }
                if (mView.getVisibility() != View.VISIBLE || !mView.isShown()) {
                    return;
                }
                attachTime = System.currentTimeMillis();
            } else {
                // Losing focus ends the stretch and may report it. attachTime is left unchanged.
                getVisibleViews();
            }
        }
    }

    private void getVisibleViews() {
        if (mView != null) {
            if (mView.getVisibility() == View.VISIBLE && mView.isShown()) {
                int measuredWidth = mView.getWidth();
                int measuredHeight = mView.getHeight();
                if (measuredWidth == 0 || measuredHeight == 0) {
                    return;
                }
                Rect r = new Rect();
                boolean isContains = mView.isShown() && mView.getLocalVisibleRect(r);
                int visibleWidth = r.right - r.left;
                int visibleHeight = r.bottom - r.top;
                // Requires at least half the area to be visible. A 100x200 view gives 20000; a
                // 100x90 visible rect gives 9000 << 1 = 18000, so the method returns. A 100x100
                // rect gives 20000 and passes.
                if (measuredWidth * measuredHeight > (visibleWidth * visibleHeight) << 1) {
                    return;
                }
                if (isContains) {
                    collectData(mView);
                }
            }
        }
    }

    @Override
    public void collectData(View parentView) {
        if (parentView == null) {
            return;
        }
        if (exposure == null) {
            return;
        }
        long detachTime = System.currentTimeMillis();
        // Example: attached at 1000 ms and detached at 1700 ms gives 700, which is reported;
        // detached at 1400 ms gives 400, which is dropped.
        long stickTime = detachTime - attachTime;
        if (stickTime > EXPOSURE_TIME) {
            exposure.setDuration(stickTime);
            BiUtils.getHiScenarioExposure(exposure);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        attachTime = System.currentTimeMillis();
        // v is this layout itself, since the constructor registered it as its own attach listener.
        mView = v;
        windowFocusChangeListener = new WindowFocusChangeListener();
        getViewTreeObserver().addOnWindowFocusChangeListener(windowFocusChangeListener);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        getViewTreeObserver().removeOnWindowFocusChangeListener(windowFocusChangeListener);
        windowFocusChangeListener = null;
        mView = null;
        // If focus was already lost, that loss already ended the stretch and may have reported it,
        // so detaching does not report it a second time.
        if (!isHasFocus) {
            return;
        }
        collectData(v);
    }

    @Override
    public void setData(BiExposureBean exposureBean) {
        exposure = exposureBean;
    }
}
