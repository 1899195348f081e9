/*
 * Shows a single-choice list of auto play options; each option is a list of strings whose first
 * entry is the name and second the description. checkedPosition marks the selected row. A tap
 * stores the tapped position and rebinds all rows so the check mark moves. Row 0 uses the two-line
 * item layout, and every later row uses the single-line layout.
 */
package com.huawei.smarthome.discovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtils;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.smarthome.discovery.holder.DiscoveryAutoPlaySetHolder;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页 自动播放 二级设置页面
 *
 */
public class DiscoveryAutoPlayAdapter extends RecyclerView.Adapter<DiscoveryAutoPlaySetHolder> {
    private Context context;
    private List<List<String>> typeList;

    private int checkedPosition;

    /**
     * 构造
     *
     * @param context 内容
     */
    public DiscoveryAutoPlayAdapter(Context context) {
        this.context = context;
        this.typeList = new ArrayList<>(5);
    }

    private void bindCheckState(DiscoveryAutoPlaySetHolder holder, int position) {
        if (holder == null || typeList == null) {
            return;
        }

        if (checkedPosition == position) {
            holder.setChecked(true);
        } else {
            holder.setChecked(false);
        }
        // The listener captures this bind's position; since every click rebinds all rows, the
        // captured positions stay current.
        holder.getRootView().setOnClickListener(
                view -> onItemClick(position, view));
    }

    /**
     * 点击自动播放选项, 设置自动播放item选中状态
     */
    @HAInstrumented
    private void onItemClick(int position, View view) {
        if (view == null) {
            return;
        }
        // Taps arriving inside the throttle window are dropped without changing the selection.
        if (Throttle.isThrottled()) {
            return;
        }

        checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DiscoveryAutoPlaySetHolder holder, int position) {
        if (typeList == null || typeList.size() <= position || position < 0) {
            return;
        }
        List<String> item = typeList.get(position);
        // Entries with fewer than two strings are skipped entirely, so they get neither text,
        // check state nor click listener.
        if (CommonUtils.isListEmpty(item) || item.size() < 2) {
            return;
        }
        holder.setDownloadTypeName(item.get(0));
        holder.setDownloadTypeDescription(item.get(1));

        bindCheckState(holder, position);
    }

    @NonNull
    @Override
    public DiscoveryAutoPlaySetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int typeId = R.layout.layout_discovery_auto_play_select_item;
        if (viewType == 1) {
            typeId = R.layout.layout_discovery_auto_play_select_item_single_line;
        }
        View itemView = LayoutInflater.from(context).inflate(typeId, parent, false);
        return new DiscoveryAutoPlaySetHolder(itemView);
    }

    @Override
    public int getItemCount() {
        if (typeList != null) {
            return typeList.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is type 0; onCreateViewHolder maps type 1 to the single-line layout.
        return position == 0 ? 0 : 1;
    }

    /**
     * 设置选择item
     *
     * @param position position
     */
    public void setCheckedItemPosition(int position) {
        // Does not notify; call it before setData, or before rows are bound, for the check mark to
        // show.
        this.checkedPosition = position;
    }

    /**
     * 设置数据
     *
     * @param typeList typeList
     */
    public void setData(List<List<String>> typeList) {
        if (typeList != null) {
            // The caller's list is kept as is, not copied, so later changes to it appear on the
            // next bind; null becomes an empty list.
            this.typeList = typeList;
        } else {
            this.typeList = new ArrayList<>(5);
        }
        notifyDataSetChanged();
    }
}
