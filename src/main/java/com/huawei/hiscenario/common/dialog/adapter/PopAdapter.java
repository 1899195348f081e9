/*
 * Shows a list of strings as pop-up menu rows in a RecyclerView and reports which row was tapped.
 * The adapter keeps the list and a single optional click listener. Each view holder wires its row
 * container to the listener and passes the clicked view and the row's current adapter position.
 */
package com.huawei.hiscenario.common.dialog.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;

/**
 * Binds one text row per string and has no view types, so every row is inflated from the same
 * layout.
 */
public class PopAdapter extends RecyclerView.Adapter {
    /**
     * Read for both the row count and the row text, so it must be non-null; changes to it need a
     * notify call to be shown.
     */
    public final List<String> items;

    /**
     * Looked up at click time, so a listener set after binding still receives clicks; null means
     * taps are only recorded.
     */
    public OnItemClickListener2 itemClickListener;

    public interface OnItemClickListener2 {
        void onItemClick(View itemView, int position);
    }

    public PopAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    /**
     * A null or empty string is shown as empty text instead of being passed to setText.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((PopViewHolder) holder).textView.setText(TextUtils.isEmpty(items.get(position)) ? "" : items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout attributes from the XML are not applied
        // and RecyclerView supplies default layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hiscenario_detail_item_pop_menu, null);
        return new PopViewHolder(view);
    }

    public final class PopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final HwTextView textView;

        public PopViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.pop_item_text);
            LinearLayout linearLayout = itemView.findViewById(R.id.pop_item);
            // Only the inner row container is clickable, so taps outside it within the item view
            // are not reported.
            linearLayout.setOnClickListener(this);
        }

        @HAInstrumented
        @Override
        public void onClick(View view) {
            // Read at click time so the index stays correct after items move; it can be
            // NO_POSITION (-1) if the row was removed before the click was handled.
            int index = getAdapterPosition();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, index);
            }
            // Records the click for analytics whether or not a listener is set.
            ViewClickInstrumentation.clickOnView(view);
        }
    }
}
