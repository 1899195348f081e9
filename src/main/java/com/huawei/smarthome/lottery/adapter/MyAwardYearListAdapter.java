/*
 * Lists award-record years as clickable rows and forwards each tap to a YearItemClickListener
 * along with the row's adapter position. The adapter reads the given years list directly for both
 * the count and binding. The listener is handed to each holder when that holder is created. It
 * must therefore be set before the RecyclerView creates its rows, because holders made earlier
 * keep the listener they were given, possibly null.
 */
package com.huawei.smarthome.lottery.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.operation.R;

import java.util.List;

/**
 * 获奖记录年份适配器
 *
 */
public class MyAwardYearListAdapter extends RecyclerView.Adapter<MyAwardYearListAdapter.YearViewHolder> {
    private static final String TAG = "MyAwardYearListAdapter";
    private List<String> years;

    private YearItemClickListener itemClickListener;

    public MyAwardYearListAdapter(List<String> years) {
        this.years = years;
    }

    public void setOnItemClickListener(YearItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(YearViewHolder holder, int position) {
        if (years == null || years.isEmpty()) {
            Logger4.w(true, TAG, "mAwardYearLists is empty");
            return;
        }
        String year = years.get(position);
        holder.getYearText().setText(year);
        // Only the last row hides its divider. The else branch restores it, because a recycled
        // holder may still be GONE from an earlier last position.
        if (position == years.size() - 1) {
            holder.getDivider().setVisibility(View.GONE);
        } else {
            holder.getDivider().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public YearViewHolder onCreateViewHolder(ViewGroup parent, int t) {
        if (parent == null) {
            return null;
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.award_year_item_layout, parent, false);
        return new YearViewHolder(view, itemClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return years != null ? years.size() : 0;
    }

    /**
     * 年份控件
     *
     */
    public static class YearViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView yearText;
        private View dividerView;

        private YearItemClickListener listener;

        public YearViewHolder(View item, YearItemClickListener listener) {
            super(item);
            this.yearText = item.findViewById(R.id.award_year_item_text);
            this.dividerView = item.findViewById(R.id.award_year_item_divider);
            this.listener = listener;
            item.setOnClickListener(this);
        }

        public TextView getYearText() {
            return yearText;
        }

        public View getDivider() {
            return dividerView;
        }

        @Override
        @HAInstrumented
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
                // current position, and that value is passed on unchanged.
                listener.onItemClick(v, getAdapterPosition());
            }
            ViewClickInstrumentation.clickOnView(v);
        }
    }

    /**
     * item点击监听器（接口）
     */
    public interface YearItemClickListener {
        /**
         * item单击事件
         *
         * @param view     item视图
         * @param position item位置
         */
        void onItemClick(View view, int position);
    }
}
