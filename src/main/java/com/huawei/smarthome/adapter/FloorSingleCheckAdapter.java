/*
 * Shows a list of strings as rows with radio buttons, where only the row at selectedPosition is
 * checked. A row click reports its position and string to the ItemSelectListener but does not
 * change selectedPosition itself. The selection moves only when a caller invokes
 * setSelectedPosition, which redraws every row. Each bind rewrites the row's name, radio state,
 * click listener and divider.
 */
package com.huawei.smarthome.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CollectionUtil2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;

import java.util.List;

/**
 * 单选列表适配器
 */
public class FloorSingleCheckAdapter extends RecyclerView.Adapter<FloorSingleCheckAdapter.FloorItemView> {

    public List<String> dataList;

    public ItemSelectListener listener;

    /**
     * -1 matches no row, so no radio button is checked until a selection is set.
     */
    public int selectedPosition = -1;

    public static class FloorItemView extends RecyclerView.ViewHolder {
        public TextView nameView;

        public RadioButton checkView;

        public View dividerView;

        public FloorItemView(View view) {
            super(view);
            nameView = view.findViewById(R.id.cloud_setting_item_name);
            checkView = view.findViewById(R.id.cloud_setting_item_selector);
            dividerView = view.findViewById(R.id.cloud_setting_item_divider);
        }

        public void setItemName(String name) {
            nameView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(name)) {
                nameView.setText(name);
            } else {
                // Reused holders are cleared so that an empty name does not leave a stale label.
                nameView.setText("");
            }
        }

        public void setDividerVisible(boolean visible) {
            // The layout may omit the divider, in which case this call does nothing.
            if (dividerView == null) {
                return;
            }
            dividerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        /**
         * 获取名称
         *
         * @return 返回nameView的内容
         */
        public String getItemName() {
            return nameView.getText().toString().trim();
        }

        public static RadioButton getCheckView(FloorItemView holder) {
            return holder.checkView;
        }
    }

    public FloorSingleCheckAdapter(List<String> dataList) {
        this.dataList = dataList;
    }

    /**
     * 设置监听器，用于监听某个item是否被选中
     *
     * @param listener 监听器
     */
    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 设置被选中item
     *
     * @param position 被选中的position
     */
    public void setSelectedPosition(int position) {
        // notifyDataSetChanged rebinds every row, so the previously checked button is cleared when
        // the new one is set.
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public final void bindCheck(@NonNull FloorItemView holder, int position) {
        FloorItemView.getCheckView(holder).setChecked(selectedPosition == position);
        // The listener captures the position at bind time; it stays correct because each data
        // change rebinds every row.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    @HAInstrumented
    public final void onItemClick(int position, View view) {
        if (listener != null) {
            // The listener receives both the index and the string at that index.
            listener.onItemSelected(position, dataList.get(position));
        }

        ViewClickInstrumentation.clickOnView(view);
    }

    public final void updateDivider(FloorItemView holder, int position) {
        if (holder == null) {
            return;
        }
        // Only the final row hides its divider; for example, with 4 items position 3 has none.
        holder.setDividerVisible(position != dataList.size() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull FloorItemView holder, int position) {
        // A null list or an out-of-range position skips binding and leaves the holder as it was.
        if (dataList != null && dataList.size() > position && position >= 0) {
            // 设置名字
            holder.setItemName(dataList.get(position));

            // 绑定勾选事件
            bindCheck(holder, position);

            // 刷新分割线
            updateDivider(holder, position);
        }
    }

    @Override
    @NonNull
    public FloorItemView onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.layout_floor_item, viewGroup, false);
        FloorItemView holder = new FloorItemView(itemView);
        return holder;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 更新列表
     *
     * @param dataList 数据源
     */
    public void setDataList(List<String> dataList) {
        // A null or empty list is ignored, so the current data and selection stay on screen.
        if (CollectionUtil2.isEmpty(dataList)) {
            return;
        }

        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * item 选择的回调接口
     */
    public interface ItemSelectListener {
        /**
         * item 选择回调
         *
         * @param position 当前位置
         * @param category 当前item
         */
        void onItemSelected(int position, String category);
    }
}
