/*
 * Feeds ReportDetailEntity items to a RecyclerView through ListAdapter, which diffs each submitted
 * list with DiffCallback and then calls onCreateViewHolder and onBindViewHolder for the rows that
 * changed. Each row is inflated from list_item_sleep_report_detail and wrapped in a
 * SleepReportDetailViewHolder that also receives the constructor's context. An optional
 * ItemClickListener is attached to a row only when that row is bound, so rows bound before
 * setOnItemClickListener runs get no click handler from this adapter until they are bound again.
 */
package com.huawei.smarthome.laboratory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.entity.ReportDetailEntity;
import com.huawei.smarthome.laboratory.holder.SleepReportDetailViewHolder;

/**
 * Sleep health report adapter
 *
 */
public class SleepHealthReportDetailAdapter extends ListAdapter<ReportDetailEntity, SleepReportDetailViewHolder> {
    /**
     * Context handed to every view holder; inflation itself uses the parent's context instead.
     */
    public Context mContext;

    /**
     * Construct
     *
     * @param context context
     */
    public SleepHealthReportDetailAdapter(Context context) {
        super(new DiffCallback());
        mContext = context;
    }

    /**
     * Item click callback
     */
    public interface ItemClickListener {
        /**
         * Item click callback
         *
         * @param position position
         */
        void onItemClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull SleepReportDetailViewHolder holder, int position) {
        holder.bind(getItem(position));
        if (mItemClickListener != null) {
            holder.setListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so it follows later inserts and moves; it is RecyclerView.NO_POSITION
                    // (-1) if the row is being removed.
                    mItemClickListener.onItemClick(holder.getBindingAdapterPosition());
                    // Reports the click to the analytics click instrumentation after the callback
                    // has run.
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
        }
    }

    @NonNull
    @Override
    public SleepReportDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.list_item_sleep_report_detail, parent, false);
        return new SleepReportDetailViewHolder(view, mContext);
    }

    /**
     * Set ItemClickListener
     *
     * @param listener listener
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    public ItemClickListener mItemClickListener;

    /**
     * Both checks use equals, so an item whose content changes counts as a different item and
     * DiffUtil shows a removal plus an insertion rather than an in-place change.
     */
    public static class DiffCallback extends DiffUtil.ItemCallback<ReportDetailEntity> {
        @Override
        public boolean areItemsTheSame(
            @NonNull ReportDetailEntity oldItem, @NonNull ReportDetailEntity newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(
            @NonNull ReportDetailEntity oldItem, @NonNull ReportDetailEntity newItem) {
            return oldItem.equals(newItem);
        }
    }
}
