/*
 * Gives every RecyclerView item an equal 6 dp inset on all four sides, so neighbouring items end
 * up 12 dp apart.
 */
package com.huawei.hiscenario;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.util.SizeUtils;

/**
 * 间隔
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
        int spacing = SizeUtils.dp2px(6f);
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
