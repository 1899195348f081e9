/*
 * Blurs bitmaps with RenderScript's intrinsic Gaussian blur. getInstance lazily builds one shared
 * processor that holds the RenderScript context and blur script. blur allocates the output bitmap,
 * and applyBlur moves the pixels through an input and an output allocation.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

/**
 * Processing bitmap blur.
 */
public class BlurProcessor {
    public static final String TAG = BlurProcessor.class.getSimpleName();
    public static final Object LOCK = new Object();

    public RenderScript renderScript;
    public ScriptIntrinsicBlur blurScript;
    /**
     * volatile is needed by the double-checked locking in getInstance, so that other threads see a
     * fully constructed instance.
     */
    public volatile static BlurProcessor instance;

    public BlurProcessor(@NonNull Context context) {
        renderScript = RenderScript.create(context);
        if (renderScript != null) {
            // U8_4 is four unsigned 8-bit channels per pixel, which matches the ARGB_8888 output
            // bitmaps.
            blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        }
    }

    /**
     * Init BlurProcessor instance.
     *
     * @param context current context
     * @return BlurProcessor instance
     */
    public static BlurProcessor getInstance(@NonNull Context context) {
        // The check outside the lock skips synchronization once the instance exists. The second
        // check inside the lock stops two racing threads from both constructing one. Only the
        // first caller's context is used.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BlurProcessor(context);
                }
            }
        }
        return instance;
    }

    /**
     * Process blur for bitmap.
     *
     * @param bitmapForBlur bitmap for blur
     * @param radius blur radius
     * @return blurred bitmap
     */
    public Bitmap blur(Bitmap bitmapForBlur, int radius) {
        if (bitmapForBlur == null) {
            Logger4.errorWithFile(true, TAG, "blur bitmapForBlur is null");
            return null;
        }
        // The output always has the source's width and height and is ARGB_8888, whatever config
        // the source uses.
        Bitmap blurBitmap = Bitmap.createBitmap(bitmapForBlur.getWidth(), bitmapForBlur.getHeight(), Bitmap.Config.ARGB_8888);
        applyBlur(bitmapForBlur, blurBitmap, radius);
        return blurBitmap;
    }

    public final void applyBlur(Bitmap src, Bitmap blurBitmap, int radius) {
        // RenderScript accepts radii greater than 0 and up to 25. setRadius rejects values outside
        // that range.
        blurScript.setRadius(radius);
        // Usage 1 is Allocation.USAGE_SCRIPT, so the allocation is only used by scripts.
        Allocation inAlloc = Allocation.createFromBitmap(renderScript, src, Allocation.MipmapControl.MIPMAP_NONE, 1);
        Allocation outAlloc = Allocation.createTyped(renderScript, inAlloc.getType());
        blurScript.setInput(inAlloc);
        blurScript.forEach(outAlloc);
        outAlloc.copyTo(blurBitmap);
        // Destroying both allocations releases their native memory after the pixels are copied
        // out.
        inAlloc.destroy();
        outAlloc.destroy();
    }
}
