/*
 * Holds one row of a sleep report detail list and fills it from a ReportDetailEntity in bind.
 * Unlike the other holders, it extends RecyclerView.ViewHolder directly and keeps a Context, which
 * bind uses to resolve the status color resource.
 */
package com.huawei.smarthome.laboratory.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.entity.ReportDetailEntity;

public class SleepReportDetailViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TextView subtitleView;

    public TextView statusView;

    public ImageView leftIconView;

    public View rootView;

    public Context context;

    public SleepReportDetailViewHolder(View itemView, Context context) {
        super(itemView);
        rootView = itemView;
        this.context = context;
        leftIconView = itemView.findViewById(R.id.report_left_icon);
        titleView = itemView.findViewById(R.id.report_title);
        subtitleView = itemView.findViewById(R.id.report_subtitle);
        statusView = itemView.findViewById(R.id.report_right_status);
    }

    /**
     * 给view赋值展示
     *
     * @param entity 报告详情内容
     */
    public void bind(@NonNull ReportDetailEntity entity) {
        // The icon and the status color come from the entity as resource ids, which this code
        // resolves, not as ready values.
        leftIconView.setImageResource(entity.getLeftIconImg());
        titleView.setText(entity.getTitleText());
        // getSubTitle must not be null, because isEmpty is called on it; an empty subtitle hides
        // the view entirely.
        if (entity.getSubTitle().isEmpty()) {
            subtitleView.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because holders are reused; a row hidden earlier
            // would otherwise stay hidden.
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(entity.getSubTitle());
        }
        statusView.setText(entity.getStatusTextId());
        statusView.setTextColor(ContextCompat.getColor(context, entity.getStatusColor()));
    }

    /**
     * 设置条目点击事件
     *
     * @param onClickListener 监听事件
     */
    public void setListener(View.OnClickListener onClickListener) {
        // Replaces any listener set earlier on the whole row.
        rootView.setOnClickListener(onClickListener);
    }

}
