/*
 * Daily breath report page that reuses the base report and, after the base layout step, makes the
 * three daily-only views visible.
 */
package com.huawei.smarthome.laboratory.fragment;

import android.view.View;

/**
 * 单天呼吸报告界面
 *
 */
public class BreathDailyReportFragment extends BreathBaseReportFragment {
    @Override
    public void updateLayoutMode() {
        // The base layout runs first, and the visibility set after it overrides that layout.
        super.updateLayoutMode();
        // layout 单日显示
        dailyDetailView.setVisibility(View.VISIBLE);
        dailyHeaderView.setVisibility(View.VISIBLE);
        dailyStatusView.setVisibility(View.VISIBLE);
    }
}
