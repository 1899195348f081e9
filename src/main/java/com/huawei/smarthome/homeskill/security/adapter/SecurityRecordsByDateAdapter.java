/*
 * Shows security records grouped into one row per day, with each row holding a nested list of
 * alarm-style record rows. submitRecords hands updateRecords to ThreadPoolUtils2.runOnMainThread;
 * updateRecords groups the records with DefenseRecordManager.groupByDays into a map keyed by date
 * string, takes the keys as the position list, and redraws. On bind, a row looks up its date's
 * records, gives them to a new SecurityRecordAdapter in mode 2, and labels the day from the first
 * record's timestamp.
 */
package com.huawei.smarthome.homeskill.security.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DefenseRecordManager;
import cafebabe.ThreadPoolUtils2;

import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.entity.SecurityRecord;

import java.util.List;
import java.util.TreeMap;

/**
 * 按日期的适配器
 *
 */
public class SecurityRecordsByDateAdapter extends RecyclerView.Adapter<SecurityRecordsByDateAdapter.DateViewHolder> {
    /**
     * Row order: position n shows the records stored under dates.get(n) in recordsByDate.
     */
    public List<String> dates;

    /**
     * TreeMap keeps its keys in sorted string order; the whole map is replaced on each update and
     * never edited in place.
     */
    public TreeMap<String, List<SecurityRecord>> recordsByDate;

    public Context context;

    /**
     * Overwritten by each onCreateViewHolder call, so it refers to the most recently inflated row.
     */
    public View inflatedView;

    /**
     * constructor for records by date
     *
     * @param context context.
     */
    public SecurityRecordsByDateAdapter(Context context) {
        this.context = context;
    }

    private void updateRecords(List<SecurityRecord> securityRecords) {
        recordsByDate = DefenseRecordManager.groupByDays(securityRecords);
        dates = DefenseRecordManager.keysToList(recordsByDate);
        notifyDataSetChanged();
    }

    /**
     * Bind Day items to RecyclerView
     *
     * @param holder   view holder instance
     * @param position dates.
     */
    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        if (holder != null) {
            // A position whose date is blank, or has no records, returns early and leaves the
            // row's views as they were.
            if (dates == null || dates.size() < position) {
                return;
            }
            String date = dates.get(position);
            if (recordsByDate == null) {
                return;
            }
            if (TextUtils.isEmpty(date)) {
                return;
            }
            List<SecurityRecord> records = recordsByDate.get(date);
            if (records == null || records.isEmpty()) {
                return;
            }
            // A new inner adapter and layout manager are created on every bind, so the nested list
            // keeps nothing from the row's previous date; mode 2 selects AlarmViewHolder.
            SecurityRecordAdapter recordAdapter = new SecurityRecordAdapter(context, 2);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.recyclerView.setLayoutManager(linearLayoutManager);
            holder.recyclerView.setAdapter(recordAdapter);
            // setRecords copies the group before handing the swap to
            // ThreadPoolUtils2.runOnMainThread.
            recordAdapter.setRecords(records);
            // The label text comes from the first record's timestamp, not from the key; the key is
            // split only to check that it contains a hyphen, and a key without one leaves the
            // label unchanged.
            String[] dateTime = date.split("-");
            String dateDay = DefenseRecordManager.formatAlarmTime(String.valueOf(records.get(0).getTimestamp()));
            if (dateTime.length > 1) {
                holder.dayView.setText(dateDay);
            }
        }
    }

    /**
     * Bind day items view
     *
     * @param parent   view groups.
     * @param viewType view type.
     * @return DateViewHolder
     */
    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.defense_days_view_item, parent, false);
        return new DateViewHolder(inflatedView);
    }

    /**
     * 提交记录
     *
     * @param securityRecords 布防记录
     */
    public void submitRecords(List<SecurityRecord> securityRecords) {
        // Nothing is copied or null-checked here; the list reaches groupByDays as it stands when
        // the posted task runs.
        ThreadPoolUtils2.runOnMainThread(() -> updateRecords(securityRecords));
    }

    /**
     * this method return the total size of dates
     *
     * @return the item count.
     */
    @Override
    public int getItemCount() {
        if (dates != null) {
            return dates.size();
        } else {
            return 0;
        }
    }

    /**
     * View holder class for date list view.
     */
    public class DateViewHolder extends RecyclerView.ViewHolder {
        /**
         * Recycler view.
         */
        public RecyclerView recyclerView;

        /**
         * TextView.
         */
        public TextView dayView;

        public DateViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.defense_record_recyclerView);
            dayView = itemView.findViewById(R.id.defense_record_day);
        }
    }
}
