/*
 * Grid layout manager whose vertical scrolling can be switched off through the public
 * scrollEnabled flag; while that flag is false, canScrollVertically reports false, and otherwise
 * it gives the grid's normal answer.
 */
package com.huawei.hiscenario.features.musiclight.help;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid Layout Manager
 *
 */
public class DeviceGridLayoutManager extends GridLayoutManager {
    public boolean scrollEnabled = true;

    public DeviceGridLayoutManager(Context context, int columns) {
        super(context, columns);
    }

    @Override
    public final boolean canScrollVertically() {
        // Flag to control scrolling
        if (!scrollEnabled) {
            return false;
        }
        return super.canScrollVertically();
    }
}
