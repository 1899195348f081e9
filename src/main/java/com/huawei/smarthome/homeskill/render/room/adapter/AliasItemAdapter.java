/*
 * Shows a list of alias strings, one row per string with a title and two buttons. setAliasData
 * copies the incoming list and swaps it in on the main thread before a full refresh, and binding
 * then reads that copy by position. Button taps pass the row position to the OnBtnClickListener
 * and then report the view to ViewClickInstrumentation. setOnBtnClickListener must be called
 * before the first tap, because both click paths call the listener directly.
 */
package com.huawei.smarthome.homeskill.render.room.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ThreadPoolUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.homeskill.R;

import java.util.ArrayList;
import java.util.List;

public class AliasItemAdapter extends RecyclerView.Adapter<AliasItemAdapter.AliasViewHolder> {

    /**
     * Holds the adapter's own copy after setAliasData. Null means no rows, because getItemCount
     * then returns 0.
     */
    public List<String> aliasList;

    public OnBtnClickListener listener;

    /**
     * Keeps a copy of the given list, so the caller's list is never changed. The swap and the
     * refresh are posted to the main thread, so this may be called from any thread.
     */
    public void setAliasData(List<String> aliasList) {
        List<String> newList = aliasList == null ? null : new ArrayList<>(aliasList);
        ThreadPoolUtils2.runOnMainThread(() -> {
            // The previous copy is emptied before the new one is assigned, and
            // notifyDataSetChanged then rebinds every row against the new list.
            if (this.aliasList != null) {
                this.aliasList.clear();
            }
            this.aliasList = newList;
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public AliasViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
        int viewType) {
        View v = LayoutInflater.from(parent.getContext()).
            inflate(R.layout.emui_list_singleline_with_two_btn, parent, false);
        return new AliasViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AliasViewHolder holder, int position) {
        // Skips binds that run while the list is null or has shrunk, so get is only called with an
        // index inside the list.
        if (aliasList == null || aliasList.isEmpty() || position >= aliasList.size()) {
            return;
        }
        String suffix = aliasList.get(position);

        AliasViewHolder.getTitleView(holder).setText(suffix);
        // The position is captured when the row is bound. setAliasData always ends with a full
        // refresh, which rebinds every row, so the captured index keeps matching the current list.
        AliasViewHolder.getBtn1(holder).setOnClickListener(v -> {
            listener.onBtn1Click(position);
            ViewClickInstrumentation.clickOnView(v);
        });
        AliasViewHolder.getBtn2(holder).setOnClickListener(v -> onBtn2Click(position, v));
    }

    @Override
    public int getItemCount() {
        return aliasList == null ? 0 : aliasList.size();
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }


    public class AliasViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public View btn1;
        public View btn2;

        public AliasViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            btn1 = itemView.findViewById(R.id.btn1);
            btn2 = itemView.findViewById(R.id.btn2);
        }

        public static TextView getTitleView(AliasViewHolder holder) {
            return holder.titleView;
        }

        public static View getBtn1(AliasViewHolder holder) {
            return holder.btn1;
        }

        public static View getBtn2(AliasViewHolder holder) {
            return holder.btn2;
        }
    }


    public interface OnBtnClickListener{
        void onBtn1Click(int position);
        void onBtn2Click(int position);
    }

    /**
     * Handles taps on the second button. It passes the row position to the listener first, then
     * reports the tapped view to ViewClickInstrumentation.
     */
    @HAInstrumented
    public final void onBtn2Click(int position, View v){
        listener.onBtn2Click(position);
        ViewClickInstrumentation.clickOnView(v);
    }
}
