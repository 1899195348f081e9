package com.huawei.hiscenario.features.musiclight.view;

import android.content.Context;

import com.huawei.hiscenario.util.StaggeredGridItemDecoration;

/**
 * Card spacing of the music-light lights list; the drop slots show while dragging is set.
 */
public class StaggeredLightDecoration extends StaggeredGridItemDecoration {
    public boolean dragging;

    public StaggeredLightDecoration(Context context) {
        super(context);
    }

    @Override
    protected boolean isNeedDraw() {
        return dragging;
    }
}
