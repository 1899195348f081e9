/*
 * Virtual image view that draws through a NativeImageImp created from the VafContext. Its source
 * goes to the context's image loader together with the current measured size, and whatever the
 * loader delivers, a drawable or a bitmap, is set on the native view. Measure and layout calls are
 * forwarded to the native view, with the measure specs first adjusted to keep the configured
 * aspect ratio, and measured sizes are read back from it. onAttributesParsed applies the parsed
 * scale type and starts loading the parsed source.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.tmall.wireless.vaf.framework.VafContext;
import com.tmall.wireless.vaf.virtualview.view.image.NativeImageImp;

public class NativeImageViewHolder extends ImageTarget {
    public NativeImageImp nativeImageView;

    public NativeImageViewHolder(VafContext vafContext, VafViewNode vafViewNode) {
        super(vafContext, vafViewNode);
        this.nativeImageView = new NativeImageImp(vafContext.a());
    }

    @Override
    public View getNativeView() {
        return this.nativeImageView;
    }

    @Override
    public void onDrawableLoaded(Drawable drawable, boolean z) {
        this.nativeImageView.setImageDrawable(drawable);
    }

    @Override
    public void drawBitmap(Bitmap bitmap, boolean z) {
        this.nativeImageView.setImageBitmap(bitmap);
    }

    @Override
    public int getComMeasuredWidth() {
        return this.nativeImageView.getComMeasuredWidth();
    }

    @Override
    public int getComMeasuredHeight() {
        return this.nativeImageView.getComMeasuredHeight();
    }

    @Override
    public void onAttributesParsed() {
        super.onAttributesParsed();
        // The scale type is applied before setSrc, so the native view already has it when the
        // loader delivers the image.
        this.nativeImageView.setScaleType(ImageTarget.scaleTypeMap.get(this.scaleType));
        setSrc(this.src);
    }

    @Override
    public void reset() {
        super.reset();
        // The loader is asked again with a null source where setSrc passes the real one, using the
        // current measured size.
        this.vafContext.getImageLoader().a(null, this, getComMeasuredWidth(), getComMeasuredHeight());
    }

    @Override
    public void i(int i, int i2) {
        // keep the configured aspect ratio when one side is given exactly
        int i3 = this.autoDimDirection;
        // Example: direction 1 with an EXACTLY width of 300, autoDimX 4 and autoDimY 3 gives an
        // EXACTLY height of 300 * 3 / 4 = 225, and direction 2 derives the width from an EXACTLY
        // height the same way. Other directions or other modes pass the specs through unchanged.
        if (i3 > 0) {
            if (i3 != 1) {
                if (i3 == 2 && 1073741824 == View.MeasureSpec.getMode(i2)) {
                    i = View.MeasureSpec.makeMeasureSpec((int) (View.MeasureSpec.getSize(i2) * this.autoDimX / this.autoDimY), 1073741824);
                }
            } else if (1073741824 == View.MeasureSpec.getMode(i)) {
                i2 = View.MeasureSpec.makeMeasureSpec((int) (View.MeasureSpec.getSize(i) * this.autoDimY / this.autoDimX), 1073741824);
            }
        }
        this.nativeImageView.i(i, i2);
    }

    @Override
    public void d(int i, int i2) {
        // This is the same aspect-ratio adjustment as in i, applied before forwarding to the
        // native view's d.
        int i3 = this.autoDimDirection;
        if (i3 > 0) {
            if (i3 != 1) {
                if (i3 == 2 && 1073741824 == View.MeasureSpec.getMode(i2)) {
                    i = View.MeasureSpec.makeMeasureSpec((int) (View.MeasureSpec.getSize(i2) * this.autoDimX / this.autoDimY), 1073741824);
                }
            } else if (1073741824 == View.MeasureSpec.getMode(i)) {
                i2 = View.MeasureSpec.makeMeasureSpec((int) (View.MeasureSpec.getSize(i) * this.autoDimY / this.autoDimX), 1073741824);
            }
        }
        this.nativeImageView.d(i, i2);
    }

    @Override
    public boolean hasNativeView() {
        return true;
    }

    @Override
    public void setSrc(String str) {
        this.src = str;
        // Loading is requested with the size measured at this moment, so a call made before
        // measurement passes whatever the native view reports then.
        this.vafContext.getImageLoader().a(this.src, this, getComMeasuredWidth(), getComMeasuredHeight());
    }

    @Override
    public void g(boolean z, int i, int i2, int i3, int i4) {
        this.nativeImageView.g(z, i, i2, i3, i4);
    }

    @Override
    public void a(int i, int i2, int i3, int i4) {
        // The base class handles the four values first, and the native view then receives the same
        // values.
        super.a(i, i2, i3, i4);
        this.nativeImageView.a(i, i2, i3, i4);
    }

    /**
     * Factory that creates one holder per view node.
     */
    public static class ViewFactory implements VirtualView.ViewFactory {
        @Override
        public VirtualView create(VafContext vafContext, VafViewNode vafViewNode) {
            return new NativeImageViewHolder(vafContext, vafViewNode);
        }
    }
}
