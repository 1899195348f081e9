/*
 * A virtual view that creates its own Renderer, points the renderer back at itself and forwards
 * both measuring calls to it; layout calls do nothing.
 */
package cafebabe;

import com.tmall.wireless.vaf.framework.VafContext;

public class VafViewAdapter extends VirtualView {
    public VirtualView.Renderer delegate;

    public VafViewAdapter(VafContext vafContext, VafViewNode vafComponentData) {
        super(vafContext, vafComponentData);
        Renderer renderer = new Renderer();
        this.delegate = renderer;
        renderer.setViewBase(this);
    }

    @Override
    public void onMeasureView(int i, int i2) {
        delegate.onMeasureView(i, i2);
    }

    @Override
    public void onLayoutView(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public void measureView(int i, int i2) {
        delegate.measureView(i, i2);
    }
}
