/*
 * Shows a horizontally scrolling row, or a grid of K rows, of item cards inside a vertical
 * LinearLayout, with an optional scroll indicator and header and footer card views. onLoadStarted2
 * captures a LinearScrollCell and sets the span count. onLoadFailed then computes where each
 * column starts and the total scroll range, and applyCellLayout binds the adapter, sizes the
 * recycler, styles the indicator, restores the position and adds the header and footer. While the
 * list scrolls, the listener adds dx to the cell and moves the indicator in proportion.
 * onLoadFinished resets the indicator and range, detaches the adapter and listener, and returns
 * the header and footer holders to the shared pool.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppLog;
import cafebabe.BaseViewHolder2;
import cafebabe.DeviceChecker;
import cafebabe.LayoutConfig2;
import cafebabe.LoadStateListener;

import com.huawei.vmallsdk.uikit.R;
import com.tmall.wireless.tangram.core.adapter.BinderViewHolder;
import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;
import com.tmall.wireless.tangram.structure.cell.LinearScrollCell;

import java.util.ArrayList;
import java.util.List;

public class VmallLinearScrollView extends LinearLayout implements LoadStateListener {
    private static final String TAG = "VmallLinearScrollView";

    /**
     * Summed column widths, margins and gaps minus the screen width. At 0 or below, the indicator
     * is hidden and does not move.
     */
    public float scrollRange = 0;

    /**
     * Distance the indicator may travel. It starts at 34 dp and becomes G minus E when a cell
     * loads.
     */
    public float indicatorTrackWidth = 0;

    public LinearScrollCell cell;

    public View indicatorContainer;

    public View indicatorView;

    public GridLayoutManager gridLayoutManager;

    public RecyclerView recyclerView;

    public RecyclerView.ItemDecoration itemDecoration;

    public boolean isRtl = false;

    /**
     * Holders created by obtainHolderView for the header and footer. recycleHolders removes their
     * views and empties this list.
     */
    public List<BinderViewHolder> holders = new ArrayList<>();

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (cell == null) {
                return;
            }
            // S collects every dx, and findPageIndex and the restore step in applyCellLayout read
            // it.
            cell.S += dx;
            if (cell.H && scrollRange > 0) {
                // Maps the scroll to the track and clamps it to [0, track]. For example, S 150,
                // track 40 and range 600 give 150 * 40 / 600 = 10.
                float margin = Math.max(0, Math.min((int) (cell.S * indicatorTrackWidth / scrollRange + 0.5), indicatorTrackWidth));
                indicatorView.setTranslationX(margin);
            }
        }
    };

    public VmallLinearScrollView(Context context) {
        this(context, null);
    }

    public VmallLinearScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VmallLinearScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private int getScreenWidthVmall() {
        Resources resources = getContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Returns widthPixels in portrait and heightPixels in any other orientation.
        int ori = resources.getConfiguration().orientation;
        if (ori == Configuration.ORIENTATION_PORTRAIT) {
            return dm.widthPixels;
        }
        return dm.heightPixels;
    }

    /**
     * The first item of a page gets half of P on one side only: the right in LTR, the left in RTL.
     */
    private void setFirstViewToRight(Rect outRect) {
        if (isRtl) {
            outRect.left = (int) (cell.P / 2.0);
        } else {
            outRect.right = (int) (cell.P / 2.0);
        }
    }

    private void addFooter(BaseViewHolder2 footer) {
        if (footer.isValid()) {
            View child = obtainHolderView(footer);
            if (child != null) {
                child.setId(R.id.TANGRAM_BANNER_FOOTER_ID);
                LayoutParams params = new LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The margin array is read as top, right, bottom, left at indices 0 to 3.
                int[] mar = footer.layoutConfig.margin;
                params.bottomMargin = mar[2];
                params.rightMargin = mar[1];
                params.topMargin = mar[0];
                params.leftMargin = mar[3];
                addView(child, params);
            }
        }
    }

    private void addHeader(BaseViewHolder2 header) {
        if (header.isValid()) {
            View child = obtainHolderView(header);
            if (child != null) {
                child.setId(R.id.TANGRAM_BANNER_HEADER_ID);
                LayoutParams params = new LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                int[] mar = header.layoutConfig.margin;
                params.bottomMargin = mar[2];
                params.rightMargin = mar[1];
                params.topMargin = mar[0];
                params.leftMargin = mar[3];
                // Inserted at index 0 so the header sits above the recycler; the footer is
                // appended after it.
                addView(child, 0, params);
            }
        }
    }

    private void initView() {
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(LinearLayout.VERTICAL);

        inflate(getContext(), R.layout.vmall_tangram_linearscrollview, this);

        recyclerView = findViewById(R.id.tangram_linearscrollview_container);
        gridLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);

        this.setClickable(true);
        recyclerView.setLayoutManager(gridLayoutManager);

        indicatorContainer = findViewById(R.id.tangram_linearscrollview_indicator_container);
        indicatorView = findViewById(R.id.tangram_linearscrollview_indicator);

        indicatorTrackWidth = LayoutConfig2.dpToPx(34.0);

        isRtl = DeviceChecker.isRtl(getContext());
    }

    @Override
    public void onLoadStarted2(BaseViewHolder2 card) {
        if (card instanceof LinearScrollCell) {
            cell = (LinearScrollCell) card;
            // Cards that are not a LinearScrollCell are ignored and leave cell unchanged.
            indicatorTrackWidth = (float) (cell.G - cell.E);

            // K above 1 becomes the span count. K of 0 or 1 gives a single row.
            if (cell.K > 1) {
                gridLayoutManager.setSpanCount(cell.K);
            } else {
                gridLayoutManager.setSpanCount(1);
            }
        }
    }

    @Override
    public void onLoadFinished(BaseViewHolder2 card) {
        if (cell == null) {
            return;
        }
        if (cell.H) {
            indicatorView.setTranslationX(0);
        }
        scrollRange = 0;
        // Removing the listener here keeps the next applyCellLayout from registering it a second
        // time.
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.setAdapter(null);
        cell = null;
        // The finished card's service manager supplies the pool, because cell is already null at
        // this point.
        recycleHolders(card);
    }

    @Override
    public void onLoadFailed(BaseViewHolder2 card) {
        if (cell == null) {
            return;
        }
        // Spacing is set from the current P before the adapter is bound.
        refreshItemDecoration();

        float[] offsets = null;
        if (cell.x != null && cell.x.size() > 0) {
            int total = cell.x.size();
            if (cell.K > 1) {
                // Items are grouped into columns of K rows, rounding up; e.g. 7 items in 2
                // rows gives 4.
                total = (int) Math.ceil(total * 1.0f / cell.K);
            }

            // offsets[i] records the range summed before column i is added, which is where that
            // column starts.
            offsets = new float[total];
            for (int i = 0; i < total; i++) {
                // The card at the position returned by cell.A for the column's first index
                // supplies the margins and width that are added.
                int pos = cell.A(i * cell.K);
                offsets[i] = scrollRange;

                BaseViewHolder2 itemCard = cell.x.get(pos);
                if (itemCard.layoutConfig != null && itemCard.layoutConfig.margin.length > 0) {
                    scrollRange += itemCard.layoutConfig.margin[1] + itemCard.layoutConfig.margin[3];
                }

                // Width is added only when cell.A is not NaN. A pageWidth extra on the card
                // replaces it for that column.
                if (!Double.isNaN(cell.A)) {
                    if (itemCard.extras.has("pageWidth")) {
                        scrollRange += LayoutConfig2.parseSize(itemCard.extras.optString("pageWidth"), 0);
                    } else {
                        scrollRange += cell.A;
                    }
                }

                // Gap P is added between columns but not before the first.
                if (i > 0 && cell.P > 0) {
                    scrollRange += cell.P;
                }
            }
        }

        // For example, three 300-pixel columns with no margins and P 20 give offsets 0, 300 and
        // 620 and a sum of 940. On a 1080-pixel screen the range becomes -140, so no indicator is
        // shown.
        scrollRange = scrollRange - getScreenWidthVmall();
        /*
         * apply style
         */
        applyCellLayout(offsets);
    }

    /**
     * Returns the first column whose start is at or past S, otherwise the last column, and 0 when
     * there is no cell or no offsets. For example, offsets {0, 300, 620} with S 310 give 2.
     */
    public final int findPageIndex(float[] offsets) {
        if (cell == null || offsets == null || offsets.length <= 0) {
            return 0;
        }

        for (int i = 0; i < offsets.length; i++) {
            if (offsets[i] >= cell.S) {
                return i;
            }
        }
        return offsets.length - 1;
    }

    /**
     * Reuses a pooled holder of the type from adapter.L when the shared pool has one; otherwise
     * the adapter creates one with this view as parent. Either way the holder is bound to the card
     * and tracked so recycleHolders can release it.
     */
    public final View obtainHolderView(@NonNull BaseViewHolder2 holder) {
        GroupBasicAdapter adapter = holder.serviceManager.getService(GroupBasicAdapter.class);
        RecyclerView.RecycledViewPool viewPool = holder.serviceManager.getService(RecyclerView.RecycledViewPool.class);

        BinderViewHolder child;
        int itemType = adapter.L(holder);
        child = (BinderViewHolder) viewPool.getRecycledView(itemType);
        if (child == null) {
            child = (BinderViewHolder) adapter.createViewHolder(this, itemType);
        }
        child.a(holder);
        holders.add(child);

        return child.t; // view from BinderViewHolder;
    }

    /**
     * Shares the cell's view pool with the recycler and removes the previous decoration. When P is
     * 0 or below, no decoration is added and items touch.
     */
    public final void refreshItemDecoration() {
        recyclerView.setRecycledViewPool(cell.getRecycledViewPool());
        recyclerView.removeItemDecoration(itemDecoration);
        if (cell.P > 0) {
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.set(0, 0, 0, 0);

                    int count = cell.x.size();
                    // Every item view must carry its index under TANGRAM_LINEAR_SCROLL_POS.
                    int filterValue = (Integer) view.getTag(R.id.TANGRAM_LINEAR_SCROLL_POS);

                    // page is the column count, items over K rounded up. With 7 items and K 2 it
                    // is 4: index 4 is divisible by it, and index 3 is one below a multiple of it.
                    int page = (int) Math.ceil(cell.x.size() * 1.0f / cell.K);
                    boolean lastOfPage = (0 == (filterValue + 1) % page);
                    boolean lastOfAll = filterValue == count - 1;
                    // Inner items get half of P on both sides, so neighbours add up to the full
                    // gap. The first and last of a page get it on one side only.
                    if (0 == filterValue % page) {
                        setFirstViewToRight(outRect);
                    } else if (lastOfPage || lastOfAll) {
                        applySpacing(outRect, count, filterValue);
                    } else {
                        outRect.left = (int) (cell.P / 2.0);
                        outRect.right = (int) (cell.P / 2.0);
                    }
                }
            };
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    public final void applyCellLayout(float[] offsets) {
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // Height is B for each of K rows, or B alone when K is 0, plus K - 1 row gaps of Q. For
        // example, B 100, K 2 and Q 10 give 210. A NaN B keeps the layout height.
        if (!Double.isNaN(cell.B)) {
            if (cell.K == 0) {
                layoutParams.height = (int) (cell.B + 0.5);
            } else {
                layoutParams.height = (int) (cell.B * cell.K + 0.5);
            }
            if (cell.K > 1 && cell.Q > 0) {
                layoutParams.height += (int) ((cell.K - 1) * cell.Q + 0.5);
            }
        }

        recyclerView.setAdapter(cell.J);
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.addOnScrollListener(scrollListener);

        // The indicator is shown only when H is set and the content is wider than the screen.
        if (cell.H && scrollRange > 0) {
            tintBackground(indicatorView, cell.D);
            tintBackground(indicatorContainer, cell.C);
            applyLayoutParams(indicatorView, (int) Math.round(cell.E), (int) Math.round(cell.F), 0);
            applyLayoutParams(indicatorContainer, (int) Math.round(cell.G), (int) Math.round(cell.F), (int) Math.round(cell.R_2));
            indicatorContainer.setVisibility(VISIBLE);
        } else {
            indicatorContainer.setVisibility(GONE);
        }

        setBackgroundColor(cell.M);

        // When T is set, the view scrolls to the first item of the page found from S, offset by
        // that page's start minus S. For example, offsets[2] = 620 with S 310 passes position 2K
        // and offset 310.
        if (cell.T && offsets != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            // restore the previous scroll position
            int page = findPageIndex(offsets);
            layoutManager.scrollToPositionWithOffset(cell.K * page, (int) (offsets[page] - cell.S));
        }

        if (cell.N > 0 || cell.O > 0) {
            // Padding with clipping turned off lets items draw into the side padding while the
            // first and last items can still scroll to the edges.
            recyclerView.setPadding(cell.N, 0, cell.O, 0);
            recyclerView.setClipChildren(false);
            recyclerView.setClipToPadding(false);
            this.setClipToPadding(false);
            this.setClipChildren(false);
        } else {
            // Padding and clipping are reset on both this view and the recycler view.
            this.setPadding(0, 0, 0, 0);
            recyclerView.setPadding(0, 0, 0, 0);
            recyclerView.setClipChildren(true);
            recyclerView.setClipToPadding(true);
            this.setClipChildren(true);
            this.setClipToPadding(true);
        }

        // Holders from an earlier bind are released first, so the header and footer each appear
        // only once.
        recycleHolders(cell);
        addHeader(cell.y);
        addFooter(cell.z);
    }

    /**
     * Unbinds each tracked holder through d(), detaches its view and returns it to the pool of the
     * given card's service manager. Empty lists are left as they are.
     */
    public final void recycleHolders(@NonNull BaseViewHolder2 holder) {
        if (!holders.isEmpty()) {
            RecyclerView.RecycledViewPool viewPool = holder.serviceManager.getService(RecyclerView.RecycledViewPool.class);

            for (int i = 0, size = holders.size(); i < size; i++) {
                BinderViewHolder child = holders.get(i);

                child.d();
                this.removeView(child.t);
                viewPool.putRecycledView(child);
            }

            holders.clear();
        }
    }

    /**
     * The margin is applied only when positive and only to FrameLayout or LinearLayout params; 0
     * keeps any existing margin.
     */
    public final void applyLayoutParams(View target, int width, int height, int topMargin) {
        if (target != null) {
            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            if (topMargin > 0) {
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) layoutParams).topMargin = topMargin;
                } else if (layoutParams instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) layoutParams).topMargin = topMargin;
                } else {
                    AppLog.warn(TAG, "onClick else");
                }
            }
            target.setLayoutParams(layoutParams);
        }
    }

    /**
     * The last item of a page gets half of P on its leading side. The final item also gets it on
     * the trailing side when it sits alone in the last column, where count % K == 1.
     */
    public final void applySpacing(Rect outRect, int count, int filterValue) {
        if (isRtl) {
            outRect.right = (int) (cell.P / 2.0);
            // 滚动到最右边
            if (cell.K > 1 && (count % cell.K == 1) && (filterValue == count - 1)) {
                outRect.left = (int) (cell.P / 2.0);
            }
        } else {
            outRect.left = (int) (cell.P / 2.0);
            // 滚动到最左边
            if (cell.K > 1 && (count % cell.K == 1) && (filterValue == count - 1)) {
                outRect.right = (int) (cell.P / 2.0);
            }
        }
    }

    public final void tintBackground(View target, int color) {
        // mutate keeps the color change on this view's drawable. Backgrounds that are not a
        // GradientDrawable are left unchanged, and the target must have a background.
        if (target.getBackground().mutate() instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) target.getBackground().mutate();
            drawable.setColor(color);
        }
    }
}
