/*
 * Blurs bitmaps with RenderScript's intrinsic blur and keeps the RenderScript context, the blur
 * script and an input/output pair of allocations as reusable state. prepare must run before blur.
 * It creates the context and script on first use, sets the radius, and rebuilds both allocations
 * to match the given bitmap. blur copies a source bitmap in, runs the kernel into the output
 * allocation and copies the result out. release destroys everything and nulls the fields, so a
 * later prepare starts over.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurEffectEngine implements BlurEngine {
    public static final String TAG = "et";
    public Allocation inputAllocation;
    public Allocation outputAllocation;
    public ScriptIntrinsicBlur renderBlur;
    public RenderScript renderScript;

    @Override
    public void blur(Bitmap srcImg, Bitmap dstImg) {
        this.inputAllocation.copyFrom(srcImg);
        this.renderBlur.setInput(this.inputAllocation);
        this.renderBlur.forEach(this.outputAllocation);
        this.outputAllocation.copyTo(dstImg);
    }

    @Override
    public boolean prepare(Context context, Bitmap originBitmap, float radius) {
        if (this.renderScript == null) {
            try {
                this.renderScript = RenderScript.create(context);
                // U8_4 makes the script work on four 8-bit channels per pixel, which is the layout
                // of ARGB_8888 bitmaps.
                ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(this.renderScript, Element.U8_4(this.renderScript));
                this.renderBlur = scriptIntrinsicBlur;
            } catch (RSRuntimeException e) {
                Logger3.error(true, TAG, "RSRuntimeException");
                // Release clears whatever was created before the failure, so the next prepare call
                // retries creation from scratch.
                release();
                return false;
            }
        }
        // The radius is applied on every call, including when the context and script are reused
        // from an earlier prepare.
        this.renderBlur.setRadius(radius);
        // The earlier allocations are destroyed before being replaced.
        if (this.outputAllocation != null) {
            this.outputAllocation.destroy();
            this.outputAllocation = null;
        }
        if (this.inputAllocation != null) {
            this.inputAllocation.destroy();
            this.inputAllocation = null;
        }
        // Usage flag 1 is Allocation.USAGE_SCRIPT. The allocation takes the size and element type
        // of originBitmap, so later blur calls expect source and destination bitmaps of that same
        // size and config.
        this.inputAllocation = Allocation.createFromBitmap(this.renderScript, originBitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
        this.outputAllocation = Allocation.createTyped(this.renderScript, this.inputAllocation.getType());
        return true;
    }

    @Override
    public void release() {
        if (this.outputAllocation != null) {
            this.outputAllocation.destroy();
            this.outputAllocation = null;
        }
        if (this.inputAllocation != null) {
            this.inputAllocation.destroy();
            this.inputAllocation = null;
        }
        if (this.renderScript != null) {
            this.renderScript.destroy();
            this.renderScript = null;
        }
        if (this.renderBlur != null) {
            this.renderBlur.destroy();
            this.renderBlur = null;
        }
    }
}
