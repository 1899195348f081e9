/*
 * A ScrollView whose height is capped at half the screen height, minus the navigation bar height
 * when the bar is visible. The bar's visibility and height are read once, at construction, and
 * reused on every measure.
 */
package com.huawei.hiscenario.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.util.NavigationUtils;
import com.huawei.hiscenario.util.ScreenUtils;

public class MaxHeightScrollView extends ScrollView {
    private Context mContext;
    boolean navigationHide = false;
    int navigationBarHeight = 0;

    public MaxHeightScrollView(Context context) {
        super(context);
        init(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyling) {
        super(context, attrs, defStyling);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        navigationHide = NavigationUtils.getInstance().isNavigationHide();
        navigationBarHeight = ScreenUtils.getInstance().getNavigationBarHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // AT_MOST lets shorter content stay short. With a 2340 px screen and a 126 px bar, the
            // cap is 1170 when the bar is hidden and 1044 when it is shown.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(navigationHide
                    ? ScreenUtils.getScreenHeight(mContext) / 2
                    : ScreenUtils.getScreenHeight(mContext) / 2 - navigationBarHeight, View.MeasureSpec.AT_MOST);
        } catch (Exception e) {
            FastLogger.error("MaxHeightScrollView onMeasure heightMeasureSpec is wrong");
        }
        // If building the capped spec threw, the parent's original height spec is used unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
