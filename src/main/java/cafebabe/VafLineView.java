/*
 * Virtual line view that forwards measuring, layout, paint settings and teardown to a
 * NativeLineImp created in its constructor, which is also returned as the native view.
 * LineViewFactory creates a new instance on each call from the given VafContext and VafViewNode.
 */
package cafebabe;

import android.view.View;

import com.tmall.wireless.vaf.framework.VafContext;
import com.tmall.wireless.vaf.virtualview.view.line.NativeLineImp;

public class VafLineView extends BaseCanvasView {
    public NativeLineImp nativeLineView;

    public static class LineViewFactory implements VirtualView.ViewFactory {
        @Override
        public VirtualView create(VafContext context, VafViewNode node) {
            return new VafLineView(context, node);
        }
    }

    @Override
    public View getNativeView() {
        return this.nativeLineView;
    }

    @Override
    public int getComMeasuredWidth() {
        return this.nativeLineView.getComMeasuredWidth();
    }

    @Override
    public int getComMeasuredHeight() {
        return this.nativeLineView.getComMeasuredHeight();
    }

    @Override
    public void measureComponent(int widthMeasureSpec, int heightMeasureSpec) {
        this.nativeLineView.i(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void comMeasure(int duration, int decay) {
        this.nativeLineView.d(duration, decay);
    }

    @Override
    public void comLayout(int left, int top, int right, int bottom) {
        // Base handling runs before the same bounds are forwarded to the native line.
        super.comLayout(left, top, right, bottom);
        this.nativeLineView.a(left, top, right, bottom);
    }

    @Override
    public void onComLayout(boolean changed, int l, int t, int r, int b) {
        this.nativeLineView.g(changed, l, t, r, b);
    }

    @Override
    public void destroy() {
        // nativeLineView is set to null afterwards, so any other method of this view called after
        // destroy would throw NullPointerException.
        super.destroy();
        this.nativeLineView.b();
        this.nativeLineView = null;
    }

    public VafLineView(VafContext c, VafViewNode node) {
        super(c, node);
        this.nativeLineView = new NativeLineImp(c.a(), this);
    }

    @Override
    public void refreshPaintParam() {
        super.refreshPaintParam();
        // Pushes the inherited line color, width and style to the native view after the base
        // refresh.
        this.nativeLineView.setPaintParam(this.lineColor, this.lineWidth, this.lineStyle);
    }
}
