/*
 * Shows a list of strings as text rows in a RecyclerView, one payment_record_item_view per entry.
 * The adapter keeps the caller's list by reference instead of copying it. setRecordDataList swaps
 * that reference and refreshes every row, and ignores a null argument. A null list counts as zero
 * rows.
 */
package com.huawei.smarthome.homeskill.security.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppLogger;

import com.huawei.smarthome.homeskill.R;

import java.util.List;

public class PaymentRecordAdapter extends RecyclerView.Adapter<PaymentRecordAdapter.PaymentRecordItemView> {
    public static final String TAG = PaymentRecordAdapter.class.getSimpleName();

    /**
     * May be null when it comes from the constructor; getItemCount and onBindViewHolder both
     * handle that case.
     */
    public List<String> records;

    /**
     * 构造函数
     *
     * @param records 记录
     */
    public PaymentRecordAdapter(List<String> records) {
        this.records = records;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentRecordItemView holder, int position) {
        // An empty list or an out-of-range position only logs and leaves the holder's previous
        // text in place.
        if (records == null || records.isEmpty()) {
            AppLogger.warn(true, TAG, "mDataList is empty");
            return;
        }
        if (position >= records.size() || position < 0) {
            AppLogger.warn(true, TAG, "invalid position ", position);
            return;
        }
        String str = records.get(position);
        holder.textView.setText(str);
    }

    @NonNull
    @Override
    public PaymentRecordItemView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent is logged and null is returned instead of a holder.
        if (parent == null) {
            AppLogger.warn(true, TAG, "parent is null");
            return null;
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_record_item_view, parent, false);
        return new PaymentRecordItemView(inflate);

    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * 设置记录数据 并刷新
     *
     * @param dataList dataList
     */
    public void setRecordDataList(List<String> dataList) {
        if (dataList == null) {
            AppLogger.warn(true, TAG, "dataList is null");
            return;
        }
        this.records = dataList;
        // Refreshes every row, because no finer change information is kept.
        notifyDataSetChanged();
    }

    /**
     * 记录项ViewHolder
     *
     */
    public static class PaymentRecordItemView extends RecyclerView.ViewHolder {
        public TextView textView;

        /**
         * 构造
         *
         * @param itemView item
         */
        public PaymentRecordItemView(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.record_text_view);
        }
    }
}
