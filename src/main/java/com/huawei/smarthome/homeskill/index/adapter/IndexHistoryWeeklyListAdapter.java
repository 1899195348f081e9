/*
 * Feeds the weekly history list through ListAdapter, where each entity's type picks one of two
 * layouts: 0 gives a month header row and any other type gives a week row. Month rows show the
 * month and year of their range start. Week rows look at their neighbours in the current list to
 * choose a card background, padding and divider, so the run of weeks under one month header is
 * drawn as one card. Taps on week rows are passed to the listener set with setOnItemClickListener.
 */
package com.huawei.smarthome.homeskill.index.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil2;
import cafebabe.OptionalUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.index.entity.IndexHistoryWeeklyItemEntity;

import java.util.List;

/**
 * 历史周报列表适配器
 *
 */
public class IndexHistoryWeeklyListAdapter
    extends ListAdapter<IndexHistoryWeeklyItemEntity, IndexHistoryWeeklyListAdapter.ViewHolder> {
    @NonNull
    public final Context context;

    @Nullable
    public OnItemClickListener2 onItemClickListener;

    public IndexHistoryWeeklyListAdapter(Context context) {
        // Both checks use equals, so an entity whose fields change is treated as a removal plus an
        // insertion, not as an update in place.
        super(new DiffUtil.ItemCallback<IndexHistoryWeeklyItemEntity>() {
            @Override
            public boolean areItemsTheSame(@NonNull IndexHistoryWeeklyItemEntity oldItem,
                @NonNull IndexHistoryWeeklyItemEntity newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull IndexHistoryWeeklyItemEntity oldItem,
                @NonNull IndexHistoryWeeklyItemEntity newItem) {
                return oldItem.equals(newItem);
            }
        });

        // Resolved once here; the bind methods use it for date formatting and resources.
        this.context = OptionalUtils.getOrSupply(context, BaseUtil2::getAppContext);
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @Override
    public int getItemViewType(int position) {
        List<IndexHistoryWeeklyItemEntity> items = getCurrentList();
        // Out-of-range positions and null entries fall back to super, which returns 0 and so picks
        // the month layout.
        if (position < 0 || position >= items.size()) {
            return super.getItemViewType(position);
        }

        IndexHistoryWeeklyItemEntity item = items.get(position);
        return (item == null) ? super.getItemViewType(position) : item.getType();
    }

    @Nullable
    public OnItemClickListener2 getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public IndexHistoryWeeklyListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than 0, unknown ones included, gets the week layout.
        int layoutResId = R.layout.item_index_history_weekly_list_week;
        // 类型 0 为月份标题
        if (viewType == 0) {
            layoutResId = R.layout.item_index_history_weekly_list_month;
        }

        return new ViewHolder(inflater.inflate(layoutResId, parent, false));
    }

    public final void bindMonthViewHolder(@NonNull ViewHolder viewHolder, @NonNull IndexHistoryWeeklyItemEntity item) {
        // The flags ask for the date without the day of month but with the year, so only the month
        // and year of the range start are shown.
        ViewHolder.getNameView(viewHolder).setText(item.getDateRange().getStartDate()
            .formatRange(context,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR));
    }

    @DrawableRes
    public final int getItemBackgroundResource(boolean isMarginTop, boolean isMarginBottom) {
        if (isMarginTop && isMarginBottom) {
            return R.drawable.shape_card_one_data_bg;
        }
        if (isMarginTop) {
            return R.drawable.shape_card_header;
        }
        if (isMarginBottom) {
            return R.drawable.shape_card_footer;
        }
        return R.drawable.shape_card_content;
    }

    @HAInstrumented
    public final void onItemViewClicked(ViewHolder viewHolder, IndexHistoryWeeklyItemEntity item, View view) {
        // Passes the row's itemView and its entity to the listener; the instrumentation call runs
        // whether or not a listener is set.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(viewHolder.itemView, item);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void bindWeekViewHolder(@NonNull ViewHolder viewHolder,
        @NonNull List<IndexHistoryWeeklyItemEntity> items, int position,
        @NonNull IndexHistoryWeeklyItemEntity item) {
        // Neighbours come from the same current list, and a missing neighbour at either end counts
        // as an edge.
        IndexHistoryWeeklyItemEntity prevItem = (position - 1) >= 0 ? items.get(position - 1) : null;
        IndexHistoryWeeklyItemEntity nextItem =
            ((position + 1) < items.size()) ? items.get(position + 1) : null;

        // A week is a top edge when it is first or follows a month header, and a bottom edge when
        // it is last or comes before one. In M, W, W, M, W the first W gets the header piece, the
        // second gets the footer, and the last gets the single-item card.
        boolean isMarginTop = (prevItem == null) || prevItem.isTypeMonth();
        boolean isMarginBottom = (nextItem == null) || nextItem.isTypeMonth();
        int contentBgResourceId = getItemBackgroundResource(isMarginTop, isMarginBottom);

        ViewHolder.getNameView(viewHolder).setText(item.getDateRange().format(context,
            DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH));

        View dividerView = ViewHolder.getDividerView(viewHolder);
        // INVISIBLE hides the divider on bottom-edge rows but keeps its layout space.
        dividerView.setVisibility(isMarginBottom ? View.INVISIBLE : View.VISIBLE);

        Resources resources = context.getResources();
        viewHolder.itemView.setBackgroundResource(contentBgResourceId);
        // Both vertical paddings are set on every bind, cs_4_dp on edges and 0 elsewhere, so a
        // recycled view never keeps padding from a row it showed before.
        viewHolder.itemView.setPadding(viewHolder.itemView.getPaddingLeft(), isMarginTop
            ? resources.getDimensionPixelSize(R.dimen.cs_4_dp) : 0, viewHolder.itemView.getPaddingRight(), isMarginBottom
            ? resources.getDimensionPixelSize(R.dimen.cs_4_dp) : 0);

        // The listener is replaced on each bind so that it captures this row's current item.
        viewHolder.itemView.setOnClickListener(view -> onItemViewClicked(viewHolder, item, view));
    }

    @Override
    public void onBindViewHolder(@NonNull IndexHistoryWeeklyListAdapter.ViewHolder viewHolder, int position) {
        List<IndexHistoryWeeklyItemEntity> items = getCurrentList();
        if ((position < 0) || (position >= items.size())) {
            return;
        }

        IndexHistoryWeeklyItemEntity item = items.get(position);
        if (item == null) {
            return;
        }

        // 类型 0 为月份标题，类型 1 为周条目
        switch (item.getType()) {
            case 0:
                bindMonthViewHolder(viewHolder, item);
                break;
            case 1:
                bindWeekViewHolder(viewHolder, items, position, item);
                break;
            // Types other than 0 and 1 are left unbound.
            default:
                break;
        }
    }

    /**
     * 列表项视图绑定控件
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final TextView nameView;
        /**
         * Only bindWeekViewHolder reads the divider.
         */
        public final View dividerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.name);
            dividerView = itemView.findViewById(R.id.divider);
        }

        public static TextView getNameView(ViewHolder viewHolder) {
            return viewHolder.nameView;
        }

        public static View getDividerView(ViewHolder viewHolder) {
            return viewHolder.dividerView;
        }
    }

    @FunctionalInterface
    public interface OnItemClickListener2 {
        void onItemClick(@NonNull View itemView, @NonNull IndexHistoryWeeklyItemEntity item);
    }
}
