/*
 * Blurs bitmaps with the RenderScript support library's intrinsic blur. prepare lazily creates the
 * runtime and script, sets the radius, and rebuilds the input and output allocations to match the
 * given bitmap. blur then copies a source bitmap through those allocations into the target.
 * release destroys every native object so that a later prepare starts from scratch.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.renderscript.RSRuntimeException;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

public class RenderScriptBlur3 implements BlurEngine {
    private static final String TAG = "h3c";
    private RenderScript renderScript;
    private ScriptIntrinsicBlur blurScript;
    private Allocation outputAllocation;
    private Allocation inputAllocation;

    @Override
    public void blur(Bitmap source, Bitmap target) {
        // prepare must have succeeded first. The source and target must match the size and format
        // of the bitmap given to prepare, because the allocations were built from it.
        this.inputAllocation.copyFrom(source);
        this.blurScript.setInput(this.inputAllocation);
        this.blurScript.forEach(this.outputAllocation);
        this.outputAllocation.copyTo(target);
    }

    @Override
    public boolean prepare(Context context, Bitmap bitmap, float radius) {
        // The runtime and script are created once and reused across prepare calls. A creation
        // failure releases everything and returns false, so callers should not call blur.
        if (this.renderScript == null) {
            try {
                RenderScript renderScript = RenderScript.create(context);
                this.renderScript = renderScript;
                this.blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                DebugLogger.errorWithFlag(true, TAG, "SupportLibraryBlurImpl RSRuntimeException");
                release();
                return false;
            }
        }
        // The radius is applied on every prepare, so the same engine can switch radius between
        // bitmaps.
        this.blurScript.setRadius(radius);
        // Previous allocations are destroyed before being replaced.
        if (this.inputAllocation != null) {
            this.inputAllocation.destroy();
            this.inputAllocation = null;
        }
        if (this.outputAllocation != null) {
            this.outputAllocation.destroy();
            this.outputAllocation = null;
        }
        Allocation input = Allocation.createFromBitmap(this.renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
        this.inputAllocation = input;
        // The output takes the input's type, so both have the same dimensions and element format.
        this.outputAllocation = Allocation.createTyped(this.renderScript, input.getType());
        return true;
    }

    @Override
    public void release() {
        Allocation output = this.outputAllocation;
        if (output != null) {
            output.destroy();
            this.outputAllocation = null;
        }
        Allocation input = this.inputAllocation;
        if (input != null) {
            input.destroy();
            this.inputAllocation = null;
        }
        RenderScript script = this.renderScript;
        if (script != null) {
            script.destroy();
            this.renderScript = null;
        }
        ScriptIntrinsicBlur intrinsicBlur = this.blurScript;
        if (intrinsicBlur != null) {
            intrinsicBlur.destroy();
            this.blurScript = null;
        }
    }
}
