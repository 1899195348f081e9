/*
 * Shows prebuilt overview card views in a RecyclerView, one per CardHolder, by moving each
 * holder's own View into the item's skill_item_view container when it is bound. The list lives in
 * cardHolders, which is read by getItemCount and onBindViewHolder and replaced by setCardHolders
 * through a main-thread post followed by a full refresh.
 */
package com.huawei.smarthome.homepage.homepagelist.skill;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CardHolder;
import cafebabe.LogUtil4;
import cafebabe.ThreadPoolUtils2;

import com.huawei.smarthome.R;

import java.util.List;

/**
 * overview 适配器
 *
 */
public class OverviewCardAdapter extends RecyclerView.Adapter<OverviewCardAdapter.OverviewItemViewHolder> {
    public static final String TAG = OverviewCardAdapter.class.getSimpleName();

    /**
     * Null when the adapter was built with null; the count is then 0 and binds return early.
     */
    public List<CardHolder> cardHolders;

    public OverviewCardAdapter(List<CardHolder> cardHolders) {
        this.cardHolders = cardHolders;
    }

    @Override
    public void onBindViewHolder(@NonNull OverviewItemViewHolder holder, int position) {
        // Rejects a null list and any position outside the current list, such as one left over
        // from before a swap.
        if (cardHolders == null || cardHolders.size() <= position || position < 0) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder check invalid ", position);
            return;
        }
        // Not recyclable, so the card view added below is not handed to another position through a
        // reused holder.
        holder.setIsRecyclable(false);
        View view = cardHolders.get(position).getView();
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder view is null position = ", position);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "onBindViewHolder view ", view, "  position = ", position);
        // The card view may still sit in an earlier container; it is removed there first, because
        // adding a View that already has a parent throws IllegalStateException.
        ViewParent viewParent = view.getParent();
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(view);
        }
        OverviewItemViewHolder.getItemContainer(holder).addView(view);
    }

    @NonNull
    @Override
    public OverviewItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed to inflate; the holder finds its container inside this root view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skill_item_root_view, null);
        return new OverviewItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (cardHolders == null) {
            return 0;
        }
        return cardHolders.size();
    }

    /**
     * 设置数据源
     *
     * @param cardHolders 数据源
     */
    public void setCardHolders(List<CardHolder> cardHolders) {
        // Null input is ignored, so the adapter keeps showing the previous list.
        if (cardHolders == null) {
            return;
        }
        // Captured as a final local for the Runnable, which assigns it to the field on the main
        // thread.
        final List<CardHolder> newCardHolders = cardHolders;
        // Notification is posted to the main thread so this can be called from any thread; the
        // list field changes on the main thread together with the refresh.
        ThreadPoolUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                OverviewCardAdapter.this.cardHolders = newCardHolders;
                notifyDataSetChanged();
            }
        });
    }

    public static class OverviewItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemContainer;

        public OverviewItemViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.skill_item_view);
        }

        public static LinearLayout getItemContainer(OverviewItemViewHolder holder) {
            return holder.itemContainer;
        }
    }
}
