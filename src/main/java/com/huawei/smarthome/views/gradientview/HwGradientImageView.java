/*
 * Paints a two-colour linear gradient into a 1000 x 1000 bitmap and sets it as this view's
 * background. The colour strings and the angle are public fields. Each setter stores its value and
 * then calls updateGradient. That method only draws once both colours are non-null and the angle
 * is not negative, so the constructor calls draw nothing until the setters have run.
 */
package com.huawei.smarthome.views.gradientview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.huawei.hilink.framework.kit.log.Log;

public class HwGradientImageView extends ImageView {
    public static final String TAG = "HwGradientImageView";

    public String startColor;

    public String endColor;

    public int angle = 0;

    public HwGradientImageView(Context context) {
        super(context);
        updateGradient();
    }

    public HwGradientImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateGradient();
    }

    /**
     * Builds the gradient from the current fields. For 90 degrees, cx is 0 and cy is 999, so the
     * gradient runs from (500, 1) to (500, 999), top to bottom.
     */
    private LinearGradient getDirection() {
        // The angle is in degrees and is mapped to radians as angle / 180 * 3.1415, so 90 gives
        // about 1.571 and 180 gives about 3.142, as the usual degree conversion gives.
        double radians = angle / 180F * 3.1415F;
        int length = 1000;
        int cx = (int) (Math.cos(radians) * length);
        int cy = (int) (Math.sin(radians) * length);
        // The gradient runs 1000 px through the centre of the 1000 x 1000 bitmap, so an angle of 0
        // runs left to right and 180 right to left.
        int half = length / 2;
        return new LinearGradient(half - cx / 2, half - cy / 2, half + cx / 2, half + cy / 2,
            Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.CLAMP);
    }

    /**
     * Because the method is final, a subclass cannot change what the constructors run. A new
     * bitmap is allocated and drawn on every call that passes the checks.
     */
    public final void updateGradient() {
        if (startColor == null || endColor == null || angle < 0) {
            return;
        }
        try {
            LinearGradient linearGradient = getDirection();
            Bitmap bitmap = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setShader(linearGradient);
            paint.setDither(true);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawRect(0F, 0F, 1000F, 1000F, paint);
            setBackground(new BitmapDrawable(getContext().getResources(), bitmap));
        } catch (Resources.NotFoundException | IllegalArgumentException exception) {
            Log.warn(true, TAG, "get color failed");
        }
    }

    public void setAngle(int angle) {
        this.angle = angle;
        updateGradient();
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
        updateGradient();
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
        updateGradient();
    }
}
