/*
 * Shows search autofill suggestions in a RecyclerView and colours every occurrence of the current
 * search text inside each suggestion. setSearchTarget only stores the text; clearAndaddAll's
 * refresh rebinds rows, so the target should be set before the new list is loaded. Tapping a row
 * posts a search_target event whose intent carries that row's text under the data key.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EventBus;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ClockSearchAutofillAdapter
 */
public class ClockSearchAutofillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ClockSearchResListAdapter";

    /**
     * Highlight colour, parsed again for every match in setTitle.
     */
    private static final String COLOR_BLUE = "#244EF6";

    private static final int INITIAL_CAPACITY = 10;

    private static final int START_POSITION = 0;

    private static final int SPAN_FLAG = 0;

    private static final String DATA = "data";

    /**
     * Never null after construction: a null argument becomes an empty list, and a given list is
     * stored as is. As a result, clearAndaddAll empties and refills the caller's own list.
     */
    private List<String> mList;

    /**
     * Starts empty. setTitle uses it as the text to highlight.
     */
    private String mSearchTarget = "";

    /**
     * Constructor
     *
     * @param context context
     * @param list list
     */
    public ClockSearchAutofillAdapter(Context context, List<String> list) {
        if (list == null) {
            this.mList = new ArrayList<>(INITIAL_CAPACITY);
        } else {
            this.mList = list;
        }
    }

    /**
     * Collects the start index of each non-overlapping match by jumping past the whole match each
     * time. For "aaaa" and "aa" it returns 0 and 2, not 0, 1 and 2. An empty search string returns
     * an empty list; without that check, indexOf would keep returning 0 and the loop would never
     * end.
     */
    private List<Integer> findAllPosition(String string, String searchString) {
        List<Integer> positionList = new ArrayList<>(INITIAL_CAPACITY);
        if (TextUtils.isEmpty(searchString)) {
            return positionList;
        }
        int index = string.indexOf(searchString);
        // indexOf returns -1 once no further match exists, which ends the loop.
        while (index >= START_POSITION) {
            positionList.add(index);
            index = string.indexOf(searchString, index + searchString.length());
        }
        return positionList;
    }

    private void setTitle(AutofillViewHolder holder, String title) {
        // An empty title, or one that lacks the target, is shown plain. With an empty target,
        // contains returns true but findAllPosition finds nothing, so the title is shown without
        // colour.
        if (!TextUtils.isEmpty(title) && title.contains(mSearchTarget)) {
            SpannableString spannable = new SpannableString(title);
            List<Integer> positionList = findAllPosition(title, mSearchTarget);
            for (int position : positionList) {
                // Each span covers exactly one match. For example, target "ab" in "abcab" colours
                // 0 to 2 and 3 to 5, with the end index exclusive.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_BLUE)), position,
                    (position + mSearchTarget.length()), SPAN_FLAG);
            }
            holder.mAutofillTitle.setText(spannable);
        } else {
            holder.mAutofillTitle.setText(title);
        }
    }

    /**
     * Replaces the contents in place and rebinds every row, so each row picks up the current
     * search target.
     */
    public void clearAndaddAll(List<String> list) {
        if (this.mList != null) {
            this.mList.clear();
            this.mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mList == null || mList.size() <= position || position < 0) {
            return;
        }
        String title = mList.get(position);
        if (holder instanceof AutofillViewHolder) {
            AutofillViewHolder autofillHolder = (AutofillViewHolder) holder;
            setTitle(autofillHolder, title);
            // The listener captures this row's title, so the posted event carries the text that
            // was shown when the row was bound.
            autofillHolder.mAutofillLayout.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra(DATA, title);
                EventBus.post(new EventBus.Event("search_target", intent));
                ViewClickInstrumentation.clickOnView(v);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.clock_search_autofill_item, parent, false);
        return new AutofillViewHolder(view);
    }

    /**
     * Only stores the text. Rows already on screen keep their old highlighting until they are
     * bound again.
     */
    public void setSearchTarget(String searchTarget) {
        this.mSearchTarget = searchTarget;
    }

    /**
     * AutofillViewHolder
     */
    public class AutofillViewHolder extends RecyclerView.ViewHolder {
        TextView mAutofillTitle;

        ConstraintLayout mAutofillLayout;

        /**
         * View
         *
         * @param view view
         */
        public AutofillViewHolder(@NonNull View view) {
            super(view);
            // Both views come from the clock_search_autofill_item layout inflated in
            // onCreateViewHolder.
            mAutofillTitle = view.findViewById(R.id.autofill_title);
            mAutofillLayout = view.findViewById(R.id.autofill_layout);
        }
    }
}
