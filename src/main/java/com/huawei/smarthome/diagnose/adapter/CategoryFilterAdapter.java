/*
 * Shows category filter chips in a grid, where the item at index 0 acts as an "all" choice.
 * Selection is kept in two places at once: the flag on each item, and the titles held in
 * selectedTitles. onItemClick sends a tap either to selectAll or to toggleItem. Each of these
 * updates both places, passes selectedTitles to the listener, then rebinds every row. While
 * collapsed, at most eight chips are shown.
 */
package com.huawei.smarthome.diagnose.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.diagnose.view.CategoryFilterView;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类筛选适配器
 */
public class CategoryFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Filled only once, by the first setData call that brings data; item 0 is assumed to be the
     * "all" entry.
     */
    public List<CategoryFilterView.CategoryItem> items = new ArrayList<>(10);
    /**
     * The listener receives this same list object, not a copy, so it reflects later changes too.
     */
    public List<String> selectedTitles = new ArrayList<>(10);
    /**
     * When false, getItemCount caps the visible rows at eight.
     */
    public boolean expanded = false;
    public CategoryFilterView.OnSelectListener listener;

    public CategoryFilterAdapter(@NonNull Context context) {
        this.context = context;
    }

    @HAInstrumented
    public final void onItemClick(int position, CategoryFilterView.CategoryItem item, View view) {
        // A throttled tap is still reported to click instrumentation but changes no selection.
        if(Throttle.isThrottled()){
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (position == 0) {
            if (item.isSelected()) { // 点击了已选中的“全部”，取消选中
                selectAll(false);
            }else {//点击了未选中的“全部”，选中“全部”
                selectAll(true);
            }
        }else {
            toggleItem(item);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Clears all selection, then, if isSelectAll is true, selects only items whose title equals
     * the localized "all rooms" string. For example, with items "All rooms" and "Kitchen" and
     * Kitchen selected, tapping an unselected "All rooms" leaves selectedTitles holding just "All
     * rooms".
     */
    public final void selectAll(boolean isSelectAll) {
        selectedTitles.clear();
        for (CategoryFilterView.CategoryItem item1 : items) {
            if (item1 == null) {
                continue;
            }
            if (isSelectAll && TextUtils.equals(item1.getTitle(), context.getString(R.string.diagnose_all_rooms))) {
                item1.setIsSelect(true);
                selectedTitles.add(item1.getTitle());
            } else {
                item1.setIsSelect(false);
                selectedTitles.remove(item1.getTitle());
            }
        }
        if (listener != null) {
            listener.onItemsSelected(selectedTitles);
        }
        notifyDataSetChanged();
    }

    public final void toggleItem(CategoryFilterView.CategoryItem item) {
        // Without items there is no "all" entry at index 0 to clear.
        if (items.size() < 1) {
            return;
        }
        // 点击非“全部”，需要取消“全部”的选中状态
        CategoryFilterView.CategoryItem allItem = items.get(0);
        if (allItem != null) {
            allItem.setIsSelect(false);
            selectedTitles.remove(allItem.getTitle());
        }
        if (item.isSelected()) {//取消选中操作
            item.setIsSelect(false);
            // remove drops only the first matching title, so duplicate titles share one entry's
            // fate.
            selectedTitles.remove(item.getTitle());
        } else { //选中操作
            item.setIsSelect(true);
            selectedTitles.add(item.getTitle());
        }
        if (listener != null) {
            listener.onItemsSelected(selectedTitles);
        }
        notifyDataSetChanged();
    }

    public final void setItemBackground(TextView titleText, boolean isSelect) {
        if (isSelect) { // 选中
            titleText.setBackground(AppGlobals.getDrawable(R.drawable.category_select_bg));
        } else { // 未选中
            titleText.setBackground(AppGlobals.getDrawable(R.drawable.hwbutton_default_emui));
        }
    }

    @Override
    public int getItemCount() {
        int size = items.size();
        // For example, 12 items give 8 rows while collapsed and 12 once expanded.
        if (!expanded && size > 8) {
            return 8;
        }
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (items.isEmpty() || position >= items.size()) {
            return;
        }
        if (!(viewHolder instanceof CategoryViewHolder)) {
            return;
        }
        CategoryViewHolder categoryHolder = (CategoryViewHolder) viewHolder;
        CategoryFilterView.CategoryItem item = items.get(position);
        if (item == null) {
            return;
        }
        categoryHolder.getTitleView().setText(item.getTitle());
        // The lambda captures the bind-time position; every state change calls
        // notifyDataSetChanged, which rebinds rows and so refreshes it.
        categoryHolder.getTitleView().setOnClickListener((view)-> onItemClick(position, item, view));
        if (item.isSelected()) {
            setItemBackground(categoryHolder.getTitleView(), true);
        }else {
            setItemBackground(categoryHolder.getTitleView(), false);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            return null;
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category_filter, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    public void setData(List<CategoryFilterView.CategoryItem> newData) {
        if (newData == null) {
            return;
        }
        // Once items hold data, later lists are ignored, even non-empty ones; an empty first list
        // leaves the adapter open to a later call.
        if (items.size() > 0) { // 已有数据时不再更新
            return;
        }
        items.clear();
        items.addAll(newData);
        notifyDataSetChanged();
    }

    public void setExpand(boolean isExpand) {
        // The row count depends on this flag, so the whole list must be rebound.
        this.expanded = isExpand;
        notifyDataSetChanged();
    }

    public void setListener(CategoryFilterView.OnSelectListener listener) {
        this.listener = listener;
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.category_title);
        }

        public TextView getTitleView() {
            return titleView;
        }
    }
}
