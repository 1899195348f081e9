/*
 * Glide transformation that crops the top-left part of an image and then Gaussian-blurs it with
 * RenderScript. transform crops to half the source width and at most 80 pixels of height, copies
 * the crop into a mutable ARGB_8888 bitmap, blurs that copy in place, and recycles the crop. The
 * constructor creates one RenderScript context per instance, and every transform call reuses it.
 * The outWidth and outHeight requested by Glide are not used.
 */
package com.huawei.smarthome.content.speaker.utils.uitools;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.security.MessageDigest;

/**
 * 自定义glide高斯模糊
 *
 */

public class BlurAndRadiusTransformation extends BitmapTransformation {
    private static final String TAG = BlurAndRadiusTransformation.class.getSimpleName();

    /**
     * 最小高斯模糊半径
     */
    private static final int MIN_BLUR_RADIUS = 1;

    /**
     * 最大高斯模糊半径
     */
    private static final int MAX_BLUR_RADIUS = 25;

    /**
     * 高斯模糊范围
     */
    private static final int BLUR_HEIGHT = 80;

    /**
     * Fraction of the source width the crop keeps; a 1080-wide image becomes 540 wide.
     */
    private static final double SCALE = 0.5;

    /**
     * 截取起点坐标
     */
    private static final int DEFAULT_SIZE = 0;

    private final int mBlurRadius;

    /**
     * Shared by every blur this instance runs; each call creates and destroys its own allocations
     * and script against it.
     */
    private final RenderScript mRenderScript;

    /**
     * 构造函数
     *
     * @param context    上下文
     * @param blurRadius 高斯模糊范围1-25，如果是小于1则取值是1，大于25取25
     */
    public BlurAndRadiusTransformation(final Context context,
        final int blurRadius) {
        mRenderScript = RenderScript.create(context);
        // Clamps to 1–25, the radius range ScriptIntrinsicBlur accepts; 0 becomes 1 and 40 becomes
        // 25.
        if (blurRadius < MIN_BLUR_RADIUS) {
            this.mBlurRadius = MIN_BLUR_RADIUS;
        } else if (blurRadius > MAX_BLUR_RADIUS) {
            this.mBlurRadius = MAX_BLUR_RADIUS;
        } else {
            this.mBlurRadius = blurRadius;
        }

    }

    /**
     * 截取图片，只取宽的一半，高不大于80，当高大于80时，用80
     * 注意：
     * 高小于规定大小时，默认取自身大小，不做拉伸
     *
     * @param source 截取前的图片
     * @return 截取后的图片
     */

    private Bitmap cropBitmap(final Bitmap source) {
        // Source is wrong, return source
        if (source == null || source.isRecycled()) {
            return source;
        }

        // The cast truncates, so a width of 101 crops to 50.
        final int cropWidth = (int) (source.getWidth() * SCALE);
        // Ensure to not creating skewed background by giving larger than needed height
        final int cropHeight = Math.min(source.getHeight(), BLUR_HEIGHT);
        // The crop starts at the origin, and with no matrix and no filtering createBitmap copies
        // the region unscaled.
        return Bitmap.createBitmap(source, DEFAULT_SIZE, DEFAULT_SIZE, cropWidth, cropHeight,
                null, false);
    }

    /**
     * 模糊图片，高斯模糊
     *
     * @param inputBitmap 模糊前的图片
     * @return 模糊后的图片
     */
    private Bitmap getBlurredBitmap(final Bitmap inputBitmap) {
        // Works on a mutable ARGB_8888 copy, matching the U8_4 element the blur uses and leaving
        // the input bitmap unchanged; the result is written back into this copy.
        Bitmap bitmap = inputBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // USAGE_SHARED lets the allocation share memory with the bitmap. The output allocation
        // takes the same type, so the sizes match.
        final Allocation input = Allocation
                .createFromBitmap(mRenderScript, bitmap, Allocation.MipmapControl.MIPMAP_FULL,
                        Allocation.USAGE_SHARED);
        final Allocation output = Allocation.createTyped(mRenderScript, input.getType());
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur
                .create(mRenderScript, Element.U8_4(mRenderScript));
        script.setInput(input);
        script.setRadius(mBlurRadius);
        // Blurs every pixel into output, which copyTo then writes back into the copy.
        script.forEach(output);
        output.copyTo(bitmap);
        // The allocations and script are destroyed after each call to free their native resources,
        // while the RenderScript context stays for the next call.
        input.destroy();
        output.destroy();
        script.destroy();
        return bitmap;
    }

    @Override
    public Bitmap transform(@NonNull final BitmapPool pool, @NonNull final Bitmap toTransform,
                            final int outWidth, final int outHeight) {
        Bitmap toTransformCopy = cropBitmap(toTransform);
        Bitmap bitmap = getBlurredBitmap(toTransformCopy);
        // The crop can be recycled here because getBlurredBitmap returned a separate copy.
        toTransformCopy.recycle();
        Log.info(TAG, "transform end");
        return bitmap;
    }

    /**
     * Writes nothing to the digest, so the blur radius plays no part in Glide's disk cache key.
     */
    @Override
    public void updateDiskCacheKey(@NonNull final MessageDigest messageDigest) {

    }
}
