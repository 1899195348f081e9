/*
 * A virtual view backed by a real NativeLayoutImpl: it reports hasNativeView as true, returns that
 * layout, and forwards its onMeasure, performLayout and layout calls to it. The measure, draw and
 * onViewGroupLayout entry points go to the parent VirtualLayout implementations instead, and its
 * own onDraw and drawOverlay are empty.
 */
package cafebabe;

import android.graphics.Canvas;
import android.view.View;

import com.tmall.wireless.vaf.framework.VafContext;
import com.tmall.wireless.vaf.virtualview.view.nlayout.NativeLayoutImpl;

/**
 * 基于 NativeLayoutImpl 的虚拟布局视图
 */
public class NativeLayoutVirtualView extends VirtualLayout implements ViewCallback {

    public NativeLayoutImpl nativeLayout;


    public NativeLayoutVirtualView(VafContext vafContext, VafViewNode vafViewNode) {
        super(vafContext, vafViewNode);

        nativeLayout = new NativeLayoutImpl(vafContext.a());
        // Links the native layout back to this virtual view; this is set only once, at
        // construction.
        nativeLayout.setVirtualViewOnly(this);
    }

    @Override
    public void performLayout(boolean changed, int layoutLeft, int layoutTop, int layoutRight, int layoutBottom) {
        nativeLayout.onLayout(changed, layoutLeft, layoutTop, layoutRight, layoutBottom);
    }

    @Override
    public void drawOverlay(Canvas canvas) {

    }

    @Override
    public void onDraw(Canvas canvas) {
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        nativeLayout.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        // Left and top are also kept in this view's own fields before the native layout is placed;
        // right and bottom go only to the native layout.
        this.left = l;
        this.top = t;
        nativeLayout.layout(l, t, r, b);
    }

    @Override
    public void draw(Canvas canvas) {


        super.onDraw(canvas);
    }

    @Override
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


    }

    @Override
    public void onViewGroupLayout(boolean changed, int layoutLeft, int layoutTop, int layoutRight, int layoutBottom) {
        super.performLayout(changed, layoutLeft, layoutTop, layoutRight, layoutBottom);

    }

    @Override
    public boolean hasNativeView() {
        return true;
    }

    @Override
    public View getNativeView() {
        return nativeLayout;
    }

    /**
     * Builds a new NativeLayoutVirtualView for each node.
     */
    public static class NativeLayoutFactory implements VirtualView.ViewFactory {

        @Override
        public VirtualView create(VafContext context, VafViewNode node) {
            return new NativeLayoutVirtualView(context, node);
        }
    }

}
