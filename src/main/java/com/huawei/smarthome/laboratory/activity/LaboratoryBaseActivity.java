/*
 * Base for laboratory screens that records when a page becomes visible and when it stops being
 * visible, then sends both times as an analytics event under the page's name. Subclasses supply
 * that name and a status-bar layout pass, which reruns on every configuration change.
 */
package com.huawei.smarthome.laboratory.activity;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cafebabe.ViewSizer;

import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.LinkedHashMap;

/**
 * 基础Activity
 */
public abstract class LaboratoryBaseActivity extends BaseActivity {
    public long startTime;

    public long stopTime;

    /***
     * 将控件宽度设为屏幕短边的一半
     *
     * @param iconView 指定控件
     */
    public void setHalfScreenWidth(View iconView) {
        // Null views are ignored. Width becomes half the shorter screen side: on a 1080 by 2340
        // screen the shorter side is 1080, so 540.
        if (iconView == null) {
            return;
        }
        int deviceScreenWidth = ScreenUtils.getScreenWidth();
        int width = Math.min(ScreenUtils.getScreenHeight(), deviceScreenWidth);
        ViewGroup.LayoutParams params = iconView.getLayoutParams();
        params.width = width / 2;
        iconView.setLayoutParams(params);
    }

    /**
     * 应用自定义样式
     *
     * @param rootView 指定控件
     */
    public void applyCustomStyle(View rootView) {
        ViewSizer.setSquareSize(this, rootView);
    }

    /**
     * 上报页面时长
     */
    public final void reportPageDuration() {
        String activityId = getPageName();
        // Pages without a name send nothing. Times are epoch milliseconds as strings, start then
        // stop, sent with event type 1.
        if (TextUtils.isEmpty(activityId)) {
            return;
        }
        String startTimeString = String.valueOf(startTime);
        String stopTimeString = String.valueOf(stopTime);
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("startTime", startTimeString);
        map.put("stopTime", stopTimeString);
        BiReportEventUtil.sendBiEventWithType(activityId, 1, map);
    }

    /**
     * 获取页面名称用于上报
     *
     * @return 名称
     */
    public abstract String getPageName();

    public abstract void adjustLayoutForStatusBar();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustLayoutForStatusBar();
    }

    @Override
    public void onStart() {
        super.onStart();
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stop time is taken before reporting, so the event holds this visit's start and stop.
        stopTime = System.currentTimeMillis();
        reportPageDuration();
    }
}
