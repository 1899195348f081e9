/*
 * Caches the views of one list row, found once by id in the constructor so binding code can fill
 * its images, texts and nested image list without searching the view tree again. The accessors
 * only read or replace these cached references and do no lookup of their own.
 */
package com.huawei.smarthome.homeskill.index.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger3;

import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final String TAG = "ItemViewHolder";

    public HwImageView itemImage;

    public HwTextView itemName;

    public HwImageView itemRankingsImage;

    public HwTextView itemUsage;

    /**
     * A recycler view nested inside the row, so each row can hold its own scrolling list of
     * images.
     */
    public HwRecyclerView scenarioImageRv;

    public View lineDivide;

    public View cardListLastItemView;

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
        if (itemView == null) {
            Logger3.info(true, TAG, "ItemViewHolder itemView null");
            return;
        }
        // Each id is searched only within this row's own view tree; an id absent from the inflated
        // layout leaves that field null.
        itemImage = itemView.findViewById(R.id.item_image);
        itemRankingsImage = itemView.findViewById(R.id.item_rankings_image);
        itemName = itemView.findViewById(R.id.item_name);
        itemUsage = itemView.findViewById(R.id.item_usage);
        scenarioImageRv = itemView.findViewById(R.id.scenario_image_rv);
        lineDivide = itemView.findViewById(R.id.line_divide_list);
        cardListLastItemView = itemView.findViewById(R.id.card_list_last_item_view);
    }

    public View getCardListLastItemView() {
        return cardListLastItemView;
    }

    @NonNull
    public HwImageView getItemImage() {
        return itemImage;
    }

    public HwTextView getItemName() {
        return this.itemName;
    }

    @NonNull
    public HwImageView getItemRankingsImage() {
        return itemRankingsImage;
    }

    @NonNull
    public HwTextView getItemUsage() {
        return itemUsage;
    }

    @NonNull
    public View getLineDivide() {
        return lineDivide;
    }

    @NonNull
    public HwRecyclerView getScenarioImageRv() {
        return scenarioImageRv;
    }

    public void setCardListLastItemView(View cardListLastItemView) {
        this.cardListLastItemView = cardListLastItemView;
    }

    /**
     * Setters replace only the cached reference; the old view stays in the row's tree, so calling
     * one does not change what is shown.
     */
    public void setItemImage(@NonNull HwImageView itemImage) {
        this.itemImage = itemImage;
    }

    public void setItemName(HwTextView itemName) {
        this.itemName = itemName;
    }

    public void setItemRankingsImage(@NonNull HwImageView itemRankingsImage) {
        this.itemRankingsImage = itemRankingsImage;
    }

    public void setItemUsage(@NonNull HwTextView itemUsage) {
        this.itemUsage = itemUsage;
    }

    public void setLineDivide(@NonNull View lineDivide) {
        this.lineDivide = lineDivide;
    }

    public void setScenarioImageRv(@NonNull HwRecyclerView scenarioImageRv) {
        this.scenarioImageRv = scenarioImageRv;
    }
}
