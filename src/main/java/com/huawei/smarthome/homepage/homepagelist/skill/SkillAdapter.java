/*
 * Shows the skill cards' prebuilt views in a RecyclerView, optionally followed by one footer view.
 * The footer takes the last position only when hasFooter is set and the card count is between 1
 * and maxItemCount - 1; getFooterCount, isFooterPosition, getItemCount and onBindViewHolder all
 * follow that rule. updateCards recomputes maxItemCount from the compact flag, a device-brand
 * check and the offline-card visibility before swapping the list and refreshing.
 */
package com.huawei.smarthome.homepage.homepagelist.skill;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil2;
import cafebabe.CardHolder;
import cafebabe.HubDeviceUtils;
import cafebabe.LogUtil4;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.List;

/**
 * 小技巧卡片适配器
 *
 */
public class SkillAdapter extends RecyclerView.Adapter<SkillAdapter.SkillItemViewHolder> {
    public static final String TAG = SkillAdapter.class.getSimpleName();
    public List<CardHolder> cardHolders;
    public boolean compact = false;
    /**
     * Default for the non-compact layout; updateCards sets it again on every call.
     */
    public int maxItemCount = 7;
    public boolean hasFooter;
    public View footerView;

    /**
     * With a null list, footerView and hasFooter also keep their defaults.
     */
    public SkillAdapter(List<CardHolder> cardHolders, View footerView, boolean hasFooter) {
        if (cardHolders == null) {
            return;
        }
        this.cardHolders = cardHolders;
        this.footerView = footerView;
        this.hasFooter = hasFooter;
    }

    /**
     * Example: hasFooter true, maxItemCount 7 and 3 cards give 1, so getItemCount is 4; with no
     * cards or 7 or more it is 0.
     */
    public final int getFooterCount() {
        if (hasFooter) {
            int size = cardHolders.size();
            if (size > 0 && size < maxItemCount) {
                return 1;
            }
        }
        return 0;
    }

    public boolean isFooterPosition(int position) {
        if (!hasFooter) {
            return false;
        }
        if (cardHolders == null) {
            return false;
        }
        int size = cardHolders.size();
        // With 3 cards and a footer, only position 3, the fourth row, is the footer.
        return size > 0 && size < maxItemCount && position == getItemCount() - 1;
    }

    public final boolean isCurrentHomeOwner() {
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(currentHomeId)) {
            return false;
        }
        return HomeDataBaseApi.isOwnerHome(currentHomeId);
    }

    /**
     * True only when the sandbox cloud is in use, the current home has a hub and the user owns
     * that home; the checks stop at the first false one.
     */
    public final boolean isOfflineCardVisible() {
        return IotHostManager.getInstance().isSandboxCloud()
                && HubDeviceUtils.hasCurrentHomeHub()
                && isCurrentHomeOwner();
    }

    @Override
    public void onBindViewHolder(@NonNull SkillItemViewHolder holder, int position) {
        // Positions past the cards plus the footer are skipped.
        if (cardHolders == null || cardHolders.size() + getFooterCount() <= position) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder check invaild ", position);
            return;
        }
        holder.setIsRecyclable(false);
        View view;
        // The footer check comes first because its position equals cardHolders.size(), which is
        // out of range for get.
        if (isFooterPosition(position)) {
            view = footerView;
        } else {
            view = cardHolders.get(position).getView();
        }
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder view is null position = ", position);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "onBindViewHolder view ", view, "  position = ", position);
        ViewParent viewParent = view.getParent();
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(view);
        }
        SkillItemViewHolder.getItemContainer(holder).addView(view);
    }

    @NonNull
    @Override
    public SkillItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skill_item_root_view, null);
        return new SkillItemViewHolder(view);
    }

    /**
     * 更新数据源
     *
     * @param cardHolders 数据源
     * @param compact     紧凑模式
     */
    public void updateCards(List<CardHolder> cardHolders, boolean compact) {
        if (cardHolders == null) {
            return;
        }
        this.compact = compact;
        // Example: compact mode starts at 6; if the brand check fails and the offline card is
        // visible it becomes 8, so a footer shows for 1 to 7 cards.
        if (compact) {
            maxItemCount = 6;
        } else {
            maxItemCount = 7;
        }
        // One more slot when the device passes neither brand check in BaseUtil2.
        if (!BaseUtil2.isHuaweiDevice() && !BaseUtil2.isHonorDevice()) {
            LogUtil4.infoWithFile(true, TAG, "add meet time card, size and 1");
            maxItemCount += 1;
        }
        if (isOfflineCardVisible()) {
            LogUtil4.infoWithFile(true, TAG, "add offline ");
            maxItemCount += 1;
        }
        this.cardHolders = cardHolders;
        // notifyDataSetChanged is called on the calling thread here, unlike the main-thread post
        // in the other card adapters.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (cardHolders == null) {
            return 0;
        }
        return cardHolders.size() + getFooterCount();
    }

    public static class SkillItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemContainer;

        public SkillItemViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.skill_item_view);
        }

        public static LinearLayout getItemContainer(SkillItemViewHolder holder) {
            return holder.itemContainer;
        }
    }
}
