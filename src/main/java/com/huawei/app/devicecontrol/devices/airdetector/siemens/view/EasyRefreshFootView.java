/*
 * Footer strip for the pull-to-refresh layout that inflates its own content and always measures to
 * a fixed height of 50 density units, which the parent reads through getFootViewHeight.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import cafebabe.ScreenSleepUtils;

import com.huawei.smarthome.devicecontrol.R;

public class EasyRefreshFootView extends LinearLayout {
    private int footViewHeight;

    public EasyRefreshFootView(Context context) {
        super(context);

        View view = View.inflate(getContext(), R.layout.layout_view_easy_refresh_foot, null);
        addView(view);

        // 根据px设置高度
        Resources resources = super.getResources();
        DisplayMetrics displayMetrics = ScreenSleepUtils.adjustFontScale(resources).getDisplayMetrics();
        // E.g. a display density of 3.0 gives 150 px.
        footViewHeight = (int) (displayMetrics.density * 50f);
    }

    public int getFootViewHeight() {
        return footViewHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced, so the footer is exactly footViewHeight tall
        // whatever space it is offered.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(footViewHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
