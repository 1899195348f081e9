/*
 * Picasso transformation that shrinks each loaded bitmap to half its width and height, keyed by
 * the URL it was created with. For a 400 by 300 source the result is 200 by 150, about a quarter
 * of the pixels.
 */
package com.huawei.iotplatform.appcommon.ui.picasso;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.squareup.picasso.Transformation;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class PicassoTransformation implements Transformation {
    private static final float BITMAP_SCALE = 0.5F;

    private static final int DEFAULT_COORDINATE = 0;

    private static final String TAG = "PicassoTransformation";
    private String mUrl;
    public PicassoTransformation(String url) {
        mUrl = url;
    }

    @Override
    public String key() {
        return mUrl;
    }

    @TargetApi(14)
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB_MR1)
    @Override
    public Bitmap transform(Bitmap source) {
        if (source == null) {
            return null;
        }
        Log.debug(TAG, "before size:", source.getByteCount());

        // 按总尺寸的缩小一半进行缩放
        Matrix m = new Matrix();
        // The 0.5 scale on both axes applies through the matrix passed to createBitmap.
        m.setScale(BITMAP_SCALE,BITMAP_SCALE);
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(source, DEFAULT_COORDINATE, DEFAULT_COORDINATE, source.getWidth(), source.getHeight(), m, true);

            // Picasso requires the input to be recycled when a new bitmap is returned; recycling
            // only when createBitmap gave back a different object keeps the returned bitmap from
            // being recycled.
            if (bitmap != null && bitmap != source) {
                source.recycle();
                Log.debug(TAG, "after size:", bitmap.getByteCount());
            }
        } catch (IllegalArgumentException e) {
            Log.error(TAG, "transform error");
        }
        return bitmap;
    }
}
