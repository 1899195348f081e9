/*
 * Sets the spacing around each space card: a full spacing below it and half a spacing on each
 * side, so two neighbouring cards end up one full spacing apart. Positions outside the card list
 * and holders without a view get no offset.
 */
package com.huawei.smarthome.homepage.homepagelist.space;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CardHolder;

import java.util.List;

/**
 * 空间列表项装饰类，用于设置卡片布局的间距
 *
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int itemSpacing;

    public int columnCount;

    /**
     * Holds the list the view shares, so each layout pass reads the current cards.
     */
    public List<CardHolder> cardHolders;

    public SpaceItemDecoration(int itemSpacing, int columnCount) {
        this.itemSpacing = itemSpacing;
        this.columnCount = columnCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (outRect == null || view == null || parent == null || state == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // The footer position and stale positions (-1) fall outside this range and get no spacing.
        if (cardHolders == null || position >= cardHolders.size() || position < 0) {
            return;
        }
        CardHolder cardHolder = cardHolders.get(position);
        if (cardHolder == null || cardHolder.getView() == null) {
            return;
        }
        outRect.bottom = itemSpacing;
        // Integer division rounds down. For example, a 36 px spacing gives 18 px on each side,
        // while 25 px gives 12 px on each side, so neighbours end up 24 px apart.
        outRect.left = itemSpacing / 2;
        outRect.right = itemSpacing / 2;
    }

    public void setCardHolders(List<CardHolder> cardHolders) {
        this.cardHolders = cardHolders;
    }
}
