/*
 * Image view that clips its drawing to a rounded rectangle before the parent class draws. The
 * radius array follows Path.addRoundRect order: x/y pairs for top-left, top-right, bottom-right,
 * bottom-left.
 */
package com.huawei.hiscenario.discovery.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SizeUtils;

public class HwRoundImageView extends FixRadioImageView {
    /**
     * By default only the two top corners are rounded, 12 dp each; the bottom corners stay square.
     */
    private float[] defaultRids = {SizeUtils.dp2px(12), SizeUtils.dp2px(12), SizeUtils.dp2px(12),
        SizeUtils.dp2px(12), 0, 0, 0, 0};

    public HwRoundImageView(Context context) {
        super(context);
    }

    public HwRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        RectF rectF = new RectF(0, 0, w, h);
        path.addRoundRect(rectF, defaultRids, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    /**
     * Overwrites the first type entries with radius, taken in pixels as given. type 4 sets both
     * top corners, 8 sets all corners, and a value above 8 throws ArrayIndexOutOfBoundsException.
     * The new radii apply on the next draw.
     */
    public void updateRids(float radius, int type) {
        FastLogger.info("the baseLine is: {}", radius);
        for (int i = 0; i < type; i++) {
            this.defaultRids[i] = radius;
        }
    }
}
