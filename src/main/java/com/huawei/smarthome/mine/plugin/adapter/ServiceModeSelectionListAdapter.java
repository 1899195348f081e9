/*
 * Lists service modes as selectable rows, reusing DownloadTypeItemView and the same binding as the
 * download type list but always with the multi-line layout. Each item is a list of strings whose
 * first entry is the name and whose second is the description. The selected row changes only
 * through checkItem, which stores the position and rebinds every row, because the setter that
 * stores it is private. A click only forwards its position to the listener, which decides whether
 * to call checkItem.
 */
package com.huawei.smarthome.mine.plugin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.mine.plugin.itemview.DownloadTypeItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务模式选择列表的适配器
 *
 */

public class ServiceModeSelectionListAdapter extends RecyclerView.Adapter<DownloadTypeItemView> {

    /**
     * 列表点击事件回调
     *
     */
    public interface ServiceModeClickListener {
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
     * Defaults to 0, so the first row is shown checked until checkItem picks another; only the row
     * equal to this index is checked.
     */
    public int checkedPosition;

    public ServiceModeClickListener itemClickListener;

    public ServiceModeSelectionListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>(5);
    }

    /**
     * 列表点击事件监听器
     *
     * @param listener 回掉事件
     */
    public void setItemClickListener(ServiceModeClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 设置是否被选中
     *
     * @param position item的位置
     */
    public void checkItem(int position) {
        setDefaultCheckedItemPosition(position);
        // A full rebind is needed so that the row checked before is also redrawn unchecked.
        notifyDataSetChanged();
    }

    private void bindItemState(DownloadTypeItemView holder, final int position) {
        if (holder == null || items == null) {
            return;
        }
        // The divider is hidden only on the last row.
        if (position == items.size() - 1) {
            holder.setDividerVisible(false);
        } else {
            holder.setDividerVisible(true);
        }
        // With 3 rows, positions 0, 1 and 2 get top, middle and bottom backgrounds; a single row
        // gets the single background.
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
        // The bound position is passed on without changing checkedPosition, so the selection stays
        // as it is until checkItem is called.
        holder.getRootView().setOnClickListener(view -> {
            itemClickListener.onItemClick(position);
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadTypeItemView holder, int position) {
        // Out-of-range positions are ignored, so a bind after the data shrinks does nothing.
        if (items != null && items.size() > position) {
            List<String> dataItemsBeans = items.get(position);
            if (CommonUtils.isListEmpty(dataItemsBeans)) {
                return;
            }
            // Items with fewer than two strings are skipped completely, so their rows get neither
            // text nor a click handler.
            if (dataItemsBeans.size() < 2) {
                return;
            }
            holder.setDownloadTypeName(dataItemsBeans.get(0));
            holder.setDownloadTypeDescription(dataItemsBeans.get(1));
            bindItemState(holder, position);
        }
    }

    @NonNull
    @Override
    public DownloadTypeItemView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is ignored; every row uses the multi-line layout.
        int layoutId = R.layout.layout_plugin_download_type_select_multi_line;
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

    /**
     * 设置数据
     *
     * @param beans beans bean
     */
    public void setData(List<List<String>> beans) {
        // A null argument becomes an empty list; a non-null list is stored without copying, and
        // all rows are rebound.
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
    private void setDefaultCheckedItemPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }
}
