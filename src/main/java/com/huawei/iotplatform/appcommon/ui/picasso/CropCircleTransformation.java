package com.huawei.iotplatform.appcommon.ui.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * 圆形ImageView的裁剪转换
 *
 */
public class CropCircleTransformation implements Transformation {
    /**
     * 返回默认key
     */
    private static final String DEFAULT_RETURN_KAY = "CropCircleTransformation()";

    /**
     * 比例系数2.0f
     */
    private static final float SCALE_TWO = 2.0f;

    /**
     * 除数2
     */
    private static final int DIVIDER_TWO = 2;

    /**
     * 没有参数的key
     *
     * @return key
     */
    @Override
    public String key() {
        // A constant key means every instance shares one cache entry per source, which holds
        // because the transform has no parameters.
        return DEFAULT_RETURN_KAY;
    }

    /**
     * 对图片进行裁剪转换
     *
     * @param source 图片bitmap
     * @return 转换后的结果bitmap
     */
    @Override
    public Bitmap transform(Bitmap source) {
        if (source == null) {
            return null;
        }

        // The output is a square whose side is the shorter edge, e.g. a 300x200 source gives size
        // 200, newX 50, newY 0 and radius 100.
        int size = Math.min(source.getWidth(), source.getHeight());
        int newX = (source.getWidth() - size) / DIVIDER_TWO;
        int newY = (source.getHeight() - size) / DIVIDER_TWO;
        float radius = size / SCALE_TWO;

        // Create a transparent background layer for circular bitmap
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        // Initialize and set parameters of basic
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // The shader samples from the source origin, so without this shift a non-square source
        // would show its top-left square instead of the centred one.
        if (newX != 0 || newY != 0) {
            // Shift the shader so that the centered square of the source is drawn.
            Matrix matrix = new Matrix();
            matrix.setTranslate(-newX, -newY);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        canvas.drawCircle(radius, radius, radius, paint);

        // The source is recycled here, so the caller must not reuse it after transform returns.
        source.recycle();
        return result;
    }
}
