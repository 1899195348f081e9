/*
 * Lists allowed time choices as single-line rows with a radio button. Each value is given in
 * minutes and shown either as minutes or as whole hours. A click is handed to the
 * ItemClickListener with the row's current adapter position and does not change the selection
 * itself. setItemClickPosition stores selectedPosition and rebinds every row, so only that row's
 * radio button is checked.
 */
package com.huawei.app.devicecontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.uikit.phone.hwradiobutton.widget.HwRadioButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Guest allow time list adapter
 */
public class GuestAllowTimeListAdapter extends RecyclerView.Adapter<GuestAllowTimeListAdapter.TimeViewHolder> {
    public List<Integer> allowTimes = new ArrayList<>(0);
    public Context context;
    /**
     * -1 means no row is selected; any value outside the list also leaves every radio button
     * unchecked.
     */
    public int selectedPosition = -1;
    public ItemClickListener itemClickListener;

    public GuestAllowTimeListAdapter(Context context, List<Integer> times) {
        // With no context or an empty list the adapter keeps an empty list and a null context, so
        // getItemCount returns 0 and no row is ever bound.
        if (context == null || times == null || times.size() == 0) {
            return;
        }
        this.context = context;
        allowTimes.clear();
        allowTimes.addAll(times);
    }

    @NonNull
    @Override
    public TimeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.emui_list_singleline_with_right_hwradiobutton, viewGroup, false);
        return new TimeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeViewHolder holder, final int position) {
        if (position < 0 || position >= allowTimes.size()) {
            return;
        }
        // The 12 dp inset goes on the start side: right padding for right-to-left languages, left
        // padding otherwise.
        if (LanguageUtil.isRtlLanguage()) {
            holder.itemView.setPadding(0, 0, DensityUtils.dpToPx(12.0f), 0);
        } else {
            holder.itemView.setPadding(DensityUtils.dpToPx(12.0f), 0, 0, 0);
        }
        Integer time = allowTimes.get(position);
        // A null entry returns before the text, click listener and radio state are set, so they
        // stay as the holder's previous binding left them.
        if (time == null) {
            return;
        }
        // Values are minutes: below 60 they show as minutes, otherwise as whole hours by integer
        // division, so 30 gives 30 minutes, 120 gives 2 hours and 90 gives 1 hour.
        if (time < 60) {
            holder.timeTextView.setText(context.getResources().getQuantityString(R.plurals.allow_time_minutes,
                    time, time));
        } else {
            holder.timeTextView.setText(context.getResources().getQuantityString(R.plurals.allow_time_hours,
                    time / 60,
                    (time / 60)));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // The position is read at click time rather than captured at bind time, so it
                    // matches the row's place in the list when it is tapped.
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        holder.radioButton.setChecked(selectedPosition == position);
    }

    /**
     * Item click listener
     */
    public interface ItemClickListener {
        /**
         * On item click
         *
         * @param position click item position
         */
        void onItemClick(int position);
    }

    /**
     * set item click listener
     *
     * @param itemClickListener ItemClick
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Set item click position
     *
     * @param position item click position
     */
    public void setItemClickPosition(int position) {
        // notifyDataSetChanged rebinds every row, so the previously checked row is unchecked as
        // well.
        setSelectedPosition(position);
        notifyDataSetChanged();
    }

    /**
     * Stores the position without refreshing, so visible radio buttons only change on their next
     * bind.
     */
    public final void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        return allowTimes == null || allowTimes.size() == 0 ? 0 : allowTimes.size();
    }

    public static class TimeViewHolder extends RecyclerView.ViewHolder {
        public HwTextView timeTextView;

        public HwRadioButton radioButton;

        public TimeViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView == null) {
                return;
            }
            timeTextView = itemView.findViewById(R.id.allow_time);
            radioButton = itemView.findViewById(R.id.hwlistpattern_radiobutton);
        }
    }
}
