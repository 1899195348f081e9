/*
 * Adapts a native Android View to the virtual-view node interface. Measure, layout and size
 * queries go either to a MeasurableLayout's component methods or, for other views, to the View's
 * own methods. Both measure paths first apply the same aspect-ratio rule from autoDimDirection,
 * autoDimX and autoDimY. layout, measure, the size getters, recycle and setBackgroundColor
 * dereference view, so it must be set before they are called.
 */
package cafebabe;

import android.view.View;

import com.tmall.wireless.vaf.framework.VafContext;

public class NativeViewHolder extends BaseVirtualView {
    public View view;

    public NativeViewHolder(VafContext context, VafViewNode node) {
        super(context, node);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
        if (this.view instanceof MeasurableLayout) {
            ((MeasurableLayout) this.view).layoutComponent(l, t, r, b);
        } else {
            this.view.layout(l, t, r, b);
        }
    }

    @Override
    public void measureScaled(int widthMeasureSpec, int heightMeasureSpec) {
        // Direction 1 turns an EXACTLY width (1073741824 is MeasureSpec.EXACTLY) into an EXACTLY
        // height, and direction 2 does the reverse. For example, an exact width of 300 with
        // autoDimX 4 and autoDimY 3 gives an exact height of 225. A spec that is not EXACTLY
        // passes on unchanged.
        int type = this.autoDimDirection;
        if (type > 0) {
            if (type == 1) {
                if (1073741824 == View.MeasureSpec.getMode(widthMeasureSpec)) {
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (View.MeasureSpec.getSize(widthMeasureSpec) * this.autoDimY / this.autoDimX), 1073741824);
                }
            } else if (type == 2 && 1073741824 == View.MeasureSpec.getMode(heightMeasureSpec)) {
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (View.MeasureSpec.getSize(heightMeasureSpec) * this.autoDimX / this.autoDimY), 1073741824);
            }
        }
        // Unlike measure, this never measures a view that is not a MeasurableLayout.
        View view2 = this.view;
        if (view2 instanceof MeasurableLayout) {
            ((MeasurableLayout) view2).onMeasureComponent(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void reset() {
        super.reset();
    }

    /**
     * Only MeasurableLayout views receive onLayout; plain views are positioned in layout.
     */
    @Override
    public void onLayout(boolean isViewPosChanged, int l, int t, int r, int b) {
        View view2 = this.view;
        if (view2 instanceof MeasurableLayout) {
            ((MeasurableLayout) view2).onLayoutComponent(isViewPosChanged, l, t, r, b);
        }
    }

    @Override
    public int getComMeasuredHeight() {
        View view2 = this.view;
        // A MeasurableLayout reports its component size; any other view reports the size from its
        // last measure pass.
        if (view2 instanceof MeasurableLayout) {
            return ((MeasurableLayout) view2).getComMeasuredHeight();
        }
        return view2.getMeasuredHeight();
    }

    @Override
    public int getComMeasuredWidth() {
        View view2 = this.view;
        if (view2 instanceof MeasurableLayout) {
            return ((MeasurableLayout) view2).getComMeasuredWidth();
        }
        return view2.getMeasuredWidth();
    }

    @Override
    public View getNativeView() {
        return this.view;
    }

    @Override
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        int type = this.autoDimDirection;
        if (type > 0) {
            if (type == 1) {
                if (1073741824 == View.MeasureSpec.getMode(widthMeasureSpec)) {
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (View.MeasureSpec.getSize(widthMeasureSpec) * this.autoDimY / this.autoDimX), 1073741824);
                }
            } else if (type == 2 && 1073741824 == View.MeasureSpec.getMode(heightMeasureSpec)) {
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (View.MeasureSpec.getSize(heightMeasureSpec) * this.autoDimX / this.autoDimY), 1073741824);
            }
        }
        if (this.view instanceof MeasurableLayout) {
            ((MeasurableLayout) this.view).measureComponent(widthMeasureSpec, heightMeasureSpec);
        } else {
            this.view.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void recycle() {
        super.recycle();
        // Clears the background so the recycled view no longer holds a drawable.
        this.view.setBackground(null);
    }

    @Override
    public void setBackgroundColor(int color) {
        this.view.setBackgroundColor(color);
    }
}
