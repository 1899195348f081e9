/*
 * RecyclerView adapter that lists CloudSettingItem rows, each with a title, a subtitle and a
 * divider that is hidden on the last row. Tapping a row passes its item and bind-time position to
 * an optional CustomCloudSettingListener. setData swaps the whole list and redraws it.
 */
package com.huawei.smarthome.about.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CloudSettingItem;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 云云对接设置项
 */
public class CustomSettingsListAdapter extends RecyclerView.Adapter<CustomSettingsListAdapter.CustomSettingsViewHolder> {
    /**
     * Can be null when the constructor receives null; getItemCount and onBindViewHolder both treat
     * null as empty.
     */
    public List<CloudSettingItem> dataList;

    public Context context;

    public CustomCloudSettingListener listener;

    /**
     * 适配器构造函数
     *
     * @param context     上下文对象
     * @param dataList    数据
     */
    public CustomSettingsListAdapter(@NonNull Context context, ArrayList<CloudSettingItem> dataList) {
        this.context = Objects.requireNonNull(context);
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomSettingsViewHolder holder, int position) {
        // Skips positions outside the current list, so a stale position leaves the row as it was.
        if (dataList == null || dataList.size() <= position || position < 0) {
            return;
        }

        final CloudSettingItem item = dataList.get(position);

        String title = item.getTitle();
        // Empty or null text becomes "" so a recycled row never keeps the previous item's title.
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        holder.titleView.setText(title);

        String subTitleStr = item.getSubTitle();
        if (TextUtils.isEmpty(subTitleStr)) {
            subTitleStr = "";
        }
        holder.subTitleView.setText(subTitleStr);

        // Only the final row hides its divider. Example: with 3 items, position 2 satisfies 2 >= 2
        // and is hidden, while positions 0 and 1 show it.
        if (position >= dataList.size() - 1) {
            holder.linesView.setVisibility(View.GONE);
        } else {
            holder.linesView.setVisibility(View.VISIBLE);
        }

        // The listener receives the position captured at bind time, not a re-queried adapter
        // position.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // The click is still reported to instrumentation when no listener is set.
                if (listener == null) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                listener.onItemClick(item, position);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    @Override
    public CustomSettingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
            .inflate(R.layout.layout_custom_cloud_settings_item, parent, false);
        return new CustomSettingsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        } else {
            return dataList.size();
        }
    }

    /**
     * 设置事件监听器
     *
     * @param listener listener
     */
    public void setCustomCloudSettingListener(CustomCloudSettingListener listener) {
        this.listener = listener;
    }

    /**
     * 刷新列表数据
     *
     * @param data 数据
     */
    public void setData(ArrayList<CloudSettingItem> data) {
        if (data == null) {
            // A null argument becomes an empty list, so dataList is non-null after any setData
            // call.
            this.dataList = new ArrayList<>(10);
        } else {
            this.dataList = data;
        }
        // Redraws every row, because the new list may share nothing with the old one.
        notifyDataSetChanged();
    }

    /**
     * CustomCloudSettingListener
     */
    public interface CustomCloudSettingListener {
        /**
         * 事件监听器
         *
         * @param item item
         * @param position position
         */
        void onItemClick(CloudSettingItem item, int position);
    }

    /**
     * 自定义云云对接设置项 item View
     */
    public static class CustomSettingsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder from layout_custom_cloud_settings_item and reused on
         * each bind.
         */
        public RelativeLayout itemLayout;
        public TextView titleView;
        public TextView subTitleView;
        public View linesView;

        /**
         * 自定义云云对接设置项 View 构造函数
         *
         * @param itemView View
         */
        public CustomSettingsViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.custom_cloud_settings_item);
            titleView = itemView.findViewById(R.id.title);
            subTitleView = itemView.findViewById(R.id.tv_right_txt);
            linesView = itemView.findViewById(R.id.custom_cloud_settings_lines);
        }
    }
}
