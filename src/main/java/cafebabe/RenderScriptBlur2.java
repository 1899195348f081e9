/*
 * Blurs bitmaps with the RenderScript intrinsic blur, as a BlurEngine. prepare must run before
 * blur: it creates the RenderScript context and script once, sets the radius, and rebuilds input
 * and output allocations sized from the given bitmap. blur copies the input into the input
 * allocation, runs the script into the output allocation and copies the result out. release
 * destroys everything and nulls the fields.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.renderscript.RSRuntimeException;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

public class RenderScriptBlur2 implements BlurEngine {
    public static final String TAG = "gt";
    public Allocation inputAllocation;
    public ScriptIntrinsicBlur blurScript;
    public Allocation outputAllocation;
    public RenderScript renderScript;

    @Override // cafebabe.BlurEngine
    public void blur(Bitmap input, Bitmap output) {
        this.inputAllocation.copyFrom(input);
        this.blurScript.setInput(this.inputAllocation);
        this.blurScript.forEach(this.outputAllocation);
        this.outputAllocation.copyTo(output);
    }

    @Override // cafebabe.BlurEngine
    public boolean prepare(Context context, Bitmap bitmap, float radius) {
        // The context and script are created only on the first call, or again after release has
        // nulled them.
        if (this.renderScript == null) {
            try {
                RenderScript create = RenderScript.create(context);
                this.renderScript = create;
                this.blurScript = ScriptIntrinsicBlur.create(create, Element.U8_4(create));
            } catch (RSRuntimeException unused) {
                Logger3.error(true, TAG, "AXBlurImpl RSRuntimeException");
                release();
                return false;
            }
        }
        this.blurScript.setRadius(radius);
        // Old allocations are destroyed before new ones are made, so each prepare call frees the
        // buffers of the previous bitmap.
        if (this.inputAllocation != null) {
            this.inputAllocation.destroy();
            this.inputAllocation = null;
        }
        if (this.outputAllocation != null) {
            this.outputAllocation.destroy();
            this.outputAllocation = null;
        }
        // The output allocation takes the input's Type, so both match the prepared bitmap; blur
        // then needs input and output bitmaps of that same shape.
        Allocation createFromBitmap = Allocation.createFromBitmap(this.renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
        this.inputAllocation = createFromBitmap;
        this.outputAllocation = Allocation.createTyped(this.renderScript, createFromBitmap.getType());
        return true;
    }

    @Override // cafebabe.BlurEngine
    public void release() {
        Allocation allocation = this.inputAllocation;
        if (allocation != null) {
            allocation.destroy();
            this.inputAllocation = null;
        }
        Allocation output = this.outputAllocation;
        if (output != null) {
            output.destroy();
            this.outputAllocation = null;
        }
        ScriptIntrinsicBlur scriptIntrinsicBlur = this.blurScript;
        if (scriptIntrinsicBlur != null) {
            scriptIntrinsicBlur.destroy();
            this.blurScript = null;
        }
        RenderScript renderScript = this.renderScript;
        if (renderScript != null) {
            renderScript.destroy();
            this.renderScript = null;
        }
    }
}
