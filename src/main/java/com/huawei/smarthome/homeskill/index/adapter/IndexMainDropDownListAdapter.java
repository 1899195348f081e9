/*
 * Shows a list of strings as rows of a RecyclerView drop-down, each row holding a text and a
 * divider that is hidden on the last row. The adapter keeps its own copy of the strings, filled by
 * the constructor and replaced by updateAdapterData. A row click goes through its
 * DropDownViewHolder to the OnItemClickListener2 with the row's adapter position. The listener is
 * handed to each holder when the holder is created, so setOnItemClickListener has to be called
 * before the list creates its rows.
 */
package com.huawei.smarthome.homeskill.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger3;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.homeskill.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页下拉列表适配器
 *
 */
public class IndexMainDropDownListAdapter extends RecyclerView.Adapter<IndexMainDropDownListAdapter.DropDownViewHolder> {
    private static final String TAG = "IndexMainDropDownListAdapter";

    private Context context;

    /**
     * 需要绘制的数据
     */
    private List<String> items = new ArrayList<>(10);

    /**
     * Read only in onCreateViewHolder, so a listener set later does not reach holders that already
     * exist.
     */
    private OnItemClickListener2 listener;

    /**
     * Copies the caller's list, so later changes to that list show only after updateAdapterData.
     * If either argument is null, nothing is copied and the adapter starts with zero items.
     */
    public IndexMainDropDownListAdapter(Context context, List<String> items) {
        if (items == null || context == null) {
            Logger3.info(true, TAG, "updateAdapterData param null");
            return;
        }
        this.context = context;
        this.items.clear();
        this.items.addAll(items);
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener2) {
        listener = onItemClickListener2;
    }

    /**
     * 绑定数据
     *
     * @param dropDownViewHolder ViewHolder
     * @param position 索引
     */
    @Override
    public void onBindViewHolder(@NonNull DropDownViewHolder dropDownViewHolder, int position) {
        // An out-of-range position leaves the holder showing whatever it last held.
        if (dropDownViewHolder == null || position < 0 || position >= items.size()) {
            Logger3.info(true, TAG, "onBindViewHolder param error");
            return;
        }
        String mainMenuItem = items.get(position);
        dropDownViewHolder.getTextView().setText(mainMenuItem);
        // The divider is made visible first because a recycled holder may still have it GONE from
        // an earlier last-row bind. For example, with 3 items positions 0 and 1 show it and
        // position 2 hides it.
        dropDownViewHolder.getDivider().setVisibility(View.VISIBLE);
        if (position == (items.size() - 1)) {
            dropDownViewHolder.getDivider().setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public DropDownViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        if (viewGroup == null) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.index_main_drop_down_item_layout, viewGroup, false);
        // The holder keeps the listener that is current at this moment.
        return new DropDownViewHolder(view, listener);
    }

    /**
     * 刷新数据
     *
     * @param items 需要更新的数据
     */
    public void updateAdapterData(List<String> items) {
        if (items == null) {
            Logger3.info(true, TAG, "updateAdapterData param null");
            return;
        }
        // The old strings are replaced, not merged, and every row is redrawn. A null list keeps
        // the old data and sends no change notice.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class DropDownViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView textView;

        private View divider;

        private OnItemClickListener2 listener;

        DropDownViewHolder(@NonNull View itemView, OnItemClickListener2 listener) {
            super(itemView);
            if (itemView == null) {
                return;
            }
            textView = itemView.findViewById(R.id.item_text);
            divider = itemView.findViewById(R.id.item_divider);
            this.listener = listener;
            // The whole row is clickable, not only the text.
            itemView.setOnClickListener(this);
        }

        public TextView getTextView() {
            return textView;
        }

        public View getDivider() {
            return divider;
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            if (listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION when the holder is no longer
                // tied to an item, so a listener should check the value before it indexes data.
                listener.onItemClick(view, getAdapterPosition());
            }
            // Runs after the listener on every click, whether or not a listener is set.
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * 点击事件回调接口
     */
    public interface OnItemClickListener2 {
        /**
         * 事件点击回调
         *
         * @param view v
         * @param position p
         */
        void onItemClick(View view, int position);
    }
}
