/*
 * A ViewPager whose height is always forced to the window height minus the status bar, a fixed
 * header area of 56 dp plus 82 dp, and the navigation bar when it counts. The height the parent
 * offers is ignored.
 */
package com.huawei.smarthome.score.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cafebabe.DensityUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.NavigationBarHelper;

import com.huawei.smarthome.common.lib.utils.ScreenUtils;

/**
 * 高度按屏幕剩余空间固定的ViewPager
 */
public class ScoreExchangeViewPager extends ViewPager
{
    public Context context;

    public ScoreExchangeViewPager(@NonNull Context context) {
        super(context, null);
        this.context = context;
    }

    public ScoreExchangeViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private int getNavigationBarHeight() {
        // When the helper reports the navigation bar as shown by setting, no height is taken off
        // for it.
        if (NavigationBarHelper.getInstance().isNavBarShownBySetting()) {
            return 0;
        }
        return ScreenUtils.getNavigationBarHeight();
    }

    private int getViewPagerHeight() {
        int screenHeight = LayoutSizeUtil.getWindowHeight(context);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        int titleHeight = DensityUtils2.dpToPx(56f) + DensityUtils2.dpToPx(82f);
        // For example, a 2400 px window with a 100 px status bar, 414 px of header and a 130 px
        // navigation bar gives 1756 px.
        return screenHeight - statusBarHeight - titleHeight - getNavigationBarHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // EXACTLY makes the pager use this height whatever the parent allows, and the height is
        // worked out again on every measure.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(getViewPagerHeight(), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
