/*
 * Compound view that shows filter entries in a four-column grid, with an expand and collapse
 * toggle below it. Construction inflates the layout into this frame and wires up the grid, its
 * spacing decoration and the toggle. Callers then pass entries through setData and a selection
 * listener through setListener, and both are forwarded to the adapter. Each toggle click that is
 * not throttled flips the expanded flag, passes it to the adapter and swaps the toggle's text and
 * arrow.
 */
package com.huawei.smarthome.diagnose.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.diagnose.adapter.CategoryFilterAdapter;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

/**
 * 分类码选择自定义控件
 *
 *
 */
public class CategoryFilterView extends FrameLayout {
    public CategoryFilterAdapter adapter;

    public HwRecyclerView recyclerView;

    /**
     * Context saved by the constructor and used for the adapter, the layout manager and the toggle
     * strings.
     */
    public Context context;

    /**
     * Starts collapsed; only onExpandClick flips it, and it is passed to the adapter on each flip.
     */
    public boolean expanded = false;

    public LinearLayout expandLayout;

    public HwTextView expandText;

    public ImageView expandImage;

    /**
     * This constructor delegates to the attribute constructor so the views and adapter are set up.
     */
    public CategoryFilterView(@NonNull Context context) {
        this(context, null);
    }

    public CategoryFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews(context);
    }

    public final void initViews(Context context) {
        // With this view as root and attach set, the layout's children are added to this frame and
        // the returned view is this frame, so the lookups below search inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_diagnose_category_filter, this);
        recyclerView = view.findViewById(R.id.category_sub);
        adapter = new CategoryFilterAdapter(this.context);
        recyclerView.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration());
        // Nested scrolling is off so the grid does not scroll on its own inside a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.enableOverScroll(false);
        // 展开
        expandLayout = view.findViewById(R.id.category_expand);
        expandText = view.findViewById(R.id.category_expand_text);
        expandImage = view.findViewById(R.id.category_expand_img);
        expandLayout.setOnClickListener(view1 -> onExpandClick(view1));
    }

    @HAInstrumented
    public final void onExpandClick(View view1) {
        // A throttled click is still reported to the instrumentation but leaves the expanded state
        // unchanged.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view1);
            return;
        }
        expanded = !expanded;
        adapter.setExpand(expanded);
        updateExpandState(expanded);
        ViewClickInstrumentation.clickOnView(view1);
    }

    public final void updateExpandState(boolean expand) {
        // When expanded, the toggle shows the collapse text with an up arrow; when collapsed, the
        // expand text with a down arrow.
        if (expand) {
            expandText.setText(context.getString(R.string.diagnose_detail_tucked));
            expandImage.setImageResource(R.drawable.icon_arrow_scene_up);
        } else {
            expandText.setText(context.getString(R.string.homecommon_sdk_add_device_expand));
            expandImage.setImageResource(R.drawable.icon_arrow_down);
        }
    }

    /**
     * 更新列表展示
     *
     * @param data 数据
     */
    public void setData(List<CategoryItem> data) {
        adapter.setData(data);
        // The expand control is shown only for more than 8 items, which is two rows of the
        // 4-column grid. It is not hidden again for later data, since the adapter keeps its first
        // non-empty list.
        if (data != null && data.size() > 8) {
            expandLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置选择监听器
     *
     * @param listener 监听器
     */
    public void setListener(OnSelectListener listener) {
        adapter.setListener(listener);
    }

    /**
     * 分类码筛选对象
     */
    public static class CategoryItem {
        /**
         * Unselected by default; changed only through setIsSelect.
         */
        public boolean selected = false;

        public String title;

        public CategoryItem(String title) {
            this.title = title;
        }

        /**
         * 选中状态
         * @return true 选中 false 未选中
         */
        public boolean isSelected() {
            return selected;
        }

        public String getTitle() {
            return title;
        }

        public void setIsSelect(boolean state) {
            selected = state;
        }
    }

    /**
     * 设置监听分类码选中动作
     */
    public interface OnSelectListener {
        void onItemsSelected(List<String> selectedList);
    }

    public static class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        public int spacing = DensityUtils.dpToPx(4f);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // If any argument is null, the offsets are left as they came in.
            if (outRect == null || view == null || parent == null || state == null) {
                return;
            }
            super.getItemOffsets(outRect, view, parent, state);
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            // Column index in the four-column grid: outer columns get spacing only on their inner
            // side, and middle columns get it on both sides. For example, position 6 gives 2, so
            // both sides get spacing, and position 7 gives 3, so only the left side does. A
            // position of -1 gives -1 in Java, which falls into the middle-column case.
            int pos = childAdapterPosition % 4;
            if (pos == 0) {
                outRect.left = 0;
                outRect.right = spacing;
            } else if (pos == 3) {
                outRect.left = spacing;
                outRect.right = 0;
            } else {
                outRect.left = outRect.right = spacing;
            }
        }
    }
}
