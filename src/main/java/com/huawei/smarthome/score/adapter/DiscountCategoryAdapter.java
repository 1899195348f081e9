/*
 * Drives a list of award category labels and highlights one as selected. Each row shows one string
 * from categories. The row at selectedPosition gets a visible underline and the selected text
 * color, and every other row gets the unselected color. Tapping a row asks the owning
 * MoreDiscountActivity to switch pages through setSelectedViewPager. setSelected stores a new
 * index and redraws every row so the highlight moves.
 */
package com.huawei.smarthome.score.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CollectionUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.activity.MoreDiscountActivity;

import java.util.List;

/**
 * 奖品分类适配器
 *
 */
public class DiscountCategoryAdapter extends RecyclerView.Adapter<DiscountCategoryAdapter.ViewHolder> {
    public List<String> categories;
    /**
     * Starts at 0, so the first category is highlighted until setSelected is called.
     */
    public int selectedPosition;
    public MoreDiscountActivity activity;

    public DiscountCategoryAdapter(MoreDiscountActivity activity, List<String> categories) {
        this.categories = categories;
        this.activity = activity;
    }

    @HAInstrumented
    public final void onCategoryItemClick(ViewHolder holder, View view) {
        // The position is read when the click happens rather than captured at bind time, so it
        // stays right if rows shift; a detached holder reports RecyclerView.NO_POSITION (-1).
        this.activity.setSelectedViewPager(holder.getBindingAdapterPosition());
        ViewClickInstrumentation.clickOnView(view);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.score_discount_category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Returning early leaves a recycled holder showing whatever it was last bound to.
        if (CollectionUtil.isListEmpty(this.categories)) {
            return;
        }

        if (position < 0 || position >= this.categories.size()) {
            return;
        }

        holder.categoryText.setText(this.categories.get(position));
        if (position == selectedPosition) {
            holder.selectedLine.setVisibility(View.VISIBLE);
            holder.categoryText.setTextColor(ContextCompat.getColor(activity, R.color.score_discount_category_text_selected));
        } else {
            // INVISIBLE keeps the line's layout space, so selected and unselected rows keep the
            // same height.
            holder.selectedLine.setVisibility(View.INVISIBLE);
            holder.categoryText.setTextColor(ContextCompat.getColor(activity, R.color.score_discount_category_text_unselected));
        }
        // Each bind replaces the previous listener rather than adding another.
        holder.rootLayout.setOnClickListener(v -> onCategoryItemClick(holder, v));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return this.categories == null ? 0 : this.categories.size();
    }

    public void setSelected(int position) {
        this.selectedPosition = position;
        // Both the old and new selected rows must be rebound, so everything is refreshed. For
        // example, moving from 0 to 2 clears row 0's underline and draws row 2's.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryText;
        public final View selectedLine;
        public final LinearLayout rootLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryText = itemView.findViewById(R.id.tv_category_item);
            selectedLine = itemView.findViewById(R.id.category_selected_line);
            rootLayout = itemView.findViewById(R.id.score_category_root);
        }
    }
}
