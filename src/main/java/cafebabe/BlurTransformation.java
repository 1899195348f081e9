package cafebabe;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.huawei.uikit.hweffect.engine.HwBlurEngine;

import java.nio.charset.StandardCharsets;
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
     * Adds the class name, blurRadius and blurPasses to the cache key, so blurred images are
     * cached apart from unblurred ones and from other radius or pass settings.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + "-" + this.blurRadius + "-" + this.blurPasses)
                .getBytes(StandardCharsets.UTF_8));
    }
}
