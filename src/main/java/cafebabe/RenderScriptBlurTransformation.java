/*
 * Picasso transformation that blurs images with RenderScript's intrinsic blur. The constructor
 * creates the RenderScript context and clamps the radius. transform shrinks the input, blurs the
 * copy and returns it in place of the original.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RenderScriptBlurTransformation implements com.squareup.picasso.Transformation {

    public static final String TAG = "rp0";
    public final int minRadius = 1;
    public final int maxRadius = 25;
    public final RenderScript renderScript;
    public final int radius;

    public RenderScriptBlurTransformation(Context context, int requestedRadius) {
        float value;

        renderScript = RenderScript.create(context);
        // ScriptIntrinsicBlur accepts radii only up to 25, so the request is clamped to 1..25: 0
        // becomes 1, 40 becomes 25, and 10 stays 10.
        if (requestedRadius < 1) {
            value = 1.0f;
        } else if (requestedRadius > 25) {
            value = 25.0f;
        } else {
            value = (float) requestedRadius;
        }
        this.radius = (int) value;
    }

    @Override
    public String key() {
        return TAG;
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        if (renderScript == null || bitmap == null) {
            return bitmap;
        }
        // Blurring a copy at 20 % of each side cuts the work. A 1000x600 image becomes 200x120,
        // and the returned bitmap keeps that smaller size. The copy is a mutable ARGB_8888 bitmap
        // so the blurred result can be written back into it.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(((float) bitmap.getWidth()) * 0.2f), Math.round(((float) bitmap.getHeight()) * 0.2f), false).copy(Bitmap.Config.ARGB_8888, true);
        Allocation inputAllocation = Allocation.createFromBitmap(renderScript, scaledBitmap, Allocation.MipmapControl.MIPMAP_FULL, 128);
        Allocation outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        blurScript.setInput(inputAllocation);
        blurScript.setRadius((float) radius);
        blurScript.forEach(outputAllocation);
        outputAllocation.copyTo(scaledBitmap);
        // The allocations and the script are freed on every call, while the RenderScript context
        // is kept for later images.
        inputAllocation.destroy();
        outputAllocation.destroy();
        blurScript.destroy();
        // Picasso requires the source to be recycled when a different bitmap is returned.
        bitmap.recycle();
        return scaledBitmap;
    }
}
