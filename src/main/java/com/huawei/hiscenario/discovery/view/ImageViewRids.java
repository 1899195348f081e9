/*
 * Image view whose type picks how the image is clipped before drawing. Type 1 paints the
 * drawable's bitmap as a circle through a shader instead of the normal draw. Types 2 to 5 clip to
 * rounded rectangles from four fixed radius arrays, and any other value draws unclipped. Type 0 is
 * the default, and setType takes effect on the next draw.
 */
package com.huawei.hiscenario.discovery.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;

public class ImageViewRids extends HwImageView {
    /**
     * Caches the last bitmap and its shader, so type 1 reuses the shader while the drawable keeps
     * returning an equal bitmap.
     */
    private Bitmap mRawBitmap;
    private BitmapShader mShader;
    private Paint mPaintBitmap = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Matrix mMatrix = new Matrix();
    private int type = 0;
    /**
     * Radius arrays follow Path.addRoundRect order. rids1 and rids2 are raw pixels, while rids3
     * and rids4 are 24 dp converted to pixels. rids1 and rids3 round only the top corners.
     */
    private float[] rids1 = {100f, 100f, 100f, 100f, 0, 0, 0, 0};
    private float[] rids2 = {30f, 30f, 30f, 30f, 30, 30, 30, 30};
    private float[] rids3 = {SizeUtils.dp2px(24), SizeUtils.dp2px(24), SizeUtils.dp2px(24),
            SizeUtils.dp2px(24), 0, 0, 0, 0};
    private float[] rids4 = {SizeUtils.dp2px(24), SizeUtils.dp2px(24), SizeUtils.dp2px(24),
            SizeUtils.dp2px(24), SizeUtils.dp2px(24), SizeUtils.dp2px(24),
            SizeUtils.dp2px(24), SizeUtils.dp2px(24)};

    public ImageViewRids(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only bitmap and color drawables are handled; others return null, which makes type 1 fall
     * back to the normal unclipped draw. A color drawable is painted into a new bitmap the size of
     * its bounds, so empty bounds make createBitmap throw.
     */
    private Bitmap getBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof ColorDrawable) {
            Rect rect = drawable.getBounds();
            int w = rect.right - rect.left;
            int h = rect.bottom - rect.top;
            int color = ((ColorDrawable) drawable).getColor();
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));

            return bitmap;
        }
        return null;
    }

    public int getType() {
        return type;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (type == 1) {
            Bitmap icon = this.getBitmap(getDrawable());
            // The circle fits the smaller side and is anchored at the top-left. For example, in a
            // 200x120 view the circle is 120 across, centred at (60, 60), leaving the right part
            // empty.
            int icon_size = Math.min(getWidth(), getHeight());
            if (icon != null) {
                if (mShader == null || !icon.equals(mRawBitmap)) {
                    mRawBitmap = icon;
                    mShader = new BitmapShader(mRawBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                }

                // Scales each axis separately so the whole bitmap maps onto the icon_size square.
                // For example, a 240x120 bitmap drawn into 120 gets scales 0.5 and 1.0, so a
                // non-square bitmap is stretched.
                mMatrix.setScale((float) icon_size / icon.getWidth(), (float) icon_size / icon.getHeight());
                mShader.setLocalMatrix(mMatrix);
                mPaintBitmap.setShader(mShader);

                float cx = (float) (icon_size / 2.0);
                float cy = (float) (icon_size / 2.0);

                canvas.drawCircle(cx, cy, cx, mPaintBitmap);
                // Returns without calling super.onDraw, so the drawable is not drawn a second time
                // over the circle.
                return;
            }
        } else if (type == 2) {
            Path path = new Path();
            int w = this.getWidth();
            int h = this.getHeight();
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            RectF rectF = new RectF(0, 0, w, h);
            path.addRoundRect(rectF, rids1, Path.Direction.CW);
            canvas.clipPath(path);
        } else if (type == 3) {
            Path path = new Path();
            int w = this.getWidth();
            int h = this.getHeight();
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            RectF rectF = new RectF(0, 0, w, h);
            path.addRoundRect(rectF, rids2, Path.Direction.CW);
            canvas.clipPath(path);
        } else if (type == 4) {
            Path path = new Path();
            int w = this.getWidth();
            int h = this.getHeight();
            RectF rectF = new RectF(0, 0, w, h);
            path.addRoundRect(rectF, rids3, Path.Direction.CW);
            canvas.clipPath(path);
        } else if (type == 5) {
            Path path = new Path();
            int w = this.getWidth();
            int h = this.getHeight();
            RectF rectF = new RectF(0, 0, w, h);
            path.addRoundRect(rectF, rids4, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    public void setType(int type) {
        this.type = type;
    }
}
