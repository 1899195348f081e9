/*
 * Clips a card to a rounded rectangle whose four corners each take their own radius from XML
 * attributes. The constructor maps the left and right attributes to start and end radii, swapping
 * sides in right-to-left layouts, and turns off the card's own corner radius and background.
 * onDraw builds the clip path from the four radii before the card's own drawing.
 */
package com.huawei.smarthome.discovery.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import cafebabe.DensityUtils2;

import com.huawei.smarthome.operation.R;

/**
 * 封装带圆角view
 *
 */
public class RadiusCardView extends CardView {
    public float topStartRadius;
    public float topEndRadius;
    public float bottomEndRadius;
    public float bottomStartRadius;

    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.materialCardViewStyle);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Zero card radius leaves the per-corner clip path as the only rounding.
        setRadius(0);
        TypedArray array = null;
        try {
            array = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView);
            // In right-to-left layouts start is the right side, so each start radius reads the
            // right attribute; a missing attribute gives 0, a square corner.
            if (DensityUtils2.isRtlLayout()) {
                topStartRadius = array.getDimension(R.styleable.RadiusCardView_rcv_topRightRadiu, 0);
                topEndRadius = array.getDimension(R.styleable.RadiusCardView_rcv_topLeftRadiu, 0);
                bottomEndRadius = array.getDimension(R.styleable.RadiusCardView_rcv_bottomLeftRadiu, 0);
                bottomStartRadius = array.getDimension(R.styleable.RadiusCardView_rcv_bottomRightRadiu, 0);
            } else {
                topStartRadius = array.getDimension(R.styleable.RadiusCardView_rcv_topLeftRadiu, 0);
                topEndRadius = array.getDimension(R.styleable.RadiusCardView_rcv_topRightRadiu, 0);
                bottomEndRadius = array.getDimension(R.styleable.RadiusCardView_rcv_bottomRightRadiu, 0);
                bottomStartRadius = array.getDimension(R.styleable.RadiusCardView_rcv_bottomLeftRadiu, 0);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            if (array != null) {
                array.recycle();
            }
        }
        // A ColorDrawable with no color set is fully transparent, replacing the card background.
        setBackground(new ColorDrawable());
    }

    @Override
    public void onDraw(Canvas canvas) {
        Path path = new Path();
        RectF rectF = getRectF();
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left; with only rcv_topRightRadiu set to 8 dp, a left-to-right layout rounds the
        // top-right corner and a right-to-left layout rounds the top-left one.
        float[] radiusArray = new float[8];
        radiusArray[0] = radiusArray[1] = topStartRadius;
        radiusArray[2] = radiusArray[3] = topEndRadius;
        radiusArray[4] = radiusArray[5] = bottomEndRadius;
        radiusArray[6] = radiusArray[7] = bottomStartRadius;
        path.addRoundRect(rectF, radiusArray, Path.Direction.CW);
        // INTERSECT narrows the current clip, so drawing after this call stays inside the rounded
        // path.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }

    private RectF getRectF() {
        Rect rect = new Rect();
        // getDrawingRect includes the scroll offset, so the clip follows the visible area of a
        // scrolled view.
        getDrawingRect(rect);
        return new RectF(rect);
    }
}
