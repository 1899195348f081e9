/*
 * Sets item offsets for a grid section. Every item gets the same bottom gap. A "topic" section on
 * layouts whose span size is two or more also gets an 8 dp top gap on its first two adapter
 * positions. Quick access types and any other type get only the bottom gap.
 */
package com.huawei.smarthome.discovery.view;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger4;
import cafebabe.DisplayGridHelper;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.smarthome.operation.R;

/**
 * 处理item之间的间距方式
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int bottomSpacing;
    public String sectionType;

    public GridSpacingItemDecoration(int bottomSpacing, String sectionType) {
        this.bottomSpacing = bottomSpacing;
        this.sectionType = sectionType;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
            RecyclerView parent, RecyclerView.State state) {
        // With a null rect or parent the offsets are left unchanged.
        if (outRect == null || parent == null) {
            Logger4.warn("getItemOffsets spanCount is null");
            return;
        }
        outRect.bottom = bottomSpacing;

        if (TextUtils.equals(sectionType, "quick_access_sec")) {
            return;
        } else if (TextUtils.equals(sectionType, "quick_access_pri")) {
            return;
        } else if (TextUtils.equals(sectionType, "topic")) {
            applyTopSpacing(outRect, view, parent);
        }
    }

    public final void applyTopSpacing(Rect outRect, View view, RecyclerView parent) {
        // Positions 0 and 1 each get the top gap, e.g. both cells of the first row at span size 2;
        // at span size 1 neither does, and an unbound view's position of -1 matches neither.
        if (DisplayGridHelper.getInstance().getSpanSize() >= 2 && parent.getChildAdapterPosition(view) == 0) {
                outRect.top = (int) DensityUtils.getDimension(R.dimen.operation_8_dp);
        }

        if (DisplayGridHelper.getInstance().getSpanSize() >= 2 && parent.getChildAdapterPosition(view) == 1) {
            outRect.top = (int) DensityUtils.getDimension(R.dimen.operation_8_dp);
        }
    }
}
