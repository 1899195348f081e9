/*
 * Draws the platform Switch as usual and then, only while the view has focus and a non-zero
 * outline colour is set, strokes a rounded outline over it. setFocusedPathColor stores the colour
 * and invalidates, so onDraw uses the new colour on the next frame.
 */
package com.huawei.uikit.hwswitch.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Switch;

public class HwSwitch extends Switch {
    private final Paint mFocusedPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mFocusedPathColor;

    public HwSwitch(Context context) {
        super(context);
    }

    public HwSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Colour of the outline drawn round the switch while it has the focus; 0 draws none.
     */
    public void setFocusedPathColor(int color) {
        mFocusedPathColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFocusedPathColor != 0 && isFocused()) {
            mFocusedPathPaint.setStyle(Paint.Style.STROKE);
            mFocusedPathPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            mFocusedPathPaint.setColor(mFocusedPathColor);
            // Half the height as corner radius makes both ends fully round: a 40 px tall view gets
            // 20 px corners.
            float radius = getHeight() / 2f;
            canvas.drawRoundRect(1, 1, getWidth() - 1, getHeight() - 1, radius, radius, mFocusedPathPaint);
        }
    }
}
