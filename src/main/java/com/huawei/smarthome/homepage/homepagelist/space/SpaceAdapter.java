/*
 * Shows one row per CardHolder plus one extra row after them for the footer view. Rows build no
 * content of their own: onBindViewHolder takes the view each CardHolder already owns, detaches it
 * from any old parent and adds it to the row's container. setCardHolders swaps in a new list
 * through the main thread and redraws everything.
 */
package com.huawei.smarthome.homepage.homepagelist.space;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CardHolder;
import cafebabe.LogUtil4;
import cafebabe.ThreadPoolUtils2;

import com.huawei.smarthome.R;

import java.util.List;

/**
 * 多空间recycleView的adapter类
 *
 */
public class SpaceAdapter extends RecyclerView.Adapter<SpaceAdapter.SpaceItemViewHolder> {
    public static final String TAG = "SpaceAdapter";

    /**
     * Stays null only when the constructor gets null; the adapter then reports 0 rows.
     */
    public List<CardHolder> cards;

    public View footerView;

    /**
     * SpaceAdapter
     *
     * @param cardHolders 卡片
     * @param footer 页脚
     */
    public SpaceAdapter(List<CardHolder> cardHolders, View footer) {
        // A null list leaves both cards and footerView unset.
        if (cardHolders == null) {
            return;
        }
        this.cards = cardHolders;
        this.footerView = footer;
    }

    /**
     * The footer row is always the last one, at index cards.size().
     */
    public boolean isFooterPosition(int position) {
        if (cards == null) {
            return false;
        }
        return position == getItemCount() - 1;
    }

    /**
     * 空间卡片的ViewHolder
     *
     */
    public static class SpaceItemViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;

        public SpaceItemViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.space_item_view);
        }
    }

    @NonNull
    @Override
    public SpaceAdapter.SpaceItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater lf = LayoutInflater.from(parent.getContext());
        // Inflated without a parent, so the root's layout_ attributes are not applied.
        View view = lf.inflate(R.layout.space_item_root_view, null);
        return new SpaceItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SpaceItemViewHolder holder, int position) {
        if (cards == null || getItemCount() <= position) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder mCardHolders is null position =", position);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "onBindViewHolder position = ", position, ",size = ", cards.size());
        // RecyclerView will not reuse this holder for another position.
        holder.setIsRecyclable(false);
        View itemView;
        if (isFooterPosition(position)) {
            itemView = footerView;
        } else {
            if (position < 0 || position >= cards.size()) {
                LogUtil4.warnWithFile(true, TAG, "SpaceAdapter onBindViewHolder position = ", position);
                return;
            }
            itemView = cards.get(position).getView();
        }
        // A null footer, or a card without a view, leaves the container empty.
        if (itemView == null) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder view is null position = ", position);
            return;
        }
        //把view从原父容器移出，再加入当前容器
        ViewParent itemParent = itemView.getParent();
        // A view can have only one parent, and addView throws if it is still attached elsewhere,
        // for example after a rebind.
        if (itemParent instanceof ViewGroup) {
            ((ViewGroup)itemParent).removeView(itemView);
        }

        holder.container.addView(itemView);

    }

    @Override
    public int getItemCount() {
        // The extra row is the footer; the count is 0 when cards is null.
        return cards == null ? 0 : cards.size() + 1;
    }

    /**
     * 区块卡信息刷新
     *
     * @param cardHolders 卡信息
     */
    public void setCardHolders(List<CardHolder> cardHolders) {
        // Hands the update to ThreadPoolUtils2.runOnMainThread instead of changing cards directly.
        ThreadPoolUtils2.runOnMainThread(() -> updateCards(cardHolders));
    }

    public final void updateCards(List cardHolders) {
        if (cardHolders == null) {
            return;
        }
        try {
            // Keeps the caller's list object itself, and a null list keeps the old one.
            // notifyDataSetChanged throws IllegalStateException while RecyclerView is computing a
            // layout or scrolling, and that case is logged instead.
            this.cards = cardHolders;
            this.notifyDataSetChanged();
        } catch (IllegalStateException e) {
            LogUtil4.errorWithFile(true, TAG, "innerRun IllegalStateException");
        }
    }
}
