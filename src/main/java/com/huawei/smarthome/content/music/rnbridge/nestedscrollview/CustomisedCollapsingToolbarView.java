/*
 * Sets up a CollapsingToolbarLayout in its constructor for use from React Native. It fills its
 * parent as an AppBarLayout child, starts with both scrims hidden, and fits system windows.
 */
package com.huawei.smarthome.content.music.rnbridge.nestedscrollview;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * 供RN使用的CollapsingToolbarLayout
 */
public class CustomisedCollapsingToolbarView extends CollapsingToolbarLayout {
    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public CustomisedCollapsingToolbarView(Context context) {
        super(context);
        AppBarLayout.LayoutParams layoutParams = new AppBarLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Scrims are set hidden, with animation enabled for later visibility changes.
        setScrimsShown(false, true);
        setLayoutParams(layoutParams);
        setFitsSystemWindows(true);
    }
}
