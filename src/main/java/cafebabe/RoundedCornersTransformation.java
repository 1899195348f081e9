/*
 * A Glide transformation that draws the source through a clamped BitmapShader into a pooled
 * ARGB_8888 bitmap of the source's own size. It first rounds all four corners, then fills in each
 * corner marked as square; outWidth and outHeight are ignored. One key string, made of the ID,
 * radius and four flags, feeds the disk cache key, equals and hashCode, so instances with the same
 * settings share cached results.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the chosen corners of an image by radius px; the other corners
 * stay square. All four are rounded until setCorners says otherwise.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "cafebabe.RoundedCornersTransformation";

    private final int radius;

    private boolean topLeft = true;

    private boolean topRight = true;

    private boolean bottomLeft = true;

    private boolean bottomRight = true;

    public RoundedCornersTransformation(Context context, int radius) {
        this.radius = radius;
    }

    /**
     * Changes the cache key, so it should be called before the transformation is handed to Glide.
     */
    public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha is needed so the cut corners stay transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Corners that stay square are painted over with plain squares.
        if (!topLeft) {
            // Drawing with the shader paint fills the corner square with source pixels. Example:
            // radius 8 with topLeft false fills 0,0 to 8,8, which restores that sharp corner.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!topRight) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!bottomLeft) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!bottomRight) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    private String key() {
        // Example: radius 8 with only topRight square gives ID + "8truefalsetruetrue".
        return ID + radius + topLeft + topRight + bottomLeft + bottomRight;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Fixed UTF-8 bytes keep the disk key the same on every device.
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) obj).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
