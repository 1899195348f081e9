/*
 * Lists suggested words for the text being typed, highlighting the keyword in each row.
 * setAssociativeWords replaces the whole list in place and tells the RecyclerView that the old
 * range was removed and the new range inserted. Each bind hides the divider on the first row,
 * styles the card by position, and sets a click handler that passes the row's word to an
 * OnRetrieveClickListener when one is set.
 */
package com.huawei.smarthome.content.music.search.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.StringUtil3;
import cafebabe.UiUtils3;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.music.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 大搜联想词Adapter
 */
public class MusicRetrieveAdapter extends RecyclerView.Adapter<MusicRetrieveAdapter.RetrieveViewHolder> {
    /**
     * Owned by the adapter and final; setAssociativeWords changes its contents rather than
     * replacing the list.
     */
    public final List<String> words = new ArrayList<>();

    public String keyword;

    public final LayoutInflater inflater;

    public OnRetrieveClickListener listener;

    public MusicRetrieveAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RetrieveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_music_retrieve_content, parent, false);
        return new RetrieveViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RetrieveViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // Positions outside the list are skipped so that a stale bind cannot throw on words.get.
        if (position < 0 || position >= words.size()) {
            return;
        }
        // The word is captured at bind time so the click handler reports this row's text even
        // after the list changes.
        final String word = words.get(position);
        // The divider is hidden on the first row and shown on every other row.
        if (position == 0) {
            RetrieveViewHolder.getDividerView(holder).setVisibility(View.GONE);
        } else {
            RetrieveViewHolder.getDividerView(holder).setVisibility(View.VISIBLE);
        }
        UiUtils3.setCardBackground(RetrieveViewHolder.getItemView(holder), position, words.size());

        SpannableString spannable = StringUtil3.highlightText(keyword, word);
        // An empty highlight result leaves the title's current text unchanged.
        if (spannable.length() > 0) {
            RetrieveViewHolder.getTitleView(holder).setText(spannable);
        }
        // The listener is called first and instrumentation afterwards; with no listener, only the
        // click is reported.
        RetrieveViewHolder.getItemView(holder).setOnClickListener(v -> {
            if (listener == null) {
                ViewClickInstrumentation.clickOnView(v);
                return;
            }
            listener.onRetrieveClick(v, word);
            ViewClickInstrumentation.clickOnView(v);
        });
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    /**
     * 设置搜索联想词
     *
     * @param keywords keywords
     */
    public void setAssociativeWords(String[] keywords) {
        // The old size is taken before clearing because the removal notice needs it. Example: 5
        // old words and 3 new ones give remove(0, 5) then insert(0, 3); a null or empty array
        // gives insert(0, 0).
        int count = words.size();
        words.clear();
        if (keywords != null && keywords.length != 0) {
            words.addAll(Arrays.asList(keywords));
        }
        notifyItemRangeRemoved(0, count);
        notifyItemRangeInserted(0, words.size());
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOnRetrieveClickListener(OnRetrieveClickListener listener) {
        this.listener = listener;
    }

    /**
     * OnRetrieveClickListener
     */
    public interface OnRetrieveClickListener {
        /**
         * onRetrieveClick
         *
         * @param view view
         * @param content content
         */
        void onRetrieveClick(View view, String content);
    }

    /**
     * RetrieveViewHolder
     */
    public static final class RetrieveViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;

        public final View dividerView;

        public final TextView titleView;

        public RetrieveViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.dividerView = itemView.findViewById(R.id.item_music_search_divider);
            this.titleView = itemView.findViewById(R.id.item_music_search_retrieve_title);
        }

        /**
         * These static accessors read the holder's final fields and are used by onBindViewHolder.
         */
        public static View getDividerView(RetrieveViewHolder holder) {
            return holder.dividerView;
        }

        public static View getItemView(RetrieveViewHolder holder) {
            return holder.itemView;
        }

        public static TextView getTitleView(RetrieveViewHolder holder) {
            return holder.titleView;
        }
    }
}
