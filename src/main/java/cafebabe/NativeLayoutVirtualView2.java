/*
 * Pairs a virtual layout node with a real Android view by wrapping a NativeLayoutImpl. Measure and
 * layout requests on the virtual node are forwarded to that view, while the native* methods from
 * NativeViewHolder run the VirtualLayout base versions. It reports itself as a container and draws
 * no background or content of its own. The nested factory creates one instance per node.
 */
package cafebabe;

import android.graphics.Canvas;
import android.view.View;

import com.tmall.wireless.vaf.framework.VafContext;
import com.tmall.wireless.vaf.virtualview.view.nlayout.NativeLayoutImpl;

public class NativeLayoutVirtualView2 extends VirtualLayout implements NativeViewHolder {
    public NativeLayoutImpl mLayout;

    public NativeLayoutVirtualView2(VafContext vafContext, VafViewNode vafViewNode) {
        super(vafContext, vafViewNode);
        NativeLayoutImpl nativeLayoutImpl = new NativeLayoutImpl(vafContext.a());
        this.mLayout = nativeLayoutImpl;
        // Links the native view back to this virtual view inside the constructor, before any other
        // method can run.
        nativeLayoutImpl.setVirtualViewOnly(this);
    }

    @Override
    public void drawBackground(Canvas canvas) {
    }

    @Override
    public boolean isContainer() {
        return true;
    }

    @Override
    public void onDrawContent(Canvas canvas) {
    }

    @Override
    public void nativeMeasure(int i, int i2) {
        // Calls the base class directly rather than this class's onMeasureContent override, which
        // would send the request back to mLayout.
        super.onMeasureContent(i, i2);
    }

    @Override
    public void nativeLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayoutContent(z, i, i2, i3, i4);
    }

    @Override
    public void onMeasureContent(int i, int i2) {
        this.mLayout.measure(i, i2);
    }

    @Override
    public void onLayoutContent(boolean z, int i, int i2, int i3, int i4) {
        this.mLayout.onLayout(z, i, i2, i3, i4);
    }

    @Override
    public void nativeDraw(Canvas canvas) {
        super.onDrawContent(canvas);
    }

    @Override
    public View getNativeView() {
        return this.mLayout;
    }

    @Override
    public void layoutView(int i, int i2, int i3, int i4) {
        // Stores left and top in the base fields before positioning the native view, so the node's
        // recorded position matches the view.
        this.layoutLeft = i;
        this.layoutTop = i2;
        this.mLayout.layout(i, i2, i3, i4);
    }

    public static class NativeLayoutFactory implements VirtualView.ViewFactory {
        @Override
        public VirtualView create(VafContext vafContext, VafViewNode vafViewNode) {
            return new NativeLayoutVirtualView2(vafContext, vafViewNode);
        }
    }
}
