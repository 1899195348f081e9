/*
 * Lists device log records in a RecyclerView; each row shows the record text, the device name and
 * a device image loaded from the product id. setData replaces the whole list and refreshes the
 * view. onBindViewHolder fills a RecordViewHolder from the record at its position, hides the
 * divider on the last row and attaches a click handler. A click goes to the OnRecordClickListener
 * set through setOnItemClick and is then reported to the analytics click instrumentation.
 */
package com.huawei.app.devicecontrol.adapter.securitygateway;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceHistoryUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.device.SevenDeviceRecord;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示设备日志记录的适配器
 */
public class DeviceRecordAdapter extends RecyclerView.Adapter<DeviceRecordAdapter.RecordViewHolder> {
    /**
     * setData copies records into this list, so later changes to the caller's list are not seen
     * here.
     */
    public final List<SevenDeviceRecord> records = new ArrayList<>();

    public OnRecordClickListener listener;

    public Context context;

    /**
     * Constructor
     *
     * @param context context
     */
    public DeviceRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        // Positions outside the list and null records leave the row as it was.
        if (position >= 0 && position < records.size()) {
            if (records.get(position) == null) {
                return;
            }
            RecordViewHolder.getTitleView(holder).setText(records.get(position).getRecordText());
            RecordViewHolder.getDetailView(holder).setText(records.get(position).getDeviceName());
            DeviceHistoryUtils.loadDeviceImage(RecordViewHolder.getIconView(holder),
                    records.get(position).getProductId());
            // Only the last row hides its divider. With three records, row 2 hides its line and
            // rows 0 and 1 show theirs. Both branches set visibility because holders are reused
            // across positions.
            if (position == records.size() - 1) {
                RecordViewHolder.getLineView(holder).setVisibility(View.GONE);
            } else {
                RecordViewHolder.getLineView(holder).setVisibility(View.VISIBLE);
            }
            // The listener is read when the click happens, so a listener set after binding is
            // still used. The size check skips the call if the list has shrunk below this position
            // since the row was bound.
            holder.itemView.setOnClickListener(view -> {
                if (listener != null && records.size() > position) {
                    listener.onRecordClick(records.get(position));
                }
                ViewClickInstrumentation.clickOnView(view);
            });
        }
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.device_record_item, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * set data
     *
     * @param recordList record list
     */
    public void setData(@NonNull List<SevenDeviceRecord> recordList) {
        // The list is cleared before the null check, so passing null or an empty list empties the
        // adapter.
        records.clear();
        if (recordList != null && !recordList.isEmpty()) {
            records.addAll(recordList);
        }
        // Every row is redrawn, because the whole list has been replaced.
        notifyDataSetChanged();
    }

    /**
     * set onItem click listener
     *
     * @param listener listener
     */
    public void setOnItemClick(OnRecordClickListener listener) {
        this.listener = listener;
    }

    /**
     * record viewHolder
     *
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView detailView;
        public View lineView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_record_icon);
            titleView = itemView.findViewById(R.id.tv_record_title);
            detailView = itemView.findViewById(R.id.tv_record_detail);
            lineView = itemView.findViewById(R.id.v_line);
        }

        public static TextView getTitleView(RecordViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getDetailView(RecordViewHolder holder) {
            return holder.detailView;
        }

        public static ImageView getIconView(RecordViewHolder holder) {
            return holder.iconView;
        }

        public static View getLineView(RecordViewHolder holder) {
            return holder.lineView;
        }
    }

    /**
     * on items click listener
     *
     */
    public interface OnRecordClickListener {
        /**
         * on item clicked
         *
         * @param deviceRecord item data
         */
        void onRecordClick(SevenDeviceRecord deviceRecord);
    }
}
