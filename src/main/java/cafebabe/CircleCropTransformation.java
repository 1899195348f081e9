/*
 * Glide bitmap transformation that keeps the centered square of the source image and paints it as
 * an anti-aliased circle on an ARGB_8888 bitmap taken from Glide's pool. The memory-cache hash and
 * the disk-cache key both come from the runtime class name, and equality holds only for the same
 * instance.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;

/**
 * 扩展 BitmapTransformation 实现 圆形 图片
 *
 */
public class CircleCropTransformation extends BitmapTransformation {
    /**
     * Uses getClass(), so a subclass gets its own name and so its own hash and disk-cache key.
     */
    public final String className = getClass().getName();

    /**
     * 重写equals方法
     *
     * @param object Object
     * @return 是否相等
     */
    @Override
    public boolean equals(Object object) {
        // Only the very same object is equal; separate instances still share a hash code because
        // it comes from the class name.
        return object instanceof CircleCropTransformation && this == object;
    }

    /**
     * 重写hashCode方法
     *
     * @return hashCode
     */
    @Override
    public int hashCode() {
        return Util.hashCode(className.hashCode());
    }

    /**
     * 重写transform方法
     *
     * @param pool Bitmap
     * @param toTransform Bitmap
     * @param outWidth int
     * @param outHeight int
     * @return Bitmap
     */
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The requested outWidth and outHeight are not used; the output is always size by size.
        // Example: a 400x300 source gives size 300, x = 50, y = 0, so the middle 300x300 square is
        // kept.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap bitmap = Bitmap.createBitmap(toTransform, x, y, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader draws the cropped square from the canvas origin, so a circle centered at (r,
        // r) with radius r covers exactly that square; CLAMP only affects pixels outside it.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // Float division keeps the half pixel for odd sizes: 301 gives r = 150.5, not 150.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }

    /**
     * 重写 MessageDigest 方法
     *
     * @param messageDigest MessageDigest
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk-cache key bytes are just the class name in Glide's key charset, so any
        // parameters added later would not change the key.
        messageDigest.update(className.getBytes(Key.CHARSET));
    }
}
