/*
 * A LinearLayout that can reverse the order in which its children are drawn. Every constructor
 * enables a custom drawing order, and getChildDrawingOrder then maps positions straight or
 * reversed, depending on the flag set through setLeft2Right.
 */
package com.huawei.hiscenario.features.musiclight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CustomLinearLayout extends LinearLayout {
    public boolean leftToRight;

    public CustomLinearLayout(Context context) {
        super(context);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    public final int getChildDrawingOrder(int childCount, int drawingPosition) {
        // With three children and the flag on, positions 0, 1, 2 map to children 2, 1, 0. The
        // first child is then drawn last and sits on top where children overlap.
        return leftToRight ? childCount - 1 - drawingPosition : drawingPosition;
    }

    public void setLeft2Right(boolean left2Right) {
        // Does not invalidate, so the new order appears on the next redraw.
        this.leftToRight = left2Right;
    }

    public CustomLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setChildrenDrawingOrderEnabled(true);
    }

    public CustomLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setChildrenDrawingOrderEnabled(true);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setChildrenDrawingOrderEnabled(true);
    }
}
