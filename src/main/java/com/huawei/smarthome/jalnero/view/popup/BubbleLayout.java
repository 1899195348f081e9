/*
 * Draws a tooltip bubble behind its child views: a filled rounded rectangle plus a triangular
 * arrow on one edge, both in one paint color. The direction field picks the edge. Padding reserves
 * the arrow's strip so children stay inside the rectangle. An optional anchor view shifts the
 * arrow sideways so it points at the anchor's horizontal center.
 */
package com.huawei.smarthome.jalnero.view.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils4;
import cafebabe.ViewLocationUtil;

import com.huawei.smarthome.jalnero.R;

/**
 * 气泡布局
 *
 */
public class BubbleLayout extends RelativeLayout {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the arrow and corner edges.
     */
    public final Paint paint = new Paint(1);
    public final RectF bounds = new RectF();
    public final Path path = new Path();
    /**
     * TOP puts the arrow on the bottom edge, pointing down; any other value puts it on the top
     * edge, pointing up. Padding is set from this value only in the constructor, so call
     * applyPadding again after changing it.
     */
    public BubbleDirection direction;
    public int radius;
    public View anchorView;

    public BubbleLayout(@NonNull Context context) {
        this(context, null);
    }

    public BubbleLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BubbleLayout(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.direction = BubbleDirection.BOTTOM;
        // A ViewGroup skips onDraw by default; this turns drawing back on so the bubble is
        // painted.
        setWillNotDraw(false);
        applyPadding();
        initAttributes(context);
    }

    public final void applyPadding() {
        int horizontalPadding = DensityUtils4.dipToPxLogged(16.0f, getContext());
        int topPadding = DensityUtils4.dipToPxLogged(10.0f, getContext());
        int arrowHeight = getArrowHeight();
        // Both vertical sides get 10dp, and the 8dp arrow strip is added only on the arrow's side.
        setPadding(horizontalPadding, (this.direction == BubbleDirection.TOP ? 0 : arrowHeight) + topPadding,
                horizontalPadding, (this.direction == BubbleDirection.TOP ? arrowHeight : 0) + topPadding);
    }

    public final void initAttributes(@NonNull Context context) {
        this.radius = DensityUtils4.dipToPxLogged(16.0f, getContext());
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(ContextCompat.getColor(context, R.color.jalnero_color_tooltips_bg));
    }

    public void setBubbleRadius(int radius) {
        if (radius <= 0) {
            return;
        }
        // The argument is in dp and is converted to pixels. Zero or negative values keep the
        // current radius. The new radius shows on the next draw.
        this.radius = DensityUtils4.dipToPxLogged((float) radius, getContext());
    }

    public void setBubbleColor(@ColorRes int id) {
        // Resource id 0 is ignored and the current color is kept.
        if (id == 0) {
            return;
        }
        this.paint.setColor(ContextCompat.getColor(getContext(), id));
    }

    private int getArrowHeight() {
        return DensityUtils4.dipToPxLogged(8.0f, getContext());
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        this.path.reset();
        boolean shouldBeFlipped = this.direction == BubbleDirection.TOP;
        int arrowHeight = getArrowHeight();
        int arrowHorizontalOffset = getWidth() >> 1;
        int arrowTopY = 0;
        if (shouldBeFlipped) {
            arrowTopY = getHeight() - arrowHeight;
        }
        int arrowCenterX = arrowHorizontalOffset;
        // Without an anchor, the arrow stays at the bubble's horizontal center. With one, it
        // shifts by the on-screen distance between the two centers. For example, width 200, bubble
        // left at 100 and an anchor at 250 with width 40 give 100 + (270 - 200) = 170.
        if (this.anchorView != null) {
            int[] anchorPoint = new int[2];
            ViewLocationUtil.getLocationOnScreenAdaptPad(this.anchorView, anchorPoint);
            int anchorStartX = anchorPoint[0] + (this.anchorView.getWidth() >> 1);
            ViewLocationUtil.getLocationOnScreenAdaptPad(this, anchorPoint);
            arrowCenterX = arrowHorizontalOffset + (anchorStartX - (anchorPoint[0] + (getWidth() >> 1)));
        }
        int arrowWidth = DensityUtils4.dipToPxLogged(16.0f, getContext());
        int arrowHalfWidth = arrowWidth >> 1;
        // Clamps the arrow so it never runs into the rounded corners. At 1px per dp, half width is
        // 8 and radius 16, so a 200-wide bubble keeps the center between 24 and 176: 170 stays,
        // and 330 becomes 176.
        int arrowCenterX2 = Math.min(Math.max(arrowCenterX, arrowHalfWidth + this.radius),
                (getWidth() - arrowHalfWidth) - this.radius);
        this.path.reset();
        if (shouldBeFlipped) {
            this.path.moveTo((float) (arrowCenterX2 - arrowHalfWidth), (float) arrowTopY);
            this.path.lineTo((float) arrowCenterX2, (float) (arrowTopY + arrowHeight));
            this.path.lineTo((float) (arrowCenterX2 + arrowHalfWidth), (float) arrowTopY);
        } else {
            this.path.moveTo((float) arrowCenterX2, (float) arrowTopY);
            this.path.lineTo((float) (arrowCenterX2 - arrowHalfWidth), (float) (arrowTopY + arrowHeight));
            this.path.lineTo((float) (arrowCenterX2 + arrowHalfWidth), (float) (arrowTopY + arrowHeight));
        }
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        int marginTop = this.direction == BubbleDirection.TOP ? 0 : getArrowHeight();
        // The rectangle leaves out the arrow strip so the arrow's base meets its edge.
        this.bounds.set(0.0f, (float) marginTop,
                (float) getWidth(), (float) (getHeight() - (this.direction == BubbleDirection.TOP ?
                        getArrowHeight() : 0)));
        RectF rectF = this.bounds;
        int cornerRadius = this.radius;
        canvas.drawRoundRect(rectF, (float) cornerRadius, (float) cornerRadius, this.paint);
    }

    /**
     * 气泡方向
     *
     */
    public enum BubbleDirection {
        /**
         * 上方
         */
        TOP,
        /**
         * 下方
         */
        BOTTOM
    }
}
