/*
 * Adds horizontal gaps to list items. The first item gets a fixed 12dp on its leading edge, and
 * every other edge gets half the spacing. In right-to-left layouts the sides are mirrored. Top and
 * bottom are left unchanged, and spanCount is used only to reject 0.
 */
package com.huawei.smarthome.content.music.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;

/**
 * 条目间距
 */
public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacing;

    public LinearSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (spanCount == 0 || outRect == null || parent == null) {
            LogUtil.warnWithoutTag("getItemOffsets param error");
            return;
        }

        int position = parent.getChildAdapterPosition(view);
        // 首个条目使用固定边距
        int firstLeftOffset = position == 0 ? DensityUtilsBase.dipToPx(12.0F) : spacing / 2;
        int lastRightOffset = spacing / 2;
        // In right-to-left layouts the leading edge is on the right, so the two values swap sides.
        outRect.left = DensityUtils.isRtl() ? lastRightOffset : firstLeftOffset;
        outRect.right = DensityUtils.isRtl() ? firstLeftOffset : lastRightOffset;
    }
}
