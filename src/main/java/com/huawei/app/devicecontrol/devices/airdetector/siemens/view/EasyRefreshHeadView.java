/*
 * Header strip for the pull-to-refresh layout: inflates a layout holding a status text and a
 * progress bar, starts with the bar hidden, and always measures to a fixed height. The owner
 * switches the bar with showProgressBar and hideProgressBar, sets the prompt with setRefreshText,
 * and reads getHeadViewHeight to place the header.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cafebabe.ScreenSleepUtils;

import com.huawei.smarthome.devicecontrol.R;

public class EasyRefreshHeadView extends LinearLayout {
    private int headViewHeight;

    private ProgressBar progressBar;

    private TextView refreshText;


    public EasyRefreshHeadView(Context context) {
        super(context);

        View view = View.inflate(getContext(), R.layout.layout_view_easy_refresh_head, null);
        refreshText = view.findViewById(R.id.super_easy_refresh_text_view);
        progressBar = view.findViewById(R.id.super_easy_refresh_head_progress_bar);
        addView(view);
        progressBar.setVisibility(GONE);
        // 根据px设置高度
        DisplayMetrics displayMetrics = ScreenSleepUtils.adjustFontScale(super.getResources()).getDisplayMetrics();
        // Fixed height of 60 density units, e.g. 180 px at density 3.0.
        headViewHeight = (int) (displayMetrics.density * 60f);
    }

    /**
     * 隐藏刷新动画
     */
    public void hideProgressBar() {
        progressBar.setVisibility(GONE);
    }

    /**
     * 显示刷新动画
     */
    public void showProgressBar() {
        progressBar.setVisibility(VISIBLE);
    }

    public int getHeadViewHeight() {
        return headViewHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The offered height is replaced by an exact spec, so the header stays at headViewHeight.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(headViewHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRefreshText(String text) {
        refreshText.setText(text);
    }
}
