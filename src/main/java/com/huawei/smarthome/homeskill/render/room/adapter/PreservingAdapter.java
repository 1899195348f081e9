/*
 * Shows a list of PreservingItem entries, each with an icon and two text lines. The layout depends
 * only on the list size: when there are exactly two items every row uses the horizontal layout,
 * and any other count uses the vertical layout. onCreateViewHolder maps view types 0 and 1 to the
 * two holder classes, and onBindViewHolder fills whichever holder it receives from the item at
 * that position. setData stores the caller's list by reference and refreshes, but ignores null or
 * empty input.
 */
package com.huawei.smarthome.homeskill.render.room.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger3;
import cafebabe.PreservingItem;

import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;

public class PreservingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "PreservingAdapter";
    /**
     * Held by reference, not copied. Changes made to it elsewhere appear only when a later notify
     * call rebinds the rows.
     */
    public ArrayList<PreservingItem> items;

    public PreservingAdapter(ArrayList<PreservingItem> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the list size, not the position. For example, a two-item list gives
        // type 0 at both positions, a three-item list gives type 1 at every position, and a null
        // list gives 1.
        if (items != null && items.size() == 2) {
            return 0;
        }
        return 1;
    }

    public class VerticalViewHolder extends RecyclerView.ViewHolder {
        public HwImageView icon;
        public HwTextView title1;
        public HwTextView title2;

        public VerticalViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                Logger3.info(true, TAG, "VerticalViewHolder itemView is null");
                return;
            }
            icon = itemView.findViewById(R.id.item_preserving_iv);
            title1 = itemView.findViewById(R.id.item_preserving_tv1);
            title2 = itemView.findViewById(R.id.item_preserving_tv2);
        }
    }

    public class HorizontalViewHolder extends RecyclerView.ViewHolder {
        public HwImageView icon;
        public HwTextView title1;
        public HwTextView title2;

        public HorizontalViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_preserving_horizontal_iv);
            title1 = itemView.findViewById(R.id.item_preserving_horizontal_tv1);
            title2 = itemView.findViewById(R.id.item_preserving_horizontal_tv2);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        // getItemViewType only produces 0 or 1, so these two branches cover every type this
        // adapter reports.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_preserving_horizontal_layout, parent, false);
            return new HorizontalViewHolder(v);
        } else if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_preserving_layout, parent, false);
            return new VerticalViewHolder(v);
        } else {
            Logger3.info(true, TAG, "invalid viewType");
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only negative positions are rejected here. items.get is called with positions that
        // RecyclerView keeps below getItemCount.
        if (items == null || holder == null || position < 0) {
            return;
        }
        PreservingItem item = items.get(position);
        if (item == null) {
            return;
        }
        // Both holder kinds are filled the same way from the same three item fields. Only their
        // view ids differ.
        if (holder instanceof HorizontalViewHolder) {
            HorizontalViewHolder viewHolder = (HorizontalViewHolder) holder;
            viewHolder.icon.setImageResource(item.getIconRes());
            viewHolder.title1.setText(item.getTitle1());
            viewHolder.title2.setText(item.getTitle2());
        } else if (holder instanceof VerticalViewHolder) {
            VerticalViewHolder viewHolder = (VerticalViewHolder) holder;
            viewHolder.icon.setImageResource(item.getIconRes());
            viewHolder.title1.setText(item.getTitle1());
            viewHolder.title2.setText(item.getTitle2());
        } else {
            Logger3.info(true, TAG, "invalid holder");
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 数据刷新
     *
     * @param data 数据
     */
    public void setData(ArrayList<PreservingItem> data) {
        // Null or empty input is ignored, so setData cannot clear the list, and the current items
        // stay on screen.
        if (data == null || data.isEmpty()) {
            return;
        }
        // The caller's list becomes the adapter's list directly, with no copy made.
        items = data;
        // 通知刷新
        notifyDataSetChanged();
    }
}
