/*
 * Lists download choices as selectable rows, each with a radio selector. Each item is a list of
 * strings: index 0 is the name and index 1 is the description. getItemViewType and
 * onCreateViewHolder choose between a multi-line and a single-line row layout according to
 * layoutMode. bindItemState sets the divider, a background that depends on the row's position and
 * the checked state taken from checkedPosition. A click only notifies the listener; the visible
 * selection changes when the caller calls checkItem, which stores the position and rebinds all
 * rows.
 */
package com.huawei.smarthome.mine.plugin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.mine.plugin.itemview.DownloadTypeItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 插件多类型下载列表适配器
 *
 */
public class DownloadTypeListAdapter extends RecyclerView.Adapter<DownloadTypeItemView> {
    /**
     * 多行样式
     *
     */
    public static final int VIEW_MULTI_LINE = 0;
    /**
     * 单行样式
     *
     */
    public static final int VIEW_SINGLE_LINE = 1;

    /**
     * 列表点击事件回调
     *
     */
    public interface DownloadTypeClickListener {
        /**
         * 列表点击事件
         *
         * @param position 点击的位置
         */
        void onItemClick(int position);
    }

    public Context context;

    public List<List<String>> items;

    /**
     * An int field defaults to 0, so the first row is shown checked until another position is set.
     * Only the row whose index equals this value is checked, so at most one radio is on.
     */
    public int checkedPosition;

    /**
     * Holds VIEW_MULTI_LINE or VIEW_SINGLE_LINE. It is fixed in the constructor and read only by
     * getItemViewType.
     */
    public int layoutMode;

    public DownloadTypeClickListener itemClickListener;

    /**
     * 构造器
     *
     * @param context    context
     * @param layoutMode layoutMode
     */
    public DownloadTypeListAdapter(Context context, int layoutMode) {
        this.context = context;
        this.layoutMode = layoutMode;
        items = new ArrayList<>(5);
    }

    /**
     * 列表点击事件监听器
     *
     * @param listener 回掉事件
     */
    public void setItemClickListener(DownloadTypeClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 设置是否被选中
     *
     * @param position item的位置
     */
    public void checkItem(int position) {
        setDefaultCheckedItemPosition(position);
        // All rows are rebound, not just the new one, because the row that was checked before also
        // has to be redrawn unchecked.
        notifyDataSetChanged();
    }

    public final void bindItemState(DownloadTypeItemView holder, final int position) {
        if (holder == null || items == null) {
            return;
        }
        // The last row hides its divider, so no line appears below the list.
        if (position == items.size() - 1) {
            holder.setDividerVisible(false);
        } else {
            holder.setDividerVisible(true);
        }
        // For example, a list of 3 gives top, middle and bottom backgrounds to positions 0, 1 and
        // 2, while a list of 1 gets the single background.
        if (items.size() == 1) {
            holder.setSingleBackground();
        } else if (position == 0) {
            holder.setTopBackground();
        } else if (position == items.size() - 1) {
            holder.setBottomBackground();
        } else {
            holder.setMiddleBackground();
        }
        if (checkedPosition == position) {
            holder.setChecked(true);
        } else {
            holder.setChecked(false);
        }
        // The click does not move checkedPosition itself; the listener decides, for example by
        // calling checkItem.
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                itemClickListener.onItemClick(position);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadTypeItemView holder, int position) {
        // Skips positions outside the list, so a stale bind after the data shrinks does nothing.
        if (items == null || items.size() <= position) {
            return;
        }
        List<String> dataItemsBeans = items.get(position);
        if (CommonUtils.isListEmpty(dataItemsBeans)) {
            return;
        }
        // A row needs both a name and a description. A shorter list skips the whole bind,
        // including the click handler and checked state.
        if (dataItemsBeans.size() < 2) {
            return;
        }
        holder.setDownloadTypeName(dataItemsBeans.get(0));
        holder.setDownloadTypeDescription(dataItemsBeans.get(1));
        bindItemState(holder, position);
    }

    @NonNull
    @Override
    public DownloadTypeItemView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        // Any view type other than VIEW_SINGLE_LINE falls back to the multi-line layout.
        if (viewType == VIEW_SINGLE_LINE) {
            layoutId = R.layout.layout_plugin_download_type_select_single_line;
        } else {
            layoutId = R.layout.layout_plugin_download_type_select_multi_line;
        }
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new DownloadTypeItemView(itemView);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // With layoutMode set to VIEW_SINGLE_LINE, positions 0, 1 and 2 get multi-line,
        // single-line and single-line, so the first row always keeps the multi-line layout.
        if (layoutMode == VIEW_SINGLE_LINE && position > 0) {
            return VIEW_SINGLE_LINE;
        }
        return VIEW_MULTI_LINE;
    }

    /**
     * 设置数据
     *
     * @param beans beans bean
     */
    public void setData(List<List<String>> beans) {
        // A null argument becomes an empty list. A non-null list is stored without copying, then
        // every row is rebound.
        if (beans == null) {
            items = new ArrayList<>(5);
        } else {
            this.items = beans;
        }
        notifyDataSetChanged();
    }

    /**
     * 设置默认选中
     *
     * @param checkedPosition checkedPosition
     */
    public void setDefaultCheckedItemPosition(int checkedPosition) {
        // This does not notify the adapter, so it only shows on screen after the next bind, for
        // example when called before setData or through checkItem.
        this.checkedPosition = checkedPosition;
    }
}
