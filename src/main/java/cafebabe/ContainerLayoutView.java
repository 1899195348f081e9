package cafebabe;

import android.view.View;
import android.view.ViewGroup;

import com.tmall.wireless.vaf.framework.VafContext;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class ContainerLayoutView extends VirtualView {
    /**
     * Set through setIndexProperty; -1 means no child has been chosen yet.
     */
    public int index ;
    public MeasurableLayout childView;
    public ContainerLayoutView(VafContext context, VafViewNode component) {
        super(context, component);
        index = -1;
    }

    @Override
    public void setFrame(int l, int t, int w, int h) {
        super.setFrame(l, t, w, h);
        if (null != childView) {
            childView.layout(l, t, w, h);
        }
    }

    @Override
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        if (null != childView) {
            // The measure specs are passed to the child view's measure call.
            childView.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (null != childView) {
            childView.onLayoutChanged(changed, l, t, r, b);
        }
    }

    @Override
    public int getComMeasuredHeight() {
        return null == childView ? 0 : childView.getComMeasuredHeight();
    }

    @Override
    public int getComMeasuredWidth() {
        return null == childView ? 0 : childView.getComMeasuredWidth();
    }

    @Override
    public void setMeasuredSize(int w, int h) {
        if (null != childView) {
            childView.setMeasuredDimension(w, h);
        }
    }

    @Override
    public void release() {
        super.release();
        if (null != childView) {
            // The holder is removed from the container service before the view is detached from
            // the host group, and the field is cleared so a second release does nothing.
            vafContext.getContainerService().removeHolder((VirtualViewHolder) childView);
            ((ViewGroup) viewHolder.getHolderView()).removeView((View) childView);
            childView = null;
        }
    }

    @Override
    public boolean setIndexProperty(int k, int v) {
        boolean r = super.setIndexProperty(k, v);
        if (!r) {
            switch (k) {
                // key of the child index property
                case 106006350:
                    r = true;
                    index = v;
                    break;
            }
        }
        return r;
    }

    @Override
    public void setData(Object data) {
        super.setData(data);
        ContainerService service = vafContext.getContainerService();
        if (null != childView) {
            // The old child is detached on every setData call, even when no new child gets
            // created, but the field keeps its old reference in that case.
            service.removeHolder((VirtualViewHolder) childView);
            ((ViewGroup) viewHolder.getHolderView()).removeView((View) childView);
        }
        if (data instanceof JSONArray) {
            JSONArray array = (JSONArray) data;
            // With index at -1 this check passes, and optJSONObject(-1) returns null, so no child
            // is built.
            if (index < array.length()) {
                JSONObject object = array.optJSONObject(index);
                if (null != object) {
                    childView = (MeasurableLayout) service.createComponent(object.optString("type"));
                    if (null != childView) {
                        VirtualView view = ((VirtualViewHolder) childView).getVirtualView();
                        view.setVData(object);
                        ((ViewGroup) viewHolder.getHolderView()).addView((View) childView);
                        if(view.shouldDispatchEvent()){
                            // The event is sent only after the child is attached and has received
                            // its data.
                            vafContext.getEventManager().sendEvent(1, EventFactory.create(vafContext, view));
                        }
                    }
                }
            }
        }
    }

    public static class Factory implements VirtualView.ViewFactory{

        @Override
        public VirtualView create(VafContext context, VafViewNode component) {
            return new ContainerLayoutView(context, component);
        }
    }
}
