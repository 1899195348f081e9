/*
 * Fronts a NativeLayoutImpl Android view as a virtual container, forwarding measure and layout to
 * that native view. The native view calls back through ViewCallback, because setVirtualViewOnly
 * registers this object. Those callbacks, onMeasure, onViewGroupLayout and draw, route to the
 * VirtualLayout superclass implementations. Children and content are drawn by the native layout,
 * so the virtual draw hooks are empty.
 */
package cafebabe;

import android.graphics.Canvas;
import android.view.View;

import com.tmall.wireless.vaf.framework.VafContext;
import com.tmall.wireless.vaf.virtualview.view.nlayout.NativeLayoutImpl;

/**
 * 使用 NativeLayoutImpl 渲染 View。
 *
 */
public class NativeLayoutView extends VirtualLayout implements ViewCallback {

    public NativeLayoutImpl nativeLayout;

    public NativeLayoutView(VafContext vafContext, VafViewNode viewNode) {
        super(vafContext, viewNode);
        nativeLayout = new NativeLayoutImpl(vafContext.a());
        nativeLayout.setVirtualViewOnly(this);
    }

    @Override
    public void drawChildren(Canvas canvas) {
        // 子视图由原生布局绘制，此处为空
    }

    @Override
    public void measureComponent(int widthSpec, int heightSpec) {
        nativeLayout.measure(widthSpec, heightSpec);
    }

    @Override
    public void layout(int left, int top, int right, int bottom) {
        // x and y are recorded before the native layout runs, so the virtual position matches the
        // native bounds.
        x = left;
        y = top;
        nativeLayout.layout(left, top, right, bottom);
    }

    @Override
    public void drawContent(Canvas canvas) {
        // 内容由原生布局绘制，此处为空
    }

    @Override
    public boolean isContainer() {
        return true;
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // This calls the superclass version explicitly, because this class overrides
        // measureComponent to forward to the native layout. Without that, the callback would loop
        // back into the native view.
        super.measureComponent(widthSpec, heightSpec);
    }

    @Override
    public void layoutComponent(boolean changed, int left, int top, int right, int bottom) {
        // Forwarding happens in both directions: layoutComponent goes to the native view, and the
        // native view's callback runs the superclass layoutComponent.
        nativeLayout.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onViewGroupLayout(boolean changed, int left, int top, int right, int bottom) {
        super.layoutComponent(changed, left, top, right, bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        super.drawContent(canvas);
    }

    @Override
    public View getNativeView() {
        // The native layout is exposed so the host can attach a real Android view in place of
        // drawing virtually.
        return nativeLayout;
    }

    /**
     * 创建 NativeLayoutView 的工厂类
     *
     */
    public static class NativeLayoutViewFactory implements VirtualView.ViewFactory {

        @Override
        public VirtualView create(VafContext vafContext, VafViewNode viewNode) {
            return new NativeLayoutView(vafContext, viewNode);
        }
    }
}
