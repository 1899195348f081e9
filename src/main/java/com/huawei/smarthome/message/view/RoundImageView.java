/*
 * Paints corner masks in the app background colour over an image after it is drawn, so the
 * selected corners look rounded. The four flags pick the corners, the shared Paint is created on
 * first draw, and each corner routine fills the gap between the square corner and a 48 px radius
 * arc.
 */
package com.huawei.smarthome.message.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;

public class RoundImageView extends AppCompatImageView {
    public boolean roundTopLeft = false;
    public boolean roundTopRight = false;
    public boolean roundBottomLeft = false;
    public boolean roundBottomRight = false;
    public Paint paint;

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts 48 px down the left edge, runs to the corner and 48 px along the top, then arcs from
     * the top of a 96 px bounding box back 90 degrees to the start, so the filled shape is the
     * corner outside the arc. The radius is fixed in pixels and not scaled by density.
     */
    public final void drawTopLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, 48);
        path.lineTo(0, 0);
        path.lineTo(48, 0);
        path.arcTo(new RectF(0, 0, 96, 96), -90, -90);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawBottomLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, getHeight() - 48);
        path.lineTo(0, getHeight());
        path.lineTo(48, getHeight());
        path.arcTo(new RectF(0, getHeight() - 96, 96, getHeight()), 90, 90);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawTopRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth(), 48);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - 48, 0);
        path.arcTo(new RectF(getWidth() - 96, 0, getWidth(), 96), -90, 90);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawBottomRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth() - 48, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - 48);
        path.arcTo(new RectF(getWidth() - 96, getHeight() - 96, getWidth(), getHeight()), 0, 90);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Stores the flags only; they apply the next time the view draws.
     */
    public void setRoundedCorners(boolean roundTopLeft, boolean roundTopRight, boolean roundBottomLeft,
        boolean roundBottomRight) {
        this.roundTopLeft = roundTopLeft;
        this.roundTopRight = roundTopRight;
        this.roundBottomLeft = roundBottomLeft;
        this.roundBottomRight = roundBottomRight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paint is built lazily from the application context colour and reused on later draws;
        // corners are painted after the image so they cover it.
        if (paint == null) {
            paint = new Paint();
            paint.setColor(ContextCompat.getColor(AppContextHolder.getAppContext(),
                    com.huawei.smarthome.operation.R.color.common_emui_background_color));
            paint.setAntiAlias(true);
        }

        if (roundTopLeft) {
            drawTopLeftCorner(canvas);
        }
        if (roundTopRight) {
            drawTopRightCorner(canvas);
        }
        if (roundBottomLeft) {
            drawBottomLeftCorner(canvas);
        }
        if (roundBottomRight) {
            drawBottomRightCorner(canvas);
        }
    }
}
