/*
 * Adapts a NativeLayoutImpl, which is an Android View, into the virtual view tree as a container.
 * Measuring and layout pass through to the native layout, and getNativeView returns that layout as
 * the View to show. Factory creates an instance for each VafContext and view node.
 */
package cafebabe;

import android.graphics.Canvas;
import android.view.View;

import com.tmall.wireless.vaf.framework.VafContext;
import com.tmall.wireless.vaf.virtualview.view.nlayout.NativeLayoutImpl;

public class VirtualNativeLayoutView extends BaseVirtualView implements NativeViewHolder {
    public NativeLayoutImpl nativeLayout;

    @Override
    public boolean isContainer() {
        return true;
    }

    public VirtualNativeLayoutView(VafContext vafContext, VafViewNode vafComponentData) {
        super(vafContext, vafComponentData);
        this.nativeLayout = new NativeLayoutImpl(vafContext.a());
        // Registers this virtual view with the native layout.
        this.nativeLayout.setVirtualViewOnly(this);
    }

    @Override
    public void layout(int left, int top, int right, int bottom) {
        // Left and top are kept in this object's fields, while right and bottom go only to the
        // native layout.
        this.left = left;
        this.top = top;
        this.nativeLayout.layout(left, top, right, bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        // Goes to the base class's drawContent, not the empty override below.
        super.drawContent(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Calls the base class's measureContent rather than the override below, which measures the
        // native layout.
        super.measureContent(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void measureContent(int widthMeasureSpec, int heightMeasureSpec) {
        this.nativeLayout.measure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Left empty, as is drawBackground, so this class draws no content or background of its own.
     */
    @Override
    public void drawContent(Canvas canvas) {
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.layoutContent(changed, left, top, right, bottom);
    }

    @Override
    public void layoutContent(boolean changed, int left, int top, int right, int bottom) {
        this.nativeLayout.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void drawBackground(Canvas canvas) {
    }

    @Override
    public View getNativeView() {
        return this.nativeLayout;
    }

    public static class Factory implements VirtualView.ViewFactory {
        @Override
        public VirtualView create(VafContext vafContext, VafViewNode vafComponentData) {
            return new VirtualNativeLayoutView(vafContext, vafComponentData);
        }
    }
}
