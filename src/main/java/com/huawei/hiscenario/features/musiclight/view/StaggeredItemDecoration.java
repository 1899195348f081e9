package com.huawei.hiscenario.features.musiclight.view;

import android.content.Context;

import com.huawei.hiscenario.util.StaggeredGridItemDecoration;

/**
 * Card spacing of the music-light devices list; the drop slots show while dragging is set.
 */
public class StaggeredItemDecoration extends StaggeredGridItemDecoration {
    public boolean dragging;

    public StaggeredItemDecoration(Context context) {
        super(context);
    }

    @Override
    protected boolean isNeedDraw() {
        return dragging;
    }
}
