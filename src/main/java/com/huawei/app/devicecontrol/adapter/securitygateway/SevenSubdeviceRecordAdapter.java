/*
 * Binds device record entries to the rows of a RecyclerView, each row showing the record text, an
 * optional date heading and a divider line. setData replaces the adapter's own list and forces a
 * full rebind. onCreateViewHolder inflates the item layout with the stored context, and
 * onBindViewHolder reads the record at each position and sets the three views through the holder's
 * static getters.
 */
package com.huawei.app.devicecontrol.adapter.securitygateway;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.common.entity.device.SevenDeviceRecord;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 门锁记录adapter
 *
 */
public class SevenSubdeviceRecordAdapter extends RecyclerView.Adapter<SevenSubdeviceRecordAdapter.SubdeviceRecordViewHolder> {
    /**
     * The adapter's own list, filled only by setData; the initial capacity of 4 is just a sizing
     * hint, and getItemCount and binding both read from here.
     */
    public final List<SevenDeviceRecord> records = new ArrayList<>(4);
    public Context context;

    /**
     * constructor with parameter
     *
     * @param context context used to inflate item views
     */
    public SevenSubdeviceRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * 处理界面显示
     *
     * @param holder   ViewHolder
     * @param position item position
     */
    @Override
    public void onBindViewHolder(@NonNull SubdeviceRecordViewHolder holder, int position) {
        // Guards against out-of-range positions and null entries in the list; such a row keeps
        // whatever its recycled views last showed.
        if (position < 0 || position >= records.size() || records.get(position) == null) {
            return;
        }
        SubdeviceRecordViewHolder.getTitleView(holder).setText(records.get(position).getRecordText());
        // The date heading appears only when the record asks for it and has a non-empty time; the
        // GONE branch is needed because holders are recycled and would otherwise keep a previous
        // row's date.
        if (records.get(position).isShowTitle() && !TextUtils.isEmpty(records.get(position).getRecordTime())) {
            SubdeviceRecordViewHolder.getDateView(holder).setVisibility(View.VISIBLE);
            SubdeviceRecordViewHolder.getDateView(holder).setText(records.get(position).getRecordTime());
        } else {
            SubdeviceRecordViewHolder.getDateView(holder).setVisibility(View.GONE);
        }
        // Hides the divider under the last row only, e.g. with 3 records position 2 hides it and
        // positions 0 and 1 show it; both branches are set because a recycled holder may carry
        // either state.
        if (position == (records.size() - 1)) {
            SubdeviceRecordViewHolder.getLineView(holder).setVisibility(View.GONE);
        } else {
            SubdeviceRecordViewHolder.getLineView(holder).setVisibility(View.VISIBLE);
        }
    }

    /**
     * subdevice record ViewHolder
     */
    public static class SubdeviceRecordViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView dateView;
        public View lineView;

        public SubdeviceRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_door_record_title);
            this.dateView = itemView.findViewById(R.id.tv_door_record_date);
            this.lineView = itemView.findViewById(R.id.v_line);
        }

        public static TextView getTitleView(SubdeviceRecordViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getDateView(SubdeviceRecordViewHolder holder) {
            return holder.dateView;
        }

        public static View getLineView(SubdeviceRecordViewHolder holder) {
            return holder.lineView;
        }
    }

    /**
     * 创建viewholder
     *
     * @param parent   ViewGroup
     * @param viewType view type
     * @return SubdeviceRecordViewHolder
     */
    @NonNull
    @Override
    public SubdeviceRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.device_door_record_item, parent, false);
        return new SubdeviceRecordViewHolder(view);
    }

    /**
     * 获取items count
     *
     * @return items count
     */
    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * 设置数据
     *
     * @param sevenDeviceRecords list of records
     */
    public void setData(@NonNull List<SevenDeviceRecord> sevenDeviceRecords) {
        // Clearing first means a null or empty argument leaves the adapter empty rather than
        // keeping old rows; the entries are copied into this adapter's list, so later changes to
        // the caller's list do not show until setData is called again.
        records.clear();
        if (sevenDeviceRecords != null && !sevenDeviceRecords.isEmpty()) {
            records.addAll(sevenDeviceRecords);
        }
        // A full rebind is used because adding or removing rows changes which row is last and so
        // which divider is hidden.
        notifyDataSetChanged();
    }
}
