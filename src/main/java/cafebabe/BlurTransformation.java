package cafebabe;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.huawei.uikit.hweffect.engine.HwBlurEngine;

import java.security.MessageDigest;

/**
 * Blurs bitmaps through HwBlurEngine with a fixed radius and pass count.
 */
public class BlurTransformation extends BitmapTransformation {
    public int blurPasses = 20;
    public int blurRadius = 60;

    @Override
    public Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int i, int i2) {
        return DiscoveryUiUtil.getBlurredBitmap(bitmap, HwBlurEngine.blur(bitmap, this.blurRadius, this.blurPasses));
    }

    /**
     * Adds nothing to the cache key, so changing blurRadius or blurPasses will not invalidate
     * images already cached.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
