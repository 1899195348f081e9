/*
 * Gives each cell of a RecyclerView grid left and right insets that share the spacing between
 * columns, and adds the full spacing below every cell. Left and right are swapped when the
 * language check in the constructor turns on right-to-left mode.
 */
package jalnero.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LanguageUtils2;

/**
 * 网格间隙装饰类
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    public boolean isRtl;

    /**
     * 构造方法
     *
     * @param spanCount 网格总数
     * @param spacing   间隔大小
     */
    public SpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        isRtl = LanguageUtils2.isUighurLanguage();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // A non-positive spanCount returns before the modulo and the divisions below, so it cannot
        // divide by zero.
        if (parent == null || outRect == null || spanCount <= 0) {
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
        // With spanCount 3 and spacing 30, column 0 gets left 0 and right 20, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0. So each right inset plus the next column's left inset is
        // 30, and the outer edges stay flush.
        int columnIndex = parent.getChildAdapterPosition(view) % spanCount;
        // 左位置=列位置*间隔/列数
        int leftSpace = columnIndex * spacing / spanCount;
        // 右位置=间隔-(列位置+1)*间隔/列数
        int rightSpace = spacing - (columnIndex + 1) * spacing / spanCount;
        outRect.left = isRtl ? rightSpace : leftSpace;
        outRect.right = isRtl ? leftSpace : rightSpace;
        outRect.bottom = spacing;
    }
}
