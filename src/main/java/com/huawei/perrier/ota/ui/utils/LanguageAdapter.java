/*
 * RecyclerView adapter that builds one RadioButtonTextView row per language name. It checks the
 * row at selectedPosition and shows a divider under every row except the last. Clicks go to an
 * optional listener with the row's current adapter position. setSelectedPosition only stores the
 * index, so the caller must notify the adapter for visible rows to redraw.
 */
package com.huawei.perrier.ota.ui.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.perrier.support.widget.RadioButtonTextView;

import java.util.List;

/**
 * Language list of the accessory pages: one radio row per display name, the selected row checked.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    private final Context context;
    private final List<String> languages;
    /**
     * Defaults to 0, so the first row is checked until set. An index outside the list leaves every
     * row unchecked.
     */
    private int selectedPosition;
    private OnItemClickListener2 onItemClickListener;

    public LanguageAdapter(Context context, List<String> languages) {
        this.context = context;
        this.languages = languages;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RadioButtonTextView itemView = new RadioButtonTextView(context);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RadioButtonTextView itemView = holder.itemView;
        itemView.setTitle(languages.get(position));
        itemView.setChecked(position == selectedPosition);
        // With 3 languages, rows 0 and 1 show a divider and row 2 does not.
        itemView.setIsShowDividing(position < getItemCount() - 1);
        itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The position is read at click time rather than captured at bind time, so it
                // stays correct after rows move. It is RecyclerView.NO_POSITION (-1) while the row
                // is being removed.
                onItemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return languages == null ? 0 : languages.size();
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed reference to the row view, so binding needs no cast.
         */
        final RadioButtonTextView itemView;

        ViewHolder(RadioButtonTextView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
