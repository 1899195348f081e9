/*
 * A LinearLayout that, before each measure pass, sets horizontal or vertical orientation for
 * exactly two visible children. If their measured widths do not fit side by side inside the width
 * left after padding and child margins, the children are stacked vertically. With any other child
 * count, or when either child is GONE, the orientation stays as it was.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 根据子View的大小和布局的间距，自动设置方向的布局
 *
 */
public class AutoOrientLayout extends LinearLayout {
    private static final int TWO_CHILD_COUNT = 2;

    public AutoOrientLayout(@NonNull Context context) {
        super(context);
    }

    public AutoOrientLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoOrientLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Example: a spec width of 360 with padding 16 and 16 leaves 328; margins of 8 and 8 on each
     * child leave 296; children measuring 150 and 160 sum to 310, which exceeds 296, so the layout
     * turns VERTICAL.
     */
    private void checkUpdateLayoutOrientation(int widthMeasureSpec, int heightMeasureSpec) {
        if (!isOnlyTwoSubView()) {
            return;
        }
        View leftView = getChildAt(0);
        View rightView = getChildAt(1);
        //获取有效宽度
        int viewWidthWithoutPadding = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (leftView.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams leftSubLayoutParam = (MarginLayoutParams) leftView.getLayoutParams();
            //1、获取有效宽度( 去掉间距 )
            viewWidthWithoutPadding
                    = viewWidthWithoutPadding - (leftSubLayoutParam.leftMargin + leftSubLayoutParam.rightMargin);
        }
        if (rightView.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams rightSubLayoutParam = (MarginLayoutParams) rightView.getLayoutParams();
            viewWidthWithoutPadding = viewWidthWithoutPadding
                    - (rightSubLayoutParam.leftMargin + rightSubLayoutParam.rightMargin);
        }
        //2、测量子 View 的宽度
        measureChildWithMargins(leftView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        // Both children are measured against the parent's full spec with no width marked as used,
        // so each reports its width as if it had the whole row.
        measureChildWithMargins(rightView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        // Equal widths count as fitting and keep HORIZONTAL.
        if (viewWidthWithoutPadding < (leftView.getMeasuredWidth() + rightView.getMeasuredWidth())) {
            setOrientation(VERTICAL);
        } else {
            setOrientation(HORIZONTAL);
        }
    }

    private boolean isOnlyTwoSubView() {
        if (getChildCount() != TWO_CHILD_COUNT) {
            return false;
        }
        View leftView = getChildAt(0);
        View rightView = getChildAt(1);
        if (leftView == null || rightView == null) {
            return false;
        }
        return leftView.getVisibility() != View.GONE && rightView.getVisibility() != View.GONE;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The orientation must be set before super.onMeasure so LinearLayout measures and lays out
        // with it in the same pass.
        checkUpdateLayoutOrientation(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
