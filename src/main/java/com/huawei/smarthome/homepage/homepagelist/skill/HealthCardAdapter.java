/*
 * Shows a list of prebuilt card views in a RecyclerView: each CardHolder already owns its View,
 * and binding moves that view into the holder's skill_item_view container instead of filling in
 * fields. setCardHolders swaps the list and refreshes on the main thread, while getItemCount and
 * onBindViewHolder read the same cardHolders field.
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
 * 健康卡片适配器
 *
 */
public class HealthCardAdapter extends RecyclerView.Adapter<HealthCardAdapter.CareItemViewHolder> {
    public static final String TAG = HealthCardAdapter.class.getSimpleName();
    /**
     * May be null if the adapter was built with null; getItemCount then reports 0 and binding is
     * skipped.
     */
    public List<CardHolder> cardHolders;

    public HealthCardAdapter(List<CardHolder> cardHolders) {
        this.cardHolders = cardHolders;
    }

    @Override
    public void onBindViewHolder(@NonNull CareItemViewHolder holder, int position) {
        // Guards against a null list and against positions that are out of range after the list is
        // swapped.
        if (cardHolders == null || cardHolders.size() <= position || position < 0) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder check invalid ", position);
            return;
        }
        // Kept out of the recycle pool, so a card view stays in the holder that showed it instead
        // of that holder being reused for another position.
        holder.setIsRecyclable(false);
        View view = cardHolders.get(position).getView();
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder view is null position = ", position);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "onBindViewHolder view ", view, "  position = ", position);
        // A View can have only one parent; detaching it from its previous container first avoids
        // the IllegalStateException addView throws when a card is shown again.
        ViewParent viewParent = view.getParent();
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(view);
        }
        CareItemViewHolder.getItemContainer(holder).addView(view);
    }

    @NonNull
    @Override
    public CareItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the container is looked up from this root in the holder's
        // constructor.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skill_item_root_view, null);
        return new CareItemViewHolder(view);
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
        // A null list is ignored and the current cards stay.
        if (cardHolders == null) {
            return;
        }
        // Notification is posted to the main thread so this can be called from any thread; the
        // list field changes on the main thread, just before the refresh runs.
        ThreadPoolUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                HealthCardAdapter.this.cardHolders = cardHolders;
                notifyDataSetChanged();
            }
        });
    }

    public static class CareItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemContainer;

        public CareItemViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.skill_item_view);
        }

        public static LinearLayout getItemContainer(CareItemViewHolder holder) {
            return holder.itemContainer;
        }
    }
}
