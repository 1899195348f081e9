package com.huawei.smarthome.content.speaker.common.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

/**
 * 专辑列表分割基类
 *
 */
public abstract class BaseListDivider extends RecyclerView.ItemDecoration {
    private static final String TAG = "BaseListDivider";

    /**
     * Shared by subclasses so their bottom edges can add its intrinsic height.
     */
    protected Drawable mDrawable;

    public BaseListDivider(Context context) {
        mDrawable = ContextCompat.getDrawable(context, R.drawable.divider_shape);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
        // Reserves exactly one divider's height below every item, including the last, so spacing
        // stays uniform even where nothing is drawn.
        outRect.set(0, 0, 0, mDrawable.getIntrinsicHeight());
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Parameters are annotated non-null, but a null still just logs and skips drawing.
        if (parent == null || canvas == null) {
            Log.warn(TAG, "parent or canvas is null");
            return;
        }
        int childCount = parent.getChildCount();
        // Read once per frame so every child in this pass uses the same direction.
        boolean isRtl = DensityUtils.isRtl();
        // Stops one short of the last visible child, so no line is drawn after it; with zero or
        // one child nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            if (child == null) {
                continue;
            }
            // Subclasses supply absolute canvas coordinates, not distances; the drawable is reused
            // and rebounded for each child before drawing.
            mDrawable.setBounds(getDividerLineLeft(parent, child, i, isRtl),
                getDividerLineTop(parent, child, i, isRtl),
                getDividerLineRight(parent, child, i, isRtl),
                getDividerLineBottom(parent, child, i, isRtl));
            mDrawable.draw(canvas);
        }
    }

    /**
     * 调整下分割线距左边的距离
     *
     * @param parent parent
     * @param view   view
     * @param index  index
     * @param isRtl  isRtl
     * @return int 返回分割线距左边的距离
     */
    public abstract int getDividerLineLeft(RecyclerView parent, View view, int index, boolean isRtl);

    /**
     * 调整下分割线距上边的距离
     *
     * @param parent parent
     * @param view   view
     * @param index  index
     * @param isRtl  isRtl
     * @return int 返回分割线距上边的距离
     */
    public abstract int getDividerLineTop(RecyclerView parent, View view, int index, boolean isRtl);

    /**
     * 调整下分割线距右边的距离
     *
     * @param parent parent
     * @param view   view
     * @param index  index
     * @param isRtl  isRtl
     * @return int 返回分割线距右边的距离
     */
    public abstract int getDividerLineRight(RecyclerView parent, View view, int index, boolean isRtl);

    /**
     * 调整下分割线距下边的距离
     *
     * @param parent parent
     * @param view   view
     * @param index  index
     * @param isRtl  isRtl
     * @return int 返回分割线距下边的距离
     */
    public abstract int getDividerLineBottom(RecyclerView parent, View view, int index, boolean isRtl);
}
