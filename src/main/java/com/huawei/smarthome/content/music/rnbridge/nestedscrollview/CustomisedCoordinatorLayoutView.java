/*
 * Builds a CoordinatorLayout from a context alone and gives it layout params that fill its parent
 * from the moment it is created.
 */
package com.huawei.smarthome.content.music.rnbridge.nestedscrollview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * 供RN使用的CoordinatorLayout
 */
public class CustomisedCoordinatorLayoutView extends CoordinatorLayout {
    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public CustomisedCoordinatorLayoutView(Context context) {
        super(context);
        // Setting the params here means the view fills its parent even before any container
        // assigns params of its own.
        setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
