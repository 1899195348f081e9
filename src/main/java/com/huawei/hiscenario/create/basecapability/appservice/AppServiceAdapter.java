/*
 * Binds each SystemCapabilityInfo to a grid cell, showing an icon loaded from its URL with a
 * default drawable on error, plus its label. Taps on a cell's container go to an
 * OnItemClickListener2 together with the holder's layout position. The listener is read when each
 * holder is created. Holders created while it is null never get a click handler, so it must be set
 * before the RecyclerView first asks for holders.
 */
package com.huawei.hiscenario.create.basecapability.appservice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import java.util.List;

public class AppServiceAdapter extends RecyclerView.Adapter {
    /**
     * May be null. getItemCount then reports zero, so onBindViewHolder is never asked to index
     * into it.
     */
    public final List<SystemCapabilityInfo> items;
    public OnItemClickListener2 itemClickListener = null;

    /**
     * Caches the icon, title and clickable container views of one cell, so binding needs no
     * repeated lookups.
     */
    public class SelectAppHolder extends RecyclerView.ViewHolder {
        public final HwImageView icon;
        public final TextView title;
        public final LinearLayout container;

        public SelectAppHolder(@NonNull final View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            title = itemView.findViewById(R.id.app_title);
            container = itemView.findViewById(R.id.app_linelayout);
        }
    }
    public AppServiceAdapter(List<SystemCapabilityInfo> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createHolder, so the cast to SelectAppHolder matches what
        // onCreateViewHolder produced.
        final SelectAppHolder viewHolder = (SelectAppHolder) holder;
        final SystemCapabilityInfo item = items.get(position);
        GlideUtils.loadWithError(item.getIconUrl(), viewHolder.icon, R.drawable.hiscenario_scene_create_name_default_icon);
        viewHolder.title.setText(item.getLabel());
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @NonNull
    public final SelectAppHolder createHolder(@NonNull ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.hiscenario_select_app_icon, parent, false);
        SelectAppHolder holder = new SelectAppHolder(view);
        // 设置监听事件
        if (itemClickListener != null) {
            holder.container.setOnClickListener(view1 -> {
                //这里获取要传递点击的位置
                onItemClicked(holder, view1);
            });
        }

        return holder;
    }

    @HAInstrumented
    private void onItemClicked(SelectAppHolder holder, View view1) {
        // The position is read at click time rather than captured at creation, because a recycled
        // holder is rebound to other positions.
        int layoutPosition = holder.getLayoutPosition();
        itemClickListener.onItemClick(view1, layoutPosition);
        //在Activity中运用接口和方法
        ViewClickInstrumentation.clickOnView(view1);
    }
    public interface OnItemClickListener2 {
        /**
         * price carries the clicked cell's layout position, which the activity uses as an index
         * into its list.
         */
        void onItemClick(View view, int price);
    }
}
