package cafebabe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * Layout helper with an item count, aspect ratio and background colour that lays out one view at a
 * time through the layout manager; margins and paddings come from MarginPaddingHelper.
 */
public abstract class BaseLayoutHelper2 extends MarginPaddingHelper {
    public int itemCount;

    public float aspectRatio = Float.NaN;

    public int bgColor;

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    /** Called when the layout manager has found a new anchor; the base keeps no anchor state. */
    public void onRefreshAnchor(RecyclerView.State state, VirtualLayoutManager.AnchorInfoWrapper anchor,
            com.alibaba.android.vlayout.LayoutManagerHelper helper) {
    }

    /** Lays out the view(s) at the layout state's position and stores the consumed space in the result. */
    public abstract void layoutViews(RecyclerView.Recycler recycler, RecyclerView.State state,
            VirtualLayoutManager.LayoutStateWrapper layoutState, StateFlags result, com.alibaba.android.vlayout.LayoutManagerHelper helper);

    /** Takes the next view from the layout state and adds it to the layout manager. */
    public View obtainView(RecyclerView.Recycler recycler, VirtualLayoutManager.LayoutStateWrapper layoutState,
            com.alibaba.android.vlayout.LayoutManagerHelper helper, StateFlags result) {
        View view = layoutState.next(recycler);
        if (view != null) {
            helper.addChildView(layoutState, view);
        }
        return view;
    }

    /**
     * Space before the first view met: the top (left) margin and padding when filling towards the end,
     * the bottom (right) ones when filling towards the start.
     */
    public int getLeadingSpace(com.alibaba.android.vlayout.LayoutManagerHelper helper, boolean vertical, boolean isLayoutEnd,
            boolean overlap) {
        return isLayoutEnd ? startSpace(vertical) : endSpace(vertical);
    }

    /** Space after the last view met, the mirror of getLeadingSpace. */
    public int getTrailingSpace(com.alibaba.android.vlayout.LayoutManagerHelper helper, boolean vertical, boolean isLayoutEnd,
            boolean overlap) {
        return isLayoutEnd ? endSpace(vertical) : startSpace(vertical);
    }

    private int startSpace(boolean vertical) {
        return vertical ? marginTop + paddingTop : marginLeft + paddingLeft;
    }

    private int endSpace(boolean vertical) {
        return vertical ? marginBottom + paddingBottom : marginRight + paddingRight;
    }

    public void layoutChild(View view, int left, int top, int right, int bottom,
            com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        helper.layoutChild(view, left, top, right, bottom);
    }

    /**
     * A removed or changed item does not count towards consumed space (active); a focusable view marks
     * the chunk focusable (pending).
     */
    public void applyLayoutResult(StateFlags result, View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (params.isItemRemoved() || params.isItemChanged()) {
            result.active = true;
        }
        result.pending |= view.hasFocusable();
    }
}
